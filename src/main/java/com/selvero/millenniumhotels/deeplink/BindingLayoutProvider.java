/*
 * Supplies the layout resource id that a screen with binding type B inflates.
 */
package com.selvero.millenniumhotels.deeplink;

import androidx.databinding.ViewDataBinding;

public interface BindingLayoutProvider<B extends ViewDataBinding> {
    int getLayoutId();
}
