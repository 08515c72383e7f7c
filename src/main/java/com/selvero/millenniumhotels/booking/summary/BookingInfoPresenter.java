/*
 * Fills the observable, data-bound fields of a booking summary screen from a guest and a payment
 * result. bindBookingInfo is the single entry point. It stores both inputs and sets the address,
 * confirmation number, nights subtotal, total and the labelled text fields. It then rebuilds the
 * reward presenters and the ordered price rows. The constructor gives each text field its hint and
 * valid state, and every child model it creates shares the view and resource provider it receives.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.inputfield.TextFieldViewModel;
import com.selvero.millenniumhotels.kotlin.mode.InstanceReward;
import com.selvero.millenniumhotels.mode.hotel.RoomDailyRateList;
import com.selvero.millenniumhotels.mode.hotel.TaxDetailList;
import com.selvero.millenniumhotels.kotlin.mode.GuestMode;
import com.selvero.millenniumhotels.mode.hotel.pay.RoomListPayResult;
import com.selvero.millenniumhotels.mode.hotel.summary.Servicedata;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.DateFormatter;
import com.selvero.millenniumhotels.utils.NumberFormatter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BookingInfoPresenter implements PresenterOwner<RedeemRewardScreen> {

  private final ObservableField<CharSequence> instantRewardText;

  private final ObservableField<CharSequence> address;

  private final ObservableInt adultCount;

  private final ObservableField<CharSequence> subtotalText;

  private final TextFieldViewModel confirmationNumber;

  private final ObservableField<CharSequence> totalPriceText;

  /**
   * Rebuilt on every bind in a fixed order: one row per daily rate, then one per service with
   * positive quantity, then one per tax entry.
   */
  private final ArrayList<PriceSummaryViewModel> priceItems;

  private final ObservableBoolean priceVisible;

  private final TextFieldViewModel bedType;

  private final TextFieldViewModel addOns;

  private final ObservableBoolean isLoading;

  private final TextFieldViewModel guestName;

  private final TextFieldViewModel dates;

  private final ObservableInt childCount;

  private final ObservableBoolean hasAddOns;

  /**
   * One presenter per reward in the bound result, in list order; cleared and refilled on each
   * bind.
   */
  private final ArrayList<RedeemRewardPresenter> rewards;

  private final TextFieldViewModel occupancy;

  private final TextFieldViewModel ratePlan;

  private final TextFieldViewModel roomType;

  private final TextFieldViewModel roomCount;

  private final Lazy rowFactory;
  /**
   * Holds the last result passed to bindBookingInfo or setPayResult; null until one of them runs.
   */
  public RoomListPayResult payResult;
  public GuestMode guest;

  private RedeemRewardScreen view;
  private ResourceProvider picker;

  public BookingInfoPresenter(RedeemRewardScreen view, ResourceProvider picker) {
    // view and picker are assigned before anything else because every following initializer reads
    // them through getView and getPicker.
    this.view = view;
    this.picker = picker;
    instantRewardText = new ObservableField(getPicker().getString(R.string.booking_info_instant_reward));
    isLoading = new ObservableBoolean(false);
    address = new ObservableField();
    adultCount = new ObservableInt();
    childCount = new ObservableInt();
    priceVisible = new ObservableBoolean();
    subtotalText = new ObservableField();
    totalPriceText = new ObservableField();
    confirmationNumber = new TextFieldViewModel(getView(), getPicker());
    guestName = new TextFieldViewModel(getView(), getPicker());
    dates = new TextFieldViewModel(getView(), getPicker());
    occupancy = new TextFieldViewModel(getView(), getPicker());
    roomCount = new TextFieldViewModel(getView(), getPicker());
    ratePlan = new TextFieldViewModel(getView(), getPicker());
    roomType = new TextFieldViewModel(getView(), getPicker());
    bedType = new TextFieldViewModel(getView(), getPicker());
    addOns = new TextFieldViewModel(getView(), getPicker());
    // Starts true, so the add-ons field counts as present until a bind finds no service with
    // positive quantity.
    hasAddOns = new ObservableBoolean(true);
    priceItems = new ArrayList();
    rewards = new ArrayList();
    // Each displayed field gets its label hint and valid set to true; confirmationNumber is left
    // without a hint and only receives a value on bind.
    guestName.getHintText().set(getPicker().getString(R.string.booking_info_name));
    guestName.getValid().set(true);
    dates.getHintText().set(getPicker().getString(R.string.booking_info_date_plural));
    dates.getValid().set(true);
    occupancy.getHintText().set(getPicker().getString(R.string.booking_info_occupancy));
    occupancy.getValid().set(true);
    roomCount.getHintText().set(getPicker().getString(R.string.booking_info_number_of_rooms));
    roomCount.getValid().set(true);
    ratePlan.getHintText().set(getPicker().getString(R.string.booking_info_rate_selection));
    ratePlan.getValid().set(true);
    roomType.getHintText().set(getPicker().getString(R.string.booking_info_room_type));
    roomType.getValid().set(true);
    bedType.getHintText().set(getPicker().getString(R.string.booking_info_bed_type));
    bedType.getValid().set(true);
    addOns.getHintText().set(getPicker().getString(R.string.booking_info_add_ons));
    addOns.getValid().set(true);
    // One shared, lazily created row view for all price items
    rowFactory = LazyKt.lazy(PriceRowFactory.instance);
  }

  /**
   * Clears first, so a null or empty list leaves no presenters and hasRewards returns false. Each
   * presenter shares this view and picker and is bound to its reward before being added.
   */
  private final void loadRewards(List<InstanceReward> list) {
    rewards.clear();
    if (list != null && !list.isEmpty()) {
      for (InstanceReward reward : list) {
        RedeemRewardPresenter presenter = new RedeemRewardPresenter(getView(), getPicker());
        presenter.bindReward(reward);
        rewards.add(presenter);
      }
    }
  }

  /**
   * Requires data's room price and final price to be non-null, since they are read before any null
   * check. Null or empty daily-rate, service and tax lists simply add no rows. Every row is built
   * on the same empty row from getEmptyPriceRow.
   */
  private final void buildPriceItems(RoomListPayResult data) {
    priceItems.clear();

    if (data.getRoomprice().getFinalprice().getRoomdailyratelist() != null
        && !data.getRoomprice().getFinalprice().getRoomdailyratelist().isEmpty()) {
      for (RoomDailyRateList rate : data.getRoomprice().getFinalprice().getRoomdailyratelist()) {
        PriceSummaryViewModel priceItem = new PriceSummaryViewModel(getEmptyPriceRow(), getPicker());
        // Daily-rate row: the short date is the label and the pre-tax amount is the figure.
        priceItem.getPriceText().set(DateFormatter.formatShortDate(rate.getEffectivedate()));
        priceItem.getCurrencyText().set(NumberFormatter.formatDecimal(rate.getAmount().getAmountBeforeTax()));
        priceItems.add(priceItem);
      }
    }

    if (data.getServicedata() != null
        && !data.getServicedata().isEmpty()) {
      for (Servicedata service : data.getServicedata()) {
        // Services with quantity zero or less get no price row, matching what buildServiceText
        // leaves out.
        if (service.getQuantity() > 0) {
          PriceSummaryViewModel priceItem = new PriceSummaryViewModel(getEmptyPriceRow(), getPicker());
          // Quantity above one shows the code, a cross sign and the count, so code BRK with
          // quantity 2 gives "BRK ✕ 2"; quantity 1 shows the code alone.
          if (service.getQuantity() > 1) {
            priceItem.getPriceText().set(service.getInventorycode() + " \u2715 " + service.getQuantity());
          } else {
            priceItem.getPriceText().set(service.getInventorycode());
          }
          // The figure is the service's total pre-tax amount, not a unit price.
          priceItem.getCurrencyText().set(NumberFormatter.formatDecimal(service.getTotalamount().getAmountBeforeTax()));
          priceItems.add(priceItem);
        }
      }
    }

    if (data.getRoomprice().getFinalprice().getTaxdetaillist() != null
        && !data.getRoomprice().getFinalprice().getTaxdetaillist().isEmpty()) {
      // Tax rows show the tax type as label and its amount formatted like the other rows.
      for (TaxDetailList tax : data.getRoomprice().getFinalprice().getTaxdetaillist()) {
        PriceSummaryViewModel priceItem = new PriceSummaryViewModel(getEmptyPriceRow(), getPicker());
        priceItem.getPriceText().set(tax.getTaxType());
        priceItem.getCurrencyText().set(NumberFormatter.formatDecimal(tax.getAmount()));
        priceItems.add(priceItem);
      }
    }
  }

  /**
   * Lists the inventory codes of services with positive quantity, one per line. The first flag
   * puts separators only between appended codes, so skipped services leave no blank lines:
   * quantities 0, 2, 1 for codes A, B, C give "B\nC". Returns an empty string for a null or empty
   * list, and also when no quantity is positive.
   */
  private final String buildServiceText(RoomListPayResult data) {
    List<Servicedata> list = data.getServicedata();
    if (list != null
        && list.size() > 0) {
      boolean first = true;
      StringBuilder sb = new StringBuilder("");
      for (Servicedata it : list) {
        if (it.getQuantity() > 0) {
          if (first) {
            sb.append(it.getInventorycode());
            first = false;
          } else {
            sb.append("\n");
            sb.append(it.getInventorycode());
          }

        }
      }
      return sb.toString();
    }
    return "";
  }

  /**
   * Joins the adult and child phrases with a space. Each count chooses between its singular and
   * plural resources and is also inserted as the number text, so 2 adults and 0 children give the
   * adult plural with "2" and the child form chosen for 0.
   */
  private String formatGuestCount(int adults, int children) {
    CharSequence adultText = getPicker().formatPluralString(R.string.booking_info_adult, R.string.booking_info_adult_plural, adults, String.valueOf(adults));
    CharSequence childText = getPicker().formatPluralString(R.string.booking_info_child, R.string.booking_info_child_plural, children, String.valueOf(children));
    return adultText + " " + childText;
  }

  /**
   * Call with non-null guestInfo and info, since the hotel detail, the room price chain, the rate
   * plan and the room detail are read without checks. adults and children fill adultCount and
   * childCount, while the occupancy text is built from info's own adult and child counts. Calling
   * again replaces every value, reward and price row.
   */
  public final void bindBookingInfo(GuestMode guestInfo, RoomListPayResult info, int adults, int children, boolean loading) {
    setGuest(guestInfo);
    setPayResult(info);
    isLoading.set(loading);
    address.set(info.getHoteldetail().getAddress());
    confirmationNumber.getValueText().set(getPicker().formatString(R.string.booking_info_confirmation_no_value, info.getReservationnumber()));
    // Nights between the check-in and check-out strings; the value both selects the singular or
    // plural subtotal label and is inserted as its number.
    int nights = AppUtils.daysBetweenStrings(info.getCheckin(), info.getCheckout());
    subtotalText.set(getPicker().formatPluralString(R.string.booking_confirmation_subtotal,
        R.string.booking_confirmation_subtotal_plural,
        nights,
        String.valueOf(nights)));

    adultCount.set(adults);
    childCount.set(children);
    // Currency code, a space, then the formatted after-tax total including services.
    totalPriceText.set(
        info.getRoomprice().getFinalprice().getTotalwithservice().getCurrencycode()
            + " " + NumberFormatter.formatDecimal(
            info.getRoomprice()
                .getFinalprice()
                .getTotalwithservice()
                .getAftertax()));
    guestName.getValueText().set(guestInfo.getFirstname() + " " + guestInfo.getLastname());
    dates.getValueText().set(DateFormatter.formatDateRangeFromStrings(info.getCheckin(), info.getCheckout()));
    occupancy.getValueText().set(formatGuestCount(info.getAdults(), info.getChildren()));
    roomCount.getValueText().set(getPicker().formatPluralString(R.string.booking_info_room, R.string.booking_info_room_plural, info.getRooms(), String.valueOf(info.getRooms())));
    ratePlan.getValueText().set(info.getRateplandetail().getName());
    roomType.getValueText().set(info.getRoomdetail().getRoomcategoryname());
    bedType.getValueText().set(info.getRoomdetail().getBedtypename());
    CharSequence addOnsText = buildServiceText(info);
    addOns.getValueText().set(addOnsText);
    // False when buildServiceText found no service with positive quantity.
    hasAddOns.set(addOnsText.length() > 0);
    // Rewards are rebuilt before the price rows; both methods clear their lists first.
    loadRewards(info.getRedeemrewardsdata());
    buildPriceItems(info);
  }

  public final void setGuest(GuestMode guestInfo) {
    this.guest = guestInfo;
  }

  public final void setPayResult(RoomListPayResult mode) {
    this.payResult = mode;
  }

  public final TextFieldViewModel getAddOns() {
    return addOns;
  }

  public final ObservableBoolean getHasAddOns() {
    return hasAddOns;
  }

  public final TextFieldViewModel getBedType() {
    return bedType;
  }

  public final TextFieldViewModel getConfirmationNumber() {
    return confirmationNumber;
  }

  public final TextFieldViewModel getDates() {
    return dates;
  }

  public final GuestMode getGuest() {
    return guest;
  }

  /**
   * True once loadRewards has added at least one presenter.
   */
  public final boolean hasRewards() {
    Collection<RedeemRewardPresenter> rewardList = this.rewards;
    return !(rewardList == null || rewardList.isEmpty());
  }

  public final ObservableInt getAdultCount() {
    return adultCount;
  }

  /**
   * Returns the live list, which the next bind clears and refills.
   */
  public final ArrayList<RedeemRewardPresenter> getPriceRewardsList() {
    return rewards;
  }

  public final ObservableField<CharSequence> getInstantRewardText() {
    return instantRewardText;
  }

  public final RoomListPayResult getPayResult() {
    return payResult;
  }

  public final TextFieldViewModel getGuestName() {
    return guestName;
  }

  public final ArrayList<PriceSummaryViewModel> getPriceItems() {
    return priceItems;
  }

  public final ObservableField<CharSequence> getSubtotal() {
    return subtotalText;
  }

  public final TextFieldViewModel getOccupancy() {
    return occupancy;
  }

  public final ObservableBoolean getPriceVisible() {
    return priceVisible;
  }

  public final ObservableBoolean getLoading() {
    return isLoading;
  }

  public ResourceProvider getPicker() {
    return picker;
  }

  public final ObservableField<CharSequence> getTotalPrice() {
    return totalPriceText;
  }

  public final TextFieldViewModel getRatePlan() {
    return ratePlan;
  }

  public final TextFieldViewModel getRoomCount() {
    return roomCount;
  }

  public final TextFieldViewModel getRoomType() {
    return roomType;
  }

  @Override
  public RedeemRewardScreen getView() {
    return view;
  }

  /**
   * The first call builds a PriceRowImpl through PriceRowFactory; later calls return that same
   * instance.
   */
  private final PriceSummaryView getEmptyPriceRow() {
    return (PriceSummaryView) rowFactory.getValue();
  }
}
