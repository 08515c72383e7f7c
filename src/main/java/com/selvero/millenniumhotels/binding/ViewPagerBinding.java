/*
 * Abstract data-binding base for a title text and a ViewPager tied to a BannerViewModel.
 * Subclasses pass in the views through the constructor and implement setViewModel, which callers
 * use to hand over the model.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.inputfield.BannerViewModel;

public abstract class ViewPagerBinding extends ViewDataBinding {

    protected BannerViewModel mViewModel;

    public final TextView mTitleText;
    public final ViewPager mViewPager;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView textView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleText = textView;
        this.mViewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BannerViewModel viewModel);

}
