/*
 * Binds a home screen to a HomeViewModel2: a scroll view holds five text views and two containers,
 * and each container holds an included confirm-button layout. Observable changes and setViewModel
 * set bits in dirtyFlags under the object lock, then request a rebind. executeBindings takes a
 * snapshot of the bits, clears them, and re-reads only the values whose bits are set. The two
 * included button bindings, header and footer, get their button view models here and are
 * invalidated and executed along with this binding. The static block describes those includes so
 * the constructor's mapBindings can fill slots 8 and 9.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;

public class HomeContentBinding2 extends HomeSectionsBinding {

    /**
     * Records that layout slots 2 and 5 each contain one view_confirm_button_kotlin include, bound
     * at slots 8 and 9.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Null means no view is looked up by id alone, so every mapped view comes from the layout's
     * numbered slots.
     */
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView scrollView;

    private final AppCompatTextView headerText;

    private final LinearLayout firstButtonContainer;

    private final AppCompatTextView secondTitle;

    private final AppCompatTextView primaryText;

    private final LinearLayout secondButtonContainer;

    private final AppCompatTextView thirdText;

    private final AppCompatTextView secondText;

    // Bit flags marking which observables and variables still need to be rebound.
    private long dirtyFlags = -1L;

    public HomeContentBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings fills a 10-slot array: indexes 0 to 7 are this layout's own views, and 8 and
        // 9 are the included button bindings.
        this(component, view, mapBindings(component, view, 10, includes, sViewsWithIds));
    }

    private HomeContentBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // 7 is the number of local observable slots, matching localFieldId cases 0 to 6 in
        // onFieldChange; slots 8 and 9 become header and footer.
        super(component, view, 7, (ConfirmButtonBinding2) object[8], (ConfirmButtonBinding2) object[9]);
        // Registers the included binding as a child so its rebinds run under this binding.
        setContainedBinding(header);
        scrollView = (NestedScrollView) object[0];
        // Clears the tag that mapBindings matched to find this view; each mapped view below gets
        // the same treatment.
        scrollView.setTag(null);
        headerText = (AppCompatTextView) object[1];
        headerText.setTag(null);
        firstButtonContainer = (LinearLayout) object[2];
        firstButtonContainer.setTag(null);
        secondTitle = (AppCompatTextView) object[3];
        secondTitle.setTag(null);
        primaryText = (AppCompatTextView) object[4];
        primaryText.setTag(null);
        secondButtonContainer = (LinearLayout) object[5];
        secondButtonContainer.setTag(null);
        thirdText = (AppCompatTextView) object[6];
        thirdText.setTag(null);
        secondText = (AppCompatTextView) object[7];
        secondText.setTag(null);
        setContainedBinding(footer);
        setRootTag(view);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change, and any other id returns false with no bit set; bit 0x2
     * appears in no mask in executeBindings, so header refreshes through its own executeBindingsOn
     * call.
     */
    private boolean onChangeFirstButton(ConfirmButtonBinding2 confirmButtonBinding2, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000002L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 likewise appears in no mask in executeBindings; footer refreshes through
     * executeBindingsOn.
     */
    private boolean onChangeSecondButton(ConfirmButtonBinding2 confirmButtonBinding2, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000008L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 feeds primaryText through mask 0x181.
     */
    private boolean onChangeFirstText(androidx.databinding.ObservableField<CharSequence> observableValue, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds secondTitle through mask 0x1a0.
     */
    private boolean onChangeFourthText(androidx.databinding.ObservableField<CharSequence> observableValue, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000020L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds secondText through mask 0x184.
     */
    private boolean onChangeSecondText(androidx.databinding.ObservableField<CharSequence> observableValue, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000004L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds thirdText through mask 0x1c0.
     */
    private boolean onChangeFifthText(androidx.databinding.ObservableField<CharSequence> observableValue, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000040L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds headerText through mask 0x190.
     */
    private boolean onChangeThirdText(androidx.databinding.ObservableField<CharSequence> observableValue, int viewId) {
        if (viewId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x00000010L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 is in every mask tested in executeBindings,
            // so this one bit refreshes all five texts and both button models.
            dirtyFlags = 0x00000100L;
        }
        // The children keep their own flags, so they must be invalidated separately.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 book-table description, 2
        // scan-receipt description, 4 heading, 5 book-table title, 6 scan-receipt title; 1 and 3
        // are the included buttons.
        switch (localFieldId) {
            case 0:
                return onChangeFirstText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeFirstButton((ConfirmButtonBinding2) object, fieldId);
            case 2:
                return onChangeSecondText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 3:
                return onChangeSecondButton((ConfirmButtonBinding2) object, fieldId);
            case 4:
                return onChangeThirdText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 5:
                return onChangeFourthText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 6:
                return onChangeFifthText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int viewId, Object object) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, so the caller learns this
        // binding has no such variable.
        if (3 == viewId) {
            setViewModel((com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel2) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel2 viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask, so a new view model makes every value be re-read and every
            // observable re-registered.
            dirtyFlags |= 0x00000080L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the bits and clearing them under the lock means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel2 viewModel = this.viewModel;
        CharSequence fifthTextValue = null;
        CharSequence firstTextValue;
        CharSequence secondTextValue;
        com.selvero.millenniumhotels.inputfield.ButtonViewModel loyaltyButtonViewModel;
        com.selvero.millenniumhotels.inputfield.ButtonViewModel scanReceiptButtonViewModel;
        CharSequence thirdTextValue;
        CharSequence fourthTextValue;

        // 0x1f5 is the union of the masks below; when none match, every value stays null but
        // nothing is written, because each setter below checks its own mask.
        if ((dirtyFlags & 0x000001f5L) != 0L) {
            // Example: a heading change sets 0x10; 0x10 & 0x181 is zero, so this read is skipped,
            // while 0x10 & 0x190 is nonzero, so the heading is read.
            if ((dirtyFlags & 0x00000181L) != 0L) {
                androidx.databinding.ObservableField<CharSequence> observableFirstText = viewModel != null ? viewModel.getBookTableDescription() : null;
                // updateRegistration moves slot 0's listener to the current field, or drops it on
                // null, so later changes reach onFieldChange case 0.
                updateRegistration(0, observableFirstText);
                firstTextValue = observableFirstText != null ? observableFirstText.get() : null;
            } else {
                firstTextValue = null;
            }

            if ((dirtyFlags & 0x00000184L) != 0L) {
                androidx.databinding.ObservableField<CharSequence> observableSecondText = viewModel != null ? viewModel.getScanReceiptDescription() : null;
                updateRegistration(2, observableSecondText);
                secondTextValue = observableSecondText != null ? observableSecondText.get() : null;
            } else {
                secondTextValue = null;
            }

            // Button models are not observed; they are re-read only when the view model changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x00000180L) != 0L && viewModel != null) {
                loyaltyButtonViewModel = viewModel.getBookTableButton();
                scanReceiptButtonViewModel = viewModel.getScanReceiptButton();
            } else {
                loyaltyButtonViewModel = null;
                scanReceiptButtonViewModel = null;
            }

            if ((dirtyFlags & 0x00000190L) != 0L) {
                androidx.databinding.ObservableField<CharSequence> observableThirdText = viewModel != null ? viewModel.getHeading() : null;
                updateRegistration(4, observableThirdText);
                thirdTextValue = observableThirdText != null ? observableThirdText.get() : null;
            } else {
                thirdTextValue = null;
            }

            if ((dirtyFlags & 0x000001a0L) != 0L) {
                androidx.databinding.ObservableField<CharSequence> observableFourthText = viewModel != null ? viewModel.getBookTableTitle() : null;
                updateRegistration(5, observableFourthText);
                fourthTextValue = observableFourthText != null ? observableFourthText.get() : null;
            } else {
                fourthTextValue = null;
            }

            if ((dirtyFlags & 0x000001c0L) != 0L) {
                androidx.databinding.ObservableField<CharSequence> observableFifthText = viewModel != null ? viewModel.getScanReceiptTitle() : null;
                updateRegistration(6, observableFifthText);
                // fifthTextValue keeps its null starting value when the field is null or the mask
                // does not match.
                if (observableFifthText != null) {
                    fifthTextValue = observableFifthText.get();
                }
            }
        } else {
            fifthTextValue = null;
            firstTextValue = null;
            fourthTextValue = null;
            secondTextValue = null;
            loyaltyButtonViewModel = null;
            thirdTextValue = null;
            scanReceiptButtonViewModel = null;
        }

        // With a null view model both included buttons receive null models.
        if ((dirtyFlags & 0x00000180L) != 0L) {
            header.setViewModel(loyaltyButtonViewModel);
            footer.setViewModel(scanReceiptButtonViewModel);
        }

        if ((dirtyFlags & 0x00000190L) != 0L) {
            // Heading goes to headerText, book-table title to secondTitle, book-table description
            // to primaryText, scan-receipt title to thirdText and scan-receipt description to
            // secondText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, thirdTextValue);
        }

        if ((dirtyFlags & 0x000001a0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondTitle, fourthTextValue);
        }

        if ((dirtyFlags & 0x00000181L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, firstTextValue);
        }

        if ((dirtyFlags & 0x000001c0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdText, fifthTextValue);
        }

        if ((dirtyFlags & 0x00000184L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, secondTextValue);
        }
        // Runs the children's pending bindings in the same pass that just set their view models.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any local bit counts as pending, including 0x2 and 0x8; only after that are the
            // children checked.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The view at slot 2 includes the layout whose binding lands in slot 8; the next line
        // pairs slot 5 with slot 9.
        includes.setIncludes(2, new String[]{"view_confirm_button_kotlin"}, new int[]{8}, new int[]{R.layout.view_confirm_button_kotlin});
        includes.setIncludes(5, new String[]{"view_confirm_button_kotlin"}, new int[]{9}, new int[]{R.layout.view_confirm_button_kotlin});
        sViewsWithIds = null;
    }
}
