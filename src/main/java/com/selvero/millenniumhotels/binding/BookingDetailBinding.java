/*
 * Binds the views of a voucher-claim screen to a ClaimVoucherPresenter through Android data
 * binding. The constructor finds every view once with mapBindings, wires two included layouts in
 * as child bindings and calls invalidateAll, so the first pass writes every view. After that,
 * setViewModel and any change reported by one of the presenter's 21 observable fields each set a
 * bit in dirtyFlags under this object's lock. executeBindings later takes and clears those bits,
 * rereads only the presenter values they cover, writes them to the views, and then runs the two
 * child bindings. A click on actionButton comes back through onItemClick and reaches the
 * presenter's view.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.details.ClaimVoucherPresenter;
import com.selvero.millenniumhotels.booking.details.ConfirmationDialogView;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class BookingDetailBinding extends BookingDetailsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Lookup tables that the public constructor hands to mapBindings. The static block fills them
     * once, and every instance shares them without changing them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The 27 matches the size of the bindings array that mapBindings builds: indices 0 to 23
        // come from tagged views and includes, and 24 to 26 come from the id map below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        // Index 16 holds two included layouts. The names, slot indices and layout resources are
        // parallel arrays, so the first include fills slot 22 (later cast to
        // ConfirmButtonBinding2) and the second fills slot 23 (cast to InputFieldBinding).
        // Reordering one array without the others would break those casts.
        INCLUDES.setIncludes(16, 
            new String[]{"view_confirm_button_kotlin", "view_text_input_v1_kotlin"}, 
            new int[]{22, 23}, 
            new int[]{R.layout.view_confirm_button_kotlin, R.layout.view_text_input_v1_kotlin});
        // Views that have an id but no binding expression still get a slot. The three ids map to
        // indices 24, 25 and 26, and the private constructor passes those straight to the
        // superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.change_part, 24);
        VIEWS_WITH_IDS.put(R.id.detail_divider, 25);
        VIEWS_WITH_IDS.put(R.id.detail_divider2, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Views that only this class holds, taken from bindings indices 0, 1 and 4. The superclass
     * fields hold every other view.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText8;
    /**
     * Child bindings for the two includes. executeBindings sets their view models from the
     * presenter and runs their pending work after this binding's own, and hasPendingBindings and
     * invalidateAll also cover them.
     */
    @NonNull
    private final ConfirmButtonBinding2 confirmButtonLayout;
    @NonNull
    private final InputFieldBinding textInputLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Made once in the constructor and attached to actionButton only during a full rebind. Because
     * it is final, every rebind attaches the same instance.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // one bit per observed field, plus the variable and the full rebind bit
    private long dirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view's hierarchy and returns a 27-element
     * array in which each found view or included binding sits at its fixed index, ready for the
     * private constructor to cast.
     */
    public BookingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Each cast below relies on the index layout built by mapBindings. A layout change that moves
     * a view to another index must be matched here and in the static tables, or a
     * ClassCastException or a wrong view will follow.
     */
    private BookingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the count of observable slots this binding can register, which matches the
        // local field ids 0 to 20 handled in onFieldChange and passed to updateRegistration.
        super(bindingComponent, root, 21
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each located view has the tag it carried from the layout cleared, because once the view
        // is held in a field the tag is no longer needed to find it.
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        // The root NestedScrollView sits at index 0, and both it and the other views that only
        // this class holds are assigned here rather than in the superclass.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText8 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText8.setTag(null);
        this.confirmButtonLayout = (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[22];
        // Registers the include as a child of this binding, so the child's rebinds run as part of
        // this one's.
        setContainedBinding(this.confirmButtonLayout);
        this.textInputLayout = (com.selvero.millenniumhotels.binding.InputFieldBinding) bindings[23];
        setContainedBinding(this.textInputLayout);
        this.footerText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.footerText.setTag(null);
        this.dateText.setTag(null);
        this.detailsContainer.setTag(null);
        this.nightsText.setTag(null);
        this.roomText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        this.guestText.setTag(null);
        this.checkInText.setTag(null);
        this.iconImage.setTag(null);
        this.checkOutText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.contentFrame.setTag(null);
        // Stores this binding in the root view's tag, so the binding can be looked up later from
        // the root alone.
        setRootTag(root);
        // This binding is passed as the callback together with the id 1, and onItemClick receives
        // the click when the listener fires.
        clickListener = new PositionClickListener(this, 1);
        // Must come after every field above is assigned, because invalidateAll touches both child
        // bindings and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x400000 alone is in every mask
                // that executeBindings tests. For example, 0x400000 & 0x600020 is non-zero, so the
                // title text is rewritten even though bit 0x20 was dropped.
                dirtyFlags = 0x400000L;
        }
        // The children are invalidated as well, so a full rebind also rewrites the included button
        // and text input.
        confirmButtonLayout.invalidateAll();
        textInputLayout.invalidateAll();
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true if this binding still has dirty bits, or if either child binding has work
     * pending. The flag check is done under the lock because setters and field callbacks write
     * dirtyFlags from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (confirmButtonLayout.hasPendingBindings()) {
            return true;
        }
        if (textInputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout declares, the same id that setViewModel announces
        // with notifyPropertyChanged. Any other id leaves the binding unchanged and returns false
        // so the caller knows it was not accepted.
        if (3 == variableId) {
            setViewModel((ClaimVoucherPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the presenter and marks bit 0x200000. Every mask in executeBindings includes that
     * bit, so the next pass rereads every presenter field and moves all 21 observable
     * registrations to the new presenter's fields. A null presenter is allowed: every text becomes
     * null, both visibilities become GONE, and the children get null view models.
     */
    public void setViewModel(@Nullable ClaimVoucherPresenter ViewModel) {
        // The field is written outside the lock, and only the dirty bit is set under it.
        // executeBindings reads this.viewModel after taking the bits, so it sees this assignment
        // or a later one.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200000L;
        }
        // Notifies listeners of this binding that property 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId reports a change. The slot number
     * decides which dirty bit is set: slot n sets bit 1L << n, so slot 18 (the image URL field)
     * sets 0x40000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold only while each slot is registered with the matching type in
        // executeBindings. Slots 12 and 15 are ObservableBoolean, slot 14 holds a Drawable field,
        // and slot 18 holds a String field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLine((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondLine((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelCheckOut((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelPrice((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckIn((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonText((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelTotal((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelHotel((ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeViewModelNotes((ObservableField<CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelDate((ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTax((ObservableField<CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 15 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelSummary((ObservableField<CharSequence>) object, fieldId);
            case 17 :
                return onChangeViewModelRoom((ObservableField<CharSequence>) object, fieldId);
            case 18 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelGuests((ObservableField<CharSequence>) object, fieldId);
            case 20 :
                return onChangeClaimRewardLabel((ObservableField<CharSequence>) object, fieldId);
        }
        // An unknown slot is ignored and reported as no change, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks the view dirty, and returning true is what
     * makes the base class schedule a rebind. Any other property id returns false and changes
     * nothing. Every handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelFirstLine(ObservableField<CharSequence> ViewModelFirstLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<CharSequence> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLine(ObservableField<CharSequence> ViewModelSecondLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckOut(ObservableField<CharSequence> ViewModelCheckOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<CharSequence> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckIn(ObservableField<CharSequence> ViewModelCheckIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<CharSequence> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(ObservableField<CharSequence> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotel(ObservableField<CharSequence> ViewModelHotel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotes(ObservableField<CharSequence> ViewModelNotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<CharSequence> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 flag 0x1000. It drives detailsContainer's visibility, not a text value.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTax(ObservableField<CharSequence> ViewModelTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 flag 0x8000. It drives container's visibility.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummary(ObservableField<CharSequence> ViewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoom(ObservableField<CharSequence> ViewModelRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 flag 0x40000. A change to the image URL field rebinds iconImage together with the
     * placeholder resource.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuests(ObservableField<CharSequence> ViewModelGuests, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 flag 0x100000, the highest per-field bit. The variable bit 0x200000 and the
     * full-rebind bit 0x400000 sit directly above it.
     */
    private boolean onChangeClaimRewardLabel(ObservableField<CharSequence> ClaimRewardLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the dirty bits, reads from the presenter only the values
     * whose bits are set, writes only the views whose bits are set, and then runs both child
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, and the rest of the work runs outside
        // it. A field change that arrives during the pass sets a fresh bit in this.dirtyFlags and
        // is handled in the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The presenter is read once into a local, so a setViewModel call partway through cannot
        // mix values from two presenters in one pass.
        ClaimVoucherPresenter viewModel = this.viewModel;
        TextInputViewModel viewModelTextInput;
        CharSequence priceValue;
        CharSequence totalValue;
        CharSequence hintValue;
        CharSequence secondLineValue;
        CharSequence checkOutValue;
        CharSequence titleValue;
        CharSequence buttonTextValue;
        ButtonViewModel viewModelButton;
        CharSequence summaryValue;
        String codeValue;
        int loadingVisibility;
        CharSequence checkInValue;
        CharSequence hotelValue;
        CharSequence notesValue;
        CharSequence firstLineValue;
        Drawable iconValue;
        CharSequence taxValue;
        CharSequence claimRewardLabelValue;
        int codeResource;
        int enabledVisibility;
        CharSequence guestsValue;
        CharSequence dateValue;
        CharSequence roomValue;
        // 0x7fffff covers the 21 field bits plus the variable and full-rebind bits. If none of
        // them is set, every value goes to its default in the else branch, and every view write
        // below is skipped because it uses a mask inside this range.
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // Each read uses its own field bit plus 0x600000. For example, after only the claim-on
            // field changes the bits are 0x1: 0x1 & 0x600001 is non-zero, so this block runs,
            // while 0x1 & 0x600002 is zero and the next block leaves hintValue null without
            // touching its view.
            if ((dirtyFlags & 0x600001L) != 0L) {
                ObservableField<CharSequence> viewModelFirstLine;
                if (viewModel != null) {
                    viewModelFirstLine = viewModel.getClaimOnLabel();
                } else {
                    viewModelFirstLine = null;
                }
                // Points slot 0 at whatever observable the current presenter returns, or at
                // nothing when the presenter or the field is null. That field's later changes then
                // arrive in onFieldChange as slot 0.
                updateRegistration(0, viewModelFirstLine);
                if (viewModelFirstLine != null) {
                    firstLineValue = viewModelFirstLine.get();
                } else {
                    firstLineValue = null;
                }
            } else {
                firstLineValue = null;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                ObservableField<CharSequence> viewModelHint;
                if (viewModel != null) {
                    viewModelHint = viewModel.getValidFromLabel();
                } else {
                    viewModelHint = null;
                }
                updateRegistration(1, viewModelHint);
                if (viewModelHint != null) {
                    hintValue = viewModelHint.get();
                } else {
                    hintValue = null;
                }
            } else {
                hintValue = null;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                ObservableField<CharSequence> viewModelSecondLine;
                if (viewModel != null) {
                    viewModelSecondLine = viewModel.getEnterCodeLabel();
                } else {
                    viewModelSecondLine = null;
                }
                updateRegistration(2, viewModelSecondLine);
                if (viewModelSecondLine != null) {
                    secondLineValue = viewModelSecondLine.get();
                } else {
                    secondLineValue = null;
                }
            } else {
                secondLineValue = null;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                ObservableField<CharSequence> viewModelCheckOut;
                if (viewModel != null) {
                    viewModelCheckOut = viewModel.getRedeemWithLabel();
                } else {
                    viewModelCheckOut = null;
                }
                updateRegistration(3, viewModelCheckOut);
                if (viewModelCheckOut != null) {
                    checkOutValue = viewModelCheckOut.get();
                } else {
                    checkOutValue = null;
                }
            } else {
                checkOutValue = null;
            }
            if ((dirtyFlags & 0x600010L) != 0L) {
                ObservableField<CharSequence> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getOrLabel();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // The two child view models are not observable here, so they are reread only on a
            // presenter change or a full rebind. Replacing them inside the presenter without
            // calling setViewModel again would not reach the includes.
            if ((dirtyFlags & 0x600000L) != 0L && viewModel != null) {
                viewModelTextInput = viewModel.getCodeInput();
                viewModelButton = viewModel.getQrCodeViewModel();
            } else {
                viewModelTextInput = null;
                viewModelButton = null;
            }
            if ((dirtyFlags & 0x600020L) != 0L) {
                ObservableField<CharSequence> viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getVoucherTitle();
                } else {
                    viewModelPrice = null;
                }
                updateRegistration(5, viewModelPrice);
                if (viewModelPrice != null) {
                    priceValue = viewModelPrice.get();
                } else {
                    priceValue = null;
                }
            } else {
                priceValue = null;
            }
            // The image URL (slot 18) and the placeholder resource go to the view together. The
            // resource is plain and unobserved, so it is refreshed only when the URL changes or
            // the whole presenter is rebound. With no presenter it is 0.
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    codeResource = viewModel.getPlaceholderRes();
                    viewModelCode = viewModel.getBackgroundImageUrl();
                } else {
                    viewModelCode = null;
                    codeResource = 0;
                }
                updateRegistration(18, viewModelCode);
                codeValue = viewModelCode != null ? viewModelCode.get() : null;
            } else {
                codeValue = null;
                codeResource = 0;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableField<CharSequence> viewModelCheckIn;
                if (viewModel != null) {
                    viewModelCheckIn = viewModel.getClaimedDate();
                } else {
                    viewModelCheckIn = null;
                }
                updateRegistration(6, viewModelCheckIn);
                if (viewModelCheckIn != null) {
                    checkInValue = viewModelCheckIn.get();
                } else {
                    checkInValue = null;
                }
            } else {
                checkInValue = null;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<CharSequence> viewModelButtonText;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.getPointsLabel();
                } else {
                    viewModelButtonText = null;
                }
                updateRegistration(7, viewModelButtonText);
                if (viewModelButtonText != null) {
                    buttonTextValue = viewModelButtonText.get();
                } else {
                    buttonTextValue = null;
                }
            } else {
                buttonTextValue = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                ObservableField<CharSequence> viewModelTotal;
                if (viewModel != null) {
                    viewModelTotal = viewModel.getIssueDate();
                } else {
                    viewModelTotal = null;
                }
                updateRegistration(8, viewModelTotal);
                if (viewModelTotal != null) {
                    totalValue = viewModelTotal.get();
                } else {
                    totalValue = null;
                }
            } else {
                totalValue = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                ObservableField<CharSequence> viewModelHotel;
                if (viewModel != null) {
                    viewModelHotel = viewModel.getTermsText();
                } else {
                    viewModelHotel = null;
                }
                updateRegistration(9, viewModelHotel);
                if (viewModelHotel != null) {
                    hotelValue = viewModelHotel.get();
                } else {
                    hotelValue = null;
                }
            } else {
                hotelValue = null;
            }
            if ((dirtyFlags & 0x600400L) != 0L) {
                ObservableField<CharSequence> viewModelNotes;
                if (viewModel != null) {
                    viewModelNotes = viewModel.getToLabel();
                } else {
                    viewModelNotes = null;
                }
                updateRegistration(10, viewModelNotes);
                if (viewModelNotes != null) {
                    notesValue = viewModelNotes.get();
                } else {
                    notesValue = null;
                }
            } else {
                notesValue = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                ObservableField<CharSequence> viewModelDate;
                if (viewModel != null) {
                    viewModelDate = viewModel.getVoucherDescription();
                } else {
                    viewModelDate = null;
                }
                updateRegistration(11, viewModelDate);
                if (viewModelDate != null) {
                    dateValue = viewModelDate.get();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            // Kept in a local because the same mask guards both the read and the later
            // setVisibility on detailsContainer.
            long enabledFlags = dirtyFlags & 0x601000L;
            if (enabledFlags != 0L) {
                ObservableBoolean viewModelEnabled;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getUnclaimedVisibility();
                } else {
                    viewModelEnabled = null;
                }
                updateRegistration(12, viewModelEnabled);
                boolean viewModelEnabledGet;
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                } else {
                    // A missing boolean field is treated as false, which hides the view.
                    viewModelEnabledGet = false;
                }
                if (enabledFlags != 0L) {
                    // Records in the local copy which way the boolean went: 0x1000000 for true and
                    // 0x800000 for false. Both bits lie above 0x7fffff and outside every later
                    // mask, so they never change which views are written.
                    dirtyFlags |= viewModelEnabledGet ? 16777216L : 8388608L;
                }
                // Maps the boolean to Android visibility: false gives 8 (View.GONE) and true gives
                // 0 (View.VISIBLE). The 0 default in the else branch is never applied, because
                // setVisibility uses the same 0x601000 mask.
                if (!viewModelEnabledGet) {
                    enabledVisibility = 8;
                } else {
                    enabledVisibility = 0;
                }
            } else {
                enabledVisibility = 0;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                ObservableField<CharSequence> viewModelTax;
                if (viewModel != null) {
                    viewModelTax = viewModel.getClaimedStatus();
                } else {
                    viewModelTax = null;
                }
                updateRegistration(13, viewModelTax);
                if (viewModelTax != null) {
                    taxValue = viewModelTax.get();
                } else {
                    taxValue = null;
                }
            } else {
                taxValue = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableField<Drawable> viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getBackgroundDrawable();
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(14, viewModelIcon);
                if (viewModelIcon != null) {
                    iconValue = viewModelIcon.get();
                } else {
                    iconValue = null;
                }
            } else {
                iconValue = null;
            }
            // Works like the unclaimed-visibility block but for slot 15. The true and false
            // markers are 0x4000000 and 0x2000000, also outside every view mask, and the result
            // drives container's visibility at the 0x608000 check.
            long loadingFlags = dirtyFlags & 0x608000L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getClaimedVisibility();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(15, viewModelLoading);
                boolean viewModelLoadingGet;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
                if (loadingFlags != 0L) {
                    dirtyFlags |= viewModelLoadingGet ? 67108864L : 33554432L;
                }
                if (!viewModelLoadingGet) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableField<CharSequence> viewModelSummary;
                if (viewModel != null) {
                    viewModelSummary = viewModel.getMyVoucherTitle();
                } else {
                    viewModelSummary = null;
                }
                updateRegistration(16, viewModelSummary);
                if (viewModelSummary != null) {
                    summaryValue = viewModelSummary.get();
                } else {
                    summaryValue = null;
                }
            } else {
                summaryValue = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                ObservableField<CharSequence> viewModelRoom;
                if (viewModel != null) {
                    viewModelRoom = viewModel.getExpiryDate();
                } else {
                    viewModelRoom = null;
                }
                updateRegistration(17, viewModelRoom);
                if (viewModelRoom != null) {
                    roomValue = viewModelRoom.get();
                } else {
                    roomValue = null;
                }
            } else {
                roomValue = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                ObservableField<CharSequence> viewModelGuests;
                if (viewModel != null) {
                    viewModelGuests = viewModel.getMyVoucherDetailsLabel();
                } else {
                    viewModelGuests = null;
                }
                updateRegistration(19, viewModelGuests);
                if (viewModelGuests != null) {
                    guestsValue = viewModelGuests.get();
                } else {
                    guestsValue = null;
                }
            } else {
                guestsValue = null;
            }
            // The action button label uses slot 20. Its mask 0x700000 combines bit 0x100000 with
            // the variable and full-rebind bits.
            if ((dirtyFlags & 0x700000L) != 0L) {
                ObservableField<CharSequence> claimRewardLabel;
                if (viewModel != null) {
                    claimRewardLabel = viewModel.getClaimRewardLabel();
                } else {
                    claimRewardLabel = null;
                }
                updateRegistration(20, claimRewardLabel);
                if (claimRewardLabel != null) {
                    claimRewardLabelValue = claimRewardLabel.get();
                } else {
                    claimRewardLabelValue = null;
                }
            } else {
                claimRewardLabelValue = null;
            }
        } else {
            enabledVisibility = 0;
            dateValue = null;
            guestsValue = null;
            summaryValue = null;
            loadingVisibility = 0;
            claimRewardLabelValue = null;
            priceValue = null;
            roomValue = null;
            viewModelButton = null;
            hotelValue = null;
            notesValue = null;
            totalValue = null;
            viewModelTextInput = null;
            codeResource = 0;
            buttonTextValue = null;
            checkOutValue = null;
            titleValue = null;
            secondLineValue = null;
            hintValue = null;
            codeValue = null;
            firstLineValue = null;
            taxValue = null;
            checkInValue = null;
            iconValue = null;
        }
        // Each view write repeats the mask used to compute its value, so a view is touched only
        // when its value was freshly read in this pass.
        if ((dirtyFlags & 0x608000L) != 0L) {
            this.container.setVisibility(loadingVisibility);
        }
        // The listener is attached only on a full rebind, which the constructor triggers through
        // invalidateAll. A presenter change alone does not reattach it, and it does not need to,
        // because the listener reads the current presenter when clicked.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x700000L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, claimRewardLabelValue);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, priceValue);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, dateValue);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, guestsValue);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText8, summaryValue);
        }
        // Hands the child view models to the includes on a presenter change or a full rebind. A
        // null presenter passes null to both.
        if ((dirtyFlags & 0x600000L) != 0L) {
            this.confirmButtonLayout.setViewModel(viewModelButton);
            this.textInputLayout.setViewModel(viewModelTextInput);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, hotelValue);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, totalValue);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            this.detailsContainer.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0L) {
            TextViewBindingAdapter.setText(this.nightsText, notesValue);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            TextViewBindingAdapter.setText(this.roomText, roomValue);
        }
        if ((dirtyFlags & 0x600080L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, buttonTextValue);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextViewBindingAdapter.setText(this.taxText, checkOutValue);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, titleValue);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            TextViewBindingAdapter.setText(this.guestText, secondLineValue);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(this.checkInText, hintValue);
        }
        // Passes the image URL and the placeholder resource id together to the project's bindCode
        // adapter for iconImage.
        if ((dirtyFlags & 0x640000L) != 0L) {
            BindingAdapters.bindCode(this.iconImage, codeValue, codeResource);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            TextViewBindingAdapter.setText(this.checkOutText, firstLineValue);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, taxValue);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, checkInValue);
        }
        // The background drawable may be null, which clears the frame's background.
        if ((dirtyFlags & 0x604000L) != 0L) {
            // Bit 0x4000 comes from slot 14, the Drawable field, so only a change to that field or
            // to the presenter reaches contentFrame.
            ViewBindingAdapter.setBackground(this.contentFrame, iconValue);
        }

        // Run after this binding's own writes, and on every pass, so the children apply the view
        // models that were just set along with any changes of their own.
        ViewDataBinding.executeBindingsOn(this.confirmButtonLayout);
        ViewDataBinding.executeBindingsOn(this.textInputLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int positionId, android.view.View callbackArg_0) {
        // Reads the presenter once. A null presenter, or a presenter whose getView returns null,
        // makes the click do nothing, with no error.
        ClaimVoucherPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The positionId argument is not read, because this binding registers only the one
        // listener with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ConfirmationDialogView dialogView = viewModel.getView();
            if (dialogView != null) {
                // This is the one action the action button triggers through this binding: it asks
                // the presenter's confirmation dialog view to show its no-bookings state.
                dialogView.showNoBookings();
            }
        }
    }
}
