/*
 * Static setup applied to a WebView before it loads a page. Each call replaces the view's chrome
 * client with a fresh default one.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Applies the settings the app's web pages need: scripts and DOM storage on, UTF-8 text, the page
 * fitted to the screen width, and a chrome client so script dialogs and progress work.
 */
public final class WebViewHelper {

    private WebViewHelper() {
    }

    public static void setup(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_DEFAULT follows normal HTTP caching: cached pages are used while valid and fetched
        // again once expired.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new WebChromeClient());
    }
}
