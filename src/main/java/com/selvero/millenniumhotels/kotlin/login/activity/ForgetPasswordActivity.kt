/*
 * Asks the server to send a password reset for the typed email, then hands off to a shared result
 * screen. The confirm handler runs the request on the io scheduler, handles the reply on the main
 * thread, and keeps the subscription in compositeDisposable. Either reply opens SuccessActivity
 * with a different code, sets RESULT_OK and finishes, which also makes the email login screen that
 * opened it close. Keyboard callbacks come from a watcher registered between onResume and onStop.
 * They hide the reset section and move the confirm text while the keyboard is up.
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
import com.selvero.millenniumhotels.binding.AbstractLoginBinding
import com.selvero.millenniumhotels.commonUsage.SuccessActivity
import com.selvero.millenniumhotels.deeplink.DataBindingActivity
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.helpers.KeyboardCallback
import com.selvero.millenniumhotels.helpers.KeyboardHeightWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ForgetPasswordActivity : DataBindingActivity<AbstractLoginBinding, ForgetPasswordView, ForgetPasswordPresenter>(), ForgetPasswordView, KeyboardCallback {
    /**
     * Both pairs of keyboard callbacks, show/exit and shown/hidden, make the same two changes.
     * Whichever source fires, the layout ends up in the same state.
     */
    override fun onKeyboardExit() {
        viewMode.resetViewMode.hidden.set(false)
        setFloatingBackMargin(false)
    }

    override fun onKeyboardShow() {
        viewMode.resetViewMode.hidden.set(true)
        setFloatingBackMargin(true)
    }

    override fun onKeyboardHidden(resetHeight: Int) {
        viewMode.resetViewMode.hidden.set(false)
        setFloatingBackMargin(false)
    }

    override fun onKeyboardShown(height: Int) {
        viewMode.resetViewMode.hidden.set(true)
        setFloatingBackMargin(true)
    }

    private var keyboardObserver : KeyboardHeightWatcher? = null

    /**
     * The screen moves its own buttons when the keyboard shows, so the watcher adds no padding.
     */
    override fun isAdjustable(): Boolean {
        return false
    }

    override fun getOffset(): Int {
        return 0
    }

    override fun onBackClick(view: View) {
        // A null or empty email closes the screen at once. Any typed text brings up a confirmation
        // first, and its negative button does nothing.
        if ((viewMode.emailField.inputText.get() as CharSequence?)?.isNotEmpty() == true) {
            showConfirmDialog(stringResolver.getString(R.string.alert_are_you_sure), stringResolver.getString(R.string.alert_you_will_lose_data), DialogInterface.OnClickListener { _, _ -> this@ForgetPasswordActivity.finish() }, NoOpClickListener)
        } else {
            finish()
        }
    }

    override fun onConfirmButtonClick(view: View) {
        showLoading()
        // On success, the email field is read again when the reply arrives. The value passed on is
        // the field's text at that moment, not the text that was sent.
        ApiClient.service.forgotPassword(viewMode.emailField.inputText.get() as String?).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<CommonResponse<Any>> { r ->
                    dismissDialog()
                    if (r.isSuccess) {
                            val intent = Intent(this@ForgetPasswordActivity, SuccessActivity::class.java)
                        // Only the success branch passes the email on, under
                        // "SuccessActivity_Extra"; the other branch sends the code alone.
                        intent.putExtra("SuccessActivity", 17)
                        intent.putExtra("SuccessActivity_Extra", viewMode.emailField.inputText.get() as String?)
                            startActivity(intent)

                            // The result is set before finish, so the caller's onActivityResult
                            // receives RESULT_OK.
                            setResult(Activity.RESULT_OK)
                            finish()
                    } else  {
                        val intent = Intent(this@ForgetPasswordActivity, SuccessActivity::class.java)
                        intent.putExtra("SuccessActivity", 18)
                        startActivity(intent)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }, Consumer<Throwable> {
                    // An error only closes the loading dialog. The screen stays open with its
                    // input, and no result is set.
                    dismissDialog()
                }).addTo(compositeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        keyboardObserver = KeyboardHeightWatcher(window.decorView, binding.root, this)
    }

    override fun getTitleRes() = R.string.adb_screen_forgotPassword
    override fun isTrackable() = true
    override fun getDefaultTitleRes(): Int
        = R.string.screen_forget_password
    override fun getLayoutId(): Int = R.layout.activity_forget_password
    val viewMode = ForgetPasswordPresenter(this, stringResolver)
    override fun getViewModel(): ForgetPasswordPresenter = viewMode

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's subscriptions; the request subscription is held in
        // compositeDisposable instead.
        viewMode.clearSubscriptions()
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
     * Moves binding.confirmText and changes no visibility here. True selects the close margin and
     * false the normal bottom margin; a null argument throws at the !!.
     */
    fun setFloatingBackMargin(height: Boolean?) {
        var l: FrameLayout.LayoutParams = binding.confirmText.getLayoutParams() as FrameLayout.LayoutParams
        l.bottomMargin = ResourceHelper.getDimensionPixelSize( if (height!!) R.dimen.float_btn_margin_bottom_close else R.dimen.float_btn_margin_bottom)
        binding.confirmText.setLayoutParams(l)
    }




}

/**
 * Used as the negative action of the back-confirmation dialog, so choosing it leaves the screen as
 * it was.
 */
private object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
