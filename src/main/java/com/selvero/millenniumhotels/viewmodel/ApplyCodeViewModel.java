/*
 * Holds the state behind a screen with three code inputs (promotion, discount and group) and an
 * apply button, exposed as data-binding view models. The constructor fills labels, hints and
 * uppercasing formatters. A caller then passes the location with setCityAndHotel before calling
 * setupValidation, because setupValidation reads that field to choose its validators. For a hotel
 * search it attaches remote validators built on the check methods; otherwise it attaches local
 * non-blank checks. It then combines the inputs' valid and changed streams into the button's
 * enabled flag and preloads the codes saved in the application-wide UserSearchSetting.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.AppConfig.SearchType;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.city.ApplyCodeView;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.inputfield.TextInputViewModel;
import com.selvero.millenniumhotels.inputfield.TextTransformer;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.DebouncedValidator;
import com.selvero.millenniumhotels.utils.ValidationResult;
import com.selvero.millenniumhotels.utils.Validator;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ApplyCodeViewModel extends SubscriptionHolder<ApplyCodeView>
{
    /**
     * Set once in the constructor and returned by the getView override, so the button view model
     * and the holder base class see the same view.
     */
    private ApplyCodeView view;
    private ResourceProvider picker;
    /**
     * Stays null until setCityAndHotel is called. While it is null, request ids are "", the check
     * methods use their fallback endpoints and setupValidation attaches no validator at all.
     */
    private CityAndHotel cityAndHotel;

    public final void onValidChanged(boolean isValid)
    {
    }

    /**
     * Only builds the input and button models and their texts; validation and stream wiring wait
     * for setupValidation, which needs cityAndHotel first.
     */
    public ApplyCodeViewModel(ApplyCodeView view, ResourceProvider picker)
    {
        super();

        this.view = view;
        this.picker = picker;

        title = new ObservableField<>(getPicker().getString(R.string.apply_code_title));
        promoCode = new TextInputViewModel();
        groupCode = new TextInputViewModel();
        discountCode = new TextInputViewModel();
        applyButton = new ButtonViewModel(getView(), getPicker());
        // The button starts disabled. Within this class, only the combined stream in
        // setupValidation sets it again.
        applyButton.getEnabled().set(false);
        applyButton.getMessage().set(getPicker().getString(R.string.apply_code_apply_code));
        promoCode.getLabel().set(getPicker().getString(R.string.apply_code_promotion_code).toString());
        promoCode.getHint().set(getPicker().getString(R.string.apply_code_promotion_code_placeholder).toString());
        promoCode.getRemoveLabel().set(getPicker().getString(R.string.common_usage_remove).toString());
        discountCode.getLabel().set(getPicker().getString(R.string.apply_code_discount_code).toString());
        discountCode.getHint().set(getPicker().getString(R.string.apply_code_discount_code_placeholder).toString());
        discountCode.getRemoveLabel().set(getPicker().getString(R.string.common_usage_remove).toString());
        groupCode.getLabel().set(getPicker().getString(R.string.apply_code_group_code).toString());
        groupCode.getHint().set(getPicker().getString(R.string.apply_code_group_code_placeholder).toString());
        groupCode.getRemoveLabel().set(getPicker().getString(R.string.common_usage_remove).toString());

        // Each input gets its own formatter instance; all three uppercase parsed text and leave
        // formatted text as it is.
        promoCode.setFormatter(new PromoCodeFormatter());
        discountCode.setFormatter(new DiscountCodeFormatter());
        groupCode.setFormatter(new GroupCodeFormatter());
    }

    private final ObservableField<CharSequence> title;

    private final TextInputViewModel promoCode;
    private final TextInputViewModel groupCode;
    private final TextInputViewModel discountCode;
    private final ButtonViewModel applyButton;

    /**
     * Returns the location code, or "" when either cityAndHotel or its code is null, so the API
     * calls never receive a null id.
     */
    private final String getRequestId()
    {
        String requestId = cityAndHotel != null ? cityAndHotel.code : null;

        if (requestId == null)
            return "";

        return requestId;
    }

    /**
     * Reads a static shared setting, so every view model instance sees the same stay details and
     * saved codes.
     */
    private final UserSearchSetting getUserSearchSetting()
    {
        return MillenniumHotelsApplication.userSearchSetting;
    }

    @Override
    public ApplyCodeView getView()
    {
        return view;
    }

    public final ObservableField<CharSequence> getTitle()
    {
        return title;
    }


    public final ButtonViewModel getApplyButton()
    {
        return applyButton;
    }

    public final TextInputViewModel getPromoCode()
    {
        return promoCode;
    }

    public final TextInputViewModel getGroupCode()
    {
        return groupCode;
    }

    public final TextInputViewModel getDiscountCode()
    {
        return discountCode;
    }


    public ResourceProvider getPicker()
    {
        return picker;
    }

    public final void setCityAndHotel(CityAndHotel cityAndHotel)
    {
        this.cityAndHotel = cityAndHotel;
    }

    /**
     * Picks the endpoint and argument slot from the search type. For HOTEL, code "H1" and input
     * "X" this calls checkPromoCode("H1", "X"). For CITY it calls checkPromoCodeByCity("H1", "",
     * "X").
     */
    public final Observable<CommonResponse<Object>> checkPromoCode(String content)
    {
        SearchType searchType = cityAndHotel != null ? cityAndHotel.searchType() : null;
        Observable<CommonResponse<Object>> call;

        if (searchType != null)
        {
            switch (searchType)
            {
                case HOTEL:
                    call = ApiClient.service.checkPromoCode(getRequestId(), content);
                    return call;

                case CITY:
                    call = ApiClient.service.checkPromoCodeByCity(getRequestId(), "", content);
                    return call;
            }
        }

        // Reached when cityAndHotel or its search type is null, or the type is neither HOTEL nor
        // CITY. The id then moves to the second argument, so a null cityAndHotel gives
        // checkPromoCodeByCity("", "", content).
        call = ApiClient.service.checkPromoCodeByCity("", getRequestId(), content);
        return call;
    }

    /**
     * Uses the same endpoint choice as checkPromoCode, but also sends the stay from
     * UserSearchSetting: check-in and check-out strings, adult and child counts turned into
     * strings (2 adults and 1 child become "2" and "1"), and the room value as returned.
     */
    public final Observable<CommonResponse<Object>> checkDiscountCode(String content)
    {
        SearchType searchType = cityAndHotel != null ? cityAndHotel.searchType() : null;
        Observable<CommonResponse<Object>> call;

        if (searchType != null)
        {
            switch (searchType)
            {
                case HOTEL:
                    call = ApiClient.service.checkDiscountCodeForHotel(getRequestId(), content,
                            getUserSearchSetting().getCheckInParamStr(),
                            getUserSearchSetting().getCheckOutParamStr(),
                            String.valueOf(getUserSearchSetting().getAdult()),
                            getUserSearchSetting().getRoom(),
                            String.valueOf(getUserSearchSetting().getChildren()));
                    return call;

                case CITY:
                    call = ApiClient.service.checkDiscountCodeByCity(getRequestId(), "", content,
                            getUserSearchSetting().getCheckInParamStr(),
                            getUserSearchSetting().getCheckOutParamStr(),
                            String.valueOf(getUserSearchSetting().getAdult()),
                            getUserSearchSetting().getRoom(),
                            String.valueOf(getUserSearchSetting().getChildren()));
                    return call;
            }
        }

        // Fallback for a null or other search type: the request id goes in the second slot and the
        // first slot is "".
        call = ApiClient.service.checkDiscountCodeByCity(
                "",
                getRequestId(),
                content,
                getUserSearchSetting().getCheckInParamStr(),
                getUserSearchSetting().getCheckOutParamStr(),
                String.valueOf(getUserSearchSetting().getAdult()),
                getUserSearchSetting().getRoom(),
                String.valueOf(getUserSearchSetting().getChildren()));

        return call;
    }

    /**
     * Same branching as checkPromoCode: HOTEL uses the hotel endpoint, CITY puts the id first, and
     * anything else puts it second after "".
     */
    public final Observable<CommonResponse<Object>> checkGroupCode(String content)
    {
        SearchType searchType = cityAndHotel != null ? cityAndHotel.searchType() : null;
        Observable<CommonResponse<Object>> call;

        if (searchType != null)
        {
            switch (searchType)
            {
                case HOTEL:
                    call = ApiClient.service.checkGroupCode(getRequestId(), content);
                    return call;

                case CITY:
                    call = ApiClient.service.checkGroupCodeByCity(getRequestId(), "", content);
                    return call;
            }
        }

        call = ApiClient.service.checkGroupCodeByCity("", getRequestId(), content);
        return call;
    }

    /**
     * Parse uppercases with the default-locale String.toUpperCase, so "sum10" becomes "SUM10".
     * Format returns the text unchanged. A null argument makes the Kotlin intrinsic check throw.
     */
    public static final class PromoCodeFormatter implements TextTransformer
    {
        @NotNull
        @Override
        public String parse(@NotNull String value)
        {
            if (value == null)
                Intrinsics.checkParameterIsNotNull(value, "value");

            String res = value.toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(res, "(this as java.lang.String).toUpperCase()");
            return res;
        }

        @NotNull
        @Override
        public String format(@NotNull String value)
        {
            if (value == null)
                Intrinsics.checkParameterIsNotNull(value, "value");

            return value;
        }

        PromoCodeFormatter()
        {
        }
    }

    /**
     * Behaves the same as PromoCodeFormatter: parse uppercases and format returns the value
     * unchanged.
     */
    public static final class DiscountCodeFormatter implements TextTransformer
    {
        @NotNull
        @Override
        public String parse(@NotNull String value)
        {
            if (value == null)
                Intrinsics.checkParameterIsNotNull(value, "value");

            String res = value.toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(res, "(this as java.lang.String).toUpperCase()");
            return res;
        }

        @NotNull
        @Override
        public String format(@NotNull String value)
        {
            if (value == null)
                Intrinsics.checkParameterIsNotNull(value, "value");

            return value;
        }

        DiscountCodeFormatter()
        {
        }
    }

    /**
     * Behaves the same as the other two formatters, applied to the group code input.
     */
    public static final class GroupCodeFormatter implements TextTransformer
    {
        @NotNull
        @Override
        public String parse(@NotNull String value)
        {
            if (value == null)
                Intrinsics.checkParameterIsNotNull(value, "value");

            String res = value.toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(res, "(this as java.lang.String).toUpperCase()");
            return res;
        }

        @NotNull
        @Override
        public String format(@NotNull String value)
        {
            if (value == null)
                Intrinsics.checkParameterIsNotNull(value, "value");

            return value;
        }

        GroupCodeFormatter()
        {
        }
    }

    /**
     * Local check used outside hotel searches. Null or blank text is invalid, so "   " gives false
     * and "A1" gives true. The message is always empty.
     */
    static final class CityPromoCodeMapper implements Validator
    {
        public static final CityPromoCodeMapper INSTANCE = new CityPromoCodeMapper();

        @Override
        public final ValidationResult validate(String s)
        {
            boolean isValid;
            if (s != null)
                isValid = !StringsKt.isBlank(s);
            else
                isValid = false;

            return new ValidationResult(s, "", isValid);
        }

        CityPromoCodeMapper()
        { }
    }

    /**
     * Same non-blank rule as CityPromoCodeMapper, attached to the discount input.
     */
    static final class CityDiscountCodeMapper implements Validator
    {
        public static final CityDiscountCodeMapper INSTANCE = new CityDiscountCodeMapper();

        @Override
        public final ValidationResult validate(String s)
        {
            boolean isValid;
            if (s != null)
                isValid = !StringsKt.isBlank(s);
            else
                isValid = false;

            return new ValidationResult(s, "", isValid);
        }

        CityDiscountCodeMapper()
        { }
    }

    /**
     * Same non-blank rule again, attached to the group input.
     */
    static final class CityGroupCodeMapper implements Validator
    {
        public static final CityGroupCodeMapper INSTANCE = new CityGroupCodeMapper();

        @Override
        public final ValidationResult validate(String s)
        {
            boolean isValid;
            if (s != null)
                isValid = !StringsKt.isBlank(s);
            else
                isValid = false;

            return new ValidationResult(s, "", isValid);
        }

        CityGroupCodeMapper()
        { }
    }

    /**
     * Must run after setCityAndHotel. Each call attaches validators again and adds one more button
     * subscription to the holder's disposables.
     */
    public final void setupValidation()
    {
        // With no cityAndHotel no validator is set on any input, but the display flags, the
        // combined stream and the preloaded codes below are still set up.
        if (cityAndHotel != null)
        {
            // Only hotel searches validate against the server. CITY and every other type fall to
            // the local non-blank validators.
            if (cityAndHotel.searchType() == SearchType.HOTEL)
            {
                // validateRemote turns one server check into one ValidationResult for the typed
                // content. Debouncing comes from the DebouncedValidator base class.
                promoCode.setValidationTarget(new DebouncedValidator()
                {
                    @Override
                    public Observable<ValidationResult> validateRemote(String content)
                    {
                        if (content == null)
                            Intrinsics.checkParameterIsNotNull(content, "content");

                        Observable<ValidationResult> validationResultObservable =
                                checkPromoCode(content).flatMap(new Function<CommonResponse<Object>, Observable<ValidationResult>>() {
                                    @Override
                                    public final Observable<ValidationResult> apply(CommonResponse<Object> r)
                                    {
                                        if (r == null)
                                            Intrinsics.checkParameterIsNotNull(r, "r");

                                        // The response's success flag becomes the valid flag, and
                                        // it chooses between the shared valid-code message and the
                                        // promotion-specific invalid message.
                                        return Observable.just((new ValidationResult(content,
                                                r.success ? getPicker().getString(R.string.validation_valid_code).toString()
                                                        : getPicker().getString(R.string.validation_invalid_promo_code).toString(),
                                                r.success)));
                                    }
                                }).switchIfEmpty(new ObservableSource<ValidationResult>() {
                                    @Override
                                    public final void subscribe(@NotNull Observer<? super ValidationResult> observer) {
                                        if (observer == null)
                                            Intrinsics.checkParameterIsNotNull(observer, "observer");

                                        // If the API observable completes without a response, this
                                        // pushes one invalid result so the input still gets
                                        // feedback.
                                        observer.onNext((new ValidationResult(content, getPicker().getString(R.string.validation_invalid_promo_code).toString(), false)));
                                    }
                                });

                        Intrinsics.checkExpressionValueIsNotNull(validationResultObservable, "promoCodeApi(content)\n  …                        }");
                        return validationResultObservable;
                    }
                });

                // Same pattern as the promotion validator, but it calls checkDiscountCode, which
                // also sends the stay details, and it uses the discount-specific invalid message.
                discountCode.setValidationTarget(new DebouncedValidator()
                {
                    @Override
                    public Observable<ValidationResult> validateRemote(String content)
                    {
                        if (content == null)
                            Intrinsics.checkParameterIsNotNull(content, "content");

                        Observable<ValidationResult> validationResultObservable =
                                checkDiscountCode(content).flatMap(new Function<CommonResponse<Object>, Observable<ValidationResult>>() {
                                    @Override
                                    public final Observable<ValidationResult> apply(CommonResponse<Object> r)
                                    {
                                        if (r == null)
                                            Intrinsics.checkParameterIsNotNull(r, "r");

                                        return Observable.just(new ValidationResult(content,
                                        r.success ? getPicker().getString(R.string.validation_valid_code).toString()
                                                : getPicker().getString(R.string.validation_invalid_discount_code).toString(),
                                        r.success));
                                    }
                                }).switchIfEmpty(new ObservableSource<ValidationResult>() {
                                    @Override
                                    public final void subscribe(@NotNull Observer<? super ValidationResult> observer) {
                                        if (observer == null)
                                            Intrinsics.checkParameterIsNotNull(observer, "observer");

                                        // An empty API stream is reported as an invalid discount
                                        // code.
                                        observer.onNext(new ValidationResult(content, getPicker().getString(R.string.validation_invalid_discount_code).toString(), false));
                                    }
                                });

                        Intrinsics.checkExpressionValueIsNotNull(validationResultObservable, "discountCodeApi(content)…                        }");
                        return validationResultObservable;
                    }
                });

                // Same pattern again, using checkGroupCode and the group-specific invalid message.
                groupCode.setValidationTarget(new DebouncedValidator()
                {
                    @Override
                    public Observable<ValidationResult> validateRemote(String content)
                    {
                        if (content == null)
                            Intrinsics.checkParameterIsNotNull(content, "content");

                        Observable<ValidationResult> validationResultObservable =
                                checkGroupCode(content).flatMap(new Function<CommonResponse<Object>, Observable<ValidationResult>>() {
                                    @Override
                                    public final Observable<ValidationResult> apply(CommonResponse<Object> r)
                                    {
                                        if (r == null)
                                            Intrinsics.checkParameterIsNotNull(r, "r");

                                        return Observable.just(new ValidationResult(content,
                                        r.success ? getPicker().getString(R.string.validation_valid_code).toString()
                                                : getPicker().getString(R.string.validation_invalid_group_code).toString(),
                                        r.success));
                                    }
                                }).switchIfEmpty(new ObservableSource<ValidationResult>() {
                                    @Override
                                    public final void subscribe(@NotNull Observer<? super ValidationResult> observer) {
                                        if (observer == null)
                                            Intrinsics.checkParameterIsNotNull(observer, "observer");

                                        // An empty API stream is reported as an invalid group
                                        // code.
                                        observer.onNext(new ValidationResult(content, getPicker().getString(R.string.validation_invalid_group_code).toString(), false));
                                    }
                                });

                        Intrinsics.checkExpressionValueIsNotNull(validationResultObservable, "groupCodeApi(content)\n  …                        }");
                        return validationResultObservable;
                    }

                });
            }
            else
            {
                // The singletons hold no state, so one shared instance per input type is enough.
                promoCode.setValidator(CityPromoCodeMapper.INSTANCE);
                discountCode.setValidator(CityDiscountCodeMapper.INSTANCE);
                groupCode.setValidator(CityGroupCodeMapper.INSTANCE);
            }
        }

        promoCode.setHideIconWhenInvalid(false);
        discountCode.setHideIconWhenInvalid(false);
        groupCode.setHideIconWhenInvalid(false);
        promoCode.setShowClearOnText(true);
        discountCode.setShowClearOnText(true);
        groupCode.setShowClearOnText(true);

        // The subscription made below goes into the holder's disposable list, so its lifetime
        // follows SubscriptionHolder's disposal. combineLatest emits only after every one of the
        // six streams has emitted at least once.
        List<Disposable> disposables = getDisposables();

        // Apply is enabled when any code changed and all inputs report being filled
        Observable<Boolean> combined = Observable.combineLatest(promoCode.getValidStream(),
                groupCode.getValidStream(),
                discountCode.getValidStream(),
                promoCode.getChangedStream(),
                groupCode.getChangedStream(),
                discountCode.getChangedStream(),
                new Function6() {
                    @NotNull
                    public final Object apply(Object o, Object o1, Object o2, Object o3, Object o4, Object o5)
                    {
                        // The three valid-stream values are not read. Their emissions only trigger
                        // a recompute, and the fill state is read from each input's isFilled().
                        boolean allFilled = false;
                        boolean anyChanged;
                        Boolean promoChanged = (Boolean) o3;
                        Boolean groupChanged = (Boolean) o4;
                        Boolean discountChanged = (Boolean) o5;

                        Intrinsics.checkExpressionValueIsNotNull(promoChanged, "promoChanged");
                        // This nested check is the same as promoChanged || groupChanged ||
                        // discountChanged. For example, false, false, true gives anyChanged =
                        // true.
                        if (!promoChanged)
                        {
                            anyChanged = groupChanged;
                            if (!anyChanged)
                            {
                                Intrinsics.checkExpressionValueIsNotNull(discountChanged, "discountChanged");
                                if (!discountChanged)
                                    anyChanged = false;
                                else
                                    anyChanged = true;
                            }
                            else
                                anyChanged = true;
                        }
                        else
                            anyChanged = true;

                        if (getPromoCode().isFilled() && getDiscountCode().isFilled() && getGroupCode().isFilled())
                                allFilled = true;

                        // onValidChanged receives only the changed flag, not the final enabled
                        // result.
                        onValidChanged(anyChanged);

                        boolean result;
                        // Both conditions are needed. A changed promotion code with an empty group
                        // input gives false, so the button stays disabled.
                        if (anyChanged && allFilled)
                            result = true;
                        else
                            result = false;

                        return result;
                    }
                });

        if (combined == null)
            Intrinsics.throwNpe();

        // Copies each combined value into the button's observable enabled flag. A null value would
        // make the intrinsic check throw before it is unboxed.
        Disposable disposable = combined.subscribe(new Consumer<Boolean>() {
            public final void accept(Boolean valid)
            {
                ObservableBoolean enableField = getApplyButton().getEnabled();
                Intrinsics.checkExpressionValueIsNotNull(valid, "valid");
                enableField.set(valid);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(disposable, "Observables.combineLates…ode.isEnable.set(valid) }");
        disposables.add(disposable);

        // Preloads the codes the user applied earlier from the shared search setting. A null
        // setting or null code makes the intrinsic checks throw.
        UserSearchSetting setting = MillenniumHotelsApplication.userSearchSetting;

        Intrinsics.checkExpressionValueIsNotNull(setting, "setting");
        Intrinsics.checkExpressionValueIsNotNull(setting.getPromoCode(), "setting.promoCode");
        Intrinsics.checkExpressionValueIsNotNull(setting.getGroupCode(), "setting.groupCode");
        Intrinsics.checkExpressionValueIsNotNull(setting.getDiscountCode(), "setting.discountCode");
        TextInputViewModel promoCodeInput = promoCode;
        String promoCodeText = setting.getPromoCode();

        Intrinsics.checkExpressionValueIsNotNull(promoCodeText, "setting.promoCode");
        // setCurrentText receives the saved value here, and the bound input text receives the same
        // value further down.
        promoCodeInput.setCurrentText(promoCodeText);

        TextInputViewModel groupCodeInpiut = groupCode;
        String groupCodeText = setting.getGroupCode();

        Intrinsics.checkExpressionValueIsNotNull(groupCodeText, "setting.groupCode");
        groupCodeInpiut.setCurrentText(groupCodeText);
        // The group variables are reused for the discount input and the discount code.
        groupCodeInpiut = discountCode;
        groupCodeText = setting.getDiscountCode();

        Intrinsics.checkExpressionValueIsNotNull(groupCodeText, "setting.discountCode");
        groupCodeInpiut.setCurrentText(groupCodeText);
        // Also pushes the saved codes into each bound text field, so the screen shows them.
        promoCode.getInputText().set(setting.getPromoCode());
        groupCode.getInputText().set(setting.getGroupCode());
        discountCode.getInputText().set(setting.getDiscountCode());
    }
}
