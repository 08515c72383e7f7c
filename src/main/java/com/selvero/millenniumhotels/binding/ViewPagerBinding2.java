/*
 * Abstract base for a gallery pager binding, holding a ViewPager, left and right arrow images and
 * a title text, plus a protected GalleryViewModel that concrete subclasses bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.inputfield.GalleryViewModel;

public abstract class ViewPagerBinding2 extends ViewDataBinding {

    public final ViewPager viewPager;

    public final AppCompatImageView leftArrow;

    public final AppCompatTextView titleText;

    public final AppCompatImageView rightArrow;

    protected GalleryViewModel mViewModel;

    protected ViewPagerBinding2(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, AppCompatImageView leftArrow, AppCompatTextView titleText, AppCompatImageView rightArrow) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.leftArrow = leftArrow;
        this.titleText = titleText;
        this.rightArrow = rightArrow;
    }

    /**
     * Each concrete binding decides how a GalleryViewModel is stored and when its views are
     * refreshed from it.
     */
    public abstract void setViewModel(GalleryViewModel viewModel);
}
