/*
 * Turns one NoticeMessage into an observable icon URL, title, description, call-to-action label
 * and visibility flags for a notice card. bindNotice stores the message and derives each
 * visibility flag from whether the matching string is non-empty, so the card hides any part the
 * message leaves blank. getMessage only works after bindNotice has run.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.mode.NoticeMessage;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoticeViewModel extends SubscriptionHolder<NoticeView> {
    @NotNull
    private final ObservableField<String> iconUrl;

    /**
     * A fixed drawable resource id assigned in the constructor. It does not change from one
     * message to the next.
     */
    private final int placeholderRes;

    @NotNull
    private final ObservableBoolean iconVisible;

    @NotNull
    private final ObservableField<CharSequence> titleText;

    @NotNull
    private final ObservableField<CharSequence> descriptionText;

    @NotNull
    private final ObservableField<CharSequence> ctaLabel;

    @NotNull
    private final ObservableBoolean ctaVisible;

    @NotNull
    private final ObservableBoolean titleVisible;

    @NotNull
    private final ObservableBoolean descriptionVisible;

    @NotNull
    public final ObservableField<CharSequence> getDescriptionText() {
        return this.descriptionText;
    }

    @NotNull
    public final ObservableField<CharSequence> getTitleText() {
        return this.titleText;
    }

    @Override
    @NotNull
    public NoticeView getView() {
        return this.view;
    }

    @NotNull
    public final ObservableBoolean getDescriptionVisible() {
        return this.descriptionVisible;
    }

    @NotNull
    public final ObservableBoolean getTitleVisible() {
        return this.titleVisible;
    }

    @NotNull
    public final ObservableField<String> getIconUrl() {
        return this.iconUrl;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    /**
     * Example: icon "", title "Welcome", empty description and call-to-action "Book" give
     * iconVisible false, titleVisible true, descriptionVisible false and ctaVisible true. The text
     * fields are set even when their part is hidden, so each bind replaces every field.
     */
    public final void bindNotice(@NotNull NoticeMessage value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.message = value;
        this.iconVisible.set(value.getIcon().length() > 0);
        this.titleVisible.set(value.getTitle().length() > 0);
        this.descriptionVisible.set(value.getDescription().length() > 0);
        this.iconUrl.set(value.getIcon());
        this.ctaLabel.set(value.getCtaLabel());
        this.descriptionText.set(value.getDescription());
        this.ctaVisible.set(value.getCtaLabel().length() > 0);
        this.titleText.set(value.getTitle());
    }

    @NotNull
    public final ObservableBoolean getIconVisible() {
        return this.iconVisible;
    }

    @NotNull
    public final NoticeMessage getMessage() {
        NoticeMessage noticeMessage = this.message;
        // This line is reached only before the first bindNotice. Throwing here keeps the @NotNull
        // return from ever yielding null.
        if (noticeMessage == null)
            Intrinsics.throwUninitializedPropertyAccessException("mMode");
        return noticeMessage;
    }

    @NotNull
    public final ObservableBoolean getCtaVisible() {
        return this.ctaVisible;
    }

    @NotNull
    public final ObservableField<CharSequence> getCtaLabel() {
        return this.ctaLabel;
    }

    public NoticeViewModel(@NotNull NoticeView view, @NotNull ResourceProvider picker) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        this.iconUrl = new ObservableField();
        this.placeholderRes = R.drawable.place_holder;
        this.iconVisible = new ObservableBoolean(false);
        this.titleText = new ObservableField();
        this.descriptionText = new ObservableField();
        this.ctaLabel = new ObservableField();
        // The call-to-action starts visible while the icon, title and description start hidden. An
        // unbound card therefore shows only the call-to-action area until bindNotice sets the
        // flags.
        this.ctaVisible = new ObservableBoolean(true);
        this.titleVisible = new ObservableBoolean(false);
        this.descriptionVisible = new ObservableBoolean(false);
    }

    private NoticeView view;

    private NoticeMessage message;

    private ResourceProvider picker;
}
