/*
 * Resolves Android layout resource ids to the data binding classes that wrap views inflated from
 * them, and maps root-view tag strings back to layout ids. INTERNAL_LAYOUT_ID_LOOKUP turns each
 * R.layout id into a dense internal id from 1 to 158. getDataBinder uses that id to pick one of
 * four helper methods, each a switch over at most 50 ids. The helper compares the view's tag with
 * the one string that layout must carry before it constructs the binding. InnerLayoutIdLookup
 * holds the reverse table from tag to layout, InnerBrLookup names the variable ids, and
 * collectDependencies adds the library's base-adapters mapper.
 */
package com.selvero.millenniumhotels;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.binding.ActionButtonBinding;
import com.selvero.millenniumhotels.binding.ActivityBookingSummaryBinding;
import com.selvero.millenniumhotels.binding.ActivityPopLocalLanguageBinding;
import com.selvero.millenniumhotels.binding.ActivityPopRedeemDetailsBinding;
import com.selvero.millenniumhotels.binding.ActivityPopRedeemSuccessBinding;
import com.selvero.millenniumhotels.binding.AddonsBinding;
import com.selvero.millenniumhotels.binding.AddonsItemBinding;
import com.selvero.millenniumhotels.binding.AmenityDetailBinding;
import com.selvero.millenniumhotels.binding.BannerBinding;
import com.selvero.millenniumhotels.binding.BannerPagerBinding2;
import com.selvero.millenniumhotels.binding.BookSummaryBinding;
import com.selvero.millenniumhotels.binding.BookingDetailBinding;
import com.selvero.millenniumhotels.binding.CardImageTextBinding;
import com.selvero.millenniumhotels.binding.CheckableItemBinding;
import com.selvero.millenniumhotels.binding.CheckableItemBinding2;
import com.selvero.millenniumhotels.binding.ItemCheckboxBindingImpl;
import com.selvero.millenniumhotels.binding.CheckboxRowBinding;
import com.selvero.millenniumhotels.binding.ClickableRowBinding;
import com.selvero.millenniumhotels.binding.ConfirmBookingBinding;
import com.selvero.millenniumhotels.binding.ConfirmButtonBinding;
import com.selvero.millenniumhotels.binding.ConfirmButtonBinding3;
import com.selvero.millenniumhotels.binding.ConfirmButtonPanelBinding;
import com.selvero.millenniumhotels.binding.ConfirmButtonStateBinding;
import com.selvero.millenniumhotels.binding.ConfirmListBinding;
import com.selvero.millenniumhotels.binding.ConfirmPanelBinding;
import com.selvero.millenniumhotels.binding.ConfirmScreenBindingImpl;
import com.selvero.millenniumhotels.binding.ContentContainerBinding;
import com.selvero.millenniumhotels.binding.CountrySpinnerBinding;
import com.selvero.millenniumhotels.binding.CreditCardFormBinding;
import com.selvero.millenniumhotels.binding.CurrencyBinding;
import com.selvero.millenniumhotels.binding.CurrencyItemBinding;
import com.selvero.millenniumhotels.binding.DateCardBinding;
import com.selvero.millenniumhotels.binding.DateFilterBinding;
import com.selvero.millenniumhotels.binding.DateSelectBinding;
import com.selvero.millenniumhotels.binding.DateSpinnerBinding;
import com.selvero.millenniumhotels.binding.DiningDetailBinding;
import com.selvero.millenniumhotels.binding.DiningItemBinding2;
import com.selvero.millenniumhotels.binding.DiningItemBinding;
import com.selvero.millenniumhotels.binding.DiningListBinding2;
import com.selvero.millenniumhotels.binding.DiningSelectorBinding;
import com.selvero.millenniumhotels.binding.DiningSummaryBindingImpl;
import com.selvero.millenniumhotels.binding.ExpandableSectionBinding;
import com.selvero.millenniumhotels.binding.FacilityCardBinding;
import com.selvero.millenniumhotels.binding.FragmentContactRootBinding;
import com.selvero.millenniumhotels.binding.FragmentHotelSearchBinding;
import com.selvero.millenniumhotels.binding.FragmentManageBookingBinding;
import com.selvero.millenniumhotels.binding.FragmentNeighbourhoodHeaderBinding;
import com.selvero.millenniumhotels.binding.FragmentReceiptSubmitBinding;
import com.selvero.millenniumhotels.binding.GridHeaderBinding;
import com.selvero.millenniumhotels.binding.HomeContentBinding2;
import com.selvero.millenniumhotels.binding.HomeHeaderBinding;
import com.selvero.millenniumhotels.binding.HomeItemBinding2;
import com.selvero.millenniumhotels.binding.HomeItemBinding;
import com.selvero.millenniumhotels.binding.HomeItemBinding3;
import com.selvero.millenniumhotels.binding.HomeOfferBinding;
import com.selvero.millenniumhotels.binding.HomeStarsBindingImpl;
import com.selvero.millenniumhotels.binding.HotelCardBinding;
import com.selvero.millenniumhotels.binding.HotelDetailBinding;
import com.selvero.millenniumhotels.binding.HotelDetailsBinding2;
import com.selvero.millenniumhotels.binding.HotelInfoBinding;
import com.selvero.millenniumhotels.binding.HotelListBinding;
import com.selvero.millenniumhotels.binding.HotelSummaryBinding;
import com.selvero.millenniumhotels.binding.HotelTitleGridBinding;
import com.selvero.millenniumhotels.binding.IconLabelBinding2;
import com.selvero.millenniumhotels.binding.ImageLabelBinding;
import com.selvero.millenniumhotels.binding.ImageTextBinding;
import com.selvero.millenniumhotels.binding.InformationFieldsBinding;
import com.selvero.millenniumhotels.binding.InputFieldBinding2;
import com.selvero.millenniumhotels.binding.InputFieldBindingImpl;
import com.selvero.millenniumhotels.binding.ItemAddonsTitleBinding;
import com.selvero.millenniumhotels.binding.ItemButtonBinding;
import com.selvero.millenniumhotels.binding.ItemCheckBinding;
import com.selvero.millenniumhotels.binding.ItemRoomDetailSectionBinding;
import com.selvero.millenniumhotels.binding.ItemConfirmationNumberBinding;
import com.selvero.millenniumhotels.binding.ItemHotelAdKotlinBinding;
import com.selvero.millenniumhotels.binding.ItemHotelImageGalleryBinding;
import com.selvero.millenniumhotels.binding.ItemHotelPmgBinding;
import com.selvero.millenniumhotels.binding.ItemInformationBinding;
import com.selvero.millenniumhotels.binding.ItemLabelBinding;
import com.selvero.millenniumhotels.binding.ItemMyBookingBinding;
import com.selvero.millenniumhotels.binding.ItemNeighbourhoodListBinding;
import com.selvero.millenniumhotels.binding.ItemHotelActionBarBinding;
import com.selvero.millenniumhotels.binding.ItemPolicyContentBinding;
import com.selvero.millenniumhotels.binding.ItemRegisterTextBlodBindingImpl;
import com.selvero.millenniumhotels.binding.ItemRoomDetailBinding;
import com.selvero.millenniumhotels.binding.ItemRoomEndSummaryBinding;
import com.selvero.millenniumhotels.binding.ItemRoomPriceBinding;
import com.selvero.millenniumhotels.binding.ItemSelectableCardBinding;
import com.selvero.millenniumhotels.binding.ItemTaskBinding;
import com.selvero.millenniumhotels.binding.ItemTopTitleViewListBinding;
import com.selvero.millenniumhotels.binding.LabelBinding;
import com.selvero.millenniumhotels.binding.LayoutSearchNetErrorKotlinBinding;
import com.selvero.millenniumhotels.binding.LayoutSearchNoneKotlinBinding;
import com.selvero.millenniumhotels.binding.LoginActivityBinding;
import com.selvero.millenniumhotels.binding.LoginActivityBinding3;
import com.selvero.millenniumhotels.binding.LoginBinding;
import com.selvero.millenniumhotels.binding.MainTabsBinding;
import com.selvero.millenniumhotels.binding.MapBinding;
import com.selvero.millenniumhotels.binding.MapItemBinding;
import com.selvero.millenniumhotels.binding.RoomDetailButtonBinding;
import com.selvero.millenniumhotels.binding.NearbyAttractionsBinding;
import com.selvero.millenniumhotels.binding.NotificationListBinding;
import com.selvero.millenniumhotels.binding.OfferCardBinding;
import com.selvero.millenniumhotels.binding.OfferDetailBinding;
import com.selvero.millenniumhotels.binding.OfferItemBindingImpl;
import com.selvero.millenniumhotels.binding.PasswordInputBinding;
import com.selvero.millenniumhotels.binding.PaymentMethodBinding;
import com.selvero.millenniumhotels.binding.PersonalDetailsBinding;
import com.selvero.millenniumhotels.binding.PolicyListBinding;
import com.selvero.millenniumhotels.binding.PriceSummaryBinding;
import com.selvero.millenniumhotels.binding.PriceTextBinding;
import com.selvero.millenniumhotels.binding.RecyclerBinding2;
import com.selvero.millenniumhotels.binding.RecyclerConfirmBinding;
import com.selvero.millenniumhotels.binding.RecyclerConfirmBindingImpl;
import com.selvero.millenniumhotels.binding.RecyclerListBinding2;
import com.selvero.millenniumhotels.binding.RecyclerListBinding5;
import com.selvero.millenniumhotels.binding.RecyclerListBinding7;
import com.selvero.millenniumhotels.binding.RecyclerListBinding8;
import com.selvero.millenniumhotels.binding.RecyclerListBindingImpl;
import com.selvero.millenniumhotels.binding.RedeemPointBindingImpl;
import com.selvero.millenniumhotels.binding.RedeemPointsBinding;
import com.selvero.millenniumhotels.binding.RegisterActivityBinding;
import com.selvero.millenniumhotels.binding.RewardPointBinding;
import com.selvero.millenniumhotels.binding.RoomBookingBinding;
import com.selvero.millenniumhotels.binding.RoomDetailBinding;
import com.selvero.millenniumhotels.binding.RoomDetailBinding3;
import com.selvero.millenniumhotels.binding.RoomDetailsBinding;
import com.selvero.millenniumhotels.binding.RoomItemBinding;
import com.selvero.millenniumhotels.binding.RoomItemBindingImpl;
import com.selvero.millenniumhotels.binding.RoomRateItemBinding;
import com.selvero.millenniumhotels.binding.RoomTypeBinding;
import com.selvero.millenniumhotels.binding.RoomTypeCardBinding;
import com.selvero.millenniumhotels.binding.SearchFormBinding;
import com.selvero.millenniumhotels.binding.SearchFragmentBinding;
import com.selvero.millenniumhotels.binding.SingleFrameBinding;
import com.selvero.millenniumhotels.binding.SpannedTextBinding;
import com.selvero.millenniumhotels.binding.SplashBinding;
import com.selvero.millenniumhotels.binding.SpinnerFieldBinding;
import com.selvero.millenniumhotels.binding.SummaryGridBinding;
import com.selvero.millenniumhotels.binding.TextBinding;
import com.selvero.millenniumhotels.binding.TextBlockBinding;
import com.selvero.millenniumhotels.binding.TextInputFormBinding;
import com.selvero.millenniumhotels.binding.TextLabelBinding;
import com.selvero.millenniumhotels.binding.TextPairBinding2;
import com.selvero.millenniumhotels.binding.TextValueBinding;
import com.selvero.millenniumhotels.binding.TitleSubtitleBinding;
import com.selvero.millenniumhotels.binding.TitleTextBinding2;
import com.selvero.millenniumhotels.binding.TitleTextBinding;
import com.selvero.millenniumhotels.binding.TitleViewPagerBinding;
import com.selvero.millenniumhotels.binding.TopGapConfirmBinding;
import com.selvero.millenniumhotels.binding.ValidatedFieldBinding;
import com.selvero.millenniumhotels.binding.ViewAttractionBottomBindingImpl;
import com.selvero.millenniumhotels.binding.ViewTextInputGroupBinding;
import com.selvero.millenniumhotels.binding.WebPageBinding;
import com.selvero.millenniumhotels.binding.WebViewBinding;
import com.selvero.millenniumhotels.binding.WidgetDateBarBinding;
import com.selvero.millenniumhotels.binding.ItemArrowBinding;
import com.selvero.millenniumhotels.binding.ItemAddonsHeaderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every supported layout must appear in four places, kept in step by hand: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper method chosen by (id - 1) / 50, and a
 * tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout.
 * Without the case, the helper falls out of its switch and also yields null. A case literal that
 * differs from the tag the inflated view carries throws IllegalArgumentException at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of this mapper's layouts". The ids run without
   * gaps, in alphabetical order of layout name, up to 158. The split into helper methods depends
   * on that density, since each method owns a block of fifty consecutive ids.
   */
  private static final int LAYOUT_ACTIVITYAPPLYCODE = 1;

  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 2;

  private static final int LAYOUT_ACTIVITYCURRENCY = 3;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYHOTELIMAGEGALLERY = 6;

  private static final int LAYOUT_ACTIVITYLANDING = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 8;

  private static final int LAYOUT_ACTIVITYLAUNCHSCREEN = 9;

  private static final int LAYOUT_ACTIVITYLOCATIONVIEW = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMAP = 12;

  private static final int LAYOUT_ACTIVITYMAPATTRACTION = 13;

  private static final int LAYOUT_ACTIVITYPOP3DPAYMENT = 14;

  private static final int LAYOUT_ACTIVITYPOPCONFIRMATIONSELECT = 15;

  private static final int LAYOUT_ACTIVITYPOPDOUBLEPOINTS = 16;

  private static final int LAYOUT_ACTIVITYPOPLOCALLANGUAGE = 17;

  private static final int LAYOUT_ACTIVITYPOPREDEEM = 18;

  private static final int LAYOUT_ACTIVITYPOPREDEEMDETAILS = 19;

  private static final int LAYOUT_ACTIVITYPOPREDEEMSUCCESS = 20;

  private static final int LAYOUT_ACTIVITYPOPTASKGAINPOINT = 21;

  private static final int LAYOUT_ACTIVITYPOPUP = 22;

  private static final int LAYOUT_ACTIVITYPOPUPUPDATE = 23;

  private static final int LAYOUT_ACTIVITYREGISTER = 24;

  private static final int LAYOUT_ACTIVITYROOMDETAIL = 25;

  private static final int LAYOUT_ACTIVITYSCANRECEIPT = 26;

  private static final int LAYOUT_ACTIVITYSUCCESS = 27;

  private static final int LAYOUT_ACTIVITYWEBPAGE = 28;

  private static final int LAYOUT_FRAGMENTAMENITYLIST = 29;

  private static final int LAYOUT_FRAGMENTATTRACTIONDETAIL = 30;

  private static final int LAYOUT_FRAGMENTCITY = 31;

  private static final int LAYOUT_FRAGMENTCONTACT = 32;

  private static final int LAYOUT_FRAGMENTCONTACTROOT = 33;

  private static final int LAYOUT_FRAGMENTCREDITCARDPAYMENTKOTLIN = 34;

  private static final int LAYOUT_FRAGMENTCURRENTBOOKING = 35;

  private static final int LAYOUT_FRAGMENTDATESELECTKOTLIN = 36;

  private static final int LAYOUT_FRAGMENTDINING = 37;

  private static final int LAYOUT_FRAGMENTDININGRESULT = 38;

  private static final int LAYOUT_FRAGMENTDININGROOT = 39;

  private static final int LAYOUT_FRAGMENTGUARANTEEPOLICY = 40;

  private static final int LAYOUT_FRAGMENTHOTELDETAILKOTLIN = 41;

  private static final int LAYOUT_FRAGMENTHOTELSEARCHKOTLIN = 42;

  private static final int LAYOUT_FRAGMENTLANDINGROOT = 43;

  private static final int LAYOUT_FRAGMENTLANDINGSEARCH = 44;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECTION = 45;

  private static final int LAYOUT_FRAGMENTMANAGEBOOKING = 46;

  private static final int LAYOUT_FRAGMENTMANAGEBOOKINGROOT = 47;

  private static final int LAYOUT_FRAGMENTMYBOOKING = 48;

  private static final int LAYOUT_FRAGMENTMYPOINTHISTORY = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so fragment_my_voucher is handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMYVOUCHER = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1. From here up to 100 the cases live in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTNEIGHBOURHOOD = 51;

  private static final int LAYOUT_FRAGMENTNEIGHBOURHOODHEADER = 52;

  private static final int LAYOUT_FRAGMENTNEWCITY = 53;

  private static final int LAYOUT_FRAGMENTNEWPROFILE = 54;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 55;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 56;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESSKOTLIN = 57;

  private static final int LAYOUT_FRAGMENTPROFILEROOT = 58;

  private static final int LAYOUT_FRAGMENTRECEIPTSUBMIT = 59;

  private static final int LAYOUT_FRAGMENTROOMQUICKVIEW = 60;

  private static final int LAYOUT_FRAGMENTROOMSERVICE = 61;

  private static final int LAYOUT_FRAGMENTSEARCHDINING = 62;

  private static final int LAYOUT_FRAGMENTSEARCHKOTLIN = 63;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 64;

  private static final int LAYOUT_ITEMADDONSHEADER = 65;

  private static final int LAYOUT_ITEMADDONSMULTI = 66;

  private static final int LAYOUT_ITEMADDONSSINGLE = 67;

  private static final int LAYOUT_ITEMADDONSTITLE = 68;

  private static final int LAYOUT_ITEMADDONSTOTAL = 69;

  private static final int LAYOUT_ITEMAMENITIES = 70;

  private static final int LAYOUT_ITEMATTRACTIONLIST = 71;

  private static final int LAYOUT_ITEMATTRACTIONMAPITEM = 72;

  private static final int LAYOUT_ITEMBANNERIMG = 73;

  private static final int LAYOUT_ITEMBANNERKOTLIN = 74;

  private static final int LAYOUT_ITEMBOTTOMMSG = 75;

  private static final int LAYOUT_ITEMBOTTOMPLACEHOLDER = 76;

  private static final int LAYOUT_ITEMCHECKBOX = 77;

  private static final int LAYOUT_ITEMCITYHEADER = 78;

  private static final int LAYOUT_ITEMCITYHOTEL = 79;

  private static final int LAYOUT_ITEMCOMMONSELECTION = 80;

  private static final int LAYOUT_ITEMCONFIRMATIONNUMBER = 81;

  private static final int LAYOUT_ITEMCONFIRMATIONSELECT = 82;

  private static final int LAYOUT_ITEMCURRENCY = 83;

  private static final int LAYOUT_ITEMDININGRESULT = 84;

  private static final int LAYOUT_ITEMEMPTYALERT = 85;

  private static final int LAYOUT_ITEMGUARANTEEPOLICYHEADER = 86;

  private static final int LAYOUT_ITEMHEADERTEXT = 87;

  private static final int LAYOUT_ITEMHORIZONRECYCLER = 88;

  private static final int LAYOUT_ITEMHOTELACTIONBARKOTLIN = 89;

  private static final int LAYOUT_ITEMHOTELACTIONBARWITHOUTMARGINTOPKOTLIN = 90;

  private static final int LAYOUT_ITEMHOTELADKOTLIN = 91;

  private static final int LAYOUT_ITEMHOTELBEDTYPEKOTLIN = 92;

  private static final int LAYOUT_ITEMHOTELDETAILMORE = 93;

  private static final int LAYOUT_ITEMHOTELIMAGEGALLERY = 94;

  private static final int LAYOUT_ITEMHOTELINFOKOTLIN = 95;

  private static final int LAYOUT_ITEMHOTELINFOLIST = 96;

  private static final int LAYOUT_ITEMHOTELLISTHEADER = 97;

  private static final int LAYOUT_ITEMHOTELNOROOMKOTLIN = 98;

  private static final int LAYOUT_ITEMHOTELPMG = 99;

  /**
   * 100 closes the second group, since (100 - 1) / 50 = 1. item_hotel_room_category therefore sits
   * in internalGetViewDataBinding1, while its kotlin sibling at 101 sits in the next method.
   */
  private static final int LAYOUT_ITEMHOTELROOMCATEGORY = 100;

  /**
   * 101 gives (101 - 1) / 50 = 2 and starts the third group, internalGetViewDataBinding2, which
   * runs to 150.
   */
  private static final int LAYOUT_ITEMHOTELROOMCATEGORYKOTLIN = 101;

  private static final int LAYOUT_ITEMHOTELTITLE = 102;

  private static final int LAYOUT_ITEMINFORMATIONFIELD = 103;

  private static final int LAYOUT_ITEMMYBOOKING = 104;

  private static final int LAYOUT_ITEMMYBOOKINGTITLE = 105;

  private static final int LAYOUT_ITEMNEIGHBOURHOODLIST = 106;

  private static final int LAYOUT_ITEMNOTICE = 107;

  private static final int LAYOUT_ITEMNOTICEBOOKINGINFO = 108;

  private static final int LAYOUT_ITEMPAYMENTCREDITCARDPAY = 109;

  private static final int LAYOUT_ITEMPAYMENTDISCOUNT = 110;

  private static final int LAYOUT_ITEMPAYMENTPOINTSPAY = 111;

  private static final int LAYOUT_ITEMPAYMENTSELECTHEADER = 112;

  private static final int LAYOUT_ITEMPAYMENTSUCCESSHEADER = 113;

  private static final int LAYOUT_ITEMPAYMENTSUCCESSINSTANCEREWARD = 114;

  private static final int LAYOUT_ITEMPAYMENTSUCCESSSINGLEROOM = 115;

  private static final int LAYOUT_ITEMPAYMENTSUCCESSSUBROOM = 116;

  private static final int LAYOUT_ITEMPAYMENTSUCCESSTOTAL = 117;

  private static final int LAYOUT_ITEMPOINTHISTORY = 118;

  private static final int LAYOUT_ITEMPOLICYCONTENT = 119;

  private static final int LAYOUT_ITEMPOLICYCONTENTITEM = 120;

  private static final int LAYOUT_ITEMRECEIPTPHOTO = 121;

  private static final int LAYOUT_ITEMREDEEM = 122;

  private static final int LAYOUT_ITEMREGISTERBIRTHDAY = 123;

  private static final int LAYOUT_ITEMREGISTERCOUNTRY = 124;

  private static final int LAYOUT_ITEMREGISTERINPUTS = 125;

  private static final int LAYOUT_ITEMREGISTERPRIVACY = 126;

  private static final int LAYOUT_ITEMREGISTERSPANTEXT = 127;

  private static final int LAYOUT_ITEMREGISTERTEXT = 128;

  private static final int LAYOUT_ITEMREGISTERTEXTBLOD = 129;

  private static final int LAYOUT_ITEMROOMDETAILHEADER = 130;

  private static final int LAYOUT_ITEMROOMDETAILMORE = 131;

  private static final int LAYOUT_ITEMROOMENDSUMMARY = 132;

  private static final int LAYOUT_ITEMROOMNIGHTLY = 133;

  private static final int LAYOUT_ITEMROOMRATE = 134;

  private static final int LAYOUT_ITEMROOMSUMMARY = 135;

  private static final int LAYOUT_ITEMROOMSUMMARYHEADER = 136;

  private static final int LAYOUT_ITEMSEARCHDINNINGKOTLIN = 137;

  private static final int LAYOUT_ITEMSEARCHTEXTKOTLIN = 138;

  private static final int LAYOUT_ITEMTASK = 139;

  private static final int LAYOUT_ITEMTOPTITLEVIEW = 140;

  private static final int LAYOUT_ITEMTOPTITLEVIEWLIST = 141;

  private static final int LAYOUT_ITEMURLTAG = 142;

  private static final int LAYOUT_ITEMVIEWHOTELSONMAP = 143;

  private static final int LAYOUT_ITEMVIEWPOINT = 144;

  private static final int LAYOUT_LAYOUTSEARCHNETERRORKOTLIN = 145;

  private static final int LAYOUT_LAYOUTSEARCHNONEKOTLIN = 146;

  private static final int LAYOUT_VIEWATTRACTIONBOTTOM = 147;

  private static final int LAYOUT_VIEWCONFIRMBUTTON = 148;

  private static final int LAYOUT_VIEWCONFIRMBUTTONKOTLIN = 149;

  /**
   * 150 is the last id of the third group: (150 - 1) / 50 = 2. view_grid therefore lives in
   * internalGetViewDataBinding2, while view_grid_card at 151 is the first case of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWGRID = 150;

  private static final int LAYOUT_VIEWGRIDCARD = 151;

  private static final int LAYOUT_VIEWIMAGEBANNER = 152;

  private static final int LAYOUT_VIEWINPUTPASSWORD = 153;

  private static final int LAYOUT_VIEWPROFILEEARNPOINTS = 154;

  private static final int LAYOUT_VIEWPROFILEMYPOINTS = 155;

  private static final int LAYOUT_VIEWSPINNERPLACEHOLDER = 156;

  private static final int LAYOUT_VIEWTEXTINPUTKOTLIN = 157;

  /**
   * 158 is the highest id and equals the number of layouts, so the fourth group holds eight cases,
   * 151 to 158. A layout added as 159 would still land in group 3, since 158 / 50 = 3. An id above
   * 200 gives a quotient of 4, and getDataBinder has no branch for that.
   */
  private static final int LAYOUT_VIEWTEXTINPUTV1KOTLIN = 158;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps its
   * int keys sorted and finds them by binary search, with no boxed Integer keys. The initial
   * capacity of 158 matches the number of puts in the static block below, so filling the table
   * never has to grow its arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(158);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // The order of the puts does not affect lookups, because SparseIntArray places each key in
    // sorted position whatever the insertion order. Each line pairs an R.layout id with the
    // constant of the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_code, LAYOUT_ACTIVITYAPPLYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_summary, LAYOUT_ACTIVITYBOOKINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency, LAYOUT_ACTIVITYCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_image_gallery, LAYOUT_ACTIVITYHOTELIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing, LAYOUT_ACTIVITYLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_screen, LAYOUT_ACTIVITYLAUNCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_view, LAYOUT_ACTIVITYLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_attraction, LAYOUT_ACTIVITYMAPATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_3dpayment, LAYOUT_ACTIVITYPOP3DPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_confirmation_select, LAYOUT_ACTIVITYPOPCONFIRMATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_double_points, LAYOUT_ACTIVITYPOPDOUBLEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_local_language, LAYOUT_ACTIVITYPOPLOCALLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_redeem, LAYOUT_ACTIVITYPOPREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_redeem_details, LAYOUT_ACTIVITYPOPREDEEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_redeem_success, LAYOUT_ACTIVITYPOPREDEEMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_task_gain_point, LAYOUT_ACTIVITYPOPTASKGAINPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_up, LAYOUT_ACTIVITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_up_update, LAYOUT_ACTIVITYPOPUPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_detail, LAYOUT_ACTIVITYROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_receipt, LAYOUT_ACTIVITYSCANRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_page, LAYOUT_ACTIVITYWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amenity_list, LAYOUT_FRAGMENTAMENITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attraction_detail, LAYOUT_FRAGMENTATTRACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_root, LAYOUT_FRAGMENTCONTACTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_payment_kotlin, LAYOUT_FRAGMENTCREDITCARDPAYMENTKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_booking, LAYOUT_FRAGMENTCURRENTBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_select_kotlin, LAYOUT_FRAGMENTDATESELECTKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dining, LAYOUT_FRAGMENTDINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dining_result, LAYOUT_FRAGMENTDININGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dining_root, LAYOUT_FRAGMENTDININGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guarantee_policy, LAYOUT_FRAGMENTGUARANTEEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_detail_kotlin, LAYOUT_FRAGMENTHOTELDETAILKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_kotlin, LAYOUT_FRAGMENTHOTELSEARCHKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_root, LAYOUT_FRAGMENTLANDINGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_search, LAYOUT_FRAGMENTLANDINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_selection, LAYOUT_FRAGMENTLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_booking, LAYOUT_FRAGMENTMANAGEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_booking_root, LAYOUT_FRAGMENTMANAGEBOOKINGROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_booking, LAYOUT_FRAGMENTMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_point_history, LAYOUT_FRAGMENTMYPOINTHISTORY);
    // The put for id 50 and the next one for 51 straddle the boundary between the first two helper
    // methods. The table knows nothing of groups; only the arithmetic in getDataBinder splits the
    // ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_voucher, LAYOUT_FRAGMENTMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neighbourhood, LAYOUT_FRAGMENTNEIGHBOURHOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neighbourhood_header, LAYOUT_FRAGMENTNEIGHBOURHOODHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_city, LAYOUT_FRAGMENTNEWCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_profile, LAYOUT_FRAGMENTNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success_kotlin, LAYOUT_FRAGMENTPAYMENTSUCCESSKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_root, LAYOUT_FRAGMENTPROFILEROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt_submit, LAYOUT_FRAGMENTRECEIPTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_quick_view, LAYOUT_FRAGMENTROOMQUICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_service, LAYOUT_FRAGMENTROOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dining, LAYOUT_FRAGMENTSEARCHDINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_kotlin, LAYOUT_FRAGMENTSEARCHKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    // Round trip for one entry: the tag "layout/item_addons_header_0" resolves through getLayoutId
    // to R.layout.item_addons_header. This table turns that into 65, and (65 - 1) / 50 = 1 sends
    // it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_header, LAYOUT_ITEMADDONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_multi, LAYOUT_ITEMADDONSMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_single, LAYOUT_ITEMADDONSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_title, LAYOUT_ITEMADDONSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_total, LAYOUT_ITEMADDONSTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amenities, LAYOUT_ITEMAMENITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attraction_list, LAYOUT_ITEMATTRACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attraction_map_item, LAYOUT_ITEMATTRACTIONMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_img, LAYOUT_ITEMBANNERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_kotlin, LAYOUT_ITEMBANNERKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_msg, LAYOUT_ITEMBOTTOMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_place_holder, LAYOUT_ITEMBOTTOMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_header, LAYOUT_ITEMCITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_hotel, LAYOUT_ITEMCITYHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_selection, LAYOUT_ITEMCOMMONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_number, LAYOUT_ITEMCONFIRMATIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_select, LAYOUT_ITEMCONFIRMATIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dining_result, LAYOUT_ITEMDININGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_alert, LAYOUT_ITEMEMPTYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guarantee_policy_header, LAYOUT_ITEMGUARANTEEPOLICYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_text, LAYOUT_ITEMHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizon_recycler, LAYOUT_ITEMHORIZONRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_action_bar_kotlin, LAYOUT_ITEMHOTELACTIONBARKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_action_bar_without_margin_top_kotlin, LAYOUT_ITEMHOTELACTIONBARWITHOUTMARGINTOPKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_ad_kotlin, LAYOUT_ITEMHOTELADKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_bed_type_kotlin, LAYOUT_ITEMHOTELBEDTYPEKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_detail_more, LAYOUT_ITEMHOTELDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_image_gallery, LAYOUT_ITEMHOTELIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_info_kotlin, LAYOUT_ITEMHOTELINFOKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_info_list, LAYOUT_ITEMHOTELINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_list_header, LAYOUT_ITEMHOTELLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_no_room_kotlin, LAYOUT_ITEMHOTELNOROOMKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_pmg, LAYOUT_ITEMHOTELPMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_room_category, LAYOUT_ITEMHOTELROOMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_room_category_kotlin, LAYOUT_ITEMHOTELROOMCATEGORYKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotel_title, LAYOUT_ITEMHOTELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_field, LAYOUT_ITEMINFORMATIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_booking, LAYOUT_ITEMMYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_booking_title, LAYOUT_ITEMMYBOOKINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_neighbourhood_list, LAYOUT_ITEMNEIGHBOURHOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_booking_info, LAYOUT_ITEMNOTICEBOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_credit_card_pay, LAYOUT_ITEMPAYMENTCREDITCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_discount, LAYOUT_ITEMPAYMENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_points_pay, LAYOUT_ITEMPAYMENTPOINTSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_select_header, LAYOUT_ITEMPAYMENTSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_success_header, LAYOUT_ITEMPAYMENTSUCCESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_success_instance_reward, LAYOUT_ITEMPAYMENTSUCCESSINSTANCEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_success_single_room, LAYOUT_ITEMPAYMENTSUCCESSSINGLEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_success_subroom, LAYOUT_ITEMPAYMENTSUCCESSSUBROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_success_total, LAYOUT_ITEMPAYMENTSUCCESSTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_history, LAYOUT_ITEMPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_content, LAYOUT_ITEMPOLICYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_content_item, LAYOUT_ITEMPOLICYCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receipt_photo, LAYOUT_ITEMRECEIPTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_redeem, LAYOUT_ITEMREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_birthday, LAYOUT_ITEMREGISTERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_country, LAYOUT_ITEMREGISTERCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_inputs, LAYOUT_ITEMREGISTERINPUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_privacy, LAYOUT_ITEMREGISTERPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_span_text, LAYOUT_ITEMREGISTERSPANTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_text, LAYOUT_ITEMREGISTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_text_blod, LAYOUT_ITEMREGISTERTEXTBLOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_detail_header, LAYOUT_ITEMROOMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_detail_more, LAYOUT_ITEMROOMDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_end_summary, LAYOUT_ITEMROOMENDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_nightly, LAYOUT_ITEMROOMNIGHTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_rate, LAYOUT_ITEMROOMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_summary, LAYOUT_ITEMROOMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_summary_header, LAYOUT_ITEMROOMSUMMARYHEADER);
    // item_search_dinning_kotlin (137) and item_hotel_list_header (97) are separate keys here, yet
    // both of their cases construct DiningSummaryBindingImpl. That one class is therefore built
    // over views from two different layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_dinning_kotlin, LAYOUT_ITEMSEARCHDINNINGKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_text_kotlin, LAYOUT_ITEMSEARCHTEXTKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_title_view, LAYOUT_ITEMTOPTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_title_view_list, LAYOUT_ITEMTOPTITLEVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_url_tag, LAYOUT_ITEMURLTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_hotels_on_map, LAYOUT_ITEMVIEWHOTELSONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_point, LAYOUT_ITEMVIEWPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_net_error_kotlin, LAYOUT_LAYOUTSEARCHNETERRORKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_none_kotlin, LAYOUT_LAYOUTSEARCHNONEKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_attraction_bottom, LAYOUT_VIEWATTRACTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_button, LAYOUT_VIEWCONFIRMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_button_kotlin, LAYOUT_VIEWCONFIRMBUTTONKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid, LAYOUT_VIEWGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_grid_card, LAYOUT_VIEWGRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_banner, LAYOUT_VIEWIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_password, LAYOUT_VIEWINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_earn_points, LAYOUT_VIEWPROFILEEARNPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_my_points, LAYOUT_VIEWPROFILEMYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_place_holder, LAYOUT_VIEWSPINNERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input_kotlin, LAYOUT_VIEWTEXTINPUTKOTLIN);
    // Last of the 158 puts. A layout registered here without a matching case in a helper method
    // would make getDataBinder return null rather than throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_input_v1_kotlin, LAYOUT_VIEWTEXTINPUTV1KOTLIN);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string, layout/<layout
   * name>_0, and otherwise throws IllegalArgumentException naming the layout and echoing the
   * received tag. A view whose root does not match layoutId therefore fails at bind time instead
   * of being wrapped by the wrong binding class. The tag is never null here, because
   * getDataBinder, the only caller, rejects a null tag before delegating.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPLYCODE: {
        // The literal is the receiver of equals. A tag that is not a String, or a String with any
        // other text, compares false and falls through to the throw.
        if ("layout/activity_apply_code_0".equals(tag)) {
          // activity_apply_code is wrapped by TextInputFormBinding. Here, as in many cases, the
          // binding class name does not echo the layout name, so the case for a layout is the
          // reliable way to find its binding.
          return new TextInputFormBinding(component, view);
        }
        // String concatenation turns the tag into text through toString, so the message shows
        // whatever the root view carried. For example, passing a view tagged
        // layout/activity_login_0 with the apply-code layout id reports "Received:
        // layout/activity_login_0".
        throw new IllegalArgumentException("The tag for activity_apply_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
        if ("layout/activity_booking_summary_0".equals(tag)) {
          return new ActivityBookingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCY: {
        if ("layout/activity_currency_0".equals(tag)) {
          // activity_currency builds CurrencyBinding, while the list row item_currency (83) builds
          // the separate CurrencyItemBinding.
          return new CurrencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILLOGIN: {
        if ("layout/activity_email_login_0".equals(tag)) {
          // Three login-named layouts use three separate classes: activity_email_login gets
          // LoginActivityBinding, activity_login (11) gets LoginActivityBinding3, and
          // activity_forget_password (5) gets LoginBinding. The internal id, not the class name,
          // decides which class a layout receives.
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTELIMAGEGALLERY: {
        if ("layout/activity_hotel_image_gallery_0".equals(tag)) {
          // activity_hotel_image_gallery uses BannerPagerBinding2. The list item
          // item_hotel_image_gallery (94) uses ItemHotelImageGalleryBinding, and view_image_banner
          // (152) uses BannerBinding.
          return new BannerPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotel_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANDING: {
        if ("layout/activity_landing_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
        if ("layout/activity_language_selection_0".equals(tag)) {
          // This is RecyclerConfirmBindingImpl. fragment_payment_success_kotlin (57) constructs
          // RecyclerConfirmBinding, a different class. fragment_language_selection (45) uses
          // ConfirmListBinding, so the two language-selection layouts do not share a binding.
          return new RecyclerConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHSCREEN: {
        if ("layout/activity_launch_screen_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONVIEW: {
        if ("layout/activity_location_view_0".equals(tag)) {
          // activity_location_view gets RoomDetailsBinding. The similarly named RoomDetailBinding
          // (activity_room_detail, 25), RoomDetailBinding3 (item_room_detail_header, 130) and
          // RoomDetailButtonBinding (item_view_hotels_on_map, 143) each belong to another layout.
          return new RoomDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginActivityBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          // activity_map resolves to WebPageBinding, activity_web_page (28) resolves to
          // WebViewBinding, and activity_map_attraction (13) resolves to MapBinding.
          return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPATTRACTION: {
        if ("layout/activity_map_attraction_0".equals(tag)) {
          return new MapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_attraction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOP3DPAYMENT: {
        if ("layout/activity_pop_3dpayment_0".equals(tag)) {
          // activity_pop_3dpayment is the only case that constructs ConfirmScreenBindingImpl.
          return new ConfirmScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_3dpayment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPCONFIRMATIONSELECT: {
        if ("layout/activity_pop_confirmation_select_0".equals(tag)) {
          // The confirmation-named bindings are all distinct classes: ConfirmButtonBinding here
          // (15), ConfirmButtonPanelBinding for activity_pop_redeem (18), ConfirmPanelBinding for
          // activity_pop_up_update (23), ConfirmButtonStateBinding for view_confirm_button (148)
          // and ConfirmButtonBinding3 for view_confirm_button_kotlin (149).
          return new ConfirmButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_confirmation_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPDOUBLEPOINTS: {
        if ("layout/activity_pop_double_points_0".equals(tag)) {
          return new PriceSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_double_points is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPLOCALLANGUAGE: {
        if ("layout/activity_pop_local_language_0".equals(tag)) {
          return new ActivityPopLocalLanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_local_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPREDEEM: {
        if ("layout/activity_pop_redeem_0".equals(tag)) {
          return new ConfirmButtonPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPREDEEMDETAILS: {
        if ("layout/activity_pop_redeem_details_0".equals(tag)) {
          return new ActivityPopRedeemDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_redeem_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPREDEEMSUCCESS: {
        if ("layout/activity_pop_redeem_success_0".equals(tag)) {
          return new ActivityPopRedeemSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_redeem_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPTASKGAINPOINT: {
        if ("layout/activity_pop_task_gain_point_0".equals(tag)) {
          return new HotelSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_task_gain_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUP: {
        if ("layout/activity_pop_up_0".equals(tag)) {
          // activity_pop_up is wrapped by ContentContainerBinding, while its neighbour
          // activity_pop_up_update (23) takes ConfirmPanelBinding, so the two pop-up layouts are
          // bound differently.
          return new ContentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPUPUPDATE: {
        if ("layout/activity_pop_up_update_0".equals(tag)) {
          return new ConfirmPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_up_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMDETAIL: {
        if ("layout/activity_room_detail_0".equals(tag)) {
          return new RoomDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANRECEIPT: {
        if ("layout/activity_scan_receipt_0".equals(tag)) {
          // activity_scan_receipt is bound by DiningSelectorBinding, and item_receipt_photo (121)
          // by DiningItemBinding. The class names follow neither layout.
          return new DiningSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUCCESS: {
        if ("layout/activity_success_0".equals(tag)) {
          return new ConfirmBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAGE: {
        if ("layout/activity_web_page_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAMENITYLIST: {
        if ("layout/fragment_amenity_list_0".equals(tag)) {
          return new HotelTitleGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTRACTIONDETAIL: {
        if ("layout/fragment_attraction_detail_0".equals(tag)) {
          return new HotelInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attraction_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITY: {
        if ("layout/fragment_city_0".equals(tag)) {
          // The list-screen bindings are easy to confuse. fragment_city uses RecyclerListBinding5,
          // fragment_my_point_history (49) RecyclerListBinding7, fragment_neighbourhood (51)
          // RecyclerListBindingImpl, fragment_new_city (53) RecyclerListBinding2 and
          // view_profile_earn_points (154) RecyclerListBinding8. fragment_my_booking (48) uses
          // RecyclerBinding2.
          return new RecyclerListBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          // fragment_contact yields HotelDetailBinding, whereas item_hotel_info_list (96) yields
          // HotelDetailsBinding2. The extra s and suffix separate two classes.
          return new HotelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTROOT: {
        if ("layout/fragment_contact_root_0".equals(tag)) {
          return new FragmentContactRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDPAYMENTKOTLIN: {
        if ("layout/fragment_credit_card_payment_kotlin_0".equals(tag)) {
          return new CreditCardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_payment_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENTBOOKING: {
        if ("layout/fragment_current_booking_0".equals(tag)) {
          // The HomeItem bindings serve three screens: fragment_current_booking gets
          // HomeItemBinding3, fragment_manage_booking_root (47) gets HomeItemBinding2, and
          // fragment_profile_root (58) gets HomeItemBinding.
          return new HomeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATESELECTKOTLIN: {
        if ("layout/fragment_date_select_kotlin_0".equals(tag)) {
          // fragment_date_select_kotlin uses DateSelectBinding. The other date-named classes
          // belong to different layouts: DateFilterBinding to item_hotel_action_bar_kotlin (89),
          // DateCardBinding to item_notice_booking_info (108) and DateSpinnerBinding to
          // item_register_birthday (123).
          return new DateSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_select_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINING: {
        if ("layout/fragment_dining_0".equals(tag)) {
          return new HomeContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dining is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDININGRESULT: {
        if ("layout/fragment_dining_result_0".equals(tag)) {
          return new DiningListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dining_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDININGROOT: {
        if ("layout/fragment_dining_root_0".equals(tag)) {
          return new HomeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dining_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUARANTEEPOLICY: {
        if ("layout/fragment_guarantee_policy_0".equals(tag)) {
          // fragment_guarantee_policy uses PolicyListBinding. Its related rows are bound
          // separately: item_guarantee_policy_header (86) by TextLabelBinding, item_policy_content
          // (119) by ItemPolicyContentBinding and item_policy_content_item (120) by
          // TextPairBinding2.
          return new PolicyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guarantee_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELDETAILKOTLIN: {
        if ("layout/fragment_hotel_detail_kotlin_0".equals(tag)) {
          return new HotelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_detail_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSEARCHKOTLIN: {
        if ("layout/fragment_hotel_search_kotlin_0".equals(tag)) {
          return new FragmentHotelSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGROOT: {
        if ("layout/fragment_landing_root_0".equals(tag)) {
          return new SingleFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDINGSEARCH: {
        if ("layout/fragment_landing_search_0".equals(tag)) {
          // fragment_landing_search uses NotificationListBinding, while fragment_notification (55)
          // uses TopGapConfirmBinding. The names do not follow the layouts, so trace a layout
          // through these cases rather than by class name.
          return new NotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGESELECTION: {
        if ("layout/fragment_language_selection_0".equals(tag)) {
          return new ConfirmListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEBOOKING: {
        if ("layout/fragment_manage_booking_0".equals(tag)) {
          return new FragmentManageBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEBOOKINGROOT: {
        if ("layout/fragment_manage_booking_root_0".equals(tag)) {
          return new HomeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_booking_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBOOKING: {
        if ("layout/fragment_my_booking_0".equals(tag)) {
          return new RecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPOINTHISTORY: {
        if ("layout/fragment_my_point_history_0".equals(tag)) {
          return new RecyclerListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVOUCHER: {
        if ("layout/fragment_my_voucher_0".equals(tag)) {
          // Id 50 is the last case this method owns; fragment_my_voucher is bound by
          // BookingDetailBinding.
          return new BookingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_voucher is invalid. Received: " + tag);
      }
    }
    // With getDataBinder as the only caller, every id sent here lies between 1 and 50 and has a
    // case. This null is a fallback for an id without one.
    return null;
  }

  /**
   * Uses the same tag-checked construction as the first helper, for internal ids 51 to 100,
   * fragment_neighbourhood through item_hotel_room_category. It is reached only when (internalId -
   * 1) / 50 equals 1. For example, item_checkbox has id 77, so 76 / 50 = 1, and it lands on the
   * ItemCheckboxBindingImpl case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTNEIGHBOURHOOD: {
        if ("layout/fragment_neighbourhood_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        // As in every case, a wrong tag aborts with IllegalArgumentException instead of returning
        // null. With all 158 ids covered, a null from getDataBinder therefore means an unknown
        // layout id, never a mismatched view.
        throw new IllegalArgumentException("The tag for fragment_neighbourhood is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEIGHBOURHOODHEADER: {
        if ("layout/fragment_neighbourhood_header_0".equals(tag)) {
          return new FragmentNeighbourhoodHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neighbourhood_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCITY: {
        if ("layout/fragment_new_city_0".equals(tag)) {
          return new RecyclerListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPROFILE: {
        if ("layout/fragment_new_profile_0".equals(tag)) {
          // fragment_new_profile is bound by RedeemPointsBinding, while item_redeem (122) is bound
          // by RedeemPointBindingImpl. The singular and plural names are different classes.
          return new RedeemPointsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new TopGapConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new PaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTSUCCESSKOTLIN: {
        if ("layout/fragment_payment_success_kotlin_0".equals(tag)) {
          return new RecyclerConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_success_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEROOT: {
        if ("layout/fragment_profile_root_0".equals(tag)) {
          return new HomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPTSUBMIT: {
        if ("layout/fragment_receipt_submit_0".equals(tag)) {
          return new FragmentReceiptSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMQUICKVIEW: {
        if ("layout/fragment_room_quick_view_0".equals(tag)) {
          return new AmenityDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_quick_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOMSERVICE: {
        if ("layout/fragment_room_service_0".equals(tag)) {
          // fragment_room_service uses AddonsBinding, and the add-on rows use their own classes.
          // AddonsItemBinding serves item_addons_multi (66), ExpandableSectionBinding serves
          // item_addons_single (67) and ItemRoomPriceBinding serves item_addons_total (69).
          return new AddonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHDINING: {
        if ("layout/fragment_search_dining_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_dining is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHKOTLIN: {
        if ("layout/fragment_search_kotlin_0".equals(tag)) {
          // fragment_search_kotlin uses SearchFormBinding and fragment_search_dining (62) uses
          // SearchFragmentBinding, so the two search screens do not share a binding.
          return new SearchFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPROFILE: {
        if ("layout/fragment_update_profile_0".equals(tag)) {
          return new PersonalDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDONSHEADER: {
        if ("layout/item_addons_header_0".equals(tag)) {
          // item_addons_header, the first item_ layout, sits at 65 in the middle of this group.
          // The grouping follows the numbering only, not the kind of layout.
          return new ItemAddonsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addons_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDONSMULTI: {
        if ("layout/item_addons_multi_0".equals(tag)) {
          return new AddonsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addons_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDONSSINGLE: {
        if ("layout/item_addons_single_0".equals(tag)) {
          return new ExpandableSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addons_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDONSTITLE: {
        if ("layout/item_addons_title_0".equals(tag)) {
          return new ItemAddonsTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addons_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDONSTOTAL: {
        if ("layout/item_addons_total_0".equals(tag)) {
          return new ItemRoomPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addons_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAMENITIES: {
        if ("layout/item_amenities_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRACTIONLIST: {
        if ("layout/item_attraction_list_0".equals(tag)) {
          return new HotelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attraction_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRACTIONMAPITEM: {
        if ("layout/item_attraction_map_item_0".equals(tag)) {
          return new MapItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attraction_map_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERIMG: {
        if ("layout/item_banner_img_0".equals(tag)) {
          // item_banner_img uses ImageLabelBinding and item_banner_kotlin (74) uses
          // TitleViewPagerBinding. The two banner items share no class.
          return new ImageLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERKOTLIN: {
        if ("layout/item_banner_kotlin_0".equals(tag)) {
          return new TitleViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMMSG: {
        if ("layout/item_bottom_msg_0".equals(tag)) {
          return new TextValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMPLACEHOLDER: {
        if ("layout/item_bottom_place_holder_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKBOX: {
        if ("layout/item_checkbox_0".equals(tag)) {
          // item_checkbox builds ItemCheckboxBindingImpl. The other selectable rows use different
          // classes: CheckableItemBinding for item_common_selection (80), CheckableItemBinding2
          // for item_register_privacy (126) and CheckboxRowBinding for item_view_point (144).
          return new ItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYHEADER: {
        if ("layout/item_city_header_0".equals(tag)) {
          // item_city_header uses ItemRoomDetailSectionBinding, a different class from the
          // ItemRoomDetailBinding that item_room_rate (134) uses.
          return new ItemRoomDetailSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYHOTEL: {
        if ("layout/item_city_hotel_0".equals(tag)) {
          return new FacilityCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSELECTION: {
        if ("layout/item_common_selection_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMATIONNUMBER: {
        if ("layout/item_confirmation_number_0".equals(tag)) {
          return new ItemConfirmationNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMATIONSELECT: {
        if ("layout/item_confirmation_select_0".equals(tag)) {
          return new ItemCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new CurrencyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDININGRESULT: {
        if ("layout/item_dining_result_0".equals(tag)) {
          return new DiningDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dining_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYALERT: {
        if ("layout/item_empty_alert_0".equals(tag)) {
          return new ItemLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUARANTEEPOLICYHEADER: {
        if ("layout/item_guarantee_policy_header_0".equals(tag)) {
          return new TextLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guarantee_policy_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTEXT: {
        if ("layout/item_header_text_0".equals(tag)) {
          return new PriceTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORIZONRECYCLER: {
        if ("layout/item_horizon_recycler_0".equals(tag)) {
          return new NearbyAttractionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizon_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELACTIONBARKOTLIN: {
        if ("layout/item_hotel_action_bar_kotlin_0".equals(tag)) {
          // The two hotel action bar layouts use different bindings: DateFilterBinding here and
          // WidgetDateBarBinding for the without-margin-top variant (90).
          // item_payment_select_header (112) takes the similarly named ItemHotelActionBarBinding.
          return new DateFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_action_bar_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELACTIONBARWITHOUTMARGINTOPKOTLIN: {
        if ("layout/item_hotel_action_bar_without_margin_top_kotlin_0".equals(tag)) {
          return new WidgetDateBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_action_bar_without_margin_top_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELADKOTLIN: {
        if ("layout/item_hotel_ad_kotlin_0".equals(tag)) {
          return new ItemHotelAdKotlinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_ad_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELBEDTYPEKOTLIN: {
        if ("layout/item_hotel_bed_type_kotlin_0".equals(tag)) {
          return new ActionButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_bed_type_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELDETAILMORE: {
        if ("layout/item_hotel_detail_more_0".equals(tag)) {
          return new GridHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELIMAGEGALLERY: {
        if ("layout/item_hotel_image_gallery_0".equals(tag)) {
          return new ItemHotelImageGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELINFOKOTLIN: {
        if ("layout/item_hotel_info_kotlin_0".equals(tag)) {
          return new ItemArrowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_info_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELINFOLIST: {
        if ("layout/item_hotel_info_list_0".equals(tag)) {
          return new HotelDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELLISTHEADER: {
        if ("layout/item_hotel_list_header_0".equals(tag)) {
          // DiningSummaryBindingImpl is also constructed for item_search_dinning_kotlin (137) in
          // internalGetViewDataBinding2. Each case creates a fresh instance, but one class serves
          // both layouts, so any change to it affects both.
          return new DiningSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELNOROOMKOTLIN: {
        if ("layout/item_hotel_no_room_kotlin_0".equals(tag)) {
          return new ItemButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_no_room_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELPMG: {
        if ("layout/item_hotel_pmg_0".equals(tag)) {
          return new ItemHotelPmgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_pmg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELROOMCATEGORY: {
        if ("layout/item_hotel_room_category_0".equals(tag)) {
          // item_hotel_room_category, id 100, is the last case of this group and uses
          // RoomTypeCardBinding. Its kotlin variant uses RoomTypeBinding in the next method.
          return new RoomTypeCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_room_category is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 51 to 100 that has no case; with the current table none does.
    return null;
  }

  /**
   * Covers internal ids 101 to 150, item_hotel_room_category_kotlin through view_grid, with the
   * same rule: construct the binding only when the tag equals layout/<name>_0, otherwise throw.
   * For example, item_task is 139, and (139 - 1) / 50 = 2 routes it here. A tag of
   * layout/item_task_0 then yields ItemTaskBinding.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMHOTELROOMCATEGORYKOTLIN: {
        if ("layout/item_hotel_room_category_kotlin_0".equals(tag)) {
          return new RoomTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_room_category_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTELTITLE: {
        if ("layout/item_hotel_title_0".equals(tag)) {
          // item_hotel_title uses TitleTextBinding2 and item_room_nightly (133) uses
          // TitleTextBinding. Only the suffix separates the two classes.
          return new TitleTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotel_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFORMATIONFIELD: {
        if ("layout/item_information_field_0".equals(tag)) {
          return new TextBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_information_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBOOKING: {
        if ("layout/item_my_booking_0".equals(tag)) {
          return new ItemMyBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBOOKINGTITLE: {
        if ("layout/item_my_booking_title_0".equals(tag)) {
          // item_my_booking_title builds RoomItemBinding, while view_grid (150) builds
          // RoomItemBindingImpl, a separate name. item_my_booking (104) has its own
          // ItemMyBookingBinding.
          return new RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_booking_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEIGHBOURHOODLIST: {
        if ("layout/item_neighbourhood_list_0".equals(tag)) {
          return new ItemNeighbourhoodListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighbourhood_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new HomeOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEBOOKINGINFO: {
        if ("layout/item_notice_booking_info_0".equals(tag)) {
          return new DateCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_booking_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTCREDITCARDPAY: {
        if ("layout/item_payment_credit_card_pay_0".equals(tag)) {
          // item_payment_credit_card_pay is bound by OfferItemBindingImpl. The offer-named
          // OfferCardBinding and OfferDetailBinding belong to item_payment_success_total (117) and
          // item_point_history (118), and HomeOfferBinding belongs to item_notice (107).
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_credit_card_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTDISCOUNT: {
        if ("layout/item_payment_discount_0".equals(tag)) {
          return new ValidatedFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTPOINTSPAY: {
        if ("layout/item_payment_points_pay_0".equals(tag)) {
          // item_payment_points_pay builds RoomRateItemBinding, while item_room_rate (134) builds
          // ItemRoomDetailBinding. Matching on class names would pair these wrongly.
          return new RoomRateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_points_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSELECTHEADER: {
        if ("layout/item_payment_select_header_0".equals(tag)) {
          return new ItemHotelActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_select_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSUCCESSHEADER: {
        if ("layout/item_payment_success_header_0".equals(tag)) {
          return new ItemSelectableCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_success_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSUCCESSINSTANCEREWARD: {
        if ("layout/item_payment_success_instance_reward_0".equals(tag)) {
          return new RewardPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_success_instance_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSUCCESSSINGLEROOM: {
        if ("layout/item_payment_success_single_room_0".equals(tag)) {
          // item_payment_success_single_room builds InformationFieldsBinding and
          // item_payment_success_subroom (116) builds ItemInformationBinding.
          // item_information_field (103) builds TextBlockBinding, so the information-named classes
          // do not belong to the information layout.
          return new InformationFieldsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_success_single_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSUCCESSSUBROOM: {
        if ("layout/item_payment_success_subroom_0".equals(tag)) {
          return new ItemInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_success_subroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSUCCESSTOTAL: {
        if ("layout/item_payment_success_total_0".equals(tag)) {
          return new OfferCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_success_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTHISTORY: {
        if ("layout/item_point_history_0".equals(tag)) {
          return new OfferDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYCONTENT: {
        if ("layout/item_policy_content_0".equals(tag)) {
          return new ItemPolicyContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLICYCONTENTITEM: {
        if ("layout/item_policy_content_item_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIPTPHOTO: {
        if ("layout/item_receipt_photo_0".equals(tag)) {
          return new DiningItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receipt_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDEEM: {
        if ("layout/item_redeem_0".equals(tag)) {
          return new RedeemPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERBIRTHDAY: {
        if ("layout/item_register_birthday_0".equals(tag)) {
          // The register rows each use their own binding: DateSpinnerBinding here (123), then
          // CountrySpinnerBinding (124), ViewTextInputGroupBinding (125), CheckableItemBinding2
          // (126), SpannedTextBinding (127), TextBinding (128) and ItemRegisterTextBlodBindingImpl
          // (129).
          return new DateSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_birthday is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERCOUNTRY: {
        if ("layout/item_register_country_0".equals(tag)) {
          return new CountrySpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERINPUTS: {
        if ("layout/item_register_inputs_0".equals(tag)) {
          return new ViewTextInputGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_inputs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERPRIVACY: {
        if ("layout/item_register_privacy_0".equals(tag)) {
          return new CheckableItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERSPANTEXT: {
        if ("layout/item_register_span_text_0".equals(tag)) {
          return new SpannedTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_span_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERTEXT: {
        if ("layout/item_register_text_0".equals(tag)) {
          return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERTEXTBLOD: {
        if ("layout/item_register_text_blod_0".equals(tag)) {
          return new ItemRegisterTextBlodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_text_blod is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMDETAILHEADER: {
        if ("layout/item_room_detail_header_0".equals(tag)) {
          return new RoomDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMDETAILMORE: {
        if ("layout/item_room_detail_more_0".equals(tag)) {
          return new SummaryGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMENDSUMMARY: {
        if ("layout/item_room_end_summary_0".equals(tag)) {
          return new ItemRoomEndSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_end_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMNIGHTLY: {
        if ("layout/item_room_nightly_0".equals(tag)) {
          return new TitleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_nightly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMRATE: {
        if ("layout/item_room_rate_0".equals(tag)) {
          return new ItemRoomDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMSUMMARY: {
        if ("layout/item_room_summary_0".equals(tag)) {
          return new RoomBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROOMSUMMARYHEADER: {
        if ("layout/item_room_summary_header_0".equals(tag)) {
          return new BookSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_summary_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDINNINGKOTLIN: {
        if ("layout/item_search_dinning_kotlin_0".equals(tag)) {
          // Second construction of DiningSummaryBindingImpl; the first is item_hotel_list_header
          // (97) in internalGetViewDataBinding1.
          return new DiningSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_dinning_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTEXTKOTLIN: {
        if ("layout/item_search_text_kotlin_0".equals(tag)) {
          return new ClickableRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_text_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPTITLEVIEW: {
        if ("layout/item_top_title_view_0".equals(tag)) {
          return new LabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPTITLEVIEWLIST: {
        if ("layout/item_top_title_view_list_0".equals(tag)) {
          return new ItemTopTitleViewListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_title_view_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMURLTAG: {
        if ("layout/item_url_tag_0".equals(tag)) {
          return new IconLabelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_url_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWHOTELSONMAP: {
        if ("layout/item_view_hotels_on_map_0".equals(tag)) {
          return new RoomDetailButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_hotels_on_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPOINT: {
        if ("layout/item_view_point_0".equals(tag)) {
          return new CheckboxRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_point is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHNETERRORKOTLIN: {
        if ("layout/layout_search_net_error_kotlin_0".equals(tag)) {
          return new LayoutSearchNetErrorKotlinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_net_error_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHNONEKOTLIN: {
        if ("layout/layout_search_none_kotlin_0".equals(tag)) {
          return new LayoutSearchNoneKotlinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_none_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWATTRACTIONBOTTOM: {
        if ("layout/view_attraction_bottom_0".equals(tag)) {
          return new ViewAttractionBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attraction_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMBUTTON: {
        if ("layout/view_confirm_button_0".equals(tag)) {
          return new ConfirmButtonStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMBUTTONKOTLIN: {
        if ("layout/view_confirm_button_kotlin_0".equals(tag)) {
          return new ConfirmButtonBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_button_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGRID: {
        if ("layout/view_grid_0".equals(tag)) {
          return new RoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid is invalid. Received: " + tag);
      }
    }
    // Fallback for an id in 101 to 150 without a case; each id in that range currently has one.
    return null;
  }

  /**
   * The last, partial group, internal ids 151 to 158, view_grid_card through
   * view_text_input_v1_kotlin, with the same tag check. Only eight cases exist. An id from 159 to
   * 200 would also be routed here by getDataBinder, find no case and return null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWGRIDCARD: {
        if ("layout/view_grid_card_0".equals(tag)) {
          return new CardImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_grid_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIMAGEBANNER: {
        if ("layout/view_image_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTPASSWORD: {
        if ("layout/view_input_password_0".equals(tag)) {
          return new PasswordInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEEARNPOINTS: {
        if ("layout/view_profile_earn_points_0".equals(tag)) {
          return new RecyclerListBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_earn_points is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEMYPOINTS: {
        if ("layout/view_profile_my_points_0".equals(tag)) {
          // view_profile_my_points uses HomeStarsBindingImpl, while its neighbour
          // view_profile_earn_points (154) uses RecyclerListBinding8.
          return new HomeStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_my_points is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNERPLACEHOLDER: {
        if ("layout/view_spinner_place_holder_0".equals(tag)) {
          return new SpinnerFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_place_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTINPUTKOTLIN: {
        if ("layout/view_text_input_kotlin_0".equals(tag)) {
          // The two text input layouts differ: view_text_input_kotlin builds InputFieldBindingImpl
          // and view_text_input_v1_kotlin (158) builds InputFieldBinding2.
          return new InputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_input_kotlin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEXTINPUTV1KOTLIN: {
        if ("layout/view_text_input_v1_kotlin_0".equals(tag)) {
          return new InputFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_input_v1_kotlin is invalid. Received: " + tag);
      }
    }
    // Fallback for an id from 151 up without a case, which today means 159 to 200.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId into an internal id, demands a
   * non-null tag and delegates to the helper method for the id's group of fifty. It returns null
   * for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP, so layouts belonging to other mappers,
   * such as the one added by collectDependencies, are not claimed here. A known id with a wrong
   * tag throws from the helper instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, including 0, reads back as 0 from SparseIntArray, which the next check
    // treats as not found.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the root view's tag is read. The helpers compare it with the layout's expected tag
      // string to confirm the view really came from layoutId.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag is reported as RuntimeException, distinct from the
        // IllegalArgumentException the helpers throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method.
      switch ((internalId - 1) / 50) {
        // Worked numbers: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so both come here,
        // while id 51 gives 50 / 50 = 1. Subtracting 1 first keeps each multiple of 50 in the
        // group it ends; 50 / 50 alone would be 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Ids 51 to 100; for example, id 100 gives 99 / 50 = 1.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Ids 101 to 150; for example, item_search_dinning_kotlin at 137 gives 136 / 50 = 2.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Ids 151 to 158 today; the quotient stays 3 up to id 200.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layoutId. It would also be reached for a quotient above 3, which no
    // current id produces.
    return null;
  }

  /**
   * Overload for bindings spread over several root views. It checks the array and the first view's
   * tag as the single-view version does. For every layoutId that passes those checks it returns
   * null, so none of the layouts above is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so neither raises an index or null
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined; the later views in the array are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names of the variable ids in BR, for messages; null for an id this app does not use.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Examples: localId 3 returns "viewModel" and 0 returns "_all". Id 4, or any negative id, is
    // absent, and SparseArray.get returns null.
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tag "layout/<name>_0" back to its layout id; 0 for a tag this mapper does not know.
    if (tag == null) {
      // Returning before the map is touched also keeps InnerLayoutIdLookup uninitialised when only
      // null tags are queried.
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser, which fills the 158 tag
    // entries once. Example: "layout/item_task_0" gives R.layout.item_task, which
    // INTERNAL_LAYOUT_ID_LOOKUP then maps to 139.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null. An unknown tag such as
    // "layout/item_task_1" therefore returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one; here the only entry is the data binding
   * library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call rather than shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the id-to-name table in a nested class means its SparseArray is built on the first
   * convertBrIdToString call, not when DataBinderMapperImpl loads. Java initialises a nested class
   * only when one of its static fields is first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts; the ids 0 to 3 form a dense range.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "count");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the reverse of the mapping used by getDataBinder: root-view tag strings to R.layout ids.
   * Like InnerBrLookup it is a nested holder, filled only when getLayoutId first reads sKeys with
   * a non-null tag. Each key must equal, character for character, the literal the matching helper
   * case compares against, since both describe the same root tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 158, HashMap rounds its table to 256 buckets with a resize
     * threshold of 192 at the default load factor of 0.75. The 158 puts therefore never trigger a
     * rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(158);

    static {
      // Each entry is keyed by layout/<layout name>_0 and holds that layout's R.layout id. Only
      // the _0 form is registered, so a tag with any other suffix maps to nothing and getLayoutId
      // returns 0.
      sKeys.put("layout/activity_apply_code_0", R.layout.activity_apply_code);
      sKeys.put("layout/activity_booking_summary_0", R.layout.activity_booking_summary);
      sKeys.put("layout/activity_currency_0", R.layout.activity_currency);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_hotel_image_gallery_0", R.layout.activity_hotel_image_gallery);
      sKeys.put("layout/activity_landing_0", R.layout.activity_landing);
      sKeys.put("layout/activity_language_selection_0", R.layout.activity_language_selection);
      sKeys.put("layout/activity_launch_screen_0", R.layout.activity_launch_screen);
      sKeys.put("layout/activity_location_view_0", R.layout.activity_location_view);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_map_attraction_0", R.layout.activity_map_attraction);
      sKeys.put("layout/activity_pop_3dpayment_0", R.layout.activity_pop_3dpayment);
      sKeys.put("layout/activity_pop_confirmation_select_0", R.layout.activity_pop_confirmation_select);
      sKeys.put("layout/activity_pop_double_points_0", R.layout.activity_pop_double_points);
      sKeys.put("layout/activity_pop_local_language_0", R.layout.activity_pop_local_language);
      sKeys.put("layout/activity_pop_redeem_0", R.layout.activity_pop_redeem);
      sKeys.put("layout/activity_pop_redeem_details_0", R.layout.activity_pop_redeem_details);
      sKeys.put("layout/activity_pop_redeem_success_0", R.layout.activity_pop_redeem_success);
      sKeys.put("layout/activity_pop_task_gain_point_0", R.layout.activity_pop_task_gain_point);
      sKeys.put("layout/activity_pop_up_0", R.layout.activity_pop_up);
      sKeys.put("layout/activity_pop_up_update_0", R.layout.activity_pop_up_update);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_room_detail_0", R.layout.activity_room_detail);
      sKeys.put("layout/activity_scan_receipt_0", R.layout.activity_scan_receipt);
      sKeys.put("layout/activity_success_0", R.layout.activity_success);
      sKeys.put("layout/activity_web_page_0", R.layout.activity_web_page);
      sKeys.put("layout/fragment_amenity_list_0", R.layout.fragment_amenity_list);
      sKeys.put("layout/fragment_attraction_detail_0", R.layout.fragment_attraction_detail);
      sKeys.put("layout/fragment_city_0", R.layout.fragment_city);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_root_0", R.layout.fragment_contact_root);
      sKeys.put("layout/fragment_credit_card_payment_kotlin_0", R.layout.fragment_credit_card_payment_kotlin);
      sKeys.put("layout/fragment_current_booking_0", R.layout.fragment_current_booking);
      sKeys.put("layout/fragment_date_select_kotlin_0", R.layout.fragment_date_select_kotlin);
      sKeys.put("layout/fragment_dining_0", R.layout.fragment_dining);
      sKeys.put("layout/fragment_dining_result_0", R.layout.fragment_dining_result);
      sKeys.put("layout/fragment_dining_root_0", R.layout.fragment_dining_root);
      sKeys.put("layout/fragment_guarantee_policy_0", R.layout.fragment_guarantee_policy);
      sKeys.put("layout/fragment_hotel_detail_kotlin_0", R.layout.fragment_hotel_detail_kotlin);
      sKeys.put("layout/fragment_hotel_search_kotlin_0", R.layout.fragment_hotel_search_kotlin);
      sKeys.put("layout/fragment_landing_root_0", R.layout.fragment_landing_root);
      sKeys.put("layout/fragment_landing_search_0", R.layout.fragment_landing_search);
      sKeys.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
      sKeys.put("layout/fragment_manage_booking_0", R.layout.fragment_manage_booking);
      sKeys.put("layout/fragment_manage_booking_root_0", R.layout.fragment_manage_booking_root);
      sKeys.put("layout/fragment_my_booking_0", R.layout.fragment_my_booking);
      sKeys.put("layout/fragment_my_point_history_0", R.layout.fragment_my_point_history);
      sKeys.put("layout/fragment_my_voucher_0", R.layout.fragment_my_voucher);
      sKeys.put("layout/fragment_neighbourhood_0", R.layout.fragment_neighbourhood);
      sKeys.put("layout/fragment_neighbourhood_header_0", R.layout.fragment_neighbourhood_header);
      sKeys.put("layout/fragment_new_city_0", R.layout.fragment_new_city);
      sKeys.put("layout/fragment_new_profile_0", R.layout.fragment_new_profile);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_success_kotlin_0", R.layout.fragment_payment_success_kotlin);
      sKeys.put("layout/fragment_profile_root_0", R.layout.fragment_profile_root);
      sKeys.put("layout/fragment_receipt_submit_0", R.layout.fragment_receipt_submit);
      sKeys.put("layout/fragment_room_quick_view_0", R.layout.fragment_room_quick_view);
      sKeys.put("layout/fragment_room_service_0", R.layout.fragment_room_service);
      sKeys.put("layout/fragment_search_dining_0", R.layout.fragment_search_dining);
      sKeys.put("layout/fragment_search_kotlin_0", R.layout.fragment_search_kotlin);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/item_addons_header_0", R.layout.item_addons_header);
      sKeys.put("layout/item_addons_multi_0", R.layout.item_addons_multi);
      sKeys.put("layout/item_addons_single_0", R.layout.item_addons_single);
      sKeys.put("layout/item_addons_title_0", R.layout.item_addons_title);
      sKeys.put("layout/item_addons_total_0", R.layout.item_addons_total);
      sKeys.put("layout/item_amenities_0", R.layout.item_amenities);
      sKeys.put("layout/item_attraction_list_0", R.layout.item_attraction_list);
      sKeys.put("layout/item_attraction_map_item_0", R.layout.item_attraction_map_item);
      sKeys.put("layout/item_banner_img_0", R.layout.item_banner_img);
      sKeys.put("layout/item_banner_kotlin_0", R.layout.item_banner_kotlin);
      sKeys.put("layout/item_bottom_msg_0", R.layout.item_bottom_msg);
      sKeys.put("layout/item_bottom_place_holder_0", R.layout.item_bottom_place_holder);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_city_header_0", R.layout.item_city_header);
      sKeys.put("layout/item_city_hotel_0", R.layout.item_city_hotel);
      sKeys.put("layout/item_common_selection_0", R.layout.item_common_selection);
      sKeys.put("layout/item_confirmation_number_0", R.layout.item_confirmation_number);
      sKeys.put("layout/item_confirmation_select_0", R.layout.item_confirmation_select);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_dining_result_0", R.layout.item_dining_result);
      sKeys.put("layout/item_empty_alert_0", R.layout.item_empty_alert);
      sKeys.put("layout/item_guarantee_policy_header_0", R.layout.item_guarantee_policy_header);
      sKeys.put("layout/item_header_text_0", R.layout.item_header_text);
      sKeys.put("layout/item_horizon_recycler_0", R.layout.item_horizon_recycler);
      sKeys.put("layout/item_hotel_action_bar_kotlin_0", R.layout.item_hotel_action_bar_kotlin);
      // This is the longest key. The matching case in internalGetViewDataBinding1 must repeat it
      // exactly, including the _0 suffix, or the two lookups stop agreeing.
      sKeys.put("layout/item_hotel_action_bar_without_margin_top_kotlin_0", R.layout.item_hotel_action_bar_without_margin_top_kotlin);
      sKeys.put("layout/item_hotel_ad_kotlin_0", R.layout.item_hotel_ad_kotlin);
      sKeys.put("layout/item_hotel_bed_type_kotlin_0", R.layout.item_hotel_bed_type_kotlin);
      sKeys.put("layout/item_hotel_detail_more_0", R.layout.item_hotel_detail_more);
      sKeys.put("layout/item_hotel_image_gallery_0", R.layout.item_hotel_image_gallery);
      sKeys.put("layout/item_hotel_info_kotlin_0", R.layout.item_hotel_info_kotlin);
      sKeys.put("layout/item_hotel_info_list_0", R.layout.item_hotel_info_list);
      sKeys.put("layout/item_hotel_list_header_0", R.layout.item_hotel_list_header);
      sKeys.put("layout/item_hotel_no_room_kotlin_0", R.layout.item_hotel_no_room_kotlin);
      sKeys.put("layout/item_hotel_pmg_0", R.layout.item_hotel_pmg);
      sKeys.put("layout/item_hotel_room_category_0", R.layout.item_hotel_room_category);
      sKeys.put("layout/item_hotel_room_category_kotlin_0", R.layout.item_hotel_room_category_kotlin);
      sKeys.put("layout/item_hotel_title_0", R.layout.item_hotel_title);
      sKeys.put("layout/item_information_field_0", R.layout.item_information_field);
      sKeys.put("layout/item_my_booking_0", R.layout.item_my_booking);
      sKeys.put("layout/item_my_booking_title_0", R.layout.item_my_booking_title);
      sKeys.put("layout/item_neighbourhood_list_0", R.layout.item_neighbourhood_list);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_notice_booking_info_0", R.layout.item_notice_booking_info);
      sKeys.put("layout/item_payment_credit_card_pay_0", R.layout.item_payment_credit_card_pay);
      sKeys.put("layout/item_payment_discount_0", R.layout.item_payment_discount);
      sKeys.put("layout/item_payment_points_pay_0", R.layout.item_payment_points_pay);
      sKeys.put("layout/item_payment_select_header_0", R.layout.item_payment_select_header);
      sKeys.put("layout/item_payment_success_header_0", R.layout.item_payment_success_header);
      sKeys.put("layout/item_payment_success_instance_reward_0", R.layout.item_payment_success_instance_reward);
      sKeys.put("layout/item_payment_success_single_room_0", R.layout.item_payment_success_single_room);
      sKeys.put("layout/item_payment_success_subroom_0", R.layout.item_payment_success_subroom);
      sKeys.put("layout/item_payment_success_total_0", R.layout.item_payment_success_total);
      sKeys.put("layout/item_point_history_0", R.layout.item_point_history);
      sKeys.put("layout/item_policy_content_0", R.layout.item_policy_content);
      sKeys.put("layout/item_policy_content_item_0", R.layout.item_policy_content_item);
      sKeys.put("layout/item_receipt_photo_0", R.layout.item_receipt_photo);
      sKeys.put("layout/item_redeem_0", R.layout.item_redeem);
      sKeys.put("layout/item_register_birthday_0", R.layout.item_register_birthday);
      sKeys.put("layout/item_register_country_0", R.layout.item_register_country);
      sKeys.put("layout/item_register_inputs_0", R.layout.item_register_inputs);
      sKeys.put("layout/item_register_privacy_0", R.layout.item_register_privacy);
      sKeys.put("layout/item_register_span_text_0", R.layout.item_register_span_text);
      sKeys.put("layout/item_register_text_0", R.layout.item_register_text);
      sKeys.put("layout/item_register_text_blod_0", R.layout.item_register_text_blod);
      sKeys.put("layout/item_room_detail_header_0", R.layout.item_room_detail_header);
      sKeys.put("layout/item_room_detail_more_0", R.layout.item_room_detail_more);
      sKeys.put("layout/item_room_end_summary_0", R.layout.item_room_end_summary);
      sKeys.put("layout/item_room_nightly_0", R.layout.item_room_nightly);
      sKeys.put("layout/item_room_rate_0", R.layout.item_room_rate);
      sKeys.put("layout/item_room_summary_0", R.layout.item_room_summary);
      sKeys.put("layout/item_room_summary_header_0", R.layout.item_room_summary_header);
      // The key, the case literal in internalGetViewDataBinding2 and
      // R.layout.item_search_dinning_kotlin share one spelling. Changing one without the others
      // breaks the tag match.
      sKeys.put("layout/item_search_dinning_kotlin_0", R.layout.item_search_dinning_kotlin);
      sKeys.put("layout/item_search_text_kotlin_0", R.layout.item_search_text_kotlin);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_top_title_view_0", R.layout.item_top_title_view);
      sKeys.put("layout/item_top_title_view_list_0", R.layout.item_top_title_view_list);
      sKeys.put("layout/item_url_tag_0", R.layout.item_url_tag);
      sKeys.put("layout/item_view_hotels_on_map_0", R.layout.item_view_hotels_on_map);
      sKeys.put("layout/item_view_point_0", R.layout.item_view_point);
      sKeys.put("layout/layout_search_net_error_kotlin_0", R.layout.layout_search_net_error_kotlin);
      sKeys.put("layout/layout_search_none_kotlin_0", R.layout.layout_search_none_kotlin);
      sKeys.put("layout/view_attraction_bottom_0", R.layout.view_attraction_bottom);
      sKeys.put("layout/view_confirm_button_0", R.layout.view_confirm_button);
      sKeys.put("layout/view_confirm_button_kotlin_0", R.layout.view_confirm_button_kotlin);
      sKeys.put("layout/view_grid_0", R.layout.view_grid);
      sKeys.put("layout/view_grid_card_0", R.layout.view_grid_card);
      sKeys.put("layout/view_image_banner_0", R.layout.view_image_banner);
      sKeys.put("layout/view_input_password_0", R.layout.view_input_password);
      sKeys.put("layout/view_profile_earn_points_0", R.layout.view_profile_earn_points);
      sKeys.put("layout/view_profile_my_points_0", R.layout.view_profile_my_points);
      sKeys.put("layout/view_spinner_place_holder_0", R.layout.view_spinner_place_holder);
      sKeys.put("layout/view_text_input_kotlin_0", R.layout.view_text_input_kotlin);
      // Last of 158 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. The two tables list the
      // layouts in the same order, which makes a missing pair easy to spot when comparing them.
      sKeys.put("layout/view_text_input_v1_kotlin_0", R.layout.view_text_input_v1_kotlin);
    }
  }
}
