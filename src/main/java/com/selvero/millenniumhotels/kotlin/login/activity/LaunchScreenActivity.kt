/*
 * Runs the app's startup screen: it shows a cached launch image, then gates everything on a
 * one-time privacy dialog whose acceptance is stored in preferences. After acceptance, a version
 * check runs on an IO thread and delivers its result on the main thread. An update prompt is shown
 * only when the server reports a forced upgrade or a different version; in every other case,
 * including failure, control reaches routeToNextScreen. That method sends first-time users to
 * language selection, and otherwise opens login after a timed delay. Results from the language and
 * update screens come back through onActivityResult, keyed by the two request codes.
 */
package com.selvero.millenniumhotels.kotlin.login.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selvero.millenniumhotels.AppConfig
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.LoginLayoutBinding
import com.selvero.millenniumhotels.helpers.openUrl
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.deeplink.DataBindingActivity
import com.selvero.millenniumhotels.textresources.LanguageItem
import com.selvero.millenniumhotels.textresources.LanguageManager
import com.selvero.millenniumhotels.helpers.popup.fragment.UpdatePopUpFragment
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.common.LanguageActivity
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity
import com.selvero.millenniumhotels.kotlin.mode.AppVersion
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.utils.AppUtils
import com.selvero.millenniumhotels.utils.ConfigUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LaunchScreenActivity : DataBindingActivity<LoginLayoutBinding, FormView, SubmitStatePresenter>(),
        FormView {
    override fun getLayoutId(): Int = R.layout.activity_launch_screen
    private var viewModel: SubmitStatePresenter = SubmitStatePresenter(this, stringResolver)
    override fun getViewModel(): SubmitStatePresenter = viewModel
    override fun getDefaultTitleRes() = R.string.screen_launch
    override fun getTitleRes() = R.string.adb_screen_splash
    override fun isTrackable() = true
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * activity; it runs the delayed enable and login steps in routeToNextScreen.
     */
    private val handler = Handler()
    /**
     * The two request codes let onActivityResult tell a language-selection result from an
     * update-popup result.
     */
    private val REQUEST_CODE_LANGUAGE_SELECTED = 1
    private val REQUEST_CODE = 2
    /**
     * Read when the activity is built; onCreate replaces it with a locale match until a language
     * has been chosen, and the privacy dialog texts are resolved in this language.
     */
    private var currentLanguage: LanguageItem = LanguageManager.companion.getInstance().currentLanguage
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, so nothing further is routed and the user
        // stays on this screen.
        if(resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LANGUAGE_SELECTED) {
                onLanguageLoaded()
            } else if (requestCode == REQUEST_CODE) {
                handleAppUpdateResult(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flags = intent.flags
        // A relaunch that merely brings an existing task to the front closes this instance at
        // once, so the startup flow does not run a second time.
        if (flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // With no stored launchImage, Glide is skipped and the layout's own logo image stays.
        val launcherImage = app.preferences.getString("launchImage", null)
        launcherImage?.let {
            Glide.with(this)
                    .load(it)
                    .into(binding.mLogoImage)
        }

        AnalyticsTracker.COMPANION.initialize(this)
        // Until LanguageSelected is stored, the language is picked from the device locale so the
        // privacy dialog is readable before any choice is made.
        if (!app.preferences.getBoolean("LanguageSelected", false)) {
            currentLanguage = LanguageManager.companion.getInstance().findLanguageMatchingLocale()
        }

        checkPrivacyAgreement()
    }

    private fun checkPrivacyAgreement() {
        if (!app.preferences.getBoolean("PrivacyAgreed", false)) {
            showPrivacyDialog()
        } else {
            checkAppVersion()
        }
    }

    // Called after returning from LanguageActivity
    private fun onLanguageLoaded() {
        // On a failed load only a message is shown, and the user is not moved on.
        if (!LanguageManager.companion
                        .getInstance()
                        .isLoaded) {
            showMessage("Sorry Language package load failed")
        } else {
            openLoginScreen()
        }
    }

    private fun checkAppVersion() {
        compositeDisposable.add(ApiClient.service
                .upgradeData
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<CommonResponse<AppVersion>> { response ->
                    if (response.isSuccess) {
                        val appVersion = response.data
                        if (appVersion != null) {
                            // For example, forcedUpgrade false with a version equal to
                            // AppConfig.getUpdateVersion() routes on, while either a forced flag
                            // or any version mismatch opens the popup.
                            if (appVersion.forcedUpgrade || appVersion.version != AppConfig.getUpdateVersion()) {
                                // The version data is stored under UpdatePopupDATA before the
                                // popup is opened.
                                saveToCache("UpdatePopupDATA", appVersion)
                                PopUpActivity.Companion.showForResult(this@LaunchScreenActivity, UpdatePopUpFragment(), REQUEST_CODE)
                                // Returning here skips routing; it resumes in
                                // handleAppUpdateResult once the popup returns RESULT_OK.
                                return@Consumer
                            }
                            routeToNextScreen()
                            return@Consumer
                        }
                    }
                    // Reached when the response is not a success or carries no data, and routing
                    // then continues as normal.
                    AppUtils.logDebug("No New Version Need To Update")
                    routeToNextScreen()
                }, Consumer<Throwable> { throwable ->
                    VersionCheckErrorHandler.accept(throwable)
                    routeToNextScreen()
                }))
    }

    /**
     * A failed check is logged here, and the subscriber then continues with routeToNextScreen, so
     * startup does not block on an error.
     */
    private object VersionCheckErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            AppUtils.logDebug("Check Version Failed = $throwable")
        }
    }

    private fun openLanguageSelection() {
        LanguageActivity.LAUNCHER.launch(this, REQUEST_CODE_LANGUAGE_SELECTED , 1)
    }

    private fun handleAppUpdateResult(data: Intent?) {
        // A null Intent yields null and a missing extra yields 0; neither equals 99, so both route
        // on, while 99 closes the app's launch screen.
        val appUpdateResult = data?.getIntExtra("AppUpdate", 0)
        if (appUpdateResult == 99) {
            finish()
        } else {
            routeToNextScreen()
        }
    }

    private fun openLoginScreen() {
        openActivity(LoginActivity::class.java)
        // Finishing removes the launch screen from the back stack, so Back from login does not
        // return here.
        finish()
    }

    private fun routeToNextScreen() {
        // A first-time user goes to LanguageActivity; its OK result then calls onLanguageLoaded,
        // which opens login at once without the delays below.
        if (!app.preferences.getBoolean("LanguageSelected", false)) {
            openLanguageSelection()
        } else {
            viewModel.submit()
            // Both delays count from this call: the presenter is enabled at 1 s and login opens at
            // 3 s.
            handler.postDelayed({viewModel.enabled.set(true)}, 1000)
            handler.postDelayed({openLoginScreen()}, 3000)
        }

    }

    private fun showPrivacyDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so Back or an outside tap cannot close it; only the agree and disagree
        // buttons end it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.view_dialog_privacy)
        val title = dialog.findViewById<View>(R.id.tv_title) as TextView
        val copy = dialog.findViewById<View>(R.id.tv_copy) as TextView
        val disagree = dialog.findViewById<View>(R.id.tv_disagree) as TextView
        val agree = dialog.findViewById<View>(R.id.tv_agree) as TextView


        // Make the terms and policy parts of the description clickable
        val text = stringResolver.buildWithLanguage(R.string.policy_popup_desc, currentLanguage, { args, resId ->
            val sp = SpannableString(args)
            when (resId) {
                R.string.policy_popup_terms -> sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openTermsUrl()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Both links get the same fixed colour, applied after the default draw
                        // state.
                        ds.linkColor = Color.parseColor("#32A2AC")
                    }
                }, 0, args.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                R.string.policy_popup_policy -> sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openPrivacyUrl()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.linkColor = Color.parseColor("#32A2AC")
                    }
                }, 0, args.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            sp
        }, R.string.policy_popup_terms, R.string.policy_popup_policy) as SpannableStringBuilder
        copy.text = text
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        copy.movementMethod = LinkMovementMethod.getInstance()
        title.text = stringResolver.getStringForLanguage(R.string.policy_popup_title, currentLanguage).toString()
        disagree.text= stringResolver.getStringForLanguage(R.string.policy_popup_disagree, currentLanguage).toString()
        agree.text = stringResolver.getStringForLanguage(R.string.policy_popup_agree, currentLanguage).toString()
        agree.setOnClickListener{
            dialog.dismiss()
            // Persisting the flag makes later launches skip the dialog and go straight to
            // checkAppVersion.
            app.preferences.edit().putBoolean("PrivacyAgreed", true).apply()
            checkAppVersion()
        }
        disagree.setOnClickListener{
            // Disagreeing closes the screen without storing anything, so the dialog appears again
            // on the next launch.
            finish()
        }
        dialog.show()
    }

    private fun openPrivacyUrl() {
        // The privacy URL comes from ConfigUpdater at the moment of the click.
        val privateUrl = ConfigUpdater.getPrivacyUrl()
        openUrl(this, privateUrl)
    }

    private fun openTermsUrl() {
        // The terms URL is likewise read from ConfigUpdater only when the terms link is tapped.
        val termsUrl = ConfigUpdater.getTermsUrl()
        openUrl(this, termsUrl)
    }
}
