/*
 * Backs a data-bound password field with observable fields for title, hint, text, error line,
 * reveal icon and visibility. Each text change, and optionally loss of focus, is classified by
 * ErrorType.Companion.fromValidation using a PasswordValidator, and applyStrength turns that
 * category into the error flag and a styled message. observeText must be called to start reacting
 * to typing; it resets the field first and replaces any earlier subscription. The class serves as
 * its own FocusableFieldView, so getView returns the instance itself.
 */
package com.selvero.millenniumhotels.inputfield;

import android.view.View;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.PasswordValidator;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import org.jetbrains.annotations.NotNull;

public final class PasswordViewModel extends SubscriptionHolder<FocusableFieldView> implements FocusableFieldView {
    /**
     * Set by reset so that empty text arriving right after a reset is ignored instead of showing
     * the Empty hint; the first value that gets evaluated clears it.
     */
    private boolean suppressValidation;
    /**
     * Subscription to inputText changes, kept so observeText can dispose it before subscribing
     * again.
     */
    private Disposable textDisposable;

    @NotNull
    private ResourceProvider resourceProvider;

    @NotNull
    private FocusableFieldView self;

    @NotNull
    private final ObservableField<String> titleText;

    @NotNull
    private final ObservableField<String> hintText;

    @NotNull
    private final ObservableField<String> inputText;

    @NotNull
    private final  ObservableBoolean showError;

    @NotNull
    private final ObservableField<CharSequence> errorText;

    @NotNull
    private final ObservableInt minLength;

    @NotNull
    private final ObservableInt revealIcon;

    @NotNull
    private  ObservableBoolean passwordVisible;

    /**
     * When true, losing focus re-validates the current text (see onFocusChange).
     */
    private boolean validateOnFocus;
    /**
     * Controls whether Weak and Strong results produce a strength label; when false the error line
     * is set to an empty string for those two categories.
     */
    private boolean showStrength;
    /**
     * Controls whether the Empty category shows its message or an empty styled string.
     */
    private boolean showEmptyHint;

    /**
     * Built from the resource provider, so it must be created after resourceProvider is assigned
     * in the constructor.
     */
    @NotNull
    private final PasswordValidator strengthChecker;

    /**
     * Last category applied; starts as Empty until the first evaluation.
     */
    @NotNull
    private ErrorType strength;

    public PasswordViewModel(@NotNull ResourceProvider picker) {
        super();
        this.resourceProvider = picker;
        this.self = this;
        this.titleText = new ObservableField<>();
        this.hintText = new ObservableField<>();
        this.inputText = new ObservableField<String>("");
        this.showError = new ObservableBoolean();
        this.errorText = new ObservableField<>();
        this.minLength = new ObservableInt(20);
        this.revealIcon = new ObservableInt(99);
        this.passwordVisible = new ObservableBoolean(false);
        this.validateOnFocus = true;
        this.showStrength = true;
        this.showEmptyHint = true;
        this.strengthChecker = new PasswordValidator(this.getPicker());
        this.strength = ErrorType.Empty;
    }

    /**
     * Runs on every text emission and on blur. Example: after reset, "" returns early and leaves
     * the flag set; typing "a" clears the flag and classifies "a"; deleting back to "" now
     * classifies as Empty because the flag is already cleared.
     */
    private final void evaluateStrength(String it) {
        if (it.length() == 0 && this.suppressValidation) {
            return;
        }
        this.suppressValidation = false;
        // Classification is delegated to ErrorType; this class only renders the resulting
        // category.
        this.applyStrength(ErrorType.Companion.fromValidation(it, this.strengthChecker));
    }

    /**
     * Static bridge used by the subscription lambda in observeText.
     */
    public static final void onTextChanged(PasswordViewModel viewModel, String it) {
        viewModel.evaluateStrength(it);
    }

    public final void reset() {
        // Must be set before inputText is cleared so the resulting empty emission, if one arrives,
        // is skipped by evaluateStrength.
        this.suppressValidation = true;
        this.inputText.set("");
        this.showError.set(false);
        this.errorText.set("");
    }

    @NotNull
    public final ErrorType getStrength() {
        return this.strength;
    }

    @NotNull
    public final ObservableField<String> getInputText() {
        return this.inputText;
    }

    /**
     * Builds the "strength" prefix in the title colour; Weak and Strong append their coloured
     * message to it.
     */
    @NotNull
    public final StyledTextBuilder createStrengthLabel() {
        StyledTextBuilder label = StyledTextBuilder.factory.newBuilder();
        label.appendTyped(
        this.getPicker().
        getString(R.string.validation_password_strength),
                ResourceHelper.getColor(R.color.color_input_title_color_v1),
                13,
                "whitneybook",
                false);
        return label;
    }

    @NotNull
    public final ObservableField<CharSequence> getErrorText() {
        return this.errorText;
    }

    @NotNull
    public final ObservableField<String> getTitleText() {
        return this.titleText;
    }

    @NotNull
    public final ObservableField<String> getHintText() {
        return this.hintText;
    }

    @NotNull
    @Override
    public FocusableFieldView getView() {
        return this.self;
    }

    @NotNull
    public final ObservableBoolean  getShowError() {
        return this.showError;
    }

    @NotNull
    public final ObservableInt getRevealIcon() {
        return this.revealIcon;
    }

    @NotNull
    public final  ObservableBoolean getPasswordVisible() {
        return this.passwordVisible;
    }

    @Override
    public void togglePasswordVisibility() {
        // Swaps the reveal icon value between 99 (hidden) and 100 (visible) with the
        // visibility.
        this.passwordVisible.set(this.passwordVisible.get() ^ true);
        this.revealIcon.set(this.passwordVisible.get() ? 100 : 99);
    }

    /**
     * applyStrength runs first and writes the category's own message; for Illegal the caller's msg
     * then overwrites errorText, so the custom text wins. For other categories msg is ignored.
     */
    public final void showMessage(@NotNull String msg, @NotNull ErrorType type) {
        this.applyStrength(type);
        if (type == ErrorType.Illegal) {
            ObservableField<CharSequence> errorText = this.errorText;
            StyledTextBuilder message = StyledTextBuilder.factory.newBuilder();
            message.appendTyped(
                    msg,
                    ResourceHelper.getColor(R.color.color_error_red),
                    13,
                    "whitneybook",
                    false);
            errorText.set(message.getText());
        }
    }

    /**
     * A null field value is treated as empty text.
     */
    public final void validateCurrentText() {
        String it = this.inputText.get();
        this.evaluateStrength(it != null ? it : "");
    }

    @NotNull
    public final ObservableInt getMinLength() {
        return this.minLength;
    }

    public final void setShowStrength(boolean showStrength) {
        this.showStrength = showStrength;
    }

    /**
     * Stores the category and rebuilds errorText from it; the error flag is raised only for
     * Illegal, while Empty, Weak and Strong still write text into errorText without turning the
     * flag on.
     */
    public final void applyStrength(@NotNull ErrorType value) {
        this.strength = value;
        this.showError.set(value == ErrorType.Illegal);
        ErrorType current = this.strength;
        switch (current) {
            case Illegal: {
                ObservableField<CharSequence> errorText = this.errorText;
                StyledTextBuilder message = StyledTextBuilder.factory.newBuilder();
                message.appendTyped(
                        this.strength.getMessage(this.getPicker()),
                        ResourceHelper.getColor(R.color.color_error_red),
                        13,
                        "whitneybook",
                        false);
                errorText.set(message.getText());
                break;
            }
            case Empty: {
                ObservableField<CharSequence> errorText = this.errorText;
                StyledTextBuilder message = StyledTextBuilder.factory.newBuilder();
                // With the hint turned off, an empty styled string is still appended so errorText
                // always receives styled text.
                CharSequence hint = this.showEmptyHint ? this.strength.getMessage(this.getPicker()) : "";
                message.appendTyped(
                        hint,
                        ResourceHelper.getColor(R.color.color_error_red),
                        13,
                        "whitneybook",
                        false);
                errorText.set(message.getText());
                break;
            }
            case Weak: {
                ObservableField<CharSequence> errorText = this.errorText;
                CharSequence text = "";
                // Weak uses the error red and Strong the common green after the same prefix; both
                // become "" when showStrength is false.
                if (this.showStrength) {
                    StyledTextBuilder label = this.createStrengthLabel();
                    label.appendTyped(this.strength.getMessage(this.getPicker()), ResourceHelper.getColor(R.color.color_error_red), 13, "whitneybook", false);
                    text = label.getText();
                }
                errorText.set(text);
                break;
            }
            case Strong: {
                ObservableField<CharSequence> errorText = this.errorText;
                CharSequence text = "";
                if (this.showStrength) {
                    StyledTextBuilder label = this.createStrengthLabel();
                    label.appendTyped(this.strength.getMessage(this.getPicker()), ResourceHelper.getColor(R.color.color_common_green), 13, "whitneybook", false);
                    text = label.getText();
                }
                errorText.set(text);
                break;
            }
        }
    }

    @Override
    public void onFocusChange(@NotNull View view, boolean hasFocus) {
        // Only blur triggers validation; gaining focus changes nothing.
        if (!hasFocus && this.validateOnFocus) {
            this.validateCurrentText();
        }
    }

    public ResourceProvider getPicker() {
        return this.resourceProvider;
    }

    /**
     * Starting point for live validation; calling it again is allowed because the previous
     * subscription is disposed first.
     */
    public final void observeText() {
        if (this.textDisposable != null) {
            this.textDisposable.dispose();
        }
        // reset comes before subscribing so suppressValidation is already true for whatever empty
        // value the new subscription delivers.
        this.reset();
        this.textDisposable = CommonExtensionsKt.behaviourSubject(this.inputText)
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public final void accept(String it) {
                                PasswordViewModel.onTextChanged(PasswordViewModel.this, it);
                            }
                        }
                );
    }
}
