/*
 * Shows a web page inside a fragment's WebView, taking the URL, extra request headers, title
 * resource and analytics values from getCachedValue. onCreateView inflates the layout and installs
 * a WebViewClient. onViewCreated then reads the analytics settings and title, runs the base setup
 * and loads the page. The client shows the loading indicator on the first page start only, calls
 * onClose whenever a page finishes, hands tel: and mailto: links to the dialer and mail helpers,
 * and cancels on SSL errors. Tearing down the view wipes the WebView cache and all cookies.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.deeplink.BaseFragment;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.kotlin.analytics.ScreenViewEvent;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public final class WebPageFragment extends BaseFragment {
   /**
    * Cleared by the first onPageStarted, so later navigations inside the page do not show the
    * loading indicator again.
    */
   private boolean firstLoad = true;
   private Map<Integer, String> gaValues;
   /**
    * Replaced in readGaParams by the cached screen name, which may be null.
    */
   private String gaScreenName = "";
   private WebView webView;
   private int titleRes = R.string.app_name;
   /**
    * Returned by getTrackable, so hiding the toolbar also turns off tracking.
    */
   private boolean showToolbar = true;
   private HashMap headers;

   private final void applyScreenName() {
      Integer ib = (Integer)this.getCachedValue("adobe_screen_name");
      // With no cached resource id, the title falls back to app_name and the check below hides the
      // toolbar; a cached id other than app_name keeps it shown.
      this.setTitleRes(ib != null ? ib : R.string.app_name);
      if (this.getScreenNameResId() == R.string.app_name) {
         this.setToolbarVisible(false);
      }
   }

   private final String getPageUrl() {
      Object value = this.getCachedValue("WebPageFragment");
      if (value != null) {
         String url = value.toString();
         if (url != null) {
            return url;
         }
      }

      // Fallback page used when nothing is cached under this key.
      return "http://www.baidu.com";
   }

   private final void loadPage() {
      // Adds fromapp=true to whatever query the URL already has, so a URL ending in ?id=5 becomes
      // ?id=5&fromapp=true.
      String finishedUrl = Uri.parse(this.getPageUrl()).buildUpon().appendQueryParameter("fromapp", "true").build().toString();
      Map header = (Map)this.getCachedValue("WebPageFragment_header");
      String token = "";
      // Cached headers are sent as given. Otherwise two headers are built: user_token, which is
      // empty when the user is logged out, and the current language code.
      if (header != null) {
         this.webView.loadUrl(finishedUrl, header);
      } else {
         HashMap params = new HashMap();
         User user = CommonExtensionsKt.getApp().user;
         if (user.getIsLogin()) {
             user = CommonExtensionsKt.getApp().user;

            token = user.getToken();
         }
         params.put("user_token", token);
         params.put("language", LanguageManager.companion.getInstance().getCurrentLanguage().getLang());
         this.webView.loadUrl(finishedUrl, params);
      }

   }

   private final void setupWebView(WebView webView) {
      Context context = this.getContext();
      // A detached fragment has no context, so setup must run while attached, as it does from
      // onCreateView.
      if (context == null) {
         throw new NullPointerException();
      }
      WebViewHelper.setup(webView, context);
      webView.setWebViewClient(new WebViewClient() {
         @Override
         public void onPageFinished(WebView view, String url) {
            // Runs on every finished page, while showLoading runs only on the first start.
            WebPageFragment.this.onClose();
            super.onPageFinished(view, url);
         }

         @Override
         public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The loading indicator is only shown for the first page
            if (firstLoad) {
               firstLoad = false;
               WebPageFragment.this.showLoading();
            }
            AppUtils.log("WebPageFragment", "load page = " + url);
         }

         @Override
         public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load, so a page with a certificate error is not shown.
            if (handler != null) {
               handler.cancel();
            }
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The prefix check ignores case, so TEL: also matches. Returning true keeps the
            // WebView from navigating, even when no context is available to dial.
            if (url != null && StringsKt.startsWith(url, "tel:", true)) {
               Context context = WebPageFragment.this.getContext();
               if (context != null) {
                  CommonExtensionsKt.dialNumber(context, url);
               }
               return true;
            }
            if (url != null && StringsKt.startsWith(url, "mailto:", true)) {
               Context context = WebPageFragment.this.getContext();
               if (context != null) {
                  CommonExtensionsKt.sendEmail(context, url, "");
               }
               return true;
            }
            // Any other URL gets the default WebView handling.
            return super.shouldOverrideUrlLoading(view, url);
         }
      });
   }

   private final void readGaParams() {
      this.gaScreenName = (String)this.getCachedValue("GA_screen_name");
      String screenName = this.gaScreenName;
      boolean isEmpty;
      // A null or empty name disables analytics and leaves gaValues unset; only a non-empty name
      // enables analytics and reads GA_values.
      if (screenName != null && screenName.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty) {
         this.setAnalyticsEnabled(false);
      } else {
         this.setAnalyticsEnabled(true);
         this.gaValues = (Map<Integer, String>)this.getCachedValue("GA_values");
      }

   }

   public void setToolbarVisible(boolean visible) {
      this.showToolbar = visible;
   }

   public void setTitleRes(int titleRes) {
      this.titleRes = titleRes;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Analytics and title state are set before the base onViewCreated runs, and the page loads
      // only after it, once onCreateView has created webView.
      this.readGaParams();
      this.applyScreenName();
      super.onViewCreated(view, savedInstanceState);
      this.loadPage();
   }

   @Override
   public void setupFloatButton(Button button) {
      button.setBackgroundResource(R.drawable.button_float_normal);
      this.resetFloatMargin();
   }

   @Override
   public boolean getTrackable() {
      return this.showToolbar;
   }

   @Override
   public int getScreenNameResId() {
      return this.titleRes;
   }

   @Override
   public Function1<ScreenViewEvent, Unit> getAnalyticsCallback() {
      // Throws when gaScreenName is null; readGaParams enables analytics only for a non-empty
      // name.
      return event -> {
         String screenName = this.gaScreenName;
         if (screenName == null) {
            throw new NullPointerException();
         }
         event.setScreenName(screenName);
         return Unit.INSTANCE;
      };
   }

   @Override
   public boolean isBackEnabled() {
      return super.isBackEnabled();
   }

   @Override
   public boolean isToolbarHidden() {
      return super.isToolbarHidden();
   }

   @Override
   public void applyDefaultFloatMargin(int margin) {
      this.resetFloatMargin();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setStatusBarColorRaw(ResourceHelper.getColor(R.color.color_action_bar));
      View view = inflater.inflate(R.layout.layout_web_page, container, false);
      WebView createdWebView = (WebView)view.findViewById(R.id.webView);
      this.webView = createdWebView;
      // Assigned before setupWebView and before loadPage in onViewCreated, since both use the
      // field.
      this.applyStatusBarTopMargin(createdWebView);
      this.setupWebView(this.webView);
      return view;
   }

   @Override
   public void onDestroyView() {
      // Passing true also removes the disk cache, not only the memory cache.
      this.webView.clearCache(true);
      // On Lollipop and newer, removeAllCookies runs with no callback; older versions fall back to
      // the synchronous removeAllCookie.
      if (CommonExtensionsKt.isLollipopOrAbove()) {
         CookieManager.getInstance().removeAllCookies(null);
      } else {
         CookieManager.getInstance().removeAllCookie();
      }

      super.onDestroyView();
      // Runs after the base teardown and only empties the headers map if one exists.
      this.clearCache();
   }

   public void clearCache() {
      HashMap cache = this.headers;
      if (cache != null) {
         cache.clear();
      }

   }
}
