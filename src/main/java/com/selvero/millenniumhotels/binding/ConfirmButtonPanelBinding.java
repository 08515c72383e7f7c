/*
 * Binds a RedeemViewModel onto a panel of three text views plus an included confirm-button binding
 * (textInput). Setters, field callbacks and invalidateAll only OR bits into mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes and clears those bits,
 * re-reads just the view-model fields whose bits are set, writes them into the views, and always
 * flushes the included binding last. The action text gets a PositionClickListener built with this
 * binding as its PositionClickCallback, and onItemClick, that callback, dismisses the view model's
 * RedeemEntryView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.rewards.RedeemEntryView;
import com.selvero.millenniumhotels.rewards.RedeemViewModel;

public class ConfirmButtonPanelBinding extends AbstractTextInputBinding implements PositionClickCallback {
    /**
     * The root (index 0) includes view_confirm_button_kotlin, whose binding is placed at index 4
     * of the six mapped views.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final AppCompatTextView titleText;

    static {
        sIncludes.setIncludes(0, new String[]{"view_confirm_button_kotlin"}, new int[]{4}, new int[]{R.layout.view_confirm_button_kotlin});
        // Only bottom_line is located by id, at index 5; the other views are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 5);
    }

    /**
     * Slot 0 holds the included button binding. A change there sets bit 0x1, which no mask in
     * executeBindings selects, so it only keeps hasPendingBindings true until the next pass
     * flushes the included binding.
     */
    private boolean onChangeIncludedButton(ConfirmButtonBinding2 includedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 1, which executeBindings registers with the cancel-text field, so bit
     * 0x2 drives the action text rather than the heading.
     */
    private boolean onChangeModelHeading(ObservableField<CharSequence> modelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }


    /**
     * Reached through slot 3, which is registered with the message field, so bit 0x8 drives the
     * subtitle view.
     */
    private boolean onChangeModelActionText(ObservableField<CharSequence> modelActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through slot 2, which is registered with the title field, so bit 0x4 drives the
     * title view.
     */
    private boolean onChangeModelSubtitle(ObservableField<CharSequence> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing it is enough for a full refresh, because every
            // mask tested in executeBindings (0x32, 0x30, 0x34, 0x38) contains 0x20, and 0x20 is
            // also the only bit that attaches the click listener.
            mDirtyFlags = 0x20;
        }
        // The included binding is invalidated as well, so its views are redrawn in the same pass.
        textInput.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots used in executeBindings, and unknown ids
        // report no change. For example, a title change arrives as slot 2, sets 0x4 and passes
        // only the 0x34 test, so only titleText is rewritten.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedButton(((ConfirmButtonBinding2) object), fieldId);
            case 1:
                return onChangeModelHeading(((ObservableField<CharSequence>) object), fieldId);
            case 2:
                return onChangeModelSubtitle(((ObservableField<CharSequence>) object), fieldId);
            case 3:
                return onChangeModelActionText(((ObservableField<CharSequence>) object), fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. The value is cast to RedeemViewModel, so another type
        // throws ClassCastException, while null is accepted and binds null texts on the next pass.
        if (3 == variableId) {
            setViewModel(((RedeemViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RedeemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every field mask, so replacing the view model re-reads and
            // re-registers all three text fields and the button view model.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {


        // Reading the field once into a local means both null checks and the dismiss call see the
        // same view model, even if setViewModel runs in between.
        RedeemViewModel viewModel1 = viewModel;

        boolean viewModelJavaLangBooleanViewModelNull = false;

        viewModelJavaLangBooleanViewModelNull = (viewModel1) != null;
        if (viewModelJavaLangBooleanViewModelNull) {

            RedeemEntryView viewViewModel = viewModel1.getView();

            boolean viewViewModelJavaLangBooleanViewModelViewNull = false;

            viewViewModelJavaLangBooleanViewModelViewNull = (viewViewModel) != null;
            if (viewViewModelJavaLangBooleanViewModelViewNull) {
                // The click does nothing unless both the view model and its RedeemEntryView are
                // non-null.
                viewViewModel.dismiss();
            }
        }
    }

    /**
     * Executes the data binding's business logic, setting all its variables' values within the
     * appropriate views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so bits set by callbacks during this pass
        // remain for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RedeemViewModel viewModel = this.viewModel;
        CharSequence modelHeading = null;
        CharSequence modelActionText = null;
        CharSequence modelSubtitle = null;
        ButtonViewModel includedButtonViewModel = null;

        // 0x3e covers every bit except 0x1, so a change that only concerns the included button
        // skips all view-model reads.
        if ((dirtyFlags & 0x3e) != 0) {


            if ((dirtyFlags & 0x32) != 0) {

                ObservableField<CharSequence> modelActionTextGet = null;
                if (viewModel != null) {
                    modelActionTextGet = viewModel.getCancelText();
                }
                // Re-registering slot 1 points it at whichever cancel-text field the current view
                // model returns. A null argument drops the previous listener, so a replaced view
                // model's field stops triggering rebinds.
                updateRegistration(1, modelActionTextGet);


                if (modelActionTextGet != null) {
                    modelActionText = modelActionTextGet.get();
                }
            }

            // The button view model is not observed, so it is refreshed only when the view model
            // is replaced (0x10) or everything is invalidated (0x20).
            if ((dirtyFlags & 0x30) != 0) {

                if (viewModel != null) {
                    includedButtonViewModel = viewModel.getButtonBindings();
                }
            }


            if ((dirtyFlags & 0x34) != 0) {

                ObservableField<CharSequence> modelHeadingGet = null;
                if (viewModel != null) {
                    modelHeadingGet = viewModel.getTitle();
                }
                updateRegistration(2, modelHeadingGet);


                if (modelHeadingGet != null) {
                    modelHeading = modelHeadingGet.get();
                }
            }

            if ((dirtyFlags & 0x38) != 0) {

                ObservableField<CharSequence> modelSubtitleGet = null;
                if (viewModel != null) {
                    modelSubtitleGet = viewModel.getMessage();
                }
                updateRegistration(3, modelSubtitleGet);


                if (modelSubtitleGet != null) {
                    modelSubtitle = modelSubtitleGet.get();
                }
            }
        }

        if ((dirtyFlags & 0x34) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelHeading);
        }
        if ((dirtyFlags & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelSubtitle);
        }
        // clickCallback is final and created once in the constructor, so it only needs attaching
        // on a full invalidation.
        if ((dirtyFlags & 0x20) != 0) {
            this.actionText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.actionText, modelActionText);
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.textInput.setViewModel(includedButtonViewModel);
        }
        // This runs on every pass, even when no bit above matched, so pending work in the included
        // binding executes together with its parent.
        ViewDataBinding.executeBindingsOn(textInput);
    }

    public ConfirmButtonPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped: the root, title, subtitle and action views (indices 0–3) by tag,
        // the included binding (4) through sIncludes, and bottom_line (5) through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    
    private ConfirmButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0–3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , ((View) bindings[5])
                , ((ConfirmButtonBinding2) bindings[4]));
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((AppCompatTextView) bindings[1]);
        this.titleText.setTag(null);
        this.subtitleText = ((AppCompatTextView) bindings[2]);
        this.subtitleText.setTag(null);
        this.actionText = ((AppCompatTextView) bindings[3]);
        this.actionText.setTag(null);
        // Links the included binding to this binding as a child.
        setContainedBinding(this.textInput);
        setRootTag(root);
        // listeners
        clickCallback = new PositionClickListener(this, 1);
        // This runs after clickCallback is assigned, and it replaces the -1 initial flags with
        // 0x20, so the first pass binds everything and attaches the listener.
        invalidateAll();
    }

    private final AppCompatTextView subtitleText;
    private final AppCompatTextView actionText;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, because
        // executeBindings flushes it.
        if (textInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener clickCallback;
}
