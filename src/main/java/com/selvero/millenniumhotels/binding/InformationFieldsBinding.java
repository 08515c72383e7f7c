/*
 * Binds a BookingInfoPresenter to a framed summary layout that holds nine included
 * item_information_field rows, a left container, a right container and three text views. setItem
 * stores the presenter and marks it dirty. Changes in six observables read from the presenter
 * arrive through onFieldChange, and each sets one bit in dirtyFlags. executeBindings takes and
 * clears those bits, then updates only the views whose masks they touch, and finally lets each row
 * run its own pending bindings. The boolean from getLoading decides whether most rows, both
 * containers and the add-ons row are shown.
 */
package com.selvero.millenniumhotels.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.summary.BookingInfoPresenter;
import com.selvero.millenniumhotels.inputfield.TextFieldViewModel;

/**
 * Covers the unchecked casts to ObservableField<CharSequence> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class InformationFieldsBinding extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        // Sized 16 to match the binding count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The nine rows are included under the view in slot 1 and their bindings land in slots 7
        // through 15, which the private constructor reads back in that order.
        INCLUDES.setIncludes(1,
                new String[] {"item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field"},
                new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[] {R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field});
        // No extra views are looked up by plain id.
        SPARSE_VIEW_IDS = null;
    }

    private final FrameLayout rootFrame;
    private final LinearLayout innerLayout;
    /**
     * The nine included rows in slot order 7 to 15. On a new item or a full invalidation,
     * executeBindings gives each row one TextFieldViewModel from the presenter.
     */
    private final TwoTextBinding2 fieldOne;
    private final TwoTextBinding2 fieldTwo;
    private final TwoTextBinding2 fieldThree;
    private final TwoTextBinding2 fieldFour;
    private final TwoTextBinding2 fieldFive;
    private final TwoTextBinding2 fieldSix;
    private final TwoTextBinding2 fieldSeven;
    private final TwoTextBinding2 fieldEight;
    private final TwoTextBinding2 fieldNine;
    private final AppCompatTextView valueText;
    private final AppCompatTextView labelText2;
    // Bits 0-5 mark the observed fields by local id, bit 6 the item, bit 7 a full invalidation;
    // higher bits record which branches were taken.
    private long dirtyFlags = -1;
    /**
     * Collects the 16 views and row bindings from the inflated root into an array for the private
     * constructor.
     */
    public InformationFieldsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, SPARSE_VIEW_IDS));
    }
    /**
     * Local id 0 (getHasAddOns) changed, so bit 1 is set. Only fieldId 0, a change of the
     * observable itself, is handled; any other id leaves the flags alone and returns false, so no
     * rebind follows. The five handlers below follow the same pattern with bits 16, 32, 2, 8 and
     * 4.
     */
    private boolean onChangeHasAddOns(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeTitleText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }

            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeSubtitleText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }

            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeStateBoolean(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeLabelText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }
    /**
     * Bit 128 is assigned rather than ORed, because every mask in executeBindings includes it, so
     * any pending field bits add nothing. Each row is invalidated as well, so the next pass
     * rebinds the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 128;
        }
        this.fieldOne.invalidateAll();
        this.fieldTwo.invalidateAll();
        this.fieldThree.invalidateAll();
        this.fieldFour.invalidateAll();
        this.fieldFive.invalidateAll();
        this.fieldSix.invalidateAll();
        this.fieldSeven.invalidateAll();
        this.fieldEight.invalidateAll();
        this.fieldNine.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 getHasAddOns, 1
        // getLoading, 2 getInstantRewardText, 3 getPriceVisible, 4 getSubtotal, 5 getTotalPrice.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHasAddOns((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLabelText((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeStateBoolean((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean varSet = true;
        if (3 == variableId) {
            setItem((BookingInfoPresenter) variable);
        }
        else {
            varSet = false;
        }
        return varSet;
    }
    /**
     * Bit 64 is part of every mask in executeBindings, so a new item, including null, makes the
     * next pass re-read all six observables and all nine row models; notifyPropertyChanged(3)
     * reports the variable change to listeners.
     */
    public void setItem(BookingInfoPresenter item) {
        this.viewModel = item;
        synchronized(this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being set marks fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingInfoPresenter viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in the visibility values below.
        int goneVisibility = 8;
        TextFieldViewModel fieldTwoModel;
        boolean enabled;
        int enabledVisibility;
        CharSequence labelTextValue;
        Drawable rootFrameBackground;
        CharSequence titleTextValue;
        CharSequence subtitleTextValue;
        TextFieldViewModel fieldSevenModel;
        TextFieldViewModel fieldFourModel;
        TextFieldViewModel fieldFiveModel;
        TextFieldViewModel fieldEightModel;
        TextFieldViewModel fieldThreeModel;
        TextFieldViewModel fieldSixModel;
        TextFieldViewModel fieldOneModel;
        TextFieldViewModel fieldNineModel;
        // 0xff covers the six observable bits, the item bit and the full bit. With none of them
        // set, every derived value keeps its null, false or 0 default, and the view writes below
        // are skipped by their own masks.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Row models are read from the presenter only on a new item or a full invalidation;
            // with a null presenter all nine rows get null models.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                fieldTwoModel = viewModel.getGuestName();
                fieldSevenModel = viewModel.getRoomType();
                fieldFourModel = viewModel.getOccupancy();
                fieldFiveModel = viewModel.getRoomCount();
                fieldEightModel = viewModel.getBedType();
                fieldThreeModel = viewModel.getDates();
                fieldSixModel = viewModel.getRatePlan();
                fieldOneModel = viewModel.getConfirmationNumber();
                fieldNineModel = viewModel.getAddOns();
            } else {
                fieldTwoModel = null;
                fieldSevenModel = null;
                fieldFourModel = null;
                fieldFiveModel = null;
                fieldEightModel = null;
                fieldThreeModel = null;
                fieldSixModel = null;
                fieldOneModel = null;
                fieldNineModel = null;
            }
            // 0xc3 means item, full, getLoading or getHasAddOns changed, since the add-ons row
            // depends on both booleans. Example: a change to getHasAddOns alone gives flags 1, and
            // 1 & 0xc3 is nonzero, so enabled is read again; if it is true, bit 0x20000 makes the
            // add-ons observable be read further down.
            if ((dirtyFlags & 0xc3L) != 0L) {
                ObservableBoolean enabledObservable = (viewModel != null) ? viewModel.getLoading() : null;
                // Re-registers local id 1 on the current observable so later changes reach
                // onChangeEnabled; with a null presenter the observable is null and enabled
                // defaults to false.
                this.updateRegistration(1, enabledObservable);
                enabled = (enabledObservable != null) ? enabledObservable.get() : false;
                // Records branch bits: 0x800 when enabled is true, which later allows hasRewards
                // to be asked, and the 0x20000 set just below, which allows getHasAddOns to be
                // read.
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (enabled) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc3L) != 0L) {
                    dirtyFlags |= enabled ? 0x20000L : 0x10000L;
                }
                // Rows two to eight and the right container become GONE when enabled is false.
                // Example: getLoading is false with flags 2, so 2 & 0xc2 is nonzero and !enabled
                // holds, giving 8.
                enabledVisibility = ((dirtyFlags & 0xc2L) != 0L && !enabled) ? 8 : 0;
            } else {
                enabled = false;
                enabledVisibility = 0;
            }
            // 0xc4 means item, full or getInstantRewardText changed; the resulting text goes to
            // labelText2.
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<CharSequence> labelTextObservable = (viewModel != null) ? viewModel.getInstantRewardText() : null;
                this.updateRegistration(2, labelTextObservable);
                labelTextValue = (labelTextObservable != null) ? labelTextObservable.get() : null;
            } else {
                labelTextValue = null;
            }
            // 0xc8 means item, full or getPriceVisible changed. A true value picks
            // shadow_clip_top_and_bottom for the root frame background; false, or a missing
            // observable, picks the red variant.
            long stateFlags = dirtyFlags & 0xc8L;
            if (stateFlags != 0L) {
                ObservableBoolean stateObservable = (viewModel != null) ? viewModel.getPriceVisible() : null;
                this.updateRegistration(3, stateObservable);
                boolean state = ViewDataBinding.safeUnbox(stateObservable != null ? stateObservable.get() : false);
                if (stateFlags != 0L) {
                    dirtyFlags |= state ? 524288L : 262144L;
                }
                Context context;
                int drawableId;
                if (state) {
                    context = rootFrame.getContext();
                    drawableId = R.drawable.shadow_clip_top_and_bottom;
                } else {
                    context = rootFrame.getContext();
                    drawableId = R.drawable.shadow_clip_top_and_bottom_red;
                }
                rootFrameBackground = AppCompatResources.getDrawable(context, drawableId);
            } else {
                rootFrameBackground = null;
            }
            // 0xd0 re-reads getSubtotal for labelText, and 0xe0 below re-reads getTotalPrice for
            // valueText.
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableField<CharSequence> titleTextObservable = (viewModel != null) ? viewModel.getSubtotal() : null;
                this.updateRegistration(4, titleTextObservable);
                titleTextValue = (titleTextObservable != null) ? titleTextObservable.get() : null;
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<CharSequence> subtitleTextObservable = (viewModel != null) ? viewModel.getTotalPrice() : null;
                this.updateRegistration(5, subtitleTextObservable);
                subtitleTextValue = (subtitleTextObservable != null) ? subtitleTextObservable.get() : null;
            } else {
                subtitleTextValue = null;
            }
        } else {
            fieldTwoModel = null;
            enabled = false;
            enabledVisibility = 0;
            subtitleTextValue = null;
            fieldSevenModel = null;
            rootFrameBackground = null;
            titleTextValue = null;
            labelTextValue = null;
            fieldFourModel = null;
            fieldFiveModel = null;
            fieldEightModel = null;
            fieldThreeModel = null;
            fieldSixModel = null;
            fieldOneModel = null;
            fieldNineModel = null;
        }
        boolean hasAddOns;
        // getHasAddOns is registered and read only when enabled was found true in this pass;
        // otherwise hasAddOns stays false.
        if ((dirtyFlags & 0x20000L) != 0L) {
            ObservableBoolean hasAddOnsObservable = (viewModel != null) ? viewModel.getHasAddOns() : null;
            this.updateRegistration(0, hasAddOnsObservable);
            hasAddOns = (hasAddOnsObservable != null) ? hasAddOnsObservable.get() : false;
        } else {
            hasAddOns = false;
        }
        boolean leftContainerShown;
        // hasRewards is asked only when bit 0x800 marked enabled as true, so the left container is
        // shown only when both are true.
        if ((dirtyFlags & 0x800L) != 0L && viewModel != null) {
            leftContainerShown = viewModel.hasRewards();
        } else {
            leftContainerShown = false;
        }
        long enabledFlags = dirtyFlags & 0xc2L;
        int leftContainerVisibility;
        if (enabledFlags != 0L) {
            // Forces the left container hidden whenever enabled is false, whatever hasRewards
            // returned.
            if (!enabled) {
                leftContainerShown = false;
            }
            if (enabledFlags != 0L) {
                dirtyFlags |= leftContainerShown ? 512L : 256L;
            }
            leftContainerVisibility = !leftContainerShown ? 8 : 0;
        } else {
            leftContainerVisibility = 0;
        }
        long addOnsFlags = dirtyFlags & 0xc3L;
        int fieldNineVisibility;
        if (addOnsFlags != 0L) {
            // The same rule applies to the add-ons row: it is GONE unless enabled and getHasAddOns
            // are both true.
            if (!enabled) {
                hasAddOns = false;
            }
            if (addOnsFlags != 0L) {
                dirtyFlags |= hasAddOns ? 32768L : 16384L;
            }
            fieldNineVisibility = hasAddOns ? 0 : goneVisibility;
        } else {
            fieldNineVisibility = 0;
        }
        // Each write is gated by the same mask that computed its value, so a default left by a
        // skipped branch is not written to a view.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.leftContainer.setVisibility(leftContainerVisibility);
            this.fieldTwo.getRoot().setVisibility(enabledVisibility);
            this.fieldThree.getRoot().setVisibility(enabledVisibility);
            this.fieldFour.getRoot().setVisibility(enabledVisibility);
            this.fieldFive.getRoot().setVisibility(enabledVisibility);
            this.fieldSix.getRoot().setVisibility(enabledVisibility);
            this.fieldSeven.getRoot().setVisibility(enabledVisibility);
            this.fieldEight.getRoot().setVisibility(enabledVisibility);
            this.rightContainer.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAdapter.setBackground(this.rootFrame, rootFrameBackground);
        }
        // Rows get new models only with a new item or a full invalidation; a change to a single
        // observable leaves them bound as before.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.fieldOne.setViewModel(fieldOneModel);
            this.fieldTwo.setViewModel(fieldTwoModel);
            this.fieldThree.setViewModel(fieldThreeModel);
            this.fieldFour.setViewModel(fieldFourModel);
            this.fieldFive.setViewModel(fieldFiveModel);
            this.fieldSix.setViewModel(fieldSixModel);
            this.fieldSeven.setViewModel(fieldSevenModel);
            this.fieldEight.setViewModel(fieldEightModel);
            this.fieldNine.setViewModel(fieldNineModel);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.fieldNine.getRoot().setVisibility(fieldNineVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, subtitleTextValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.labelText2, labelTextValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, titleTextValue);
        }

        // Each row flushes its own pending bindings after any new model is set above, whether or
        // not this binding had dirty bits.
        executeBindingsOn(this.fieldOne);
        executeBindingsOn(this.fieldTwo);
        executeBindingsOn(this.fieldThree);
        executeBindingsOn(this.fieldFour);
        executeBindingsOn(this.fieldFive);
        executeBindingsOn(this.fieldSix);
        executeBindingsOn(this.fieldSeven);
        executeBindingsOn(this.fieldEight);
        executeBindingsOn(this.fieldNine);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.fieldOne.hasPendingBindings()) {
            return true;
        }
        if (this.fieldTwo.hasPendingBindings()) {
            return true;
        }
        if (this.fieldThree.hasPendingBindings()) {
            return true;
        }
        if (this.fieldFour.hasPendingBindings()) {
            return true;
        }
        if (this.fieldFive.hasPendingBindings()) {
            return true;
        }
        if (this.fieldSix.hasPendingBindings()) {
            return true;
        }
        if (this.fieldSeven.hasPendingBindings()) {
            return true;
        }
        if (this.fieldEight.hasPendingBindings()) {
            return true;
        }
        if (this.fieldNine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private InformationFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local ids. Slots 2, 4 and 3 hold leftContainer,
        // rightContainer and labelText, which the superclass keeps as fields.
        super(bindingComponent, root, 6, (LinearLayout) bindings[2], (LinearLayout) bindings[4], (AppCompatTextView) bindings[3]);
        // Clears the binding tags that stay on each bound view after mapping.
        this.leftContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.fieldOne = (TwoTextBinding2) bindings[7];
        this.setContainedBinding(this.fieldOne);
        this.fieldTwo = (TwoTextBinding2) bindings[8];
        this.setContainedBinding(this.fieldTwo);
        this.fieldThree = (TwoTextBinding2) bindings[9];
        this.setContainedBinding(this.fieldThree);
        this.fieldFour = (TwoTextBinding2) bindings[10];
        this.setContainedBinding(this.fieldFour);
        this.fieldFive = (TwoTextBinding2) bindings[11];
        this.setContainedBinding(this.fieldFive);
        this.fieldSix = (TwoTextBinding2) bindings[12];
        this.setContainedBinding(this.fieldSix);
        this.fieldSeven = (TwoTextBinding2) bindings[13];
        this.setContainedBinding(this.fieldSeven);
        this.fieldEight = (TwoTextBinding2) bindings[14];
        this.setContainedBinding(this.fieldEight);
        this.fieldNine = (TwoTextBinding2) bindings[15];
        this.setContainedBinding(this.fieldNine);
        this.valueText = (AppCompatTextView) bindings[5];
        this.valueText.setTag(null);
        this.labelText2 = (AppCompatTextView) bindings[6];
        this.labelText2.setTag(null);
        this.rightContainer.setTag(null);
        this.labelText.setTag(null);
        this.setRootTag(root);
        // The first pass binds everything: dirtyFlags becomes 128 and a rebind is requested.
        this.invalidateAll();
    }

}
