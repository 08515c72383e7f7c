/*
 * Builds the view models of the email sign-in screen: email and password inputs with their labels,
 * hints, font and validators, a forgotten-password text, and a sign-in button. The validity
 * streams of both inputs feed Observable.combineLatest with CombineLatestFunction, and each
 * combined result is written into the button's enabled flag. The single Rx subscription is kept in
 * a list the presenter owns.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.textresources.PasswordValidator;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.EmailValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class LoginPresenter implements PresenterOwner<LoginView> {
    private LoginView view;
    private ResourceProvider picker;
    private final ButtonViewModel emailViewMode;
    private final TextInputViewModel emailField;
    private final ObservableField<CharSequence> forgetPasswordText;
    private final TextInputViewModel passwordField;
    /**
     * Holds the Rx subscription made in the constructor; the list is created there before the
     * subscription is added.
     */
    private List<Disposable> subscriptions;

    public final ButtonViewModel getEmailViewMode() {
        return this.emailViewMode;
    }

    public final TextInputViewModel getEmailField() {
        return this.emailField;
    }

    public final ObservableField<CharSequence> getForgetPasswordText() {
        return this.forgetPasswordText;
    }

    public final TextInputViewModel getPasswordField() {
        return this.passwordField;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    @Override
    public LoginView getView() {
        return this.view;
    }

    public LoginPresenter(LoginView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.forgetPasswordText = new ObservableField<>();
        this.emailField = new TextInputViewModel();
        this.passwordField = new TextInputViewModel();
        // getView() and getPicker() read the fields assigned above, so the ButtonViewModel gets
        // the real view and provider only because those assignments come first.
        this.emailViewMode = new ButtonViewModel(this.getView(), this.getPicker());
        this.subscriptions = new ArrayList<>();
        // The sign-in button is enabled only while both fields are valid
        Observable<Boolean> combined = Observable.combineLatest(this.emailField.getValidStream(), this.passwordField.getValidStream(), new CombineLatestFunction<Boolean, Boolean, Boolean>());
        Disposable subscription = combined.subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean e) {
                getEmailViewMode().getEnabled().set(e);
            }
        });
        this.subscriptions.add(subscription);
        this.emailField.getLabel().set(this.getPicker().getString(R.string.email_login_email).toString());
        this.emailField.getHint().set(this.getPicker().getString(R.string.email_login_email_placeholder).toString());
        this.emailField.getFontRes().set(R.font.whitneybold);
        this.passwordField.getLabel().set(this.getPicker().getString(R.string.email_login_password).toString());
        this.passwordField.getHint().set(this.getPicker().getString(R.string.email_login_password_placeholder).toString());
        this.passwordField.getFontRes().set(R.font.whitneybold);
        this.passwordField.getMaxLength().set(20);
        this.forgetPasswordText.set(this.getPicker().getString(R.string.email_login_forget_password));
        this.emailField.setValidator(new EmailValidator(this.getPicker()));
        // Each input gets its own validator; the email one is the same EmailValidator type the
        // forgotten-password screen uses.
        this.passwordField.setValidator(new PasswordValidator(this.getPicker()));
        this.emailViewMode.getMessage().set(this.getPicker().getString(R.string.email_login_sign_in).toString());
        // The button starts disabled; only a true from the combined stream turns it on.
        this.emailViewMode.getEnabled().set(false);
        this.passwordField.getMaxHeight().set(99);
    }
}
