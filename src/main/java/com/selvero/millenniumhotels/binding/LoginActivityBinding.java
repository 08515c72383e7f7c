/*
 * Binds the login layout to a LoginPresenter and a LoginView. The presenter supplies the
 * forgot-password text and the models for the email, password and confirm button sub-layouts, and
 * the handler receives back and forgot-password clicks. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the flags and clears them under the
 * lock, touching only the views whose bits are set. The three included layouts are nested
 * bindings, so invalidation, pending checks and execution are each forwarded to them after this
 * object's own work.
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
import com.selvero.millenniumhotels.kotlin.login.activity.LoginPresenter;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginView;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;

public class LoginActivityBinding extends EmailLoginBinding {

  /**
   * Describes which slots of the bindings array come from included layouts, while sViewsWithIds
   * maps view ids to slots.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  // Bits: 0x1 confirm button, 0x2 text observable, 0x4 email input, 0x8 password input,
  // 0x10 handler, 0x20 view model, 0x40 everything
  private long mDirtyFlags = -1;

  public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root once and returns 9 slots; the casts in the private constructor
    // depend on that slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observables this binding listens to, matching local field ids 0 to 3
    // in onFieldChange.
    super(bindingComponent, root, 4
        , (ConfirmButtonBinding2) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextInputBinding) bindings[5]
        , (AppCompatButton) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[8]
        , (TextInputBinding) bindings[6]);
    // Marks each included binding as contained by this one, so its rebind requests go through this
    // binding.
    this.setContainedBinding(this.confirmButton);
    // Clearing the tags removes the markers used while mapping views, so these views carry no
    // binding tag afterwards.
    this.containerLayout.setTag(null);
    this.rootLayout.setTag(null);
    this.setContainedBinding(this.emailInput);
    this.floatingBack.setTag(null);
    this.forgetPasswordText.setTag(null);
    this.mRoot = (FrameLayout) bindings[3];
    this.mRoot.setTag(null);
    this.setContainedBinding(this.passwordInput);
    // Stores this binding on the root view so it can later be looked up from that view.
    this.setRootTag(root);
    // Starting fully dirty makes the first executeBindings write every view.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone stands for everything. Each mask tested in
      // executeBindings (0x50, 0x62, 0x60) contains 0x40, so every branch runs.
      mDirtyFlags = 0x40L;
    }
    // Nested bindings keep their own flags, so each must be invalidated on its own.
    this.emailInput.invalidateAll();
    this.passwordInput.invalidateAll();
    this.confirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked under the lock first, and the nested bindings are asked
    // only if none are set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.emailInput.hasPendingBindings()) {
      return true;
    }
    if (this.passwordInput.hasPendingBindings()) {
      return true;
    }
    if (this.confirmButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow registration: 0 is the confirm button binding, 1 the forgot-password text
    // observable, and 2 and 3 the email and password bindings. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
      case 1 :
        return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
      case 2 :
        return onChangeEmailInput((TextInputBinding) object, fieldId);
      case 3 :
        return onChangePasswordInput((TextInputBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeConfirmButton(ConfirmButtonBinding2 confirmButton, int fieldId) {
    // Field id 0 means the whole object changed. Other property ids return false, so no rebind is
    // scheduled for them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeEmailInput(TextInputBinding emailInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangePasswordInput(TextInputBinding passwordInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeTitleText(ObservableField<CharSequence> titleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the handler and 3 the view model. Any other id returns false so the caller
    // knows it was not consumed.
    if (1 == variableId) {
      setHandler((LoginView) variable);
    }
    else if (3 == variableId) {
      setViewModel((LoginPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(LoginView handler) {
    // The field is assigned before the 0x10 bit is set, so the pass that bit triggers reads the
    // new handler.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // notifyPropertyChanged lets anything observing this binding see the handler change, and
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setViewModel(LoginPresenter viewModel) {
    // Same pattern as setHandler, using bit 0x20 and property id 3.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change arriving during execution
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence titleTextGet = null;
    ObservableField<CharSequence> titleText = null;
    LoginView handler = mHandler;
    LoginPresenter viewModel = mViewModel;
    View.OnClickListener backHandlerKotlinImplBackImplement = null;
    View.OnClickListener forgetPasswordHandlerKotlinImplForgetPasswordImplement = null;
    ButtonViewModel emailViewModeEmailViewMode = null;
    TextInputViewModel emailViewModelEmailField = null;
    TextInputViewModel emailViewModelPasswordField = null;

    // 0x50 is the handler bit (0x10) or everything (0x40). With a null handler both listeners stay
    // null and are cleared from the views below.
    if ((dirtyFlags & 0x50L) != 0) {
      if (handler != null) {
        // Each listener object is created once and then reused, and setValue rebinds it to the
        // current handler.
        backHandlerKotlinImplBackImplement = (((mHandlerBackImplementAndroidViewViewOnClickListener == null) ? (mHandlerBackImplementAndroidViewViewOnClickListener = new LoginActivityBinding.BackHandlerKotlinImplBackImplement()) : mHandlerBackImplementAndroidViewViewOnClickListener).setValue(handler));
        forgetPasswordHandlerKotlinImplForgetPasswordImplement = (((mHandlerForgetPasswordImplementAndroidViewViewOnClickListener == null) ? (mHandlerForgetPasswordImplementAndroidViewViewOnClickListener = new LoginActivityBinding.ForgetPasswordHandlerKotlinImplForgetPasswordImplement()) : mHandlerForgetPasswordImplementAndroidViewViewOnClickListener).setValue(handler));
      }
    }
    // 0x62 combines text change (0x2), model change (0x20) and everything (0x40). For example,
    // after only setViewModel the flags are 0x20, so this branch and 0x60 run but 0x50 does not,
    // and the click listeners stay as they were.
    if ((dirtyFlags & 0x62L) != 0) {
        if (viewModel != null) {
          titleText = viewModel.getForgetPasswordText();
        }
        // Registration runs even when the text field is null, so an earlier model's observable
        // stops being watched.
        updateRegistration(1, titleText);

        if (titleText != null) {
          titleTextGet = titleText.get();
        }
    }
    // The three sub-layout models are read only when the presenter or everything changed. A null
    // presenter passes null to each nested binding.
    if ((dirtyFlags & 0x60L) != 0) {
        if (viewModel != null) {
          emailViewModeEmailViewMode = viewModel.getEmailViewMode();
          emailViewModelEmailField = viewModel.getEmailField();
          emailViewModelPasswordField = viewModel.getPasswordField();
        }
    }
      if ((dirtyFlags & 0x60L) != 0) {
          this.confirmButton.setViewModel(emailViewModeEmailViewMode);
          this.emailInput.setViewModel(emailViewModelEmailField);
          this.passwordInput.setViewModel(emailViewModelPasswordField);
      }
      if ((dirtyFlags & 0x50L) != 0) {
          this.floatingBack.setOnClickListener(backHandlerKotlinImplBackImplement);
          this.forgetPasswordText.setOnClickListener(forgetPasswordHandlerKotlinImplForgetPasswordImplement);
      }
      if ((dirtyFlags & 0x62L) != 0) {
          TextViewBindingAdapter.setText(this.forgetPasswordText, titleTextGet);
      }
      // Nested bindings execute last, so they see the view models just assigned to them.
      ViewDataBinding.executeBindingsOn(this.emailInput);
      ViewDataBinding.executeBindingsOn(passwordInput);
      ViewDataBinding.executeBindingsOn(confirmButton);
  }

  /**
   * Wraps a LoginView so one listener instance survives handler changes. executeBindings calls
   * setValue only with a non-null handler, so onClick always has a target when attached.
   */
  public static class ForgetPasswordHandlerKotlinImplForgetPasswordImplement implements View.OnClickListener{
    private LoginView value;
    public ForgetPasswordHandlerKotlinImplForgetPasswordImplement setValue(LoginView value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onForgetPasswordClick(arg0);
    }
  }
  /**
   * Same wrapper as above, forwarding to onBackClick instead.
   */
  public static class BackHandlerKotlinImplBackImplement implements View.OnClickListener{
    private LoginView value;
    public BackHandlerKotlinImplBackImplement setValue(LoginView value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onBackClick(arg0);
    }
  }
  private LoginActivityBinding.BackHandlerKotlinImplBackImplement mHandlerBackImplementAndroidViewViewOnClickListener;
  private LoginActivityBinding.ForgetPasswordHandlerKotlinImplForgetPasswordImplement mHandlerForgetPasswordImplementAndroidViewViewOnClickListener;
  private final FrameLayout mRoot;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The layout at slot 1 includes two text input layouts into slots 5 and 6, and the layout at
    // slot 3 includes the confirm button layout into slot 7, matching the constructor casts.
    sIncludes.setIncludes(1, 
            new String[] {"view_text_input_kotlin","view_text_input_kotlin"},
            new int[] {5,6},
            new int[] {R.layout.view_text_input_kotlin, R.layout.view_text_input_kotlin});
    sIncludes.setIncludes(3, 
            new String[] {"view_confirm_button_kotlin"},
            new int[] {7},
            new int[] {R.layout.view_confirm_button_kotlin});
    sViewsWithIds = new SparseIntArray();
    // The logo is found by id rather than by tag and lands in slot 8.
    sViewsWithIds.put(R.id.logo, 8);
  }
}
