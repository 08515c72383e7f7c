/*
 * Binds a receipt-upload screen to a ReceiptUploadPresenter. A title, a subtitle and three buttons
 * take their text, enabled state and background from six observables on the presenter, and each
 * button's click is routed back to the presenter's view. When the model is set or a watched
 * observable changes, a bit is ORed into dirtyFlags and a rebind is requested. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Observables are
 * tracked in registration slots 0 to 5, and onFieldChange maps a change in a slot to its bit.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptScanScreen;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.ReceiptUploadPresenter;

public class DiningSelectorBinding extends DiningBinding implements PositionClickListener.PositionClickCallback {
    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark a change in observable slots 0 to 5, 64 marks a new model,
     * and 128 asks for a rebind of everything, including click listeners. Every read and write
     * happens under synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Holds the root view, binding index 0.
     */
    private final LinearLayout gridLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView subtitleText;
    private final View.OnClickListener onAddClickListener;
    private final View.OnClickListener onSelectClickListener;
    private final View.OnClickListener onRemoveClickListener;

    static {
        // The grid has no binding expression, so it is found by its id and stored at binding index
        // 6.
        VIEW_IDS.put(R.id.grid, 6);
    }

    public DiningSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and fills a seven-slot array: 0 is the root, 1 the title, 3
        // the subtitle, 2, 4 and 5 the buttons, and 6 the grid found through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private DiningSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 matches the six observable registration slots used in
        // executeBindings; the buttons and grid handed up here are read back as the inherited
        // firstButton, secondButton and thirdButton fields.
        super(bindingComponent, root, 6, (AppCompatButton) bindings[2], (AppCompatButton) bindings[4], (GridLayout) bindings[6], (AppCompatButton) bindings[5]);
        // Starts with every bit set; invalidateAll below overwrites this with 128.
        this.dirtyFlags = -1;
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.gridLayout = (LinearLayout) bindings[0];
        this.gridLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.thirdButton.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Each listener forwards its fixed id to onItemClick: id 3 opens the gallery, 1 opens the
        // camera and 2 clears the receipt. executeBindings attaches them to the third, first and
        // second button.
        this.onAddClickListener = new PositionClickListener(this, 3);
        this.onRemoveClickListener = new PositionClickListener(this, 1);
        this.onSelectClickListener = new PositionClickListener(this, 2);
        // Schedules the first full bind, which also installs the click listeners.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        ObservableField<CharSequence> count;
        ObservableField<CharSequence> subtitle;
        CharSequence diningSelectorTitleText;
        CharSequence diningSelectorSubtitleText;
        CharSequence diningSelectorAddButonText;
        CharSequence diningSelectorSubmitText;
        Drawable diningSelectorCancelText;
        Drawable diningSelectorAddText;
        boolean diningSelectorSubmitText2;
        int diningSelectorSubmitViewBackColor = 0;
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change that arrives while
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReceiptUploadPresenter model = this.diningViewModel;
        // 255 covers every bit a field update can need; if none is set, all values fall back to
        // the defaults in the else branch and no setter below runs.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 | 64 | 1, so a full rebind, a new model or a change in slot 0 re-reads
            // the max-receipts label. For example, setDiningModel sets 64, and 64 & 193 is
            // nonzero, so this branch and every other per-field branch re-reads its observable.
            if ((dirtyFlags & 193) != 0) {
                if (model != null) {
                    count = model.getMaxReceiptsLabel();
                } else {
                    count = null;
                }
                // Re-registers slot 0 against the current observable, so a replaced model stops
                // notifying through its old one; a null argument leaves the slot with no listener.
                updateRegistration(0, count);
                if (count != null) {
                    diningSelectorTitleText = count.get();
                } else {
                    diningSelectorTitleText = null;
                }
            } else {
                diningSelectorTitleText = null;
            }
            // 194 is 128 | 64 | 2: slot 1, the add-photo label, feeds subtitleText.
            if ((dirtyFlags & 194) != 0) {
                if (model != null) {
                    subtitle = model.getAddPhotoLabel();
                } else {
                    subtitle = null;
                }
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    diningSelectorSubtitleText = subtitle.get();
                } else {
                    diningSelectorSubtitleText = null;
                }
            } else {
                diningSelectorSubtitleText = null;
            }
            // 196 is 128 | 64 | 4: slot 2 watches getSubmitEnabled, and a null model or observable
            // counts as disabled.
            if ((196 & dirtyFlags) != 0) {
                ObservableBoolean submitEnabled = model != null ? model.getSubmitEnabled() : null;
                updateRegistration(2, submitEnabled);
                diningSelectorSubmitText2 = submitEnabled != null ? submitEnabled.get() : false;
                if ((dirtyFlags & 196) != 0) {
                    if (diningSelectorSubmitText2) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // An enabled submit button gets white text and a disabled one gets the unable text
                // colour, resolved through thirdButton's context.
                diningSelectorSubmitViewBackColor = getColorFromResource(this.thirdButton, diningSelectorSubmitText2 ? R.color.color_common_white : R.color.color_unable_text_color);
            } else {
                diningSelectorSubmitText2 = false;
            }
            // 200 is 128 | 64 | 8: slot 3 holds getCancelLabel, whose value becomes secondButton's
            // text.
            if ((dirtyFlags & 200) != 0) {
                ObservableField<CharSequence> diningSelectorAddButtonText2;
                if (model != null) {
                    diningSelectorAddButtonText2 = model.getCancelLabel();
                } else {
                    diningSelectorAddButtonText2 = null;
                }
                updateRegistration(3, diningSelectorAddButtonText2);
                if (diningSelectorAddButtonText2 != null) {
                    diningSelectorAddButonText = diningSelectorAddButtonText2.get();
                } else {
                    diningSelectorAddButonText = null;
                }
            } else {
                diningSelectorAddButonText = null;
            }
            // 208 is 128 | 64 | 16: slot 4 holds getSubmitLabel, shown on thirdButton.
            if ((208 & dirtyFlags) != 0) {
                ObservableField<CharSequence> diningSelectorSubmitLabel;
                if (model != null) {
                    diningSelectorSubmitLabel = model.getSubmitLabel();
                } else {
                    diningSelectorSubmitLabel = null;
                }
                updateRegistration(4, diningSelectorSubmitLabel);
                if (diningSelectorSubmitLabel != null) {
                    diningSelectorSubmitText = diningSelectorSubmitLabel.get();
                } else {
                    diningSelectorSubmitText = null;
                }
            } else {
                diningSelectorSubmitText = null;
            }
            // 224 is 128 | 64 | 32: slot 5 holds getAddEnabled, which picks the active or inactive
            // add-photo drawable for firstButton's background; null reads as inactive.
            if ((224 & dirtyFlags) != 0) {
                ObservableBoolean diningSelectorCancelText2 = model != null ? model.getAddEnabled() : null;
                updateRegistration(5, diningSelectorCancelText2);
                boolean addEnabled = diningSelectorCancelText2 != null ? diningSelectorCancelText2.get() : false;
                if ((dirtyFlags & 224) != 0) {
                    if (addEnabled) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if (addEnabled) {
                    diningSelectorCancelText = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstButton.getContext(), R.drawable.icon_add_photo);
                } else {
                    diningSelectorCancelText = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstButton.getContext(), R.drawable.icon_add_photo_inactive);
                }
                diningSelectorAddText = diningSelectorCancelText;
            } else {
                diningSelectorAddText = null;
            }
        } else {
            diningSelectorAddText = null;
            diningSelectorSubmitText2 = false;
            diningSelectorSubtitleText = null;
            diningSelectorTitleText = null;
            diningSelectorAddButonText = null;
            diningSelectorSubmitText = null;
        }
        // Setters run only after all values are computed, each behind the same mask that computed
        // its value, so a value left null by a skipped branch is never written.
        if ((224 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.firstButton, diningSelectorAddText);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind (bit 128),
        // not when the model or an observable changes.
        if ((128 & dirtyFlags) != 0) {
            this.firstButton.setOnClickListener(this.onRemoveClickListener);
            this.secondButton.setOnClickListener(this.onSelectClickListener);
            this.thirdButton.setOnClickListener(this.onAddClickListener);
        }
        if ((200 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, diningSelectorAddButonText);
        }
        if ((dirtyFlags & 193) != 0) {
            TextViewBindingAdapter.setText(this.titleText, diningSelectorTitleText);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, diningSelectorSubtitleText);
        }
        // For example, if only submitEnabled fires, onChangeEnabled sets bit 4. Since 4 & 196 is
        // nonzero, this block refreshes thirdButton, while the other setters are skipped because
        // their masks miss bit 4.
        if ((dirtyFlags & 196) != 0) {
            this.thirdButton.setEnabled(diningSelectorSubmitText2);
            this.thirdButton.setTextColor(diningSelectorSubmitViewBackColor);
        }
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, diningSelectorSubmitText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone satisfies every mask in executeBindings, so the next pass re-reads all
            // observables and reattaches the listeners.
            this.dirtyFlags = 128;
        }
        // Defers the work; executeBindings runs on the next frame or when executePendingBindings
        // is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including 128 from invalidateAll, means the views are stale; there
            // are no included bindings to check.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Callback for slot 0. Only fieldId 0, the id an ObservableField or ObservableBoolean reports
     * when its value is set, marks bit 1. Returning true tells the framework to request a rebind.
     */
    private boolean onChangeCount(ObservableField<CharSequence> count, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, bound to getAddPhotoLabel, maps to bit 2.
     */
    private boolean onChangeAddPhotoLabel(ObservableField<CharSequence> addPhotoLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, bound to getSubmitEnabled, maps to bit 4.
     */
    private boolean onChangeEnabled(ObservableBoolean enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, bound to getCancelLabel, maps to bit 8.
     */
    private boolean onChangeSubtitle(ObservableField<CharSequence> subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, bound to getSubmitLabel, maps to bit 16.
     */
    private boolean onChangeHint(ObservableField<CharSequence> hint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, bound to getAddEnabled, maps to bit 32.
     */
    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }


    /**
     * Receives the id of the clicked button's listener. Each case looks up the current model's
     * view at click time and drops the click if the model or the view is null; unknown ids do
     * nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        boolean viewModelNotNull = false;
        boolean viewNotNull = false;
        switch (id) {
            case 1:
                ReceiptUploadPresenter receiptUploadPresenter = this.diningViewModel;
                if (receiptUploadPresenter != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    ReceiptScanScreen view2 = receiptUploadPresenter.getView();
                    if (view2 != null) {
                        viewNotNull = true;
                    }
                    if (viewNotNull) {
                        view2.openCamera();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ReceiptUploadPresenter receiptUploadPresenter2 = this.diningViewModel;
                if (receiptUploadPresenter2 != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    ReceiptScanScreen view3 = receiptUploadPresenter2.getView();
                    if (view3 != null) {
                        viewNotNull = true;
                    }
                    if (viewNotNull) {
                        view3.clearReceipt();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ReceiptUploadPresenter receiptUploadPresenter3 = this.diningViewModel;
                if (receiptUploadPresenter3 != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    ReceiptScanScreen view4 = receiptUploadPresenter3.getView();
                    if (view4 != null) {
                        viewNotNull = true;
                    }
                    if (viewNotNull) {
                        view4.openGallery();
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 != variableId) {
            return false;
        }
        setDiningModel((ReceiptUploadPresenter) variable);
        return true;
    }

    /**
     * Stores the presenter and marks bit 64 so every observable is re-read and re-registered, then
     * notifies property 3 and schedules a rebind. Listeners are not reattached because they read
     * the model at click time.
     */
    public void setDiningModel(ReceiptUploadPresenter DiningModel) {
        this.diningViewModel = DiningModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The slot number, not the observable, selects the handler, so each case must match the slot
     * passed to updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField) object, fieldId);
            case 1:
                return onChangeAddPhotoLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeHint((ObservableField) object, fieldId);
            case 5:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

}
