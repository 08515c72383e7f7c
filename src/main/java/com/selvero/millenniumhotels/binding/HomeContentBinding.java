/*
 * Abstract data-binding base for the home content layout, holding a HomeViewModel for its
 * subclasses. It exposes fifteen view references: fourteen text or image views and one grid
 * layout. The constructor takes the views as arguments and assigns them to final fields, so
 * callers can use them directly once the binding is constructed.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {

    protected HomeViewModel mHomeViewModel;

    /**
     * The fields are public and final: they are fixed at construction, and callers read them
     * without looking views up by id.
     */
    public final AppCompatTextView mTitleText;
    public final AppCompatImageView mIconImage;
    public final AppCompatTextView mSubtitleText;
    public final AppCompatTextView mValueText;
    public final AppCompatTextView mLabelText;
    public final AppCompatImageView mBadgeImage;
    public final AppCompatTextView mBadgeText;
    /**
     * The only field of a container type; every other field is a text or image view.
     */
    public final GridLayout mGridLayout;
    public final AppCompatTextView mPriceText;
    public final AppCompatTextView mDetailText;
    public final AppCompatImageView mArrowImage;
    public final AppCompatImageView mFlagImage;
    public final AppCompatTextView mFooterText;
    public final AppCompatImageView mThumbImage;
    public final AppCompatTextView mFootnoteText;

    /**
     * localFieldCount goes on to ViewDataBinding, which sizes its observer slots from it. The view
     * arguments must arrive in the order of the parameter list, since each one is assigned by
     * position.
     */
    protected HomeContentBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView titleText,
                                 AppCompatImageView iconImage,
                                 AppCompatTextView subtitleText,
                                 CardView gridCell,
                                 AppCompatTextView valueText,
                                 AppCompatTextView labelText,
                                 AppCompatImageView badgeImage,
                                 AppCompatTextView badgeText,
                                 GridLayout gridLayout,
                                 AppCompatTextView priceText,
                                 AppCompatTextView detailText,
                                 LinearLayout listDetail,
                                 AppCompatImageView arrowImage,
                                 AppCompatImageView flagImage,
                                 AppCompatTextView footerText,
                                 AppCompatImageView thumbImage,
                                 AppCompatTextView footnoteText) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleText = titleText;
        this.mIconImage = iconImage;
        this.mSubtitleText = subtitleText;
        this.mValueText = valueText;
        this.mLabelText = labelText;
        this.mBadgeImage = badgeImage;
        this.mBadgeText = badgeText;
        this.mGridLayout = gridLayout;
        this.mPriceText = priceText;
        this.mDetailText = detailText;
        this.mArrowImage = arrowImage;
        this.mFlagImage = flagImage;
        this.mFooterText = footerText;
        this.mThumbImage = thumbImage;
        this.mFootnoteText = footnoteText;
    }

}
