/*
 * Contact screen that opens help and legal pages. Each open* method takes a URL from ConfigUpdater
 * and stores it with putCachedValue under "WebPageFragment", sometimes with analytics screen
 * names, and only then starts a new WebPageFragment. The values have to be stored before start,
 * because the new fragment is built without arguments. onResume reloads the presenter's labels and
 * copies the app user's login flag into the presenter's isLoggedIn.
 */
package com.selvero.millenniumhotels.contact;

import android.widget.Button;

import androidx.databinding.ObservableBoolean;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.TripleButtonBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.more.MorePresenter;
import com.selvero.millenniumhotels.kotlin.common.LanguageSelectionFragment;
import com.selvero.millenniumhotels.kotlin.common.WebPageFragment;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.utils.ConfigUpdater;

import java.util.HashMap;

public final class ContactFragment extends DataBindingFragment<TripleButtonBinding,ContactView, MorePresenter> implements ContactView {

    /**
     * Created once per fragment instance during construction, so getViewModel always returns this
     * same presenter.
     */
    private MorePresenter presenter= new MorePresenter(this,getStringResolver());

    @Override
    public MorePresenter getViewModel() {
        return presenter;
    }

    private final int titleRes = R.string.screen_contact;

    private int layoutRes = R.layout.fragment_contact;

    private HashMap viewCache;

    @Override
    public void openReservationOffices() {
        String reservationUrl = ConfigUpdater.getReservationOfficesUrl();
        // The key is the target screen's class name; each open method overwrites the previous URL
        // under it before starting the page.
        putCachedValue("WebPageFragment", reservationUrl);
        String string2 = ResourceHelper.getString(R.string.screen_hotel_reservation_offices);
        putCachedValue("GA_screen_name", string2);
        // The Adobe screen name is passed as a string resource id, while GA_screen_name above gets
        // the resolved string.
        putCachedValue("adobe_screen_name", R.string.adb_screen_contact_reservation);
        start(new WebPageFragment());
    }

    @Override
    public void openPrivacyPolicy() {
        String privacyUrl = ConfigUpdater.getPrivacyUrl();
        // Privacy, terms and legal pages store only the URL, with no GA or Adobe screen names.
        putCachedValue("WebPageFragment", privacyUrl);
        start(new WebPageFragment());
    }

    @Override
    public void openMyEnquiry() {
        String memberfeedbackUrl = ConfigUpdater.getMyMillenniumEnquiryUrl();
        putCachedValue("WebPageFragment", memberfeedbackUrl);
        putCachedValue("adobe_screen_name", R.string.adb_screen_contact_myenquiry);
        start(new WebPageFragment());
    }

    @Override
    public void setupFloatButton(Button button) {
        // 4 is View.INVISIBLE, so the button is hidden but still takes up its layout space.
        button.setVisibility(4);
    }

    @Override
    public void openLegalData() {
        String urlLegacyDataQueries = ConfigUpdater.getContactUsUrl();
        putCachedValue("WebPageFragment", urlLegacyDataQueries);
        start(new WebPageFragment());
    }

    /**
     * Returned by getTrackable, which enables analytics for this screen under the name in
     * analyticsTitleRes.
     */
    private boolean analyticsEnabled3 = true;

    @Override
    public boolean getTrackable() {
        return this.analyticsEnabled3;
    }

    private int analyticsTitleRes = R.string.adb_screen_contact;

    @Override
    public int getScreenNameResId() {
        return this.analyticsTitleRes;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are reloaded on every resume, so text picks up a language change made in
        // LanguageSelectionFragment once the user returns.
        getViewModel().loadLabels();
        ObservableBoolean isLoggedIn = getViewModel().getIsLoggedIn();
        User user = CommonExtensionsKt.getApp().user;
        Boolean isLogin = user.getIsLogin();
        // If getIsLogin() returns null, unboxing it here throws a NullPointerException.
        isLoggedIn.set(isLogin.booleanValue());
    }

    @Override
    public int getDefaultTitleRes() {
        return this.titleRes;
    }

    @Override
    public void openEnquiryForm() {
        String feedbackUrl = ConfigUpdater.getEnquiryFormUrl();
        putCachedValue("WebPageFragment", feedbackUrl);
        String string2 = ResourceHelper.getString(R.string.screen_enquiry_form);
        putCachedValue("GA_screen_name", string2);
        putCachedValue("adobe_screen_name", R.string.adb_screen_contact_enquiry);
        start(new WebPageFragment());
    }

    @Override
    public void openLanguageSettings() {
        start(new LanguageSelectionFragment());
    }

    @Override
    public void openTermsOfUse() {
        String urlMobileTermsOfUse = ConfigUpdater.getTermsUrl();
        putCachedValue("WebPageFragment", urlMobileTermsOfUse);
        start(new WebPageFragment());
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView(); it is skipped when viewCache is null.
        clearCache();
    }
}
