/*
 * Abstract data-binding base for the login layout. It keeps the logo image and the root layout
 * passed to its constructor in public final fields, and keeps a SubmitStatePresenter for its
 * subclasses to bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.login.activity.SubmitStatePresenter;

public abstract class LoginLayoutBinding extends ViewDataBinding {

    /**
     * Protected, so subclasses can read and replace it in their own binding code.
     */
    protected SubmitStatePresenter mPresenter;

    public final AppCompatImageView mLogoImage;
    public final RelativeLayout mRootLayout;

    protected LoginLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView logoImage,
                                 RelativeLayout rootLayout,
                                 ImageView second,
                                 ImageView top,
                                 AppCompatImageView welcomeImage) {
        super(bindingComponent, root, localFieldCount);
        this.mLogoImage = logoImage;
        this.mRootLayout = rootLayout;

    }

}
