/*
 * Binds a panel layout to an AppUpdateViewModel: a title text, an action text whose visibility
 * follows the view model's upgradeOptional flag, and an included confirm-button layout that
 * receives the view model's alert ButtonViewModel. Changes come from four observed sources (the
 * included button binding and three view-model observables) and from setViewModel or
 * invalidateAll. Each is recorded as a bit in dirtyFlags, and executeBindings later takes and
 * clears those bits to refresh only the affected views. A PositionClickListener built with this
 * binding as its callback handles clicks on the action text, and onItemClick passes a click on to
 * the view model's AppUpdateView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.register.AppUpdateView;
import com.selvero.millenniumhotels.register.AppUpdateViewModel;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class ConfirmPanelBinding extends ContainerBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Describes the one included layout: the root view at binding index 0 hosts
     * view_confirm_button_kotlin, whose binding sits at index 3 of the mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"view_confirm_button_kotlin"}, new int[]{3}, new int[]{R.layout.view_confirm_button_kotlin});
        viewsWithIds = null;
    }
    private final AppCompatTextView titleView;
    private final AppCompatTextView actionView;
    private final View.OnClickListener clickListener;
    /**
     * Bit layout: 1 included button, 2 upgradeOptional observable, 4 message observable, 8 not-now
     * text observable, 16 view model replaced, 32 full refresh; every write to it is made under
     * the lock on this.
     */
    private long dirtyFlags;

    public ConfirmPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 4 tagged views of the layout into an array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private boolean onChangeConfirmButton(ConfirmButtonBinding2 confirmButton, int length) {
        // Only a length of 0 marks the included button dirty; any other value returns false and
        // leaves dirtyFlags alone. Bit 1 is outside the mask 62 in executeBindings, so it updates
        // no view of this binding and only causes a pass whose executeBindingsOn call refreshes
        // the included binding.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }
    /**
     * Handles local field 3, the not-now text observable, whose bit 8 reaches the action view's
     * text.
     */
    private boolean onChangeLabel(ObservableField<CharSequence> observable, int length) {
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }
    /**
     * Handles local field 2, the message observable, whose bit 4 reaches the title view.
     */
    private boolean onChangeHint(ObservableField<CharSequence> observable, int length) {
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }
    /**
     * Handles local field 1, the upgradeOptional observable, whose bit 2 reaches the action view's
     * visibility.
     */
    private boolean onChangeEnabled(ObservableBoolean observable, int length) {
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 is in every mask that executeBindings tests (48, 50,
            // 52, 56 and the listener check), so it alone forces every view to refresh. The
            // included button keeps its own flags, so it is invalidated separately.
            dirtyFlags = 32;
        }
        confirmButton.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int length) {
        // Ids 1 to 3 match the ids passed to updateRegistration in executeBindings, and 0 is the
        // included button binding; unknown ids return false.
        switch (mLocalFieldId) {
            case 0:
                return onChangeConfirmButton((ConfirmButtonBinding2) object, length);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, length);
            case 2:
                return onChangeHint((ObservableField<CharSequence>) object, length);
            case 3:
                return onChangeLabel((ObservableField<CharSequence>) object, length);
            default:
                return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        boolean handled = variableId == 3;
        if (handled) {
            setViewModel((AppUpdateViewModel) variable);
        }
        return handled;
    }
    /**
     * A null view model is accepted: every getter call is then skipped, so the texts get null, the
     * action view is hidden and the included button gets a null view model.
     * notifyPropertyChanged(3) tells observers of this binding that variable 3 changed.
     */
    public void setViewModel(AppUpdateViewModel buttonViewModel) {
        this.viewModel = buttonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int removed, View view) {
        AppUpdateViewModel confirmButtonViewModel = this.viewModel;
        boolean booleanResult = confirmButtonViewModel != null;
        if (booleanResult) {
            AppUpdateView confirmPanelView = confirmButtonViewModel.getView();
            boolean booleanResult1 = confirmPanelView != null;
            if (booleanResult1) {
                confirmPanelView.finishWithUpdateResult();
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean upgradeOptional = false;
        ButtonViewModel alertViewModel = null;
        CharSequence messageText = null;
        int visibility = 0;
        CharSequence notNowText = null;
        ObservableBoolean upgradeOptionalObservable = null;
        ObservableField<CharSequence> notNowTextObservable = null;
        ObservableField<CharSequence> messageTextObservable = null;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppUpdateViewModel confirmButtonViewModel2 = this.viewModel;
        // 62 covers bits 2 through 32, every source read from the view model; bit 1 alone skips
        // all reads.
        long dirtyBits = dirtyFlags & 62;
        if (dirtyBits != 0) {
            // 48 is 16 or 32. The alert view model is not an observable, so it is fetched again
            // only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 48) != 0) {
                if (confirmButtonViewModel2 != null) {
                    alertViewModel = confirmButtonViewModel2.getAlertViewModel();
                }
            }
            // 50 adds bit 2. Example: a change to upgradeOptional alone gives flags 2; 2 & 50 is
            // non-zero, so the flag is read again, while 2 & 52 and 2 & 56 are zero and both texts
            // keep their values.
            long dirtyBits2 = dirtyFlags & 50;
            if (dirtyBits2 != 0) {
                if (confirmButtonViewModel2 != null) {
                    upgradeOptionalObservable = confirmButtonViewModel2.getUpgradeOptional();
                }
                // Re-registering local field 1 moves its listener to the observable of the current
                // view model, or removes it when there is none. Changes on a replaced view model's
                // observable therefore stop reaching this binding.
                updateRegistration(1, upgradeOptionalObservable);
                if (upgradeOptionalObservable != null) {
                    upgradeOptional = upgradeOptionalObservable.get();
                }
                if (dirtyBits2 != 0) {
                    if (upgradeOptional) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }
                // A false or missing flag hides the action view with 8 (View.GONE); true leaves it
                // at 0 (View.VISIBLE).
                if (!upgradeOptional) {
                    visibility = 8;
                }
            }
            if ((dirtyFlags & 52) != 0) {
                if (confirmButtonViewModel2 != null) {
                    messageTextObservable = confirmButtonViewModel2.getMessageObservable();
                }
                updateRegistration(2, messageTextObservable);
                if (messageTextObservable != null) {
                    messageText = messageTextObservable.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                if (confirmButtonViewModel2 != null) {
                    notNowTextObservable = confirmButtonViewModel2.getNotNowText();
                }
                updateRegistration(3, notNowTextObservable);
                if (notNowTextObservable != null) {
                    notNowText = notNowTextObservable.get();
                }
            }
        }
        // Each write uses the same mask as the read of its value, so a view is touched only when
        // that value was recomputed in this pass.
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.titleView, messageText);
        }
        if ((dirtyFlags & 50) != 0) {
            this.actionView.setVisibility(visibility);
        }
        // Bit 32 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full refresh, not on ordinary data changes.
        if ((dirtyFlags & 32) != 0) {
            this.actionView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.actionView, notNowText);
        }
        if ((dirtyFlags & 48) != 0) {
            this.confirmButton.setViewModel(alertViewModel);
        }
        // Runs on every pass, so the included button's own pending work is applied even when none
        // of this binding's bits were set.
        executeBindingsOn(this.confirmButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    private ConfirmPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3 in onFieldChange; bindings[3] is the
        // included button binding and bindings[0] the root container.
        super(bindingComponent, root, 4, (ConfirmButtonBinding2) bindings[3], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.titleView = (AppCompatTextView) bindings[1];
        // Clears the tags by which mapBindings found these views.
        this.titleView.setTag(null);
        this.actionView = (AppCompatTextView) bindings[2];
        this.actionView.setTag(null);
        setContainedBinding(this.confirmButton);
        this.container.setTag(null);
        setRootTag(root);
        // Created once and reused, with this binding as its callback and 1 as its position
        // argument.
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last so every final field is assigned before the first rebind is requested; it
        // replaces the -1 start value with bit 32.
        invalidateAll();
    }
}
