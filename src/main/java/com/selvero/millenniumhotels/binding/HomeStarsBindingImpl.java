/*
 * Keeps an account panel layout in step with an AccountViewModel: points texts and labels, a
 * day-count circle, a star icon, section visibility, an included confirm button and three
 * clickable labels. Each observable the model exposes is registered at a numbered slot; a change
 * reaches onFieldChange, which sets one bit in dirtyFlags, while setViewModel and invalidateAll
 * set the two high bits. requestRebind leads to executeBindings, which takes and clears the bits
 * under the object's lock, rereads only the values whose masks match and writes them to views.
 * Clicks on three labels come back through onItemClick to the model's RewardsHomeView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.kotlin.home.managebooking.RewardsHomeView;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel;
import com.selvero.millenniumhotels.kotlin.view.customviews.DashCircleView;
import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.views.AutoResizeTextView;

/**
 * Implements the click callback so the three PositionClickListener objects can report back here;
 * the unchecked warning covers the casts of the untyped observable in onFieldChange to
 * ObservableField<String> or ObservableField<CharSequence>.
 */
@SuppressWarnings("unchecked")
public class HomeStarsBindingImpl extends HomeBinding3 implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    /**
     * INCLUDES and viewIds tell mapBindings how to fill the 16-slot view array: slots come from
     * the layout's binding tags, from the include, or from plain view ids.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray viewIds;
    static {
        // The root at slot 0 holds one included layout, view_confirm_button_kotlin, whose binding
        // is placed in slot 12.
        INCLUDES = new IncludedLayouts(16);
        INCLUDES.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {12}, new int[] {R.layout.view_confirm_button_kotlin});
        // Views with no binding tag are found by id and put in slots 13 to 15, for circle_content,
        // middle and gap_line.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.circle_content, 13);
        viewIds.put(R.id.middle, 14);
        viewIds.put(R.id.gap_line, 15);
    }
    /**
     * Views and the include binding held only here, not in HomeBinding3; each is cast from its
     * slot in the mapped array (slots 0, 12, 1, 2 and 4 in field order).
     */
    private final ConstraintLayout rootLayout;
    private final ConfirmButtonBinding2 confirmButtonBinding;
    private final DashCircleView circleView;
    private final AppCompatTextView titleView;
    private final AppCompatImageView starIcon;
    /**
     * Built once in the constructor and attached to label5, label6 and label7 only when the
     * full-refresh bit 0x10000 is set, since the listeners themselves never change.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;

    /**
     * Public entry point: maps the 16 slots out of the root view, then hands the array to the
     * private constructor.
     */
    public HomeStarsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, viewIds));
    }

    private HomeStarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 to 14, used by onFieldChange and
        // updateRegistration; the order of the casts must match both the base constructor's
        // parameters and the slot numbers the layout assigned.
        super(bindingComponent, root, 15
                , (AutoResizeTextView) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[15]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
        );
        // Each bound view's layout tag is cleared once mapBindings has found the view.
        this.autoTitle.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButtonBinding = (ConfirmButtonBinding2) bindings[12];
        // Registers the included confirm button binding as a child of this binding.
        setContainedBinding(confirmButtonBinding);
        this.circleView = (DashCircleView) bindings[1];
        this.circleView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.starIcon = (AppCompatImageView) bindings[4];
        this.starIcon.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener carries the id onItemClick switches on: 1 calls onTransferPointClick, 2
        // onRewardsInfoClick, 3 openVoucher.
        secondClickListener = new PositionClickListener(this, 2);
        thirdClickListener = new PositionClickListener(this, 3);
        firstClickListener = new PositionClickListener(this, 1);
        // Replaces the -1 start value of dirtyFlags with the full-refresh bit and asks for the
        // first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000L;
        }
        confirmButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (confirmButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeField8((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeField10((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeField11((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangeField12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeField13((androidx.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeField14((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is viewModel.pointsExpireText. fieldId 0 means the observable's whole value changed;
     * only then is bit 0x1 set, which later redoes label1's text, and true is returned so a rebind
     * is requested.
     */
    private boolean onChangeField0(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, browseCatalogueLabel: bit 0x2 refreshes label4's text.
     */
    private boolean onChangeField1(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, maxDay: bit 0x4 redraws the circle; it shares mask 0x18014 with currentDay, so both
     * day values are reread together.
     */
    private boolean onChangeField2(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, pointsAvailableLabel: bit 0x8 sets titleView's text.
     */
    private boolean onChangeField3(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, currentDay: bit 0x10, the other day bit in the circle's mask.
     */
    private boolean onChangeField4(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, doubledPointsText: bit 0x20 sets label3's text.
     */
    private boolean onChangeField5(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewHistoryLabel: bit 0x40 sets label6's text; label6's visibility has its own bit.
     */
    private boolean onChangeField6(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewVoucherLabel: bit 0x80 sets label7's text.
     */
    private boolean onChangeField7(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, pointsExpireLabel: bit 0x100 sets label2's text.
     */
    private boolean onChangeField8(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, lastDay: bit 0x200 picks starIcon's drawable.
     */
    private boolean onChangeField9(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, hasPointHistory: bit 0x400 shows or hides label6.
     */
    private boolean onChangeField10(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, transferPointPrompt: bit 0x800 sets label5's text.
     */
    private boolean onChangeField11(androidx.databinding.ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, discoverRewardVisible: bit 0x1000 toggles both the included button's root and
     * label4.
     */
    private boolean onChangeField12(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, pointsAvailableText: bit 0x2000 sets autoTitle's text.
     */
    private boolean onChangeField13(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, taskSectionVisible: bit 0x4000 shows or hides rootLayout, the whole panel.
     */
    private boolean onChangeField14(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the viewModel variable
        if (3 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPointsExpireTextGet = null;
        int viewModelMaxDayGet = 0;
        int viewModelCurrentDayGet = 0;
        androidx.databinding.ObservableInt viewModelMaxDay = null;
        CharSequence viewModelPointsAvailableLabelGet = null;
        CharSequence viewModelDoubledPointsTextGet = null;
        androidx.databinding.ObservableBoolean viewModelLastDay = null;
        androidx.databinding.ObservableBoolean viewModelHasPointHistory = null;
        boolean viewModelHasPointHistoryGet = false;
        int viewModelHasPointHistoryViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLastDayGet = false;
        java.lang.CharSequence viewModelViewHistoryLabelGet = null;
        androidx.databinding.ObservableInt viewModelCurrentDay = null;
        ButtonViewModel viewModelRewardSection = null;
        java.lang.CharSequence viewModelViewVoucherLabelGet = null;
        java.lang.CharSequence viewModelPointsExpireLabelGet = null;
        java.lang.String viewModelPointsAvailableTextGet = null;
        androidx.databinding.ObservableBoolean viewModelTaskSectionVisible = null;
        boolean viewModelTaskSectionVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelDiscoverRewardVisible = null;
        java.lang.CharSequence viewModelTransferPointPromptGet = null;
        boolean viewModelDiscoverRewardVisibleGet = false;
        androidx.databinding.ObservableField<String> viewModelPointsExpireText = null;
        int viewModelTaskSectionVisibleGetViewVISIBLEViewINVISIBLE = 0;
        int viewModelDiscoverRewardVisibleGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<CharSequence> viewModelTransferPointPrompt = null;
        androidx.databinding.ObservableField<String> viewModelPointsAvailableText = null;
        // The model is read into a local once, so every branch below uses the same instance.
        AccountViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<CharSequence> viewModelBrowseCatalogueLabel = null;
        androidx.databinding.ObservableField<CharSequence> viewModelPointsAvailableLabel = null;
        androidx.databinding.ObservableField<CharSequence> viewModelDoubledPointsText = null;
        android.graphics.drawable.Drawable viewModelLastDayViewAndroidDrawableIconDoubleStarViewAndroidDrawableIconRawStar = null;
        java.lang.CharSequence viewModelBrowseCatalogueLabelGet = null;
        androidx.databinding.ObservableField<CharSequence> viewModelViewHistoryLabel = null;
        androidx.databinding.ObservableField<CharSequence> viewModelViewVoucherLabel = null;
        androidx.databinding.ObservableField<CharSequence> viewModelPointsExpireLabel = null;

        // 0x1ffff covers all 17 bits: slots 0 to 14, the model bit 0x8000 and the full-refresh bit
        // 0x10000.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is one slot bit plus 0x8000 and 0x10000, e.g. 0x18001 = 0x1 | 0x8000 |
            // 0x10000: the value is reread when its observable changes, when the model is replaced
            // or when everything is invalidated.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointsExpireText
                    viewModelPointsExpireText = viewModel.getPointsExpireText();
                }
                // updateRegistration moves slot 0's listener to the current observable and drops
                // any old one; with a null model it passes null and the slot stops listening.
                updateRegistration(0, viewModelPointsExpireText);


                if (viewModelPointsExpireText != null) {
                    // read viewModel.pointsExpireText.get()
                    viewModelPointsExpireTextGet = viewModelPointsExpireText.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.browseCatalogueLabel
                    viewModelBrowseCatalogueLabel = viewModel.getBrowseCatalogueLabel();
                }
                updateRegistration(1, viewModelBrowseCatalogueLabel);


                if (viewModelBrowseCatalogueLabel != null) {
                    // read viewModel.browseCatalogueLabel.get()
                    viewModelBrowseCatalogueLabelGet = viewModelBrowseCatalogueLabel.get();
                }
            }
            // maxDay and currentDay share one branch, so a change in either rereads both and
            // re-registers slots 2 and 4 before the circle is drawn with the pair.
            if ((dirtyFlags & 0x18014L) != 0) {



                if (viewModel != null) {
                    // read viewModel.maxDay
                    viewModelMaxDay = viewModel.getMaxDay();
                    // read viewModel.currentDay
                    viewModelCurrentDay = viewModel.getCurrentDay();
                }
                updateRegistration(2, viewModelMaxDay);
                updateRegistration(4, viewModelCurrentDay);


                if (viewModelMaxDay != null) {
                    // read viewModel.maxDay.get()
                    viewModelMaxDayGet = viewModelMaxDay.get();
                }
                if (viewModelCurrentDay != null) {
                    // read viewModel.currentDay.get()
                    viewModelCurrentDayGet = viewModelCurrentDay.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointsAvailableLabel
                    viewModelPointsAvailableLabel = viewModel.getPointsAvailableLabel();
                }
                updateRegistration(3, viewModelPointsAvailableLabel);


                if (viewModelPointsAvailableLabel != null) {
                    // read viewModel.pointsAvailableLabel.get()
                    viewModelPointsAvailableLabelGet = viewModelPointsAvailableLabel.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doubledPointsText
                    viewModelDoubledPointsText = viewModel.getDoubledPointsText();
                }
                updateRegistration(5, viewModelDoubledPointsText);


                if (viewModelDoubledPointsText != null) {
                    // read viewModel.doubledPointsText.get()
                    viewModelDoubledPointsTextGet = viewModelDoubledPointsText.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewHistoryLabel
                    viewModelViewHistoryLabel = viewModel.getViewHistoryLabel();
                }
                updateRegistration(6, viewModelViewHistoryLabel);


                if (viewModelViewHistoryLabel != null) {
                    // read viewModel.viewHistoryLabel.get()
                    viewModelViewHistoryLabelGet = viewModelViewHistoryLabel.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewVoucherLabel
                    viewModelViewVoucherLabel = viewModel.getViewVoucherLabel();
                }
                updateRegistration(7, viewModelViewVoucherLabel);


                if (viewModelViewVoucherLabel != null) {
                    // read viewModel.viewVoucherLabel.get()
                    viewModelViewVoucherLabelGet = viewModelViewVoucherLabel.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointsExpireLabel
                    viewModelPointsExpireLabel = viewModel.getPointsExpireLabel();
                }
                updateRegistration(8, viewModelPointsExpireLabel);


                if (viewModelPointsExpireLabel != null) {
                    // read viewModel.pointsExpireLabel.get()
                    viewModelPointsExpireLabelGet = viewModelPointsExpireLabel.get();
                }
            }
            // A null model or null lastDay leaves lastDayGet false, so the raw star is chosen;
            // true loads icon_double_star, each drawable loaded through AppCompatResources with
            // starIcon's context.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lastDay
                    viewModelLastDay = viewModel.getLastDay();
                }
                updateRegistration(9, viewModelLastDay);


                if (viewModelLastDay != null) {
                    // read viewModel.lastDay.get()
                    viewModelLastDayGet = viewModelLastDay.get();
                }
                // Marks in the local copy which branch of the choice below is taken: 0x1000000
                // when lastDay is true, 0x800000 when false; both bits lie outside 0x1ffff.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelLastDayGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.lastDay.get() ? @drawable/icon_double_star : @drawable/icon_raw_star
                viewModelLastDayViewAndroidDrawableIconDoubleStarViewAndroidDrawableIconRawStar = viewModelLastDayGet ? AppCompatResources.getDrawable(starIcon.getContext(), R.drawable.icon_double_star) : AppCompatResources.getDrawable(starIcon.getContext(), R.drawable.icon_raw_star);
            }
            // rewardSection is not observable and has no slot; it is read only when the model
            // changes or all is invalidated, then handed to the included button binding.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardSection
                    viewModelRewardSection = viewModel.getRewardSection();
                }
            }
            // hasPointHistory false gives INVISIBLE, so label6 keeps its space in the layout.
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPointHistory
                    viewModelHasPointHistory = viewModel.getHasPointHistory();
                }
                updateRegistration(10, viewModelHasPointHistory);


                if (viewModelHasPointHistory != null) {
                    // read viewModel.hasPointHistory.get()
                    viewModelHasPointHistoryGet = viewModelHasPointHistory.get();
                }
                // Records the branch taken in the local copy: 0x40000 for true, 0x20000 for false.
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelHasPointHistoryGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.hasPointHistory.get() ? View.VISIBLE : View.INVISIBLE
                viewModelHasPointHistoryViewVISIBLEViewINVISIBLE = viewModelHasPointHistoryGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transferPointPrompt
                    viewModelTransferPointPrompt = viewModel.getTransferPointPrompt();
                }
                updateRegistration(11, viewModelTransferPointPrompt);


                if (viewModelTransferPointPrompt != null) {
                    // read viewModel.transferPointPrompt.get()
                    viewModelTransferPointPromptGet = viewModelTransferPointPrompt.get();
                }
            }
            // discoverRewardVisible false gives GONE, taking both the include root and label4 out
            // of the layout; mask 0x19000 = 0x1000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discoverRewardVisible
                    viewModelDiscoverRewardVisible = viewModel.getDiscoverRewardVisible();
                }
                updateRegistration(12, viewModelDiscoverRewardVisible);


                if (viewModelDiscoverRewardVisible != null) {
                    // read viewModel.discoverRewardVisible.get()
                    viewModelDiscoverRewardVisibleGet = viewModelDiscoverRewardVisible.get();
                }
                // Records the branch taken in the local copy: 0x400000 for true, 0x200000 for
                // false.
                if((dirtyFlags & 0x19000L) != 0) {
                    if(viewModelDiscoverRewardVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.discoverRewardVisible.get() ? View.VISIBLE : View.GONE
                viewModelDiscoverRewardVisibleGetViewVISIBLEViewGONE = viewModelDiscoverRewardVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1a000 = 0x2000 | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pointsAvailableText
                    viewModelPointsAvailableText = viewModel.getPointsAvailableText();
                }
                updateRegistration(13, viewModelPointsAvailableText);


                if (viewModelPointsAvailableText != null) {
                    // read viewModel.pointsAvailableText.get()
                    viewModelPointsAvailableTextGet = viewModelPointsAvailableText.get();
                }
            }
            // taskSectionVisible false makes the whole rootLayout INVISIBLE; mask 0x1c000 = 0x4000
            // | 0x8000 | 0x10000.
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taskSectionVisible
                    viewModelTaskSectionVisible = viewModel.getTaskSectionVisible();
                }
                updateRegistration(14, viewModelTaskSectionVisible);


                if (viewModelTaskSectionVisible != null) {
                    // read viewModel.taskSectionVisible.get()
                    viewModelTaskSectionVisibleGet = viewModelTaskSectionVisible.get();
                }
                // Records the branch taken in the local copy: 0x100000 for true, 0x80000 for
                // false.
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelTaskSectionVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.taskSectionVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelTaskSectionVisibleGetViewVISIBLEViewINVISIBLE = viewModelTaskSectionVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a000L) != 0) {

            // Writes start here; each uses the same mask as its read above, so a view is written
            // only in a pass where its value was read.
            TextViewBindingAdapter.setText(this.autoTitle, viewModelPointsAvailableTextGet);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            TextViewBindingAdapter.setText(this.label1, viewModelPointsExpireTextGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            TextViewBindingAdapter.setText(this.label2, viewModelPointsExpireLabelGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // Hides or shows the whole panel from taskSectionVisible.
            this.rootLayout.setVisibility(viewModelTaskSectionVisibleGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The include's root and label4 share one visibility value, so they appear and vanish
            // together.
            this.confirmButtonBinding.getRoot().setVisibility(viewModelDiscoverRewardVisibleGetViewVISIBLEViewGONE);
            this.label4.setVisibility(viewModelDiscoverRewardVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Passes rewardSection, possibly null, to the included binding, whose views are then
            // updated by executeBindingsOn at the end of this pass.
            this.confirmButtonBinding.setViewModel(viewModelRewardSection);
        }
        if ((dirtyFlags & 0x18014L) != 0) {

            // The circle gets both day counts at once; with no model both are 0.
            BindingAdapters.setCircleDays(this.circleView, viewModelMaxDayGet, viewModelCurrentDayGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelPointsAvailableLabelGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Shows the star drawable chosen from lastDay.
            ImageViewBindingAdapter.setImageDrawable(this.starIcon, viewModelLastDayViewAndroidDrawableIconDoubleStarViewAndroidDrawableIconRawStar);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            TextViewBindingAdapter.setText(this.label3, viewModelDoubledPointsTextGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            TextViewBindingAdapter.setText(this.label4, viewModelBrowseCatalogueLabelGet);
        }
        // 0x10000 alone: listeners are set on the first pass and after invalidateAll, never on
        // plain value changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.label5.setOnClickListener(this.firstClickListener);
            this.label6.setOnClickListener(this.secondClickListener);
            this.label7.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // label5 shows the transfer prompt and carries listener id 1.
            TextViewBindingAdapter.setText(this.label5, viewModelTransferPointPromptGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.label6, viewModelViewHistoryLabelGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // label6's visibility follows hasPointHistory, independently of its text.
            this.label6.setVisibility(viewModelHasPointHistoryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.label7, viewModelViewVoucherLabelGet);
        }
        // Runs the included button's pending bindings in this same pass, after its model was set
        // above, so it does not wait for a pass of its own.
        ViewDataBinding.executeBindingsOn(confirmButtonBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackId, android.view.View callbackArg_0) {
        switch(callbackId) {
            // Id 2, from label6: passes the clicked view on to onRewardsInfoClick.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AccountViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.view != null
                    boolean viewModelViewJavaLangObjectNull = false;
                    // viewModel.view
                    RewardsHomeView viewModelView = viewModel.getView();



                    viewModelViewJavaLangObjectNull = (viewModelView) != (null);
                    if (viewModelViewJavaLangObjectNull) {
                        viewModelView.onRewardsInfoClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 3, from label7: calls openVoucher with no argument.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AccountViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.view != null
                    boolean viewModelViewJavaLangObjectNull = false;
                    // viewModel.view
                    RewardsHomeView viewModelView = viewModel.getView();



                    viewModelViewJavaLangObjectNull = (viewModelView) != (null);
                    if (viewModelViewJavaLangObjectNull) {
                        viewModelView.openVoucher();
                    }
                }
                break;
            }
            // Id 1, from label5: calls onTransferPointClick.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AccountViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.view != null
                    boolean viewModelViewJavaLangObjectNull = false;
                    // viewModel.view
                    RewardsHomeView viewModelView = viewModel.getView();



                    viewModelViewJavaLangObjectNull = (viewModelView) != (null);
                    if (viewModelViewJavaLangObjectNull) {
                        viewModelView.onTransferPointClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
