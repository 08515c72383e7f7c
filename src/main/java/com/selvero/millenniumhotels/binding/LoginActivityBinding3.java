/*
 * Binds the login screen's views to a WelcomeView handler and a LoginViewModel, keeping one bit
 * per input in mDirtyFlags so each rebind touches only the views whose sources changed. Setters
 * and observable-change callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits, reads six observable labels and flags from the view model, re-registers them in
 * slots 0 to 5, and pushes text, visibility, click listeners and the logo image onto the views.
 * Clicks on two views come back through onItemClick to the view model's own WelcomeView, while
 * four other views get small listener objects that call the handler directly.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginViewModel;
import com.selvero.millenniumhotels.kotlin.login.activity.WelcomeView;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class LoginActivityBinding3 extends LoginActivityBinding2 implements PositionClickListener.PositionClickCallback {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that have ids but no binding expressions to their slots in the 15-entry
     * bindings array; the private constructor reads slots 12, 13 and 14 from it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.facebook_group, 13);
        sViewsWithIds.put(R.id.facebook_icon, 14);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ImageView logoImage;
    private final TextView titleText7;
    /**
     * Route clicks to onItemClick with ids 1 and 2; they are built once in the constructor and
     * attached only on a full refresh, because they never change.
     */
    private final View.OnClickListener mCallbackOne;
    private final View.OnClickListener mCallbackTwo;
    /**
     * Pending work as bits: 0x1 Google label, 0x2 guest label, 0x4 Facebook label, 0x8 text color
     * flag, 0x10 email label, 0x20 create-account label, 0x40 handler, 0x80 view model, 0x100 full
     * refresh. The constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBinding3(DataBindingComponent component, View view) {
        // Locates 15 views under the root, using sViewsWithIds for the id-only ones, and hands the
        // array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method marks its own bit only when the observable reports field id 0, meaning
     * its whole value changed; any other field id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onChangeEmailLabel(ObservableField<CharSequence> state, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCreateAccountLabel(ObservableField<CharSequence> state, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFacebookLabel(ObservableField<CharSequence> state, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGoogleLabel(ObservableField<CharSequence> state, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuestLabel(ObservableField<CharSequence> state, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableBoolean state, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 alone is enough: every mask tested in
            // executeBindings includes 0x100.
            this.mDirtyFlags = 0x100;
        }
        requestRebind();
    }

    // dirty checking
    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 Google, 1
        // guest, 2 Facebook, 3 text color, 4 email, 5 create account. Each cast matches the type
        // registered in that slot.
        switch (localFieldId) {
            case 0: {
                return onChangeGoogleLabel((ObservableField<CharSequence>) o,
                        fieldId);
            }
            case 1: {
                return onChangeGuestLabel((ObservableField<CharSequence>) o,
                        fieldId);
            }
            case 2: {
                return onChangeFacebookLabel((ObservableField<CharSequence>) o,
                        fieldId);
            }
            case 3: {
                return onChangeTextColor((ObservableBoolean) o,
                        fieldId);
            }
            case 4: {
                return onChangeEmailLabel((ObservableField<CharSequence>) o,
                        fieldId);
            }
            case 5: {
                return onChangeCreateAccountLabel((ObservableField<CharSequence>) o,
                        fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the handler and id 3 is the view model; any other id is left unhandled
        // and returns false.
        boolean handled = false;
        if (1 == variableId) {
            setLoginHandler((WelcomeView) variable);
            handled = true;
        } else if (3 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
            handled = true;
        }
        return handled;
    }

    public void setLoginHandler(WelcomeView loginHandler) {
        // The handler is stored in the inherited viewModel field, which executeBindings reads as
        // the WelcomeView for the four direct click listeners.
        this.viewModel = loginHandler;
        // Bit 0x40 appears only in the 0x140 masks, so a new handler reruns just the
        // click-listener steps.
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLoginViewModel(LoginViewModel loginViewModel) {
        this.stateViewModel = loginViewModel;
        // Bit 0x80 is in every view-model mask (0x180 through 0x1bf), so all labels, the
        // visibility flag and the logo are reread and re-registered.
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // Callback 1 comes from emailUnderline and callback 2 from loginButton. Each goes through
        // the view model's getView rather than the stored handler, and does nothing when either is
        // null.
        switch (callbackId) {
            case 1: {
                LoginViewModel loginStateViewModel = stateViewModel;
                boolean viewModelNotNull = loginStateViewModel != null;
                if (viewModelNotNull) {
                    WelcomeView loginHandler = loginStateViewModel.getView();
                    boolean loginHandlerNotNull = loginHandler != null;
                    if (loginHandlerNotNull) {
                        loginHandler.showLoginOptions();
                    }
                }
                break;
            }
            case 2: {
                LoginViewModel loginStateViewModel = stateViewModel;
                boolean viewModelNotNull = loginStateViewModel != null;
                if (viewModelNotNull) {
                    WelcomeView loginHandler = loginStateViewModel.getView();
                    boolean loginHandlerNotNull = loginHandler != null;
                    if (loginHandlerNotNull) {
                        loginHandler.showSignUp();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent handler and view model for the whole pass, even if a
        // setter runs meanwhile.
        WelcomeView loginHandler = viewModel;
        LoginViewModel loginStateViewModel = stateViewModel;

        CharSequence googleLabelStateText = null;
        CharSequence guestLabelStateText = null;
        CharSequence facebookLabelStateText = null;
        boolean textColorFlag;
        // GONE is kept when the text color flag is false or its observable is missing.
        int textVisibility = View.GONE;

        CharSequence emailLabelStateText = null;
        CharSequence createAccountLabelStateText = null;
        String logoUrl = null;
        int backgroundRes = 0;

        View.OnClickListener signUpClickListener = null;
        View.OnClickListener emailLoginClickListener = null;
        View.OnClickListener googleLoginClickListener = null;
        View.OnClickListener bookAsGuestClickListener = null;
        // click handlers
        if ((dirtyFlags & 0x140) != 0 && loginHandler != null) {

            // Each listener object is created once and reused; every later pass only swaps the
            // handler it calls.
            if (bookAsGuestListener == null) {
                bookAsGuestListener = new BookAsGuestListener();
            }
            bookAsGuestClickListener = bookAsGuestListener.setHandler(loginHandler);

            if (createAccountListener == null) {
                createAccountListener = new CreateAccountListener();
            }
            signUpClickListener = createAccountListener.setHandler(loginHandler);

            if (googlePlusListener == null) {
                googlePlusListener = new GooglePlusListener();
            }
            googleLoginClickListener = googlePlusListener.setHandler(loginHandler);

            if (emailLogin == null) {
                emailLogin = new EmailLoginListener();
            }
            emailLoginClickListener = emailLogin.setHandler(loginHandler);
        }

        // 0x1bf covers the full refresh, the view model and the six observable bits but not the
        // handler bit, so changing only the handler skips this block.
        if ((dirtyFlags & 0x1bf) != 0) {
            // With no view model the logo URL stays null and the resource id stays 0.
            if ((dirtyFlags & 0x180) != 0 && loginStateViewModel != null) {
                logoUrl = loginStateViewModel.getEmptyText();
                backgroundRes = loginStateViewModel.getBackgroundRes();
            }
            // Example for each label block: mask 0x181 runs on a full refresh, a new view model,
            // or a change to the Google label observable. updateRegistration runs even with null,
            // so slot 0 follows the current observable, and a later change to it reaches
            // onChangeGoogleLabel.
            if ((dirtyFlags & 0x181) != 0) {
                ObservableField<CharSequence> googleLabelState = null;
                if (loginStateViewModel != null) {
                    googleLabelState = loginStateViewModel.getGoogleLabel();
                }
                updateRegistration(0, googleLabelState);

                if (googleLabelState != null) {
                    googleLabelStateText = googleLabelState.get();
                }
            }
            if ((dirtyFlags & 0x182) != 0) {
                ObservableField<CharSequence> guestLabelState = null;
                if (loginStateViewModel != null) {
                    guestLabelState = loginStateViewModel.getGuestLabel();
                }
                updateRegistration(1, guestLabelState);

                if (guestLabelState != null) {
                    guestLabelStateText = guestLabelState.get();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {
                ObservableField<CharSequence> facebookLabelState = null;
                if (loginStateViewModel != null) {
                    facebookLabelState = loginStateViewModel.getFacebookLabel();
                }
                updateRegistration(2, facebookLabelState);

                if (facebookLabelState != null) {
                    facebookLabelStateText = facebookLabelState.get();
                }
            }
            if ((dirtyFlags & 0x188) != 0) {
                ObservableBoolean textColor = null;
                if (loginStateViewModel != null) {
                    textColor = loginStateViewModel.getTextColor();
                }
                updateRegistration(3, textColor);

                // A missing observable counts as false.
                textColorFlag = textColor != null ? textColor.get() : false;

                if ((dirtyFlags & 0x188) != 0) {
                    if (textColorFlag) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }

                // True shows loginButton; false removes it from layout.
                textVisibility = textColorFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190) != 0) {
                ObservableField<CharSequence> emailLabelState = null;
                if (loginStateViewModel != null) {
                    emailLabelState = loginStateViewModel.getEmailLabel();
                }
                updateRegistration(4, emailLabelState);

                if (emailLabelState != null) {
                    emailLabelStateText = emailLabelState.get();
                }
            }
            if ((dirtyFlags & 0x1a0) != 0) {
                ObservableField<CharSequence> createAccountState = null;
                if (loginStateViewModel != null) {
                    createAccountState = loginStateViewModel.getCreateAccountLabel();
                }
                updateRegistration(5, createAccountState);

                if (createAccountState != null) {
                    createAccountLabelStateText = createAccountState.get();
                }
            }
        }
        // clicks
        if ((dirtyFlags & 0x140) != 0) {
            // These masks mirror the read blocks above, so each view is written only when its
            // source was read in this pass; otherwise the null and default values would overwrite
            // current content.
            progressView.setOnClickListener(signUpClickListener);
            divider.setOnClickListener(emailLoginClickListener);
            passwordUnderline.setOnClickListener(googleLoginClickListener);
            titleText7.setOnClickListener(bookAsGuestClickListener);
        }

        if ((dirtyFlags & 0x100) != 0) {
            // Set only on a full refresh, because these callbacks are fixed for the binding's
            // lifetime.
            emailUnderline.setOnClickListener(mCallbackOne);
            loginButton.setOnClickListener(mCallbackTwo);
        }

        if ((dirtyFlags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(titleText, createAccountLabelStateText);
        }
        if ((dirtyFlags & 0x190) != 0) {
            TextViewBindingAdapter.setText(subtitleText, emailLabelStateText);
        }
        if ((dirtyFlags & 0x188) != 0) {
            loginButton.setVisibility(textVisibility);
        }

        if ((dirtyFlags & 0x184) != 0) {
            TextViewBindingAdapter.setText(errorText, facebookLabelStateText);
        }
        if ((dirtyFlags & 0x181) != 0) {
            TextViewBindingAdapter.setText(forgotText, googleLabelStateText);
        }

        if ((dirtyFlags & 0x182) != 0) {
            TextViewBindingAdapter.setText(titleText7, guestLabelStateText);
        }

        if ((dirtyFlags & 0x180) != 0) {
            // Loads the image from the view model's getEmptyText value or its background resource,
            // only on a new view model or a full refresh.
            BindingAdapters.loadImageUrlOrResource(logoImage, logoUrl, backgroundRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags, including right after construction.
            return mDirtyFlags != 0;
        }
    }

    private LoginActivityBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // 6 is the number of observable slots used with updateRegistration. Indices follow the
        // mapBindings array, and slots 12 to 14 come from sViewsWithIds.
        super(component, view, 6, (View) bindings[8], (AppCompatTextView) bindings[9], (View) bindings[6],
                (AppCompatTextView) bindings[7], (Group) bindings[13], (AppCompatImageView) bindings[14],
                (View) bindings[2], (AppCompatTextView) bindings[3], (View) bindings[4],
                (AppCompatTextView) bindings[5], (AppCompatButton) bindings[11], (ImageView) bindings[12]);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        progressView.setTag(null);
        titleText.setTag(null);
        divider.setTag(null);
        subtitleText.setTag(null);
        emailUnderline.setTag(null);
        errorText.setTag(null);
        passwordUnderline.setTag(null);
        forgotText.setTag(null);
        loginButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        logoImage = (ImageView) bindings[1];
        logoImage.setTag(null);
        titleText7 = (TextView) bindings[10];
        titleText7.setTag(null);
        // Tags the root view with this binding so it can be found from the view.
        setRootTag(view);
        mCallbackOne = new PositionClickListener(this, 1);
        mCallbackTwo = new PositionClickListener(this, 2);
        // Marks everything for the first executeBindings pass.
        invalidateAll();
    }

    // listeners
    private BookAsGuestListener bookAsGuestListener;
    private CreateAccountListener createAccountListener;
    private GooglePlusListener googlePlusListener;
    private EmailLoginListener emailLogin;

    /**
     * Each listener class forwards its click to one WelcomeView method. setHandler returns null
     * for a null handler, so the view gets no listener rather than one that calls a null handler.
     */
    public static class BookAsGuestListener implements View.OnClickListener {
        private WelcomeView handler;

        public BookAsGuestListener setHandler(WelcomeView value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            handler.onClickBookAsGuest(arg0);
        }
    }

    public static class CreateAccountListener implements View.OnClickListener {
        private WelcomeView handler;

        public CreateAccountListener setHandler(WelcomeView value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            handler.onClickCreateAccount(arg0);
        }
    }

    public static class GooglePlusListener implements View.OnClickListener {
        private WelcomeView value;

        public GooglePlusListener setHandler(WelcomeView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickGooglePlus(arg0);
        }
    }

    public static class EmailLoginListener implements View.OnClickListener {
        private WelcomeView value;

        /**
         * Returning this lets executeBindings pass the result straight to setOnClickListener.
         */
        public EmailLoginListener setHandler(WelcomeView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickEmailLogin(arg0);
        }
    }
}
