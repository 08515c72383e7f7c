/*
 * Builds the view models for the forgotten-password screen: an explanatory message, one email
 * input checked by EmailValidator, and a reset button. The button starts disabled and then follows
 * the email field's valid stream, so it is enabled only while that stream last emitted true. The
 * one subscription is stored in the disposables list inherited from SubscriptionHolder.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.EmailValidator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ForgetPasswordPresenter extends SubscriptionHolder<ForgetPasswordView> {
    private ForgetPasswordView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> emailText;
    private final TextInputViewModel emailField;
    private final ButtonViewModel resetViewMode;

    public final TextInputViewModel getEmailField() {
        return this.emailField;
    }

    public final ObservableField<CharSequence> getEmailText() {
        return this.emailText;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    @Override
    public ForgetPasswordView getView() {
        return this.view;
    }

    public final ButtonViewModel getResetViewMode() {
        return this.resetViewMode;
    }

    public ForgetPasswordPresenter(ForgetPasswordView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.emailText = new ObservableField<>();
        this.emailField = new TextInputViewModel();
        // getView() and getPicker() read the fields assigned just above, so those two assignments
        // must stay before this line.
        this.resetViewMode = new ButtonViewModel(this.getView(), this.getPicker());
        this.emailText.set(this.picker.getString(R.string.forget_password_message));
        this.emailField.getFontRes().set(R.font.whitneybold);
        this.emailField.getLabel().set(this.picker.getString(R.string.forget_password_email).toString());
        this.emailField.getHint().set(this.picker.getString(R.string.forget_password_email_placeholder).toString());
        // The button stays disabled until the valid stream emits true.
        this.resetViewMode.getEnabled().set(false);
        this.resetViewMode.getMessage().set(this.picker.getString(R.string.forget_password_reset_password).toString());
        this.emailField.setValidator(new EmailValidator(this.picker));
        List<Disposable> subscriptions = this.getDisposables();
        // Each value from the email field's validity stream is copied straight into the button's
        // enabled flag; e.g. an emitted false disables the button again.
        Disposable subscription = this.emailField.getValidStream().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean e) {
                getResetViewMode().getEnabled().set(e);
            }
        });
        // Kept in the holder's list so this subscription can be disposed along with the others it
        // holds.
        subscriptions.add(subscription);
    }
}
