/*
 * Abstract data-binding base for a layout with a title text, a subtitle text, an icon image and a
 * value text, kept as public final fields, plus a protected SearchResultViewModel field for the
 * bound model. The constructor passes the binding component, root view and observable slot count
 * to ViewDataBinding before storing the views.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.SearchResultViewModel;

public abstract class BannerBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView valueText;
    protected SearchResultViewModel bannerViewModel;

    protected BannerBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatImageView iconImage
        , AppCompatTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }
}
