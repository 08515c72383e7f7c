/*
 * Binds a screen rooted in an InputListenerRelativeLayout that holds two included layouts (a text
 * input and a confirm button), a title, a clickable confirmText view and a logo. A
 * ForgetPasswordView receives clicks through onBackClick, and a ForgetPasswordPresenter supplies
 * the email text and the models for the included layouts. Setters and observer callbacks set bits
 * in dirtyFlags and request a rebind. executeBindings applies those bits and then runs the
 * included bindings in the same pass. The bits are 1 and 4 for the included bindings, 2 email
 * text, 8 handler, 16 presenter and 32 full invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.kotlin.login.activity.ForgetPasswordPresenter;
import com.selvero.millenniumhotels.kotlin.login.activity.ForgetPasswordView;
import com.selvero.millenniumhotels.views.InputListenerRelativeLayout;

public class LoginBinding extends AbstractLoginBinding {

    /**
     * Layout metadata built once: eight views in total, two of them included layouts, plus the
     * logo found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    private LoginBackClickListener clickListener;
    private long dirtyFlags;
    private final InputListenerRelativeLayout container2;
    private final FrameLayout frameLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The view at index 1 contains view_text_input_kotlin, whose binding lands at index 5. The
        // view at index 3 contains view_confirm_button_kotlin, at index 6.
        includes.setIncludes(1, new String[]{"view_text_input_kotlin"}, new int[]{5}, new int[]{R.layout.view_text_input_kotlin});
        includes.setIncludes(3, new String[]{"view_confirm_button_kotlin"}, new int[]{6}, new int[]{R.layout.view_confirm_button_kotlin});
        viewIds = new SparseIntArray();
        // The logo has no binding expressions, so it is located by its id and stored at index 7.
        viewIds.put(R.id.logo, 7);
    }

    public LoginBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, includes, viewIds));
    }

    /**
     * Runs when the included binding registered on slot 0 reports a change; fieldId 0 sets bit 1.
     */
    private boolean onChangeConfirmButton(ConfirmButtonBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextInputState(TextInputBinding block, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Email text observable in slot 1. It sets bit 2, which is in mask 50, so the title text is
     * rewritten on the next pass.
     */
    private boolean onChangeTitleText(ObservableField<CharSequence> observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 2 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.includedLayout.invalidateAll();
        this.confirmButton.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
            case 1:
                return onChangeTitleText((ObservableField) object, fieldId);
            case 2:
                return onChangeTextInputState((TextInputBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (1 == variableId) {
            setBackListener((ForgetPasswordView) variable);
        } else if (3 == variableId) {
            setConfirmListener((ForgetPasswordPresenter) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Bit 8 appears only in mask 40, so the rebind only replaces the click listener on
     * confirmText.
     */
    public void setBackListener(ForgetPasswordView loginHandler) {
        this.mLoginHandler = loginHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 16 falls in both masks 48 and 50, so a new presenter re-reads the email text and hands
     * fresh models to both included layouts.
     */
    public void setConfirmListener(ForgetPasswordPresenter loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so changes arriving during the pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgetPasswordView loginHandler = this.mLoginHandler;
        ForgetPasswordPresenter loginViewModel = this.mLoginViewModel;
        // Mask 40 is bits 8 and 32, so a new handler or a full invalidation rebuilds the listener.
        // A null handler leaves it null, which clears clicks.
        long j = 40 & dirtyFlags;
        LoginBackClickListener loginBackClickListener = null;
        if (j != 0 && loginHandler != null) {
            loginBackClickListener = this.clickListener;
            if (loginBackClickListener == null) {
                loginBackClickListener = new LoginBackClickListener();
                this.clickListener = loginBackClickListener;
            }
            loginBackClickListener = loginBackClickListener.withHandler(loginHandler);
        }
        CharSequence charSequence = null;
        ButtonViewModel viewModel = null;
        TextInputViewModel inputViewModel = null;
        long j2 = 50 & dirtyFlags;
        if (j2 != 0) {
            // The included models are fetched only when mask 48 (bits 16 and 32) matches. A change
            // of the email text alone (bit 2) leaves them null, and the same mask guards where
            // they are applied.
            if ((dirtyFlags & 48) != 0 && loginViewModel != null) {
                inputViewModel = loginViewModel.getEmailField();
                viewModel = loginViewModel.getResetViewMode();
            }
            // Re-registered in slot 1 on every pass that matches mask 50, so later edits to the
            // email text call onChangeTitleText.
            ObservableField<CharSequence> titleText = loginViewModel != null ? loginViewModel.getEmailText() : null;
            updateRegistration(1, titleText);
            if (titleText != null) {
                charSequence = titleText.get();
            }
        }
        if ((dirtyFlags & 48) != 0) {
            this.includedLayout.setViewModel(viewModel);
            this.confirmButton.setViewModel(inputViewModel);
        }
        if (j != 0) {
            this.confirmText.setOnClickListener(loginBackClickListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.titleText, charSequence);
        }
        // Included bindings are flushed after this binding's own updates, so the models set above
        // take effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.confirmButton);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings() || this.confirmButton.hasPendingBindings();
    }

    private LoginBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Three observable slots match the three onFieldChange cases; the objArr indices follow
        // the include and id tables built in the static block.
        super(dataBindingComponent, root, 3, (ConfirmButtonBinding2) objArr[6], (RelativeLayout) objArr[1], (TextInputBinding) objArr[5], (AppCompatButton) objArr[4], (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[7]);
        // -1 marks everything dirty until invalidateAll narrows it to 32.
        this.dirtyFlags = -1L;
        // setContainedBinding links each included binding to this one, so their rebind requests
        // and lifecycle owner come from this binding.
        setContainedBinding(this.confirmButton);
        this.container.setTag(null);
        setContainedBinding(this.includedLayout);
        this.confirmText.setTag(null);
        this.titleText.setTag(null);
        this.container2 = (InputListenerRelativeLayout) objArr[0];
        this.container2.setTag(null);
        this.frameLayout = (FrameLayout) objArr[3];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards clicks to ForgetPasswordView.onBackClick. One instance is kept per binding and
     * retargeted on each pass.
     */
    public static class LoginBackClickListener implements View.OnClickListener {
        private ForgetPasswordView handler;

        /**
         * Returns null for a null handler, so the click listener on the view is removed.
         */
        public LoginBackClickListener withHandler(ForgetPasswordView forgetPasswordView) {
            this.handler = forgetPasswordView;
            if (forgetPasswordView == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onBackClick(view);
        }
    }
}
