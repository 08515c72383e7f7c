package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.LandingTabsViewModel;

/**
 * Binding base for the landing screen, with up to six cards, their icons and titles, an action
 * button and a carousel frame.
 */
public abstract class BookingBindingBase extends ViewDataBinding {

    // views
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstTitle;
    public final AppCompatImageView firstFlagIcon;
    public final AppCompatTextView firstValue;
    public final AppCompatButton actionButton;
    public final FrameLayout contentFrame;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondTitle;
    public final ConstraintLayout firstCard;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView thirdTitle;
    public final AppCompatImageView fourthIcon;
    public final AppCompatTextView fourthTitle;
    public final ConstraintLayout secondCard;
    public final AppCompatImageView fifthIcon;
    public final AppCompatTextView fifthTitle;
    public final ConstraintLayout thirdCard;
    public final LinearLayout buttonContainer;
    public final ConstraintLayout fourthCard;
    public final ConstraintLayout fifthCard;
    public final ConstraintLayout sixthCard;

    // variables
    protected LandingTabsViewModel homeViewModel;
    protected LandingTabsViewModel landingTabsViewModel;

    /**
     * Each parameter is assigned positionally to the matching field below. Callers must pass the
     * twenty-one views in exactly this order, or views of the same type (icons, titles, card
     * containers) will be silently swapped.
     */
    protected BookingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstCardIcon, AppCompatTextView firstCardTitle, AppCompatImageView firstCardFlagIcon
        , AppCompatTextView firstCardValue, AppCompatButton cardButton, FrameLayout rewardsCarouselFrame
        , AppCompatImageView secondCardIcon, AppCompatTextView secondCardTitle, ConstraintLayout firstCardContainer
        , AppCompatImageView thirdCardIcon, AppCompatTextView thirdCardTitle, AppCompatImageView fourthCardIcon
        , AppCompatTextView fourthCardTitle, ConstraintLayout secondCardContainer, AppCompatImageView fifthCardIcon
        , AppCompatTextView fifthCardTitle, ConstraintLayout thirdCardContainer, LinearLayout searchButtonLayout
        , ConstraintLayout fourthCardContainer, ConstraintLayout fifthCardContainer, ConstraintLayout sixthCardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        firstIcon = firstCardIcon;
        firstTitle = firstCardTitle;
        firstFlagIcon = firstCardFlagIcon;
        firstValue = firstCardValue;
        actionButton = cardButton;
        contentFrame = rewardsCarouselFrame;
        secondIcon = secondCardIcon;
        secondTitle = secondCardTitle;
        firstCard = firstCardContainer;
        thirdIcon = thirdCardIcon;
        thirdTitle = thirdCardTitle;
        fourthIcon = fourthCardIcon;
        fourthTitle = fourthCardTitle;
        secondCard = secondCardContainer;
        fifthIcon = fifthCardIcon;
        fifthTitle = fifthCardTitle;
        thirdCard = thirdCardContainer;
        buttonContainer = searchButtonLayout;
        fourthCard = fourthCardContainer;
        fifthCard = fifthCardContainer;
        sixthCard = sixthCardContainer;
    }
}
