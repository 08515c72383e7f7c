/*
 * Abstract binding for a layout with an included confirm button, exposed as its own
 * ConfirmButtonBinding2, an action button and a WebView, plus a protected HotelOnMapPresenter
 * model field; the constructor forwards component, root and slot count to ViewDataBinding.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.map.HotelOnMapPresenter;

public abstract class MapLayoutBinding extends ViewDataBinding {

    public final ConfirmButtonBinding2 confirmButtonInclude;
    public final AppCompatButton actionButton;
    public final WebView webView;
    protected HotelOnMapPresenter mapViewModel;

    protected MapLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , ConfirmButtonBinding2 confirmButtonInclude
        , AppCompatButton actionButton
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButtonInclude = confirmButtonInclude;
        this.actionButton = actionButton;
        this.webView = webView;
    }
}
