/*
 * Abstract data-binding base for a layout with a button and a web view: both views are exposed as
 * final fields, and a WebPagePresenter is held in viewModel for subclasses to bind from.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.common.WebPagePresenter;

public abstract class ButtonWebViewBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final WebView webView;

    protected WebPagePresenter viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observables a subclass may register.
     */
    protected ButtonWebViewBinding(Object dataBindingComponent, View root, int localFieldCount,
                                   AppCompatButton button, WebView webView) {
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.webView = webView;
    }
}
