/*
 * Binds a manage-booking form to a ManageBookingPresenter. Two included text-input bindings get
 * the confirmation-number and last-name models, an included confirm button gets the confirmation
 * button model, and the inherited titleText shows the spannable terms text. Two other text views
 * show the presenter's title and redirect-message observables. setBookingItem sets 0x20,
 * invalidateAll sets 0x40, and field callbacks set the low bits. executeBindings snapshots and
 * clears the bits, re-registers the two observables, updates only the views whose masks match, and
 * then runs each included binding.
 */
package com.selvero.millenniumhotels.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.home.managebooking.ManageBookingPresenter;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class FragmentManageBookingBinding extends ScrollContentBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout scrollContainer2;
    private final AppCompatTextView titleText4;
    private final LinearLayout formContainer;
    private final AppCompatTextView messageText;
    private final FrameLayout footerContainer;
    // data
    private long mDirtyFlags = -1L;

    static {
        // Ten slots in all. View 2 includes two text-input layouts bound into slots 6 and 7, and
        // view 5 includes the confirm button in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, new String[] {"view_text_input_v1_kotlin", "view_text_input_v1_kotlin"}, new int[] {6, 7}, new int[] {R.layout.view_text_input_v1_kotlin, R.layout.view_text_input_v1_kotlin});
        sIncludes.setIncludes(5, new String[] {"view_confirm_button_kotlin"}, new int[] {8}, new int[] {R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        // The scroller is found by its id and takes slot 9.
        sViewsWithIds.put(R.id.manageBooking_scroller, 9);
    }

    public FragmentManageBookingBinding(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int _localFieldId, final Object object, final int fieldId) {
        // Local field ids: 0 and 4 are the input bindings, 1 the confirm button, 2 the title
        // observable and 3 the redirect-message observable registered in executeBindings. Each
        // handler ORs in one bit.
        switch (_localFieldId) {
            case 0 :
                return onFirstInputChanged((InputFieldBinding) object, fieldId);
            case 1 :
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
            case 2 :
                return onHintChanged((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onMessageChanged((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onSecondInputChanged((InputFieldBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeConfirmButton(final ConfirmButtonBinding2 confirmButton, int changeId) {
             // Only change id 0 marks the binding dirty; other property ids return false.
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // Like 0x1 and 0x10, bit 0x2 lies outside every mask in executeBindings, so
                       // such changes only reach the unconditional executeBindingsOn calls at the
                       // end.
                       mDirtyFlags |= 0x2l;              }
             return true;
         }
    private boolean onFirstInputChanged(final InputFieldBinding firstInputField, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       mDirtyFlags |= 0x1l;              }
             return true;
         }
    private boolean onSecondInputChanged(final InputFieldBinding secondInputField, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       mDirtyFlags |= 0x10l;              }
             return true;
         }
    private boolean onMessageChanged(final ObservableField<CharSequence> message, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // 0x8 selects the redirect-message branch (mask 0x68).
                       mDirtyFlags |= 0x8l;              }
             return true;
         }
    private boolean onHintChanged(final ObservableField<CharSequence> hint, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // 0x4 selects the branch (mask 0x64) that re-reads the presenter's title
                       // into titleText4.
                       mDirtyFlags |= 0x4l;              }
             return true;
         }

    @Override
    public void invalidateAll() {
         synchronized (this) {
                   // Assigns rather than ORs; 0x40 is in every mask, so the next pass refreshes
                   // everything.
                   mDirtyFlags = 0x40l;              }
         // Each include keeps its own flags and must be invalidated on its own.
         secondItem.invalidateAll();
             firstItem.invalidateAll();
             confirmButton.invalidateAll();
         requestRebind();
     }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 ==  variableId) {
            setBookingItem((ManageBookingPresenter) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setBookingItem(final ManageBookingPresenter _bookingItem) {
        // Stores the presenter in the inherited viewModel field; bit 0x20 is in every
        // executeBindings mask.
        this.viewModel = _bookingItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during the pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0l;
        }
        ManageBookingPresenter viewModel = this.viewModel;
        CharSequence hint;
        SpannableStringBuilder termsText;
        CharSequence message;
        ButtonViewModel confirmation;
        TextInputViewModel confirmationNumber;
        TextInputViewModel lastName;
        // 0x6C ignores the include bits 0x1, 0x2 and 0x10. If only those are set, every local is
        // null and no block below matches.
        if ((dirtyFlags & 0x6CL) != 0) {
            // The four plain getters are read only when the presenter was set or everything was
            // invalidated, never on an observable change.
            if (((dirtyFlags & 0x60l) != 0) && (viewModel != null)) {
                confirmationNumber = viewModel.getConfirmationNumber();
                lastName = viewModel.getLastName();
                termsText = viewModel.getTermsText();
                confirmation = viewModel.getConfirmation();
            } else {
                confirmationNumber = null;
                lastName = null;
                termsText = null;
                confirmation = null;
            }
            if ((dirtyFlags & 0x64l) != 0) {
                ObservableField<CharSequence> hintField;
                if (viewModel != null) {
                    // read viewModel.title
                    hintField = viewModel.getTitle();
                } else {
                    hintField = null;
                }
                // Re-registers local field 2 on the current title observable, or clears it when
                // there is no presenter, so later changes arrive as id 2 and set 0x4.
                updateRegistration(2, hintField);
                if (hintField != null) {
                    // read viewModel.title.get()
                    hint = hintField.get();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            if ((dirtyFlags & 0x68l) != 0) {
                ObservableField<CharSequence> messageField;
                if (viewModel != null) {
                    // read viewModel.redirectMessage
                    messageField = viewModel.getRedirectMessage();
                } else {
                    messageField = null;
                }
                // Local field 3 now tracks the redirect-message observable, so its changes set
                // 0x8.
                updateRegistration(3, messageField);
                if (messageField != null) {
                    // read viewModel.redirectMessage.get()
                    message = messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
        } else {
            message = null;
            confirmationNumber = null;
            hint = null;
            confirmation = null;
            lastName = null;
            termsText = null;
        }

        // For example, setBookingItem sets 0x20, which matches 0x60, 0x64 and 0x68, so all three
        // blocks run. A later redirect-message change sets only 0x8, so only the 0x68 block runs
        // and the inputs keep their models.
        if ((dirtyFlags & 0x60l) != 0) {
            this.confirmButton.setViewModel(confirmation);
            this.firstItem.setViewModel(confirmationNumber);
            this.secondItem.setViewModel(lastName);
            // titleText is the inherited view from slot 4, separate from titleText4 in slot 1.
            BindingAdapters.setSpannableText(this.titleText, termsText);
        }
        if ((dirtyFlags & 0x64) != 0) {
            TextViewBindingAdapter.setText(this.titleText4, hint);
        }
        if ((dirtyFlags & 0x68) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        // Included bindings run on every pass, after their models are set above, so new models
        // take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.secondItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.confirmButton);
    }

    @Override
    public boolean hasPendingBindings() {
         // Pending while this binding or any of the three includes has dirty bits.
         synchronized (this) {
                 if (mDirtyFlags != 0) {
                     return true;
                 }
             }
        if(this.secondItem.hasPendingBindings()) {
            return true;
        }
        if(this.firstItem.hasPendingBindings()) {
            return true;
        }
        if(this.confirmButton.hasPendingBindings()) {
            return true;
        }
         return false;
         }

    private FragmentManageBookingBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Five local fields are observed. Slots 8, 7, 6, 4 and 9 supply, in that order, the
        // confirm button, two input bindings, the terms text view and the scroll view to the
        // superclass.
        super(_bindingComponent, _root, 5, (ConfirmButtonBinding2)_bindings[8], (InputFieldBinding)_bindings[7], (InputFieldBinding)_bindings[6], (AppCompatTextView)_bindings[4], (ScrollView)_bindings[9]);
        // Each include is attached as a child binding of this one.
        this.setContainedBinding(this.confirmButton);
        this.setContainedBinding(this.firstItem);
        this.setContainedBinding(this.secondItem);
        this.titleText.setTag((Object)null);
        this.scrollContainer2 = (RelativeLayout)_bindings[0];
        this.scrollContainer2.setTag((Object)null);
        this.titleText4 = (AppCompatTextView)_bindings[1];
        this.titleText4.setTag((Object)null);
        this.formContainer = (LinearLayout)_bindings[2];
        this.formContainer.setTag((Object)null);
        this.messageText = (AppCompatTextView)_bindings[3];
        this.messageText.setTag((Object)null);
        this.footerContainer = (FrameLayout)_bindings[5];
        this.footerContainer.setTag((Object)null);
        this.setRootTag(_root);
        // Starts fully dirty so the first pass fills every view.
        this.invalidateAll();
    }
}
