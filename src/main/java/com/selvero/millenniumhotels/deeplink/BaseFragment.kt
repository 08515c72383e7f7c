/*
 * Base for screens shown inside the landing activity: whenever the fragment resumes or becomes
 * visible, it reapplies the host's floating back button, status bar color and screen analytics,
 * but only while the host reports it as the current fragment. Most other helpers forward dialogs,
 * progress, messages and titles to the host BaseActivity and do nothing once the fragment is
 * detached. The stored status bar color is shared state: setColorAlpha, the scroll fade and
 * refreshLanding all read and rewrite it. Subclasses add Rx subscriptions to disposables, which
 * are disposed when the view is destroyed.
 */
package com.selvero.millenniumhotels.deeplink

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.api.ApiClient
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker2
import com.selvero.millenniumhotels.kotlin.analytics.DataExtender
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent
import com.selvero.millenniumhotels.kotlin.home.LandingActivity
import com.selvero.millenniumhotels.kotlin.mode.BridgeUrl
import com.selvero.millenniumhotels.net.responses.CommonResponse
import com.selvero.millenniumhotels.helpers.openUrl
import com.selvero.millenniumhotels.textresources.LanguageManager
import com.selvero.millenniumhotels.textresources.StringResolverHolder
import com.selvero.millenniumhotels.textresources.StringResourceManager
import com.selvero.millenniumhotels.utils.AppUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.yokeyword.fragmentation.SupportFragment
import kotlin.math.min

abstract class BaseFragment : SupportFragment(), DataExtender, StringResolverHolder {
    /**
     * Identity transform, so getTransformer hands analytics parameters back unchanged unless a
     * subclass overrides it.
     */
    private val paramsTransform: (HashMap<String, Any>) -> HashMap<String, Any> = { it }
    override fun getTransformer(): ((HashMap<String, Any>) -> HashMap<String, Any>) = paramsTransform
    open val trackable: Boolean = false
    open val screenNameResId: Int = R.string.app_name
    open val trackOnResume: Boolean = true
    /**
     * 0 equals View.VISIBLE, so refreshLanding always shows the floating button; nothing in this
     * class changes the value.
     */
    private var buttonVisibility = 0
    private val stateHolder = StringResourceManager()
    override fun getStringResolver(): StringResourceManager = stateHolder
    /**
     * Subscriptions added here live until onDestroyView disposes and clears them.
     */
    protected val disposables: MutableList<Disposable> = ArrayList()

    override fun onResume() {
        super.onResume()
        refreshLanding()
    }

    abstract fun setupFloatButton(button: Button)

    open fun isBackEnabled(): Boolean {
        return true
    }

    open fun isToolbarHidden(): Boolean {
        return false
    }

    open val defaultTitleRes: Int
        get() = R.string.app_name

    open var analyticsEnabled = true

    private val noOpAnalyticsAction: (ScreenViewEvent) -> Unit = {}

    /**
     * Default callback passed to trackScreenView; it ignores the event.
     */
    open val analyticsCallback: ((ScreenViewEvent) -> Unit) get() = noOpAnalyticsAction // callback into trackScreenEvent

    /**
     * Requires the host to be a LandingActivity, since it uses that activity's floating button and
     * current-fragment state.
     */
    open fun refreshLanding() {
        val activity = host<LandingActivity>()
        // A fragment resuming underneath another one skips this, so it cannot overwrite the top
        // screen's button, status bar or analytics.
        if (activity.currentFragment == this) {
            activity.setHintEnabled(true)
            activity.floatingBackButton.visibility = buttonVisibility
            setupFloatButton(activity.floatingBackButton)
            applyStatusBarColor(statusBarColor)
            // With analytics enabled the screen is tracked under defaultTitleRes; otherwise a new
            // tracker is created and handed to onTrackerReady instead.
            if (analyticsEnabled) {
                AnalyticsTracker2.trackScreenView(defaultTitleRes, analyticsCallback)
            } else {
                onTrackerReady(AnalyticsTracker2.create())
            }
        }
    }

    fun isActiveFragment(): Boolean {
        return host<LandingActivity>().currentFragment == this
    }

    open fun onTrackerReady(tracker: AnalyticsTracker2) {}

    /**
     * Called as the fragment becomes visible; unlike refreshLanding, the extra status bar call
     * below runs even when this is not the current fragment.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshLanding()
        applyStatusBarColor(statusBarColor)
        // A screen view is sent only when the fragment is both trackable and set to track on
        // resume, while the lifecycle is started for every trackable fragment; activity!! throws
        // if the fragment is detached.
        if (trackable && trackOnResume) {
            AnalyticsTracker.COMPANION.trackScreenInternal(screenNameResId, true)
        }
        if (trackable) {
            AnalyticsTracker.COMPANION.startLifecycle(activity!!, screenNameResId)
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // An open dialog on the host takes the back press first, so back closes the dialog before
        // leaving the screen.
        if (host<BaseActivity>().dismissDialogOnBack()) {
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Handles the bridge URL response: it always dismisses the progress dialog first, then opens
     * the returned bridgeurl only when the response reports success.
     */
    private class BridgeUrlConsumer(private val context: Context, private val fragment: BaseFragment, url: String) : Consumer<CommonResponse<BridgeUrl>> {
        override fun accept(bridgeUrlCommonResponse: CommonResponse<BridgeUrl>) {
            fragment.onClose()
            if (bridgeUrlCommonResponse.success) {
                openUrl(context, bridgeUrlCommonResponse.data.bridgeurl)
            }
        }
    }

    /**
     * Sets the button's bottom margin to the sum of two dimension resources; returns early when
     * the fragment is detached, since host() needs an activity.
     */
    open fun applyDefaultFloatMargin(offsetY: Int) {
        if (activity == null) {
            return
        }
        val host = host<LandingActivity>()
        val layoutParams = host.floatingBackButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom)
        host.floatingBackButton.setLayoutParams(layoutParams)
    }

    open fun setFloatMarginBottom(offset: Int) {
        if (activity == null) {
            return
        }
        val host = host<LandingActivity>()
        val layoutParams = host.floatingBackButton.layoutParams as ConstraintLayout.LayoutParams
        // Adds 40 raw pixels to the offset, e.g. an offset of 100 gives a bottom margin of 140 px.
        layoutParams.bottomMargin = offset + 40
        host.floatingBackButton.setLayoutParams(layoutParams)
    }

    fun resetFloatMargin() {
        if (activity == null) {
            return
        }
        val host = host<LandingActivity>()
        val layoutParams = host.floatingBackButton.layoutParams as ConstraintLayout.LayoutParams
        // Uses only the normal bottom dimension, without the extra float_btn_margin_bottom that
        // applyDefaultFloatMargin adds.
        layoutParams.bottomMargin = ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom)
        host.floatingBackButton.setLayoutParams(layoutParams)
    }

    /**
     * Unchecked cast: the caller picks the activity type, and a host of another type fails only
     * where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : BaseActivity> host(): T {
        return activity as T
    }

    val hostActivity: BaseActivity get() = host()

    fun getStatusBarHeight(): Int {
        // Looks up the platform's own dimension by name; returns 0 when the resource is not found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    fun onClose() {
        val baseActivity = activity as? BaseActivity
        baseActivity?.dismissDialog()
    }

    protected fun setBottomMargin(bottomMargin: Int) {
        if (activity == null) {
            return
        }
        val host = host<LandingActivity>()
        val layoutParams = host.floatingBackButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        host.floatingBackButton.setLayoutParams(layoutParams)
    }

    fun showLoading() {
        showLoadingMessage(LanguageManager.companion.getInstance().getLanguageCache().getString(R.string.common_loading))
    }

    fun loadBridgeUrl(url: String) {
        // Returns before showing progress when detached, so no progress dialog is left without a
        // handler to close it.
        val context = context ?: return
        showLoading()
        ApiClient.service.buildBridgeUrl(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BridgeUrlConsumer(context, this, url),
                        Consumer<Throwable> {  // onError
                            // The error path also closes the progress dialog, so it is dismissed
                            // on success and on failure alike.
                            onClose()
                            AppUtils.logDebug("Exception Occur $it")
                        }
                )
    }

    protected fun getCachedValue(key: String): Any? {
        // Reading a cached value also removes it, so each key can be read once; a second call
        // returns whatever the store gives after removal. A screen hidden under another one reads
        // nothing, so a result (e.g. "CurrencyActivity_DATA") is left for the screen on top.
        return if (isHidden) null else MillenniumHotelsApplication.getInstance().removeExtra(key)
    }

    protected fun putCachedValue(key: String, data: Any) {
        MillenniumHotelsApplication.getInstance().putExtra(key, data)
    }

    fun applyStatusBarTopMargin(view: View) {
        // The cast requires the view's layout params to be MarginLayoutParams; below Lollipop the
        // margin is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = getStatusBarHeight()
        }
    }

    /**
     * Last color applied; setColorAlpha derives faded colors from it, and refreshLanding reapplies
     * it.
     */
    private var statusBarColor = Color.WHITE
    /**
     * Stores the color, then pushes it to the host on every call, even when it is unchanged.
     */
    fun applyStatusBarColor(color: Int) {
        if (statusBarColor != color) {
            statusBarColor = color
        }
        (activity as? BaseActivity)?.setStatusBarColor(statusBarColor)
    }

    /**
     * Keeps the stored RGB and replaces only the alpha, e.g. color 0xFF336699 with alpha 0.5
     * becomes argb(127, 0x33, 0x66, 0x99); opaque white is left untouched.
     */
    fun setColorAlpha(alpha: Float) {
        val color = statusBarColor
        if (Color.WHITE != color) {
            applyStatusBarColor(Color.argb((255 * alpha).toInt(),
                    (0xff0000 and color) shr 16, (0xff00 and color) shr 8, color and 0xff))
        }
    }

    /**
     * Stores the color without pushing it to the host; the next applyStatusBarColor or
     * refreshLanding applies it.
     */
    protected fun setStatusBarColorRaw(color: Int) {
        this.statusBarColor = color
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Clears tracking only for fragments that started it in onSupportVisible.
        if (trackable) {
            // Runs for every trackable fragment, the same condition that starts the lifecycle in
            // onSupportVisible.
            AnalyticsTracker.COMPANION.clearTracking()
        }
    }

    fun setTitle(title: String?) {
        val activity = activity as? BaseActivity
        activity?.setTitle(title)
    }

    fun showDialog(title: CharSequence, content: CharSequence, onSure: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener) {
        val activity = activity as? BaseActivity
        activity?.showConfirmDialog(title, content, onSure, onCancel)
    }

    fun showDialogWithButton(title: CharSequence, content: CharSequence, btnStr: CharSequence, onSure: DialogInterface.OnClickListener, onCancel: DialogInterface.OnCancelListener) {
        val activity = activity as? BaseActivity
        activity?.showDialogWithButton(title, content, btnStr, onSure, onCancel)
    }

    fun showLoadingMessage(msg: CharSequence) {
        val activity = activity as? BaseActivity
        activity?.showProgress(msg)
    }

    fun showMessage(msg: CharSequence) {
        val activity = activity as? BaseActivity
        activity?.showMessage(msg.toString())
    }

    fun showError(msg: String?) {
        val activity = activity as? BaseActivity
        activity?.showError(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each subscription is disposed, then the list is emptied so a recreated view starts with
        // no stale entries.
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
        AppUtils.logDebug("on destroyed!!!")
    }

    // Fades the status bar color in as the header item scrolls out of view
    fun applyScrollAlpha(layoutManager: LinearLayoutManager, headerPos: Int, coverH: Int, scrollY: Int) {
        // Does nothing below Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        val view = layoutManager.findViewByPosition(headerPos)
        // When the header is not laid out, the bar becomes fully opaque only if the list has
        // scrolled past it; otherwise the color is left as it is.
        if (view == null) {
            if (layoutManager.findFirstVisibleItemPosition() > headerPos) {
                setColorAlpha(1f)
            }
        } else {
            var headerViewHeight = coverH
            // A coverH of 0 means the header's measured height is used as the fade distance.
            if (coverH == 0) {
                headerViewHeight = view.measuredHeight
            }
            // Header top at or below the list top means fully transparent; scrolled up by at least
            // its height means fully opaque.
            if (view.top >= 0) {
                setColorAlpha(0f)
            } else if (view.top <= -headerViewHeight) {
                setColorAlpha(1f)
            } else {
                // Fraction of the header scrolled away, capped at 1: with height 400, top -100 and
                // scrollY 0, dis is 100 and the alpha is 0.25.
                val dis = min(scrollY - view.top, headerViewHeight)
                val percent = dis / headerViewHeight.toFloat()
                setColorAlpha(percent)
            }
        }
    }
}
