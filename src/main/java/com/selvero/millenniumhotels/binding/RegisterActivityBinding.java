/*
 * Binds the registration screen to a RegisterPresenter. The presenter's register button model goes
 * into an included confirm-button binding, and a submit button click is routed back through
 * onItemClick to finish login. Dirty bits record a full refresh, a new presenter and a toolbar
 * change. executeBindings clears them, updates the included binding when needed, and then always
 * flushes that binding's own pending work.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginView2;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.register.RegisterPresenter;
import com.selvero.millenniumhotels.views.InputListenerRelativeLayout;

public class RegisterActivityBinding extends RecyclerLayoutBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 1, the FrameLayout, includes view_confirm_button_kotlin, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[] {"view_confirm_button_kotlin"},
                new int[] {3},
                new int[] {R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no expressions and takes slot 4.
        sViewsWithIds.put(R.id.register_recyclerView, 4);
    }
    private final FrameLayout registerContainer;
    private final View.OnClickListener submitClickListener;
    /**
     * Bits are 0x1 toolbar changed, 0x2 presenter set and 0x4 full refresh; the value stays -1
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public RegisterActivityBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Field id 0 marks the whole included binding as changed; any other id is ignored.
     */
    private boolean onChangeToolbar(ConfirmButtonBinding2 toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((ConfirmButtonBinding2) object, fieldId);
            }
        }
        return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setPresenter((RegisterPresenter) variable);
            handled = true;
        }
        return handled;
    }

    public void setPresenter(RegisterPresenter presenter) {
        this.viewModel = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // The callback id is not checked, so any PositionClickListener on this binding finishes
        // login, and only id 1 is created. Nothing happens when the presenter or its view is null.
        RegisterPresenter vm = viewModel;
        boolean viewModelNotNull = vm != null;
        if (viewModelNotNull) {
            LoginView2 handler = vm.getView();
            boolean handlerNotNull = handler != null;
            if (handlerNotNull) {
                handler.finishLogin();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during binding trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RegisterPresenter presenter = viewModel;
        ButtonViewModel confirmButton = null;
        // Mask 0x6 matches a new presenter or a full refresh; with a null presenter, the included
        // binding receives a null view model.
        if ((dirtyFlags & 0x6L) != 0 && presenter != null) {
            confirmButton = presenter.getRegisterButton();
        }
        // click handlers
        if ((dirtyFlags & 0x4L) != 0) {
            submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setViewModel(confirmButton);
        }
        // Runs on every pass, so the included binding applies its own pending changes even when
        // this binding's flags did not touch it.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding also counts as pending when only the included binding has work.
            if (this.mDirtyFlags != 0) {
                return true; }
        }
        if (toolbar.hasPendingBindings()) {
            return true; }
        return false;
    }


    private RegisterActivityBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // One observable slot, holding the included toolbar binding, whose changes arrive in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1, (InputListenerRelativeLayout) objects[0],
                (Button) objects[2],
                (ConfirmButtonBinding2) objects[3],
                (RecyclerView) objects[4]
        );

        inputLayout.setTag(null);
        registerContainer = (FrameLayout) objects[1];
        registerContainer.setTag(null);
        submitButton.setTag(null);
        // Links the included binding to this one so its changes reach onFieldChange.
        setContainedBinding(toolbar);
        setRootTag(root);

        // Attached to submitButton on a full refresh; id 1 is passed back to onItemClick.
        submitClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
