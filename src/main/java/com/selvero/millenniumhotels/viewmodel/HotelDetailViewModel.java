/*
 * Builds the display state of a hotel detail screen from a HotelDetailMode. The constructor sets
 * fixed titles, icons and defaults, and setHotelDetail then fills the static map URL, the list of
 * tag presenters, the city text and the neighbourhood flag. The tag presenters are built with this
 * model's view and picker, and each is filled by PremisesTagInitializer.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailMode;
import com.selvero.millenniumhotels.kotlin.mode.HotelTag;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.ConfigUpdater;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class HotelDetailViewModel implements PresenterOwner<RatePlansView> {

    private RatePlansView view;

    private ResourceProvider picker;

    public ResourceProvider getPicker() {
        return picker;
    }

    @Override
    public RatePlansView getView() {
        return view;
    }

    private final ObservableField<CharSequence> cityText;

    private final ObservableField<String> mapUrl;

    private final ObservableInt pinIcon;

    /**
     * A plain drawable id fixed at construction, not observable.
     */
    private final int placeholderIcon;

    /**
     * The getter hands out this same list instance, which setHotelDetail passes to keepEqualMap.
     */
    private final List<IconTitlePresenter> hotelTags;

    private final ObservableBoolean hasNeighbourhood;

    private final ObservableField<CharSequence> informationTitle;

    public HotelDetailViewModel(RatePlansView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;

        informationTitle = new ObservableField<>(
                getPicker().getString(R.string.hotel_detail_information));
        // Looked up here, but the results are not kept
        getPicker().getString(R.string.hotel_detail_visit_hotel_page);
        getPicker().getString(R.string.hotel_detail_explore_neighbourhood);
        getPicker().getString(R.string.hotel_detail_amenities);

        cityText = new ObservableField<>("");
        mapUrl = new ObservableField<>();
        pinIcon = new ObservableInt(R.drawable.pin_mhr);
        placeholderIcon = R.drawable.place_holder;
        hotelTags = new ArrayList<>();
        hasNeighbourhood = new ObservableBoolean(true);
    }

    public final int getPlaceholderIcon() {
        return placeholderIcon;
    }

    public final ObservableInt getPinIcon() {
        return pinIcon;
    }

    public final ObservableField<String> getMapUrl() {
        return mapUrl;
    }

    public final ObservableField<CharSequence> getInformationTitle() {
        return informationTitle;
    }

    public final List<IconTitlePresenter> getHotelTags() {
        return hotelTags;
    }

    public final void setHotelDetail(@NotNull HotelDetailMode mode) {
        // The map is requested as wide as the screen and half as high, with longitude passed
        // before latitude. The cast binds before the division, so a width of 1081 gives 1081 by
        // 540.
        mapUrl.set(ConfigUpdater.getStaticMapUrl(mode.getGeo().getLongitude(), mode.getGeo().getLatitude(),
                (int) ResourceHelper.getScreenWidth(),
                (int) ResourceHelper.getScreenWidth() / 2));

        // The tag list is matched against hotelTags using a factory that makes a presenter sharing
        // this view and picker, with PremisesTagInitializer as the per-item step that copies a tag
        // into its presenter.
        CommonExtensionsKt.keepEqualMap(hotelTags, mode.getHotelUrlList(), new Function1<HotelTag, IconTitlePresenter>() {
            @Override
            public IconTitlePresenter invoke(HotelTag it) {
                return new IconTitlePresenter(getView(), getPicker());
            }
        }, PremisesTagInitializer.INSTANCE);

        cityText.set(getPicker().formatString(R.string.hotel_detail_explore_city,
                mode.getContact().getCityname()));

        // Stays true unless the mode has no neighbourhood.
        hasNeighbourhood.set(mode.getNeighbourhood() != null);
    }
}
