/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, which ApiClient.initService turns
 * into the implementation stored in ApiClient.service. Each method describes one request: its
 * annotation gives the HTTP method and path, @Query parameters become URL query pairs, and @Body
 * objects are turned into JSON by the Gson converter. Replies are parsed with that same Gson, so
 * String fields sent as null come back empty. Methods return RxJava2 Observable or Single, and the
 * request is sent only when the result is subscribed to. Most replies are wrapped in
 * CommonResponse; a few endpoints return a raw type.
 */
package com.selvero.millenniumhotels.api;

import com.selvero.millenniumhotels.kotlin.mode.Amenity;
import com.selvero.millenniumhotels.kotlin.mode.AppConfigMode;
import com.selvero.millenniumhotels.kotlin.mode.AppVersion;
import com.selvero.millenniumhotels.kotlin.mode.BridgeUrl;
import com.selvero.millenniumhotels.kotlin.mode.CheckCardMode;
import com.selvero.millenniumhotels.kotlin.mode.CheckCardResponse;
import com.selvero.millenniumhotels.kotlin.mode.CheckListMode;
import com.selvero.millenniumhotels.kotlin.mode.CityListResponse;
import com.selvero.millenniumhotels.kotlin.mode.ClaimResult;
import com.selvero.millenniumhotels.kotlin.mode.ClaimReward;
import com.selvero.millenniumhotels.kotlin.mode.ClaimVoucherMode;
import com.selvero.millenniumhotels.kotlin.mode.Country;
import com.selvero.millenniumhotels.kotlin.mode.CurrencyMode;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;
import com.selvero.millenniumhotels.kotlin.mode.GuestMode;
import com.selvero.millenniumhotels.kotlin.mode.HotelDetailResponse;
import com.selvero.millenniumhotels.kotlin.mode.ManageBookingResponse;
import com.selvero.millenniumhotels.kotlin.mode.Neighbourhood;
import com.selvero.millenniumhotels.kotlin.mode.PayOrderReq;
import com.selvero.millenniumhotels.kotlin.mode.PayOrderResponse;
import com.selvero.millenniumhotels.kotlin.mode.PointHistoryMode;
import com.selvero.millenniumhotels.kotlin.mode.ProfileRequest;
import com.selvero.millenniumhotels.kotlin.mode.ProfileResponse;
import com.selvero.millenniumhotels.kotlin.mode.PushTokeMode;
import com.selvero.millenniumhotels.kotlin.mode.ReceiptUpload;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.kotlin.mode.RedeemPostMode;
import com.selvero.millenniumhotels.kotlin.mode.RedeemRemainPointMode;
import com.selvero.millenniumhotels.kotlin.mode.RestaurantSearchResponseMode;
import com.selvero.millenniumhotels.kotlin.mode.TaskMode;
import com.selvero.millenniumhotels.kotlin.mode.TaskNoteBody;
import com.selvero.millenniumhotels.kotlin.mode.UpComingList;
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;
import com.selvero.millenniumhotels.kotlin.mode.UserProfileMode;
import com.selvero.millenniumhotels.kotlin.mode.VScapeResponse;
import com.selvero.millenniumhotels.mode.AddonMode;
import com.selvero.millenniumhotels.mode.hotel.RoomTypeList;
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest;
import com.selvero.millenniumhotels.net.request.LoginRequest;
import com.selvero.millenniumhotels.net.request.PayRequest;
import com.selvero.millenniumhotels.net.request.RegisterRequest;
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse;
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.LoginResponse;
import com.selvero.millenniumhotels.net.responses.PayResponse;
import com.selvero.millenniumhotels.net.responses.SearchKeywordResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The ResponseBody is handed back without Gson parsing, so the subscriber must read and close
     * it; version goes out as ?version=value.
     */
    @GET("/appapi/tools/getapptranslation")
    Observable<ResponseBody> getAppTranslation(@Query("version") String version);

    /**
     * The LoginRequest is turned into JSON by Gson and sent with the explicit JSON headers.
     */
    @POST("/appapi/Account/Login")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<LoginResponse>> login(@Body LoginRequest request);

    /**
     * Answers with the same LoginResponse payload type as login.
     */
    @POST("/appapi/Account/Register")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<LoginResponse>> register(@Body RegisterRequest request);

    /**
     * The payload is typed Object, so Gson maps whatever arrives to maps, lists, strings, booleans
     * or doubles (a JSON 5 becomes 5.0).
     */
    @GET("/appapi/Account/ForgotPassword")
    Observable<CommonResponse<Object>> forgotPassword(@Query("email") String email);

    @GET("/appapi/Search/Destination")
    Observable<CommonResponse<SearchKeywordResponse>> searchDestination(@Query("keyword") String keyword);

    @GET("/appapi/Search/Hotel/Restaurant")
    Observable<CommonResponse<List<DinningSearchResult>>> searchHotelRestaurant(@Query("keywords") String keywords);

    /**
     * Wire names come from the annotations, not the Java names: citycode is sent as city and
     * hotelcode as group. A null String argument is left out of the URL, while the boolean
     * Accessible is always sent as true or false.
     */
    @GET("/appapi/City/GetCity")
    Observable<CommonResponse<CityListResponse>> getCity(@Query("city") String citycode, @Query("group") String hotelcode, @Query("checkin") String checkin, @Query("checkout") String checkout, @Query("discountcode") String discountcode, @Query("groupcode") String groupcode, @Query("promocode") String promocode, @Query("adults") String adults, @Query("children") String children, @Query("rooms") String rooms, @Query("Accessible") boolean Accessible);

    /**
     * The promotion code goes out under the key promo here, not promocode as in getCity.
     */
    @GET("/appapi/hotel/GetHotel")
    Observable<CommonResponse<HotelDetailResponse>> getHotel(@Query("hotelcode") String hotelcode, @Query("checkin") String checkin, @Query("checkout") String checkout, @Query("discountcode") String discountcode, @Query("groupcode") String groupcode, @Query("promo") String promo, @Query("adults") String adults, @Query("children") String children, @Query("rooms") String rooms, @Query("Accessible") boolean Accessible);

    /**
     * With no leading slash the path is resolved relative to the base URL's path, while a path
     * that starts with a slash replaces it and starts at the host root; with a base URL ending in
     * /v1/ this call goes to /v1/appapi/... and login to /appapi/....
     */
    @GET("appapi/Account/GetUserProfile")
    Observable<CommonResponse<UserProfileMode>> getUserProfile();

    @POST("/appapi/Account/UpdateUser")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<ProfileResponse>> updateUser(@Body ProfileRequest request);

    @POST("/appapi/Quick/ShoppingCart/GetCartInfo")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<BookingSummaryResponse>> getCartInfo(@Body BookingSummaryRequest request);


    @POST("/appapi/Checkout/QuickBuildOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<PayResponse>> quickBuildOrder(@Body PayRequest request);

    /**
     * Relative path, resolved under the base URL's path like getUserProfile.
     */
    @GET("appapi/RoomOrder/GetByRoomOrderId")
    Observable<CommonResponse<CheckPayStatusResponse>> getByRoomOrderId(@Query("roomorderid") String roomorderid);

    /**
     * Retrofit percent-encodes the query value, so characters such as ? and & inside url don't
     * split the outer query string.
     */
    @GET("/appapi/Tools/BuildBridgeUrl")
    Observable<CommonResponse<BridgeUrl>> buildBridgeUrl(@Query("url") String url);

    /**
     * Returns the Single type instead of Observable, so callers subscribe to a different reactive type here
     * than for most endpoints.
     */
    @GET("/appapi/Location/GetCountry")
    Single<CommonResponse<List<Country>>> getCountryList();


    /**
     * Shares its path with checkDiscountCodeByCity and differs only in the query keys, hotelid
     * here versus city and group there. rooms is an int, so it is always sent (rooms=2), while a
     * null String such as children is dropped.
     */
    @GET("appapi/DiscountCode/Check")
    Observable<CommonResponse<Object>> checkDiscountCodeForHotel(@Query("hotelid") String hotelid,
                                                          @Query("discountcode") String discountcode,
                                                          @Query("checkin") String checkin,
                                                          @Query("checkout") String checkout,
                                                          @Query("adults") String adults,
                                                          @Query("rooms") int rooms,
                                                          @Query("children") String children
    );

    @GET("appapi/DiscountCode/Check")
    Observable<CommonResponse<Object>> checkDiscountCodeByCity(@Query("city") String city,
                                                        @Query("group") String group,
                                                        @Query("discountcode") String discountcode,
                                                        @Query("checkin") String checkin,
                                                        @Query("checkout") String checkout,
                                                        @Query("adults") String adults,
                                                        @Query("rooms") int rooms,
                                                        @Query("children") String children
    );

    /**
     * Relative path like the other code checks nearby; the payload is an untyped Object.
     */
    @GET("appapi/PromoCode/CheckByCity")
    Observable<CommonResponse<Object>> checkPromoCodeByCity(@Query("city") String city,
                                                        @Query("group") String group,
                                                        @Query("promocode") String promocode
    );

    @GET("appapi/GroupCode/CheckByCity")
    Observable<CommonResponse<Object>> checkGroupCodeByCity(@Query("city") String city,
                                                        @Query("group") String group,
                                                        @Query("groupcode") String groupcode
    );

    @GET("appapi/PromoCode/Check")
    Observable<CommonResponse<Object>> checkPromoCode(@Query("hotelid") String hotelid,
                                               @Query("promocode") String promocode
    );

    @GET("appapi/GroupCode/Check")
    Observable<CommonResponse<Object>> checkGroupCode(@Query("hotelid") String hotelid,
                                               @Query("groupcode") String groupcode
    );

    /**
     * The platform is fixed in the path segment Android, not passed as a query.
     */
    @GET("/appapi/Version/GetUpgradeData/Android")
    Single<CommonResponse<AppVersion>> getUpgradeData();

    @GET("/appapi/Neighborhood/GetByHotel")
    Observable<CommonResponse<Neighbourhood>> getNeighborhoodByHotel(@Query("hotelid") String hotelid);

    /**
     * Returns the same CheckPayStatusResponse type as getByRoomOrderId, but looks it up by
     * orderid.
     */
    @GET("/appapi/Checkout/CheckOrder")
    Observable<CommonResponse<CheckPayStatusResponse>> checkOrder(@Query("orderid") String orderid);

    /**
     * The Java parameter dicountcode is sent as discountcode; query pairs appear in the URL in
     * parameter order.
     */
    @GET("/appapi/Room/GetRoomType")
    Observable<CommonResponse<RoomTypeList>> getRoomType(@Query("hotelcode") String hotelcode,
                                                  @Query("checkin") String checkin,
                                                  @Query("checkout") String checkout,
                                                  @Query("adults") String adults,
                                                  @Query("children") String children,
                                                  @Query("rooms") String rooms,
                                                  @Query("roomtypecode") String roomtypecode,
                                                  @Query("discountcode") String dicountcode,
                                                  @Query("promocode") String promocode,
                                                  @Query("groupcode") String groupcode
    );

    /**
     * An empty string is still sent as type= with no value, whereas a null drops the key.
     */
    @GET("/appapi/Hotel/Dining/GetRestaurantList/V2")
    Single<CommonResponse<List<RestaurantSearchResponseMode>>> getRestaurantList(@Query("type") String type, @Query("key") String key);


    /**
     * Uses an api/ path outside appapi, resolved under the base URL's path since it has no leading
     * slash, and returns VScapeResponse directly with no CommonResponse wrapper.
     */
    @GET("api/data/vscapeimage")
    Observable<VScapeResponse> getVScapeImages(@Query("propertyid") String propertyid);

    @GET("/appapi/RoomOrder/GetUpcomingListWithMessages")
    Single<CommonResponse<UpComingList>> getUpcomingListWithMessages();

    /**
     * Register and unbind post the same PushTokeMode body shape to different paths.
     */
    @POST("/appapi/AppPush/Device/Register")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<CommonResponse<Object>> registerPushDevice(@Body PushTokeMode user);

    @POST("/appapi/AppPush/Device/Unbind")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<CommonResponse<Object>> unbindPushDevice(@Body PushTokeMode user);

    @GET("/appapi/Account/GetGuestList")
    Observable<CommonResponse<List<GuestMode>>> getGuestList();

    @POST("/appapi/Users/Receipt/UploadReceipt")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<CommonResponse<Object>> uploadReceipt(@Body ReceiptUpload uploadReceipt);

    /**
     * The payload is declared as ArrayList, and Gson builds an ArrayList for that declared type.
     */
    @GET("/appapi/Room/GetRoomServiceList")
    Observable<CommonResponse<ArrayList<AddonMode>>> getRoomServiceList(@Query("hotelid") String hotelid,
                                                                 @Query("checkin") String checkin,
                                                                 @Query("checkout") String checkout,
                                                                 @Query("adults") String adults,
                                                                 @Query("children") String children,
                                                                 @Query("rooms") String rooms,
                                                                 @Query("roomtypecode") String roomtypecode,
                                                                 @Query("rateplancode") String rateplancode);

    /**
     * Both lookup values travel as percent-encoded query strings.
     */
    @GET("/appapi/Order/GetSubOrderUrl")
    Observable<CommonResponse<ManageBookingResponse>> getSubOrderUrl(@Query("lastname") String lastname,
                                                              @Query("confirmationnumber") String confirmationnumber
    );

    /**
     * Expects a bare JSON array, parsed straight into ArrayList<CurrencyMode> with no
     * CommonResponse wrapper.
     */
    @GET("/api/account/preferences/currency")
    Observable<ArrayList<CurrencyMode>> getCurrencyPreferences();

    @GET("/appapi/Tools/MobileAppConfig")
    Observable<CommonResponse<AppConfigMode>> getMobileAppConfig();

    @GET("/appapi/User/Task/GetList")
    Observable<CommonResponse<List<TaskMode>>> getTaskList();

    @POST("/appapi/User/Task/SetNoted")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<Object>> setTaskNoted(@Body TaskNoteBody body);

    @POST("/appapi/Checkout/V2/PayOrder")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<PayOrderResponse>> payOrder(@Body PayOrderReq body);

    @GET("/appapi/hotel/GetHotelAmenities")
    Single<CommonResponse<List<Amenity>>> getHotelAmenities(@Query("hotelid") String hotelid);

    /**
     * top and pricestyle are ints, so both always appear in the URL.
     */
    @GET("/appapi/roomorder/GetUpcomingList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<List<UpComingOrderMode>>> getUpcomingList(@Query("top") int top,
                                                                 @Query("pricestyle") int pricestyle);

    /**
     * page and pagesize are always sent; each item comes back as an untyped Object, which Gson
     * builds as a map for a JSON object.
     */
    @GET("/appapi/roomorder/GetPastList")
    Observable<CommonResponse<List<Object>>> getPastRoomOrders(@Query("page") int page,
                                                        @Query("pagesize") int pagesize);

    @POST("/appapi/booking/checkout/checkcardtype")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<CheckCardResponse>> checkCardType(@Body CheckCardMode mode);

    @GET("/appapi/redeemrewards/getredeemlist")
    Observable<CommonResponse<List<RedeemMode>>> getRedeemList();

    @GET("/appapi/RedeemRewards/GetSingleRedeem")
    Single<CommonResponse<RedeemMode>> getSingleRedeem(@Query("redeemid") String redeemid);


    @POST("/appapi/User/Points/SetNightsNoted")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<Object>> setNightsNoted();

    /**
     * serialno selects the voucher; the Single emits one result or an error.
     */
    @GET("/appapi/User/Voucher/GetMyVoucher")
    Single<CommonResponse<ClaimReward>> getMyVoucher(@Query("serialno") String serialno);

    @POST("/appapi/User/Voucher/ClaimReward")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Single<CommonResponse<ClaimResult>> claimReward(@Body ClaimVoucherMode mode);

    /**
     * A null hotelcode leaves the key out of the query.
     */
    @GET("/appapi/RoomOrder/GetCheckingListWithMessages")
    Single<CommonResponse<CheckListMode>> getCheckingList(@Query("hotelcode") String hotelcode);


    /**
     * Paged like getPastRoomOrders: page=2 and pagesize=20 would both be sent as decimal text.
     */
    @GET("/appapi/User/Points/History")
    Observable<CommonResponse<List<PointHistoryMode>>> getPointHistory(@Query("page") int page,
                                                                @Query("pagesize") int pagesize);

    /**
     * Unlike the other Voucher endpoints the path has no leading slash, so it resolves under the
     * base URL's path.
     */
    @POST("appapi/User/Voucher/RedeemPoints")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<CommonResponse<RedeemRemainPointMode>> redeemPoints(
            @Body RedeemPostMode mode
    );

}
