/*
 * Shows a URL in a WebView inside a data-bound activity and tracks the screen. onCreate sets the
 * WebView client, reads the GA extras and sets up screen tracking. It then loads the URL, adding
 * request headers when "WebPageActivity_HEADER" holds a map. The client shows a loading indicator
 * only on the first page start, dismisses the dialog whenever a page finishes, cancels pages with
 * SSL errors, and sends tel: and mailto: links to the dialer and email helpers. Tracking state
 * taken from intent extras feeds the overridden hooks getTransformer, getAnalyticsCallback,
 * isTrackable and getTitleRes.
 */
package com.selvero.millenniumhotels.kotlin.common

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import com.selvero.millenniumhotels.ResourceHelper
import com.selvero.millenniumhotels.MillenniumHotelsApplication
import com.selvero.millenniumhotels.R
import com.selvero.millenniumhotels.binding.ButtonWebViewBinding
import com.selvero.millenniumhotels.deeplink.DataBindingActivity
import com.selvero.millenniumhotels.helpers.dialNumber
import com.selvero.millenniumhotels.helpers.isLollipopOrAbove
import com.selvero.millenniumhotels.helpers.sendEmail
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent
import com.selvero.millenniumhotels.utils.AppUtils

/**
 * can start activity like this:

 startActivity<WebPageActivity>("WebPageActivity" to url)

 */
class WebPageActivity : DataBindingActivity<ButtonWebViewBinding, PageView, WebPagePresenter>(), PageView {

    /**
     * This is the string resource id returned by getTitleRes. initScreenTracking sets it from
     * "ADB_screen_name", falling back to app_name.
     */
    private var screenNameId = 0
    private var showBackButton = false

    private val presenter = WebPagePresenter(this, stringResolver)
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_web_page

    override fun getViewModel(): WebPagePresenter = presenter

    private lateinit var webView: WebView

    /**
     * The URL is read from the intent on each access. When the extra is missing, a fixed default
     * address is used.
     */
    private val url :String get() = intent.getStringExtra("WebPageActivity") ?: "http://www.baidu.com"
    private val userSearchSetting = MillenniumHotelsApplication.userSearchSetting

    @Suppress("UNCHECKED_CAST")
    private fun loadUrl() {
        // When a header map was passed, it is sent with the request and the method returns early,
        // which skips the plain load below.
        url.also { u ->
            (intent.getSerializableExtra("WebPageActivity_HEADER") as MutableMap<String, String>?)?.let {
                webView.loadUrl(u, it)
                return
            }

            webView.loadUrl(u)
        }

    }

    private fun configureWebView(view: WebView) {
        WebViewHelper.setup(view, this)

        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The dialog is dismissed on every finished page, not just the first.
                dismissDialog()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // firstLoad makes the loading dialog appear only for the first page. Later
                // navigations are only logged.
                if (firstLoad) {
                    firstLoad = false
                    showLoading()
                }

                AppUtils.logWithTag("WebPageActivity", "load page = $url")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling the handler stops the page from loading rather than going on past the
                // certificate error.
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The prefix checks ignore case, so "TEL:" and "Mailto:" links are also caught.
                // Returning true keeps the WebView from loading them itself.
                return when {

                    url?.startsWith("tel:", true) == true -> {
                        dialNumber(this@WebPageActivity, url)
                        true
                    }

                    url?.startsWith("mailto:", true) == true -> {
                        sendEmail(this@WebPageActivity, url)
                        true
                    }

                    else -> super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
    }

    /***
     * 如果需要设置参数，可添加input参数
     * e.g. startActivity<WebPageActivity>(Pair("ADB_screen_name", R.string.track_about_us..), Pair("ADB_values", hashMapOf<String, Any?>(...))
     */
    private var screenTrackingEnabled = true
    @Suppress("UNCHECKED_CAST")
    private var customValues: HashMap<String, Any> = hashMapOf()

    private fun initScreenTracking() {
        setScreenNameId(intent.getIntExtra("ADB_screen_name", R.string.app_name))
        // A missing "ADB_values" extra becomes an empty map, which also disables the extended
        // tracking below.
        customValues = intent.getSerializableExtra("ADB_values") as HashMap<String, Any>? ?: hashMapOf()

        if (customValues.isNotEmpty()) {// 有input才进行统计
            // This is the only place extended screen tracking starts, and it uses the title
            // resource set just above.
            AnalyticsTracker.COMPANION.createTracker().trackScreenExtended(titleRes, this)
        }
    }

    private fun initGaData(){
        /// setting GA data ///
        gaScreenName = intent.getStringExtra("GA_screen_name")
        // With no GA screen name, or an empty one, resume tracking is switched off and gaData is
        // not assigned.
        if(gaScreenName == null || gaScreenName!!.isEmpty()){
            setResumeTracking(false)
        }
        else{
            setResumeTracking(true)
            // GA values are keyed by string resource ids, such as track_room_name, which
            // getAnalyticsCallback looks up.
            gaData = intent.getSerializableExtra("GA_values") as MutableMap<Int, String>
        }
    }


    /**
     * User context is added to each tracking map first and the custom values after it, so on a
     * shared key the custom value wins.
     */
    override fun getTransformer() : (HashMap<String, Any>) -> HashMap<String, Any> = {
        AnalyticsTracker.COMPANION.addUserContext(it)

        if (customValues.isNotEmpty()) {
            it.putAll(customValues)
        }
        it
    }


    override fun isTrackable(): Boolean {
        return screenTrackingEnabled
    }

    override fun isAnalyticsOnResume(): Boolean {
        return showBackButton
    }

    override fun getTitleRes(): Int {
        return screenNameId
    }

    fun setScreenNameId(screenNameId: Int) {
        this.screenNameId = screenNameId
    }

    override fun getAnalyticsCallback(): (ScreenViewEvent) -> Unit {

        // Hotel fields come from the shared user search setting. The screen name and the room,
        // rate and room-name fields come from the GA extras read in initGaData.
        return { event ->
            event.setHotelId(userSearchSetting.hotelCode);
            event.setHotelName(userSearchSetting.hotelName);
            event.setHotelCountry(userSearchSetting.hotelCountry);
            event.setHotelCountryCode(userSearchSetting.hotelCountryCode);
            event.setHotelRegion(userSearchSetting.hotelRegion);
            event.setHotelBrand(userSearchSetting.hotelBrand);
            event.setHotelRegionId(userSearchSetting.hotelRegionId);
            event.setScreenName((gaScreenName!!));
            event.setRoomTypeCode(gaData[R.string.track_room_type_code]!!);
            event.setRateTypeCode(gaData[R.string.track_rate_type_code]!!);
            event.setRoomName(gaData[R.string.track_room_name]!!);
        }
    }


    /**
     * This is cleared by the first onPageStarted, so the loading dialog is shown once per
     * activity.
     */
    private var firstLoad = true
    private var gaScreenName : String? = ""

    private lateinit var gaData: kotlin.collections.Map<Int, String>

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ResourceHelper.getColor(R.color.color_action_bar))

        // The client must be configured before loadUrl so it sees the first page start. The GA and
        // tracking extras are read before any page loads.
        webView = binding.webView
        configureWebView(webView)
        initGaData()
        initScreenTracking()
        loadUrl()
    }

    override fun onDestroy() {
        // CookieManager is app-wide, so this removes cookies for every WebView in the app, not
        // just this page.
        webView.clearCache(true)
        if (isLollipopOrAbove())
            // removeAllCookies is used on Lollipop and above; older versions fall back to
            // removeAllCookie.
            CookieManager.getInstance().removeAllCookies(null)
        else
            CookieManager.getInstance().removeAllCookie()

        super.onDestroy()
    }

    override fun refresh() {
        // Refresh closes the page through the back handling instead of reloading it.
        onBackPressedSupport()
    }

}
