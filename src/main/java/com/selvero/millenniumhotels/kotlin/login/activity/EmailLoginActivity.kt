/*
 * Signs a user in with email and password, and closes itself once the session is stored. The
 * confirm handler sends a login request on the io scheduler and handles the reply on the main
 * thread. On success it writes the token, currency and login type into the shared user, saves it,
 * asks for the profile and sends analytics events. On a failed reply or an error it shows the same
 * invalid-credentials dialog. A keyboard watcher is created in onCreate and registered from
 * onResume until onStop. It calls setFloatingBackMargin to hide the email section and move the
 * floating back button while the keyboard is up.
 */
package com.selvero.millenniumhotels.kotlin.login.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.binding.EmailLoginBinding
import com.selvero.millenniumhotels.helpers.app
import com.selvero.millenniumhotels.deeplink.DataBindingActivity
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2
import com.selvero.millenniumhotels.kotlin.analytics.LoginTrack
import com.selvero.millenniumhotels.kotlin.analytics.SignInEvent2
import com.selvero.millenniumhotels.net.request.LoginRequest
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.net.responses.LoginResponse
import com.selvero.millenniumhotels.helpers.KeyboardCallback
import com.selvero.millenniumhotels.helpers.KeyboardHeightWatcher
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EmailLoginActivity : DataBindingActivity<EmailLoginBinding, LoginView, LoginPresenter>(), LoginView, KeyboardCallback{
    /**
     * The keyboard callbacks only toggle the layout; the reported heights are not used.
     */
    override fun onKeyboardHidden(resetHeight: Int) {
        setFloatingBackMargin(false)
    }

    /**
     * Created in onCreate after super.onCreate because it takes binding.root. It stays null until
     * then, which is why the lifecycle calls use safe calls.
     */
    private var keyboardObserver : KeyboardHeightWatcher? = null
    override fun onKeyboardShown(height: Int) {
        setFloatingBackMargin(true)
    }
    /**
     * The screen moves its own buttons when the keyboard shows, so the watcher adds no padding.
     */
    override fun isAdjustable(): Boolean {
        return false
    }

    override fun getOffset(): Int {
        return 0
    }

    private fun showInvalidCredentialsDialog() {
        val title = stringResolver.getString(R.string.alert_invalid_email_or_password)
        val message = stringResolver.getString(R.string.alert_invalid_email_or_password_body)
        // Both listeners only dismiss the dialog, whether the user presses OK or cancels it. The
        // login screen stays open with its input for another try.
        showDialogWithButton(title, message, "OK", DismissClickListener, DismissCancelListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the forget password screen closes this one. That screen sets
        // RESULT_OK after either server reply. Leaving it by back returns the default
        // RESULT_CANCELED, so this screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                forgetPasswordRequestCode -> finish()
                else -> {
                }
            }
        }
    }

    override fun onBackClick(view: View) {
        finish()
    }

    override fun onConfirmButtonClick(view: View) {
        // The loading dialog opened here is dismissed on a failed reply, on an error and in
        // onComplete.
        showLoading()
        val req = LoginRequest()
        req.email = viewMode.emailField.inputText.get() as String?
        req.password  = viewMode.passwordField.inputText.get() as String?
        req.logintype = 1
        val emailLogin = ApiClient.service.login(req)
        emailLogin.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CommonResponse<LoginResponse>> {
                    override fun onNext(t: CommonResponse<LoginResponse>) {
                        // isSuccess is read from the response body. A reply that arrives but
                        // reports failure therefore takes the same dialog path as a transport
                        // error in onError.
                        if(t.isSuccess){
                            app.user.token = t.data.user_token
                            app.user.currency =t.data.currency
                            app.user.loginType = 1
                            app.user.isLogin = true
                            // The user is saved before the profile request starts, so the token
                            // and login flag are stored even if that request never calls back.
                            app.user.save()
                            // The LoginTrack event is sent only from this callback, after the
                            // profile request, while the sign-in event on the next line is sent
                            // right away.
                            app.user.requestUserProfileOnLogin(Runnable {
                                AnalyticsTracker2.create().trackEvent(LoginTrack(ResourceHelper.getString(defaultTitleRes)))
                            })
                            AnalyticsTracker.COMPANION.createTracker().trackEvent(SignInEvent2(ResourceHelper.getString(R.string.adb_event_signIn_complete), ResourceHelper.getString(R.string.adb_constant_login_email)))
                            finish()
                        }else{
                            dismissDialog()
                            showInvalidCredentialsDialog()
                        }

                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                        showInvalidCredentialsDialog()
                    }

                    override fun onComplete() {
                        dismissDialog()
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboardObserver = KeyboardHeightWatcher(window.decorView, binding.root, this)
    }
    override fun onForgetPasswordClick(view: View) {
        openActivityForResultWithExtra(ForgetPasswordActivity::class.java, forgetPasswordRequestCode, "", 1)
    }
    override fun onResume() {
        super.onResume()
        keyboardObserver?.register()

    }
    override fun onStop() {
        super.onStop()
        keyboardObserver?.unregister()

    }



    /**
     * Passing true means the keyboard is up: the email section is hidden and the back button gets
     * the close margin. Passing false shows the section again, with the margin that leaves room
     * for the confirm button. The argument must not be null, because the !! throws on null.
     */
    fun setFloatingBackMargin(height: Boolean?) {
        viewMode.emailViewMode.hidden.set(height!!)
        var l: FrameLayout.LayoutParams = binding.floatingBack.getLayoutParams() as FrameLayout.LayoutParams
        l.bottomMargin = (if (height) ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_close) else ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom_with_confirm_button))
        binding.floatingBack.setLayoutParams(l)
    }
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()

        }
    }

    private object DismissCancelListener : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }


    override fun getDefaultTitleRes() = R.string.screen_name_sign_in
    override fun getTitleRes() = R.string.adb_screen_emailLogin
    override fun isTrackable() = true
    // Request code of the forget password screen; a successful reset also closes this screen
    private val forgetPasswordRequestCode = 11
    override fun getLayoutId(): Int = R.layout.activity_email_login
    /**
     * Built when the activity object is constructed, passing this and stringResolver. getViewModel
     * returns this same instance every time.
     */
    val viewMode = LoginPresenter(this, stringResolver)
    override fun getViewModel(): LoginPresenter = viewMode
}
