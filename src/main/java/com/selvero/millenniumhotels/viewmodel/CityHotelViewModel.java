/*
 * Holds the display state of one hotel card in a city's hotel list. The constructor resolves the
 * fixed labels once and leaves the per-hotel fields empty. bind then fills the card from a
 * CityHotelsResponse: name, image, rating, address, room label, currency placeholder and a price.
 * The price is a points string, or an average price before or after tax, depending on the hotel's
 * pay-with-points flag and the global user search setting. bind keeps the response, so calling
 * bind(getHotel()) again recomputes the card after that setting changes.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.mode.CityHotelsResponse;
import com.selvero.millenniumhotels.kotlin.mode.Review;
import com.selvero.millenniumhotels.kotlin.mode.RoomPrice;
import com.selvero.millenniumhotels.mode.UserSearchSetting;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.NumberFormatter;

public final class CityHotelViewModel implements PresenterOwner<CityHotelsView> {

    private CityHotelsView view;

    private ResourceProvider resources;

    /**
     * Fixed label, resolved once in the constructor; bind never changes it, and the same holds for
     * pricePerRoomText and mapText.
     */
    final private ObservableField<CharSequence> priceFromText;
    public final ObservableField<CharSequence> getPriceFromText() {
        return priceFromText;
    }

    final private ObservableField<CharSequence> pricePerRoomText;
    public final ObservableField<CharSequence> getPricePerRoomText() {
        return pricePerRoomText;
    }

    final private ObservableField<CharSequence> mapText;
    public final ObservableField<CharSequence> getMapText() {
        return mapText;
    }

    final private ObservableField<CharSequence> hotelName;
    public final ObservableField<CharSequence> getHotelName() {
        return hotelName;
    }

    private final ObservableField<String> backgroundImage;
    public final ObservableField<String> getBackgroundImage() {
        return backgroundImage;
    }

    private final ObservableBoolean hasRoomPrice;
    public final ObservableBoolean getHasRoomPrice() {
        return hasRoomPrice;
    }
    private final ObservableBoolean hasReview;
    public final ObservableBoolean getHasReview() {
        return hasReview;
    }

    private final ObservableBoolean hasAddress;
    public final ObservableBoolean getHasAddress() {
        return hasAddress;
    }

    /**
     * A plain boolean, not an observable, so a new value only shows where it is read again, such
     * as after the adapter's notifyDataSetChanged in CityListPresenter.
     */
    private boolean pointsMode = true;
    public final boolean isPointsMode() {
        return pointsMode;
    }

    private final ObservableField<CharSequence> ratingText;
    public final ObservableField<CharSequence> getRatingText() {
        return ratingText;
    }

    private final ObservableField<CharSequence> priceText;
    public final ObservableField<CharSequence> getPriceText() {
        return priceText;
    }

    private final ObservableField<CharSequence> address;
    public final ObservableField<CharSequence> getAddress() {
        return address;
    }

    private final ObservableField<CharSequence> roomsText;
    public final ObservableField<CharSequence> getRoomsText() {
        return roomsText;
    }

    private final ObservableField<CharSequence> placeholder;
    public final ObservableField<CharSequence> getPlaceholder() {
        return placeholder;
    }

    /**
     * Drawable resource id for the image placeholder, fixed in the constructor.
     */
    private final int placeholderRes;
    public final int getPlaceholderRes() {
        return placeholderRes;
    }

    @Override
    public CityHotelsView getView() {
        return view;
    }

    /**
     * Returns null until bind has been called at least once.
     */
    public final CityHotelsResponse getHotel() {
        return mHotel;
    }

    /**
     * Needs a prior bind, because it reads the stored response's hotel info.
     */
    public final String getHotelId() {
        return String.valueOf(getHotel().getHotelinfo().getHotelid());
    }

    public ResourceProvider getResources() {
        return resources;
    }

    /**
     * Reads the application-wide static setting, so whatever value it holds when bind runs decides
     * points mode.
     */
    private UserSearchSetting getSearchSettings() {
        return MillenniumHotelsApplication.userSearchSetting;
    }

    /**
     * Stores the response first, so that later rebinds can reuse it through getHotel.
     */
    public final void bind(CityHotelsResponse value) {
        mHotel = value;
        hotelName.set(value.getHotelinfo().getName());
        backgroundImage.set(value.getHotelinfo().getBackgroundimage());
        final Review review = value.getHotelinfo().getReview();
        // A missing review or a missing rate display leaves ratingText as an empty string, not
        // null.
        final String rateDisplay = review != null ? review.getRateDisplay() : null;
        ratingText.set(rateDisplay != null ? rateDisplay : "");
        final Review currentReview = value.getHotelinfo().getReview();
        final CharSequence currentRateDisplay = currentReview != null ? currentReview.getRateDisplay() : null;
        // False when the rate display is null or empty, for example "" gives a hidden review and
        // an empty rating.
        hasReview.set(!(currentRateDisplay == null || currentRateDisplay.length() == 0));
        // Expects contact and address1 to be non-null; an empty address1 gives false.
        hasAddress.set(value.getHotelinfo().getContact().getAddress1().length() > 0);

        AppUtils.logDebug("Is Room Price Null = " + value.getRoomprice());

        AppUtils.logDebug(getResources().getString(R.string.hotel_card_view_available_rooms).toString());
        AppUtils.logDebug(getResources().getString(R.string.hotel_card_view_rooms).toString());

        // Picks the available-rooms text when the response carries a room price, and the plain
        // rooms text otherwise.
        roomsText.set(value.getRoomprice() != null ?
                getResources().getString(R.string.hotel_card_view_available_rooms) :
                getResources().getString(R.string.hotel_card_view_rooms));

        address.set(value.getHotelinfo().getContact().getAddress1());
        // Copies whatever ApiClient.currency holds at bind time.
        placeholder.set(ApiClient.currency);

        // CityListPresenter.hasAnyRoomPrice reads this flag across all cards.
        hasRoomPrice.set(value.getRoomprice() != null);

        // Points branch only when both the hotel allows paying with points and the user chose to
        // show points. Here pointsMode is true even without a room price, and a null price leaves
        // priceText at its earlier value.
        if (value.getHotelinfo().getSetting().getPaywithpoints() && getSearchSettings().isShowAsPoint()) {
            final RoomPrice price = value.getRoomprice();
            if (price != null) {
                priceText.set(getResources().formatString(R.string.price_info_price_in_points,
                        price.getPoint()));
            }
            pointsMode = true;
        } else {
            // Outside points display, pointsMode simply follows whether a room price exists.
            pointsMode = hasRoomPrice.get();
            final RoomPrice price = value.getRoomprice();
            if (price != null) {
                // showwithtax selects the after-tax average price, otherwise the before-tax one,
                // and formatDecimal turns it into text.
                priceText.set(price.getShowwithtax() ?
                        NumberFormatter.formatDecimal(price.getFinalprice().getAvgprice().getAftertax()) :
                        NumberFormatter.formatDecimal(price.getFinalprice().getAvgprice().getBeforetax()));
            }
        }
    }

    /**
     * hasReview and hasAddress start true and roomsText starts empty; the other per-hotel fields
     * stay null until bind.
     */
    public CityHotelViewModel(CityHotelsView view, ResourceProvider picker) {
        this.view = view;
        this.resources = picker;

        this.priceFromText = new ObservableField<>(picker.getString(R.string.price_info_from));
        this.pricePerRoomText = new ObservableField<>(picker.getString(R.string.price_info_per_room_per_night));
        this.mapText = new ObservableField<>(picker.getString(R.string.hotel_card_view_hotel_on_map));

        this.hotelName = new ObservableField<>();
        this.backgroundImage = new ObservableField<>();

        this.hasRoomPrice = new ObservableBoolean();
        this.hasReview = new ObservableBoolean(true);
        this.hasAddress = new ObservableBoolean(true);
        this.pointsMode = true;

        this.address = new ObservableField<>();
        this.placeholder = new ObservableField<>();
        this.ratingText = new ObservableField<>();
        this.priceText = new ObservableField<>();
        this.roomsText = new ObservableField<>("");

        this.placeholderRes = R.drawable.place_holder;
    }

    /**
     * Last response passed to bind; null before the first bind.
     */
    private CityHotelsResponse mHotel;
}
