/*
 * Holds the observable display state of one hotel-info row for data binding. The constructor sets
 * defaults: black title in the book font, and margins in pixels from dimension resources. bindMode
 * then stores a HotelInfoSubMode and restyles the row by its type code. Type 0 gets the bold font,
 * a visible icon, a hidden divider and the last-item bottom margin, while types 1 to 3 differ only
 * in icon resource. The getters hand the observables to layouts. getMode fails until bindMode has
 * run.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.mode.HotelInfoSubMode;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HotelInfoItemViewModel implements PresenterOwner<HotelInfoSubModeView> {

    /**
     * Null until bindMode runs; read it through getMode, which throws while it is unset.
     */
    public HotelInfoSubMode mode;

    @NotNull
    private final ObservableInt titleColor;

    @NotNull
    private final ObservableInt titleFont;

    @NotNull
    private final ObservableBoolean iconVisible;

    @NotNull
    private final ObservableBoolean dividerVisible;

    @NotNull
    private final ObservableField<String> title;

    @NotNull
    private final ObservableInt textColor;

    @NotNull
    private final ObservableBoolean expanded;
    @NotNull
    private final String placeholder;

    /**
     * These four pixel values are resolved once in the constructor; only marginBottom is changed
     * again, by bindMode.
     */
    @NotNull
    private final ObservableInt marginTop;
    @NotNull
    private final ObservableInt marginBottom;
    @NotNull
    private final ObservableInt marginLeft;
    @NotNull
    private final ObservableInt marginRight;

    /**
     * A plain int rather than an observable, so bound views are not notified when bindMode changes
     * it and must read it again after binding.
     */
    private int iconRes;
    private ResourceProvider picker;
    /**
     * Returned by getView to satisfy the PresenterOwner contract.
     */
    private HotelInfoSubModeView view;

    public final ObservableInt getTitleFont() {
        return titleFont;
    }

    @NotNull
    public final ObservableBoolean getExpanded() {
        return expanded;
    }

    @NotNull
    public final ObservableBoolean getIconVisible() {
        return iconVisible;
    }

    public final int getIconRes() {
        return iconRes;
    }

    @NotNull
    public final String getPlaceholder() {
        return placeholder;
    }

    @NotNull
    public final ObservableInt getTextColor() {
        return textColor;
    }

    @NotNull
    public final ObservableInt getMarginBottom() {
        return marginBottom;
    }

    @NotNull
    public final ObservableInt getMarginLeft() {
        return marginLeft;
    }

    @NotNull
    public final ObservableInt getMarginRight() {
        return marginRight;
    }

    @NotNull
    public final ObservableInt getMarginTop() {
        return marginTop;
    }

    @NotNull
    public final HotelInfoSubMode getMode() {
        // Reads the field once into a local so the null check and the returned value use the same
        // read.
        HotelInfoSubMode mode = this.mode;
        if (mode != null) {
            return mode;
        }
        // Raises Kotlin's UninitializedPropertyAccessException, so calling this before bindMode
        // fails at once instead of handing back null.
        Intrinsics.throwUninitializedPropertyAccessException("mMode");
        throw null;
    }

    @NotNull
    public final ObservableInt getTitleColor() {
        return titleColor;
    }

    @NotNull
    public final ObservableField<String> getTitle() {
        return title;
    }

    @Override
    public HotelInfoSubModeView getView() {
        return view;
    }

    /**
     * Both arguments are null-checked first, so a missing view or provider fails here rather than
     * later during binding.
     */
    public HotelInfoItemViewModel(@NotNull HotelInfoSubModeView view, @NotNull ResourceProvider picker) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(picker, "picker");
        titleColor = new ObservableInt(R.color.color_common_black);
        titleFont = new ObservableInt(R.font.whitneybook);
        iconVisible = new ObservableBoolean();
        dividerVisible = new ObservableBoolean();
        title = new ObservableField<>();
        textColor = new ObservableInt();
        expanded = new ObservableBoolean(false);
        placeholder = "";
        marginTop = new ObservableInt(ResourceHelper.getDimensionPixelSize(R.dimen.hotel_info_item_margin_top));
        marginBottom = new ObservableInt(ResourceHelper.getDimensionPixelSize(R.dimen.hotel_info_item_margin_bottom));
        marginLeft = new ObservableInt(ResourceHelper.getDimensionPixelSize(R.dimen.hotel_info_item_margin_left));
        marginRight = new ObservableInt(ResourceHelper.getDimensionPixelSize(R.dimen.hotel_info_item_margin_right));
        this.view = view;
        this.picker = picker;
    }

    @NotNull
    public final ObservableBoolean getDividerVisible() {
        return dividerVisible;
    }
    /**
     * Safe to call again on a reused row, because every known type resets title, font, color and
     * icon, and the bottom margin is recomputed for all types.
     */
    public final void bindMode(@NotNull HotelInfoSubMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.mode = value;
        switch (value.getType()) {
            // Types 1, 2 and 3 choose the phone, address and email icons but keep the icon hidden.
            case 1:
                iconVisible.set(false);
                titleFont.set(R.font.whitneybook);
                title.set(value.getTitle());
                titleColor.set(R.color.color_action_bar);
                iconVisible.set(false);
                iconRes = R.drawable.icon_phone;
                break;
            case 2:
                iconVisible.set(false);
                titleFont.set(R.font.whitneybook);
                title.set(value.getTitle());
                titleColor.set(R.color.color_action_bar);
                iconVisible.set(false);
                iconRes = R.drawable.icon_address;
                break;
            case 3:
                iconVisible.set(false);
                titleFont.set(R.font.whitneybook);
                title.set(value.getTitle());
                titleColor.set(R.color.color_action_bar);
                iconVisible.set(false);
                iconRes = R.drawable.icon_email;
                break;
            // The only branch that shows the icon, uses the bold font and hides the divider.
            case 0:
                iconVisible.set(true);
                titleFont.set(R.font.whitneybold);
                title.set(value.getTitle());
                titleColor.set(R.color.color_action_bar);
                iconRes = R.drawable.icon_more_info;
                iconVisible.set(true);
                dividerVisible.set(false);
                break;
            // Unknown type codes keep the previous title and styling; the mode is still stored and
            // the bottom margin still reset.
            default:
                break;
        }
        ObservableInt marginBottom = this.marginBottom;

        // For example, type 0 takes the last-item bottom margin, while type 2 or an unknown code
        // takes the regular one, restoring it on a row previously bound as type 0.
        int id = value.getType() == 0 ? R.dimen.hotel_info_item_margin_last_bottom : R.dimen.hotel_info_item_margin_bottom;
        marginBottom.set(ResourceHelper.getDimensionPixelSize(id));
    }
}
