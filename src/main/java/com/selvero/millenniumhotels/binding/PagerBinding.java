/*
 * Abstract binding for a paging banner: a ViewPager with an arrow image on each side, a title and
 * a counter, plus a BannerPresenter slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.viewmodel.BannerPresenter;

public abstract class PagerBinding extends ViewDataBinding {

    public final AppCompatImageView rightArrow;
    public final AppCompatImageView leftArrow;
    public final AppCompatTextView counterText;
    public final ViewPager pager;
    public final AppCompatTextView titleText;

    /**
     * Parameters follow layout order, not field order. previousButton is stored as leftArrow,
     * nextButton as rightArrow, title as titleText and counter as counterText.
     */
    protected PagerBinding(Object component, View root, int localFieldCount, ViewPager pager,
                           AppCompatImageView previousButton, AppCompatTextView title,
                           AppCompatImageView nextButton, AppCompatTextView counter) {
        super(component, root, localFieldCount);
        this.pager = pager;
        this.leftArrow = previousButton;
        this.titleText = title;
        this.rightArrow = nextButton;
        this.counterText = counter;
    }

    protected BannerPresenter viewModel;

}
