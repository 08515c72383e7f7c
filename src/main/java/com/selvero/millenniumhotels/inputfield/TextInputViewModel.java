/*
 * Backs a data-bound text field: observable fields hold label, text, hint, helper text, error
 * message, icon, clear button, colours and input limits. A property callback on inputText runs on
 * every edit: it fills helperText (parsed through the formatter if any), formats the value,
 * reports whether it differs from currentText on changedStream, refreshes the clear button and
 * tint, then validates either through a DebouncedValidator, whose results come back through
 * onNext, or synchronously through a Validator. applyResult is the single entry point for results:
 * it updates the error flag, message and icon and pushes the outcome to validStream. The instance
 * is also the field's InputFilter, its focus listener and its own MVP view.
 */
package com.selvero.millenniumhotels.inputfield;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.StringResourceManager;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DebouncedValidator;
import com.selvero.millenniumhotels.utils.StringPropertyCallback;
import com.selvero.millenniumhotels.utils.ValidationResult;
import com.selvero.millenniumhotels.utils.Validator;

import java.util.Objects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Модель представления поля ввода с форматированием и валидацией.
 * */

public final class TextInputViewModel implements  PresenterOwner<InputFieldView>, InputFieldView, Observer<ValidationResult>, InputFilter
{
    /**
     * Reference value for changedStream; set by callers through setCurrentText and never changed
     * by the callback.
     */
    private String  currentText;
    private Validator validator;
    private TextTransformer formatter;
    private boolean  valid;
    private boolean  allowFocusTint;
    /**
     * When present, validation is asynchronous: input is forwarded here and results arrive through
     * onNext or validationObserver.
     */
    private DebouncedValidator  validationTarget;
    private boolean  tintWhenEmpty;
    private boolean  hideIconWhenValid;
    private boolean  showClearOnText;
    private boolean  validateOnBlur;
    private ClearHandler  clearAction;
    /**
     * Optional alternative subscriber for debounced results; when null the model subscribes
     * itself.
     */
    private Observer<ValidationResult>  validationObserver;

    private final ObservableField<String>  label;
    private final ObservableField<String>  inputText;
    private final ObservableField<String>  hint;
    private final ObservableField<String>  validationMessage;

    private final ObservableBoolean  errorVisible;
    private final ObservableBoolean  iconVisible;
    private final ObservableBoolean  clearVisible;
   private final ObservableField<String>  removeLabel;
    private final ObservableBoolean  editable;
    private final ObservableField<Integer>  iconRes;
    private final ObservableField<String>  helperText;
    private final ObservableField<InputFilter> filters;
    private final ObservableInt fontRes;
    private final ObservableInt maxLength;
    private final ObservableInt maxHeight;
    private ObservableInt textColor;
    // 0 keeps the view's own input type (see BindingAdapters.setInputTypeFromCode)
    private final ObservableInt inputType = new ObservableInt();


    private int normalColor;
    private int emptyColor;
    private int focusedColor;

    /**
     * Emits true while the formatted text differs from currentText. Example: with currentText
     * "abc", typing "abcd" emits true, and deleting back to "abc" emits false.
     */
    private BehaviorSubject<Boolean> changedStream;
    /**
     * Emits each result's valid flag from applyResult and false from clearValidation.
     */
    private BehaviorSubject<Boolean> validStream;

    /**
     * When true, a result for empty text clears the validation state instead of showing an error.
     */
    private boolean resetOnEmpty;
    /**
     * When false, invalid results still update valid and the message but the error flag stays off.
     */
    private boolean errorOnInvalid;
    private boolean hideIconWhenInvalid;
    private InputFieldView  view;

    public TextInputViewModel()
    {
        super();
        new StringResourceManager();
        this.currentText = "";
        this.label = new ObservableField<String>();
        this.inputText = new ObservableField<String>("");
        this.hint = new ObservableField<String>();
        this.validationMessage = new ObservableField<String>();
        this.errorVisible = new ObservableBoolean();
        this.iconVisible = new ObservableBoolean();
        this.clearVisible = new ObservableBoolean();
        this.removeLabel = new ObservableField<String>(ResourceHelper.getString(R.string.REMOVE));
        this.editable = new ObservableBoolean();
        this.iconRes = new ObservableField<Integer>();
        this.helperText = new ObservableField<String>();
        this.filters = new ObservableField<InputFilter>();
        this.fontRes = new ObservableInt(R.font.whitneymedium);
        this.maxLength = new ObservableInt(254);
        this.maxHeight = new ObservableInt(100);
        this.textColor = new ObservableInt(ResourceHelper.getColor(
                R.color.color_common_black));
        this.normalColor = ResourceHelper.getColor(R.color.color_common_black);
        this.emptyColor = ResourceHelper.getColor(R.color.color_common_white);
        this.focusedColor = ResourceHelper.getColor(R.color.color_common_black);
        changedStream = BehaviorSubject.createDefault(Boolean.FALSE);
        validStream = BehaviorSubject.createDefault(Boolean.FALSE);
        this.resetOnEmpty = true;
        this.errorOnInvalid = true;
        this.hideIconWhenInvalid = true;
        view = this;

        // The model filters its own input; see filter below.
        filters.set(this);
        iconVisible.set(true);
        editable.set(true);
        StringPropertyCallback callback = new StringPropertyCallback() {
            @Override
            public void onStringChanged(@NotNull String value) {
                // helperText receives the value, or the formatter's parse of it when a formatter
                // is set.
                if (formatter == null)
                    helperText.set(value);
                else
                    helperText.set(formatter.parse(value));

                String nextValue = formatText(value);
                // Compares the formatted value, not the raw one, with currentText.
                changedStream.onNext(!Objects.equals(nextValue, currentText));
                updateVisuals();
                // The debounced path takes precedence; the synchronous validator is used only when
                // no target is set.
                if (validationTarget != null)
                    validationTarget.onInput(nextValue);
                else if (validator != null) {
                    ValidationResult result = validator.validate(nextValue);
                    applyResult(result);
                }
            }
        };

        // Keeps the text colour in step with the error flag: red while an error shows, normalColor
        // otherwise.
        CommonExtensionsKt.publishSubject(this.errorVisible).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean isError) {
                        if (isError)
                            textColor.set(ResourceHelper.getColor(R.color.color_error_red));
                        else
                            textColor.set(normalColor);
                    }
                }
        );
        // Registered last so every field the callback touches is already initialised.
        this.inputText.addOnPropertyChangedCallback(callback);
    }

    /**
     * Without a formatter the value passes through unchanged.
     */
    private String formatText(String value) {
        TextTransformer currentFormatter = this.formatter;
        return currentFormatter != null ? currentFormatter.format(value) : value;
    }

    private void updateVisuals() {
        if (showClearOnText) {
            ObservableBoolean clear = this.clearVisible;
            CharSequence text = this.inputText.get();
            clear.set(text != null && text.length() != 0);
        }

        // With debounced validation, the previous result is cleared on each edit so a stale error
        // or icon is not shown while a new result is pending.
        if (this.validationTarget != null)
            this.clearValidation();

        if (this.tintWhenEmpty) {
            String text = this.inputText.get();
            boolean empty = text == null || text.length() == 0;
            this.textColor.set(empty ? this.normalColor : this.emptyColor);
        }
    }

    /**
     * Applies a validator result to the visible state without touching validStream.
     */
    private  void applyValidation(ValidationResult result) {
        // Results for text that no longer matches the field are dropped, which discards late
        // debounced results for earlier input.
        if (!AppUtils.equalsNullSafe(this.inputText.get(), result.value))
            return;

        CharSequence text = this.inputText.get();
        // With resetOnEmpty, empty text shows no error and the default icon, whatever the
        // validator decided.
        if ((text == null || text.length() == 0) && this.resetOnEmpty)
            this.clearValidation();
        else {
            this.valid = result.valid;
            this.errorVisible.set(this.errorOnInvalid && !this.valid);
            this.validationMessage.set(result.errorMessage);
            // x ^ true negates, so the icon shows when the matching hide flag is false.
            if (this.valid)
                this.iconVisible.set(this.hideIconWhenValid ^ true);
            else
                this.iconVisible.set(this.hideIconWhenInvalid ^ true);

        }
    }
    @Nullable
    public final DebouncedValidator getValidationTarget() {
        return this.validationTarget;
    }
    @NotNull
    public final BehaviorSubject<Boolean> getChangedStream() {
        return this.changedStream;
    }
    @NotNull
    public final ObservableField<Integer> getIconRes() {
        return this.iconRes;
    }

    public final void setHideIconWhenInvalid(boolean hideIconWhenInvalid) {
        this.hideIconWhenInvalid = hideIconWhenInvalid;
    }

    @NotNull
    @Override
    public InputFieldView getView() {
        return this.view;
    }

    public final void setShowClearOnText(boolean showClearOnText) {
        this.showClearOnText = showClearOnText;
    }

    public final void setHideIconWhenValid(boolean hideIconWhenValid) {
        this.hideIconWhenValid = hideIconWhenValid;
    }

    @NotNull
    public final ObservableField<String> getHint() {
        return this.hint;
    }

    public final void setValidateOnBlur(boolean validateOnBlur) {
        this.validateOnBlur = validateOnBlur;
    }

    public final void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public final int getNormalColor() {
        return this.normalColor;
    }
    @NotNull
    public final ObservableField<String> getLabel() {
        return this.label;
    }

    public final void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    /**
     * The validator is also handed to any debounced target so both paths use the same rules.
     */
    public final void setValidator(@Nullable Validator validator) {
        this.validator = validator;
        DebouncedValidator target = this.validationTarget;
        if (target != null)
            target.setValidator(validator);

    }
    @NotNull
    public final  ObservableField<String>  getInputText() {
        return this.inputText;
    }

    public final String getCurrentText() {
        return this.currentText;
    }

    /**
     * Setting this changes only the reference value; changedStream is not updated until the next
     * edit.
     */
    public final void setCurrentText(@NotNull String currentText) {
        this.currentText = currentText;
    }
    @NotNull
    public final ObservableInt  getFontRes() {
        return this.fontRes;
    }
    @Nullable
    public final TextTransformer getFormatter() {
        return this.formatter;
    }

    public final void setFormatter(@Nullable TextTransformer formatter) {
        this.formatter = formatter;
    }

    public final void setAllowFocusTint(boolean allowFocusTint) {
        this.allowFocusTint = allowFocusTint;
    }
    @Nullable
    public final Validator getValidator() {
        return this.validator;
    }
    @NotNull
    public final  ObservableField<String> getRemoveLabel() {
        return this.removeLabel;
    }
    @NotNull
    public final  ObservableField<String> getValidationMessage() {
        return this.validationMessage;
    }
    @NotNull
    public final  ObservableField<String> getHelperText() {
        return this.helperText;
    }

    public final ObservableBoolean getEditable() {
        return this.editable;
    }

    /**
     * Отклоняет ввод, содержащий символы-суррогаты (Character.SURROGATE).
     * */
    @Override
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        // Scans only the inserted range start..end of source.
        for (int i = start; i < end; ++i) {
            // A single matching character makes the whole inserted chunk be rejected, since
            // returning "" replaces the insertion with nothing.
            if (source != null && Character.getType(source.charAt(i)) == 19)
                return "";
        }

        // Returning null tells the framework to accept the inserted text unchanged.
        return null;
    }
    public final void setResetOnEmpty(boolean resetOnEmpty) {
        this.resetOnEmpty = resetOnEmpty;
    }
    @NotNull
    public final ObservableBoolean getClearVisible() {
        return this.clearVisible;
    }
    @NotNull
    public final ObservableInt getMaxLength() {
        return this.maxLength;
    }
    @NotNull
    public final ObservableBoolean getErrorVisible() {
        return this.errorVisible;
    }
    @NotNull
    public final ObservableBoolean getIconVisible() {
        return this.iconVisible;
    }

    public final boolean isValid() {
        return this.valid;
    }

    /**
     * Returns true when the result is valid or the text is empty; only non-empty text that is not
     * valid gives false.
     */
    public final boolean isFilled() {
        if (!this.valid) {
            CharSequence text = this.inputText.get();
            if (!(text == null || text.length() == 0))
                return false;
        }

        return true;
    }
    @NotNull
    public final BehaviorSubject<Boolean> getValidStream() {
        return this.validStream;
    }

    /**
     * A clearAction, when set, takes over entirely and receives this model; otherwise the text is
     * emptied, which also runs the change callback, and the validation state is reset.
     */
    public void clearInput() {
        ClearHandler handler = this.clearAction;
        if (handler != null) {
            handler.onItemSelected(this);
        } else {
            this.inputText.set("");
            this.clearValidation();
        }
    }

    /**
     * Only acts while an error is visible; the empty text then passes through the change callback
     * like any edit.
     */
    public void clearIfInvalid() {
        if (this.errorVisible.get())
            this.inputText.set("");
    }

    @Override
    public void onNext(@NotNull ValidationResult result) {
        this.applyResult(result);
    }

    /**
     * Visible state is updated before validStream is notified, so subscribers see the fields
     * already changed.
     */
    public final void applyResult(@NotNull ValidationResult validate) {
        this.applyValidation(validate);
        this.validStream.onNext(validate.valid);
    }

    /**
     * Returns the field to its neutral state: not valid, no error, empty message, icon shown, and
     * validStream reports false.
     */
    public final void clearValidation() {
        this.valid = false;
        this.errorVisible.set(false);
        this.validationMessage.set("");
        this.iconVisible.set(true);
        this.validStream.onNext(Boolean.FALSE);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onFocusChange(@NotNull View
                              view, boolean hasFocus) {
        // Blur validation runs synchronously with the plain validator, even when a debounced
        // target exists, and is skipped if the field is already valid or already shows an error.
        if (this.validateOnBlur && !hasFocus && !this.valid && !this.errorVisible.get()) {
            Validator currentValidator = this.validator;
            if (currentValidator != null) {
                ValidationResult result = currentValidator.validate(this.inputText.get());
                this.applyResult(result);
            }
        }

        // While an error is visible the red colour is kept unless allowFocusTint is set; otherwise
        // the colour follows focus.
        if (!this.errorVisible.get() || this.allowFocusTint) {
            ObservableInt color = this.textColor;
            int colorValue = hasFocus ? this.focusedColor : this.normalColor;
            color.set(colorValue);
        }
    }

    public final ObservableField<InputFilter> getFilters() {
        return this.filters;
    }

    /**
     * Shares the current validator with the new target, then subscribes validationObserver or this
     * model to its results.
     */
    public final void setValidationTarget(@Nullable DebouncedValidator value) {
        this.validationTarget = value;
        if (value != null)
            value.setValidator(this.validator);

        DebouncedValidator target = this.validationTarget;
        if (target != null) {
            Observer<ValidationResult> observer = this.validationObserver;
            target.subscribe(observer == null ? this : observer);
        }

    }
    @NotNull
    public final  ObservableInt getMaxHeight() {
        return this.maxHeight;
    }
    @NotNull
    public final  ObservableInt getTextColor() {
        return this.textColor;
    }
    @NotNull
    public final ObservableInt getInputType() {
        return this.inputType;
    }
}
