/*
 * Hosts the profile editing form and its presenter, covering both the profile section and the
 * password section of one layout. The constructor creates the presenter. onViewCreated wires the
 * title and gender spinners to presenter listeners, onStart applies an avatar handed over through
 * the cache, and onResume subscribes to the user profile so that the presenter receives each
 * profile the stream emits. A single onConfirmButtonClick tells the two confirm buttons apart and
 * runs either the profile save or the password change; both paths close the loading message and
 * report the outcome. Camera and storage permission requests use request code 111 and lead to the
 * picture picker once every permission is granted.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FormBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.rewards.UpdateProfilePresenter;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.BaseFragment;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.inputfield.ErrorType;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.analytics.UpdatePasswordEvent;
import com.selvero.millenniumhotels.kotlin.analytics.UpdateProfileEvent;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.mode.ProfileRequest;
import com.selvero.millenniumhotels.kotlin.mode.ProfileResponse;
import com.selvero.millenniumhotels.kotlin.mode.UserProfileMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileFragment extends DataBindingFragment<FormBinding, UpdateProfileView, UpdateProfilePresenter> implements UpdateProfileView {
    /**
     * Created once in the constructor, with this fragment as its view and with the fragment's
     * string resolver; getViewModel returns it.
     */
    private UpdateProfilePresenter presenter;
    private final int layoutRes;
    private final boolean trackable;
    private final int screenNameResId;
    /**
     * Per-instance view lookup cache. It may be null, which clearCache tolerates, and it is
     * emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;

    @Override
    public UpdateProfilePresenter getViewModel() {
        return this.presenter;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public boolean getTrackable() {
        return this.trackable;
    }

    @Override
    public int getDefaultTitleRes() {
        return R.string.screen_update_profile;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 111 is the code that requestStoragePermissions uses. Results for other codes are handled
        // only by the superclass call above.
        if (111 == requestCode) {
            int failure = 0;
            for (int result : grantResults) {
                // Any result other than 0 (PackageManager.PERMISSION_GRANTED) counts as a denial,
                // and a single denial is enough to skip the picker. An empty result array leaves
                // failure at 0, so the picker still opens.
                if (result != 0) {
                    ++failure;
                }
            }

            if (failure <= 0) {
                FragmentActivity activity = this.getActivity();
                // The picker dialog is reached through BaseActivity, so a host activity of another
                // type, or no activity at all, turns the grant into a no-op.
                BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
                if (baseActivity != null) {
                    // Camera and storage granted: continue with the default picker arguments
                    BaseActivity.showSelectPicDialogDefault(baseActivity, null, 1, null);
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Avatar picked on another screen is handed over through the cache
        Object cached = this.getCachedValue("PIC");
        // A cached value that is not a Bitmap, including a missing entry, is ignored. Because this
        // runs on every start, a bitmap that is still cached is applied again each time.
        Bitmap bitmap = (Bitmap) (!(cached instanceof Bitmap) ? null : cached);
        if (bitmap != null) {
            // The bitmap is both stored on the edit request and shown in the icon view, so the
            // picked avatar travels with the pending profile changes.
            this.getViewModel().getEditRequest().setAvatarBitmap(bitmap);
            AppCompatImageView avatarImage = ((FormBinding) this.getBinding()).icon;
            Intrinsics.checkExpressionValueIsNotNull(avatarImage, "binding.avatarImage");
            CommonExtensionsKt.loadBitmapInto(avatarImage, bitmap);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // In this layout secondSpinner holds titles and firstSpinner holds genders; selectTitle
        // and selectGender below rely on the same mapping.
        Spinner titleSpinner = ((FormBinding) this.getBinding()).secondSpinner;
        Intrinsics.checkExpressionValueIsNotNull(titleSpinner, "binding.titleSpinner");
        titleSpinner.setOnItemSelectedListener(this.getViewModel().getTitleSelectedListener());
        Spinner genderSpinner = ((FormBinding) this.getBinding()).firstSpinner;
        Intrinsics.checkExpressionValueIsNotNull(genderSpinner, "binding.genderSpinner");
        genderSpinner.setOnItemSelectedListener(this.getViewModel().getGenderSelectedListener());
    }

    @Override
    public int getScreenNameResId() {
        return this.screenNameResId;
    }

    @Override
    public void setupFloatButton(Button button) {
        Intrinsics.checkParameterIsNotNull(button, "button");
        button.setBackgroundResource(R.drawable.button_float_normal);
        this.setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom));
    }

    @Override
    public void dialPhone() {
        Context context = this.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            // Nothing happens without a context. Otherwise the read-only email text is passed to
            // sendEmail with an empty second argument.
            CommonExtensionsKt.sendEmail(context, this.getViewModel().getReadonlyEmail().toString(), "");
        }

    }

    @Override
    public void requestStoragePermissions() {
        // Requests external storage write and camera together under code 111, and
        // onRequestPermissionsResult checks the result.
        this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 111);
    }

    @Override
    public void applyDefaultFloatMargin(int height) {
        // Ignores height and uses the fixed margin for the layout with a confirm button. It also
        // disables saving, which setFloatMarginBottom enables again.
        this.setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_with_confirm_button));
        this.getViewModel().getSaveProfileButton().getEnabled().set(false);
    }

    @Override
    public void setFloatMarginBottom(int height) {
        super.setFloatMarginBottom(height);
        // Counterpart of applyDefaultFloatMargin: after the superclass moves the float button,
        // saving is enabled again.
        this.getViewModel().getSaveProfileButton().getEnabled().set(true);
    }

    @Override
    public void selectGender(int position) {
        ((FormBinding) this.getBinding()).firstSpinner.setSelection(position);
    }

    @Override
    public void selectTitle(int position) {
        ((FormBinding) this.getBinding()).secondSpinner.setSelection(position);
    }

    @Override
    public void onSpinnerReset(int offset) {
    }

    @Override
    public void onConfirmButtonClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // One handler serves both confirm buttons, matched by identity against the profile field's
        // button and the password field's button. A click from any other view does nothing.
        if (Intrinsics.areEqual(view, ((FormBinding) this.getBinding()).firstField.confirmButton)) {
            this.showLoadingMessage(this.getStringResolver().getString(R.string.common_loading_save_profile));
            // readySaveProfile runs before saveProfile so that the edit request is prepared when
            // the save starts.
            this.getViewModel().getEditRequest().readySaveProfile();
            this.getViewModel().saveProfile().subscribe(new Consumer<CommonResponse<ProfileResponse>>() {
                @Override
                public final void accept(CommonResponse<ProfileResponse> response) {
                    // The loading message is closed first on every outcome: success, refusal or
                    // error.
                    UpdateProfileFragment.this.onClose();
                    Intrinsics.checkExpressionValueIsNotNull(response, "it");
                    if (response.isSuccess()) {
                        UpdateProfilePresenter viewMode = UpdateProfileFragment.this.getViewModel();
                        ProfileRequest request = UpdateProfileFragment.this.getViewModel().getEditRequest();
                        UserProfileMode profile = UpdateProfileFragment.this.getViewModel().getUserProfile();
                        // If no profile has been loaded, this ends in a NullPointerException; the
                        // save relies on onResume having delivered a profile.
                        if (profile == null) {
                            Intrinsics.throwNpe();
                        }

                        // On success the stored profile is replaced by the edit request applied to
                        // the old one. The birthday picker is then hidden, the birthday is marked
                        // as set and the email input is made read-only.
                        viewMode.setUserProfile(request.updateProfile(profile));
                        UpdateProfileFragment.this.getViewModel().getShowBirthdayPicker().set(false);
                        UpdateProfileFragment.this.getViewModel().getBirthdaySet().set(true);
                        UpdateProfileFragment.this.getViewModel().getEmailInput().getEditable().set(false);
                        AnalyticsTracker tracker = AnalyticsTracker.COMPANION.createTracker();
                        UserProfileMode birthdayProfile = UpdateProfileFragment.this.getViewModel().getUserProfile();
                        // The analytics fields come from the updated profile. A missing profile or
                        // field becomes an empty string, and age is yearsSinceDate of the
                        // birthday, or of null when there is no profile.
                        String age = String.valueOf(AppUtils.yearsSinceDate(birthdayProfile != null ? birthdayProfile.getBirthday() : null));
                        UserProfileMode genderProfile = UpdateProfileFragment.this.getViewModel().getUserProfile();
                        String gender;
                        if (genderProfile == null || (gender = genderProfile.getGender()) == null) {
                            gender = "";
                        }
                        UserProfileMode postalcodeProfile = UpdateProfileFragment.this.getViewModel().getUserProfile();
                        String postalcode;
                        if (postalcodeProfile == null || (postalcode = postalcodeProfile.getPostalcode()) == null) {
                            postalcode = "";
                        }
                        UserProfileMode cityProfile = UpdateProfileFragment.this.getViewModel().getUserProfile();
                        String city;
                        if (cityProfile == null || (city = cityProfile.getCity()) == null) {
                            city = "";
                        }
                        UserProfileMode countryProfile = UpdateProfileFragment.this.getViewModel().getUserProfile();
                        String country;
                        if (countryProfile == null || (country = countryProfile.getCountry()) == null) {
                            country = "";
                        }
                        tracker.trackEvent(new UpdateProfileEvent(age, gender, postalcode, city, country));
                    } else {
                        BaseFragment fragment = UpdateProfileFragment.this;
                        String message = response.message;
                        Intrinsics.checkExpressionValueIsNotNull(message, "it.message");
                        // A refused save shows the server's message text unchanged.
                        fragment.showMessage(message);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    // A network error closes the loading message, logs and shows the error to the
                    // user.
                    UpdateProfileFragment.this.onClose();
                    throwable.printStackTrace();
                    UpdateProfileFragment.this.showMessage(UpdateProfileFragment.this.getStringResolver().getString(R.string.search_hotel_check_connect));
                }
            });
        } else if (Intrinsics.areEqual(view, ((FormBinding) this.getBinding()).secondField.confirmButton)) {
            this.showLoadingMessage(this.getStringResolver().getString(R.string.common_loading_save_profile));
            ProfileRequest request = this.getViewModel().getEditRequest();
            // All three password inputs must hold text; a null value throws before any request is
            // sent.
            String oldPassword = (String) this.getViewModel().getOldPasswordInput().getInputText().get();
            if (oldPassword == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(oldPassword, "viewMode.oldPasswordInput.content.get()!!");
            String newPassword = (String) this.getViewModel().getNewPasswordInput().getInputText().get();
            if (newPassword == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(newPassword, "viewMode.newPasswordInput.content.get()!!");
            String rePassword = (String) this.getViewModel().getRePasswordInput().getInputText().get();
            if (rePassword == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(rePassword, "viewMode.rePasswordInput.content.get()!!");
            // The edit request carries the three passwords, and sendUpdateRequest then sends it.
            request.readySavePassword(oldPassword, newPassword, rePassword);
            this.getViewModel().sendUpdateRequest().subscribe(new Consumer<CommonResponse<ProfileResponse>>() {
                @Override
                public final void accept(CommonResponse<ProfileResponse> response) {
                    UpdateProfileFragment.this.onClose();
                    Intrinsics.checkExpressionValueIsNotNull(response, "it");
                    // On success this records an analytics event and clears the password inputs,
                    // and it shows a top hint when the host activity is a LandingActivity.
                    if (response.isSuccess()) {
                        AnalyticsTracker.COMPANION.createTracker().trackEvent(new UpdatePasswordEvent());
                        UpdateProfileFragment.this.getViewModel().clearPasswords();
                        FragmentActivity activity = UpdateProfileFragment.this.getActivity();
                        LandingActivity landingActivity = (LandingActivity) (!(activity instanceof LandingActivity) ? null : activity);
                        if (landingActivity != null) {
                            LandingActivity.showTopHintWithDefaults(landingActivity,
                                    UpdateProfileFragment.this.getStringResolver()
                                    .getString(R.string.alert_password_update_successfully),
                                    5000L, false, false, 12, null);
                        }
                    } else {
                        // Any refusal is shown as an incorrect-password error on the old password
                        // input, whatever message the server returned.
                        UpdateProfileFragment.this.getViewModel().getOldPasswordInput()
                                .showMessage(UpdateProfileFragment.this.getStringResolver()
                                .getString(R.string.validation_error_incorrect_password)
                                .toString(), ErrorType.Illegal);
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                    UpdateProfileFragment.this.onClose();
                    throwable.printStackTrace();
                    UpdateProfileFragment.this.showMessage(UpdateProfileFragment.this.getStringResolver().getString(R.string.search_hotel_check_connect));
                }
            });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        List<Disposable> disposables = this.getDisposables();
        // Profile loading runs on an io thread and results are delivered on the main thread. Each
        // resume adds a new subscription to the fragment's disposables.
        Disposable disposable = CommonExtensionsKt.getApp().user.wantProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserProfileMode>() {
            @Override
            public final void accept(UserProfileMode profile) {
                UpdateProfileFragment.this.getViewModel().setUserProfile(profile);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "app.user.wantProfile()\n \u2026de = it\n                }");
        disposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public void clearCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }

    }

    public UpdateProfileFragment() {
        super();
        // The presenter is built during construction, before the fragment is attached, using the
        // string resolver that the base class provides at that point.
        this.presenter = new UpdateProfilePresenter(this, this.getStringResolver());
        this.layoutRes = R.layout.fragment_update_profile;
        this.trackable = true;
        this.screenNameResId = R.string.adb_screen_updateProfile;
    }
}
