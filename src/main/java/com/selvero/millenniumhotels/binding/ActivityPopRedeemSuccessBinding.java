/*
 * Binds a redemption-success popup layout to a RedeemSuccessPresenter. The presenter's title,
 * message and icon observables fill two text views and the inherited image view, and its
 * view-voucher button model goes to an included confirm-button binding. setDataItem, invalidateAll
 * and the field callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits
 * under the same lock, then updates only the views whose masks match. The observables are
 * registered inside executeBindings, so a field is watched only after a pass has read it from the
 * current presenter.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.rewards.RedeemSuccessPresenter;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class ActivityPopRedeemSuccessBinding extends ToolbarBaseBinding{
    /**
     * The included-layout table: view 0 includes view_confirm_button_kotlin, and that binding
     * lands in slot 4 of the five-slot array filled by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final AppCompatTextView titleText;
    private final AppCompatTextView messageText;
    private final LinearLayout container;
    // data
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {4}, new int[] {R.layout.view_confirm_button_kotlin});
        // Null means no view is mapped by its id.
        sViewsWithIds = null;
    }

    public ActivityPopRedeemSuccessBinding(final DataBindingComponent _bindingComponent, final View _root) {
        // Maps the five view slots from the inflated root, then hands them to the private
        // constructor, which unpacks them.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int _localFieldId, final Object object, final int fieldId) {
        // Routes change callbacks by local field id, and each handler only sets a dirty bit. Id 0,
        // cast to the confirm-button binding, sets 0x1. Id 1 is the message field registered in
        // executeBindings and sets 0x2. Id 2 is the icon-name field and sets 0x4. Id 3 is the
        // title field and sets 0x8.
        switch (_localFieldId) {
            case 0 :
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onButtonTextChanged((ObservableField<CharSequence>) object, fieldId);
            // Unknown ids report no change, so no rebind is requested.
            default:
                return false;
        }
    }

    private boolean onChangeConfirmButton(final ConfirmButtonBinding2 confirmButton, int changeId) {
             // Only change id 0 marks the binding dirty; any other property id returns false and
             // triggers nothing.
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // No mask in executeBindings tests 0x1, so this change only reaches the
                       // unconditional executeBindingsOn of the included button.
                       mDirtyFlags |= 0x1l;              }
             return true;
         }
    private boolean onTitleChanged(final ObservableField<CharSequence> title, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // Bit 0x2 selects the message branch (mask 0x32) in executeBindings.
                       mDirtyFlags |= 0x2l;              }
             return true;
         }
    private boolean onMessageChanged(final ObservableField<String> message, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // Bit 0x4 selects the icon branch (mask 0x34).
                       mDirtyFlags |= 0x4l;              }
             return true;
         }
    private boolean onButtonTextChanged(final ObservableField<CharSequence> buttonText, int changeId) {
             if (changeId != 0) {
                 return false;
             }
             synchronized (this) {
                       // Bit 0x8 selects the title branch (mask 0x38).
                       mDirtyFlags |= 0x8l;              }
             return true;
         }

    @Override
    public void invalidateAll() {
         synchronized (this) {
                   // Assigns rather than ORs. 0x20 is in every mask that executeBindings checks,
                   // so the next pass refreshes every view.
                   mDirtyFlags = 0x20l;              }
         // The included button keeps its own flags and must be invalidated separately.
         confirmButton.invalidateAll();
         requestRebind();
     }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; any other id returns false so the caller knows
        // it was not set here.
        if (3 ==  variableId) {
            setDataItem((RedeemSuccessPresenter) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setDataItem(final RedeemSuccessPresenter _dataItem) {
        // Stores the presenter in the inherited viewModel field. Bit 0x10 is in every
        // executeBindings mask, so every field is re-read and re-registered against the new
        // presenter.
        this.viewModel = _dataItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by callbacks during this pass survive for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0l;
        }
        final RedeemSuccessPresenter dataItem = this.viewModel;
        CharSequence title = null;
        String iconName;
        CharSequence message;
        ButtonViewModel viewModel;
        int iconRes;
        // 0x3E covers every bit except 0x1. If only the confirm button changed, the else branch
        // nulls every local and no view of this layout is touched.
        if ((dirtyFlags & 0x3EL) != 0) {
            // The button model is read only when the presenter was set or everything was
            // invalidated (0x30), never on an observable change.
            viewModel = ((dirtyFlags & 0x30l) != 0) && (dataItem != null) ? dataItem.getViewVoucherButton() : null;
            if ((dirtyFlags & 0x32l) != 0) {
                ObservableField<CharSequence> messageField;
                if (dataItem != null) {
                    // read dataItem.message
                    messageField = dataItem.getMessage();
                } else {
                    messageField = null;
                }
                // Re-registers local field 1 on the current message observable, or clears it when
                // there is none, so later changes arrive as id 1 and set 0x2.
                updateRegistration(1, messageField);
                if (messageField != null) {
                    // read dataItem.message.get()
                    message = messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x34l) != 0) {
                ObservableField<String> icon;
                if (dataItem != null) {
                    // read dataItem.iconName
                    icon = dataItem.getIconName();
                    // iconRes comes from a plain getter and is re-read only with the icon branch;
                    // with no presenter it falls back to 0.
                    iconRes = dataItem.getIconRes();
                } else {
                    icon = null;
                    iconRes = 0;
                }
                // Local field 2 now tracks this icon-name observable, so its changes set 0x4.
                updateRegistration(2, icon);
                // read dataItem.iconName.get()
                iconName = icon != null ? icon.get() : null;
            } else {
                iconName = null;
                iconRes = 0;
            }
            if ((dirtyFlags & 0x38l) != 0) {
                ObservableField<CharSequence> titleField;
                if (dataItem != null) {
                    // read dataItem.title
                    titleField = dataItem.getTitle();
                } else {
                    titleField = null;
                }
                // Local field 3 now tracks this title observable, so its changes set 0x8.
                updateRegistration(3, titleField);
                if (titleField != null) {
                    // read dataItem.title.get()
                    title = titleField.get();
                }
            }
        } else {
            title = null;
            message = null;
            iconName = null;
            viewModel = null;
            iconRes = 0;
        }

        // For example, a title change sets 0x8. Both 0x8 & 0x34 and 0x8 & 0x32 are 0, so only the
        // 0x38 block runs and the icon and message keep their values.
        if ((dirtyFlags & 0x34l) != 0) {
            BindingAdapters.loadImageUrlOrResource(this.closeIcon, iconName, iconRes);
        }
        if ((dirtyFlags & 0x38) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x32) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
        if ((dirtyFlags & 0x30l) != 0) {
            this.confirmButton.setViewModel(viewModel);
        }
        // Runs unconditionally so the included button applies its own pending changes in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.confirmButton);
    }

    @Override
    public boolean hasPendingBindings() {
         // Pending while this binding or the included button still has dirty bits.
         synchronized (this) {
                 if (mDirtyFlags != 0) {
                     return true;
                 }
             }
        if(this.confirmButton.hasPendingBindings()) {
            return true;
        }
         return false;
         }

    private ActivityPopRedeemSuccessBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Four local fields are observed. Slot 2, the image view, and slot 4, the included button
        // binding, are handed to the superclass.
        super(_bindingComponent, _root, 4, (AppCompatImageView)_bindings[2], (ConfirmButtonBinding2)_bindings[4]);
        this.closeIcon.setTag((Object)null);
        this.container = (LinearLayout)_bindings[0];
        this.container.setTag((Object)null);
        this.titleText = (AppCompatTextView)_bindings[1];
        this.titleText.setTag((Object)null);
        this.messageText = (AppCompatTextView)_bindings[3];
        this.messageText.setTag((Object)null);
        // Registers the button as a child binding of this one.
        setContainedBinding(this.confirmButton);
        setRootTag(_root);
        // Starts fully dirty so the first executeBindings fills every view.
        this.invalidateAll();
    }
}
