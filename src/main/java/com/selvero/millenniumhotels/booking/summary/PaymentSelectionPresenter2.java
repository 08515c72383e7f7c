/*
 * Drives a payment selection screen by building child presenters and view models that share its
 * view and resource provider, and by registering four section adapters into one sectioned list.
 * Summary data enters through setData, which feeds the hotel name, points summary and room
 * presenter, then copies the points flag into the room presenter and refreshes the list. Network
 * calls cover cart summary, discount check, order creation, payment and status polling. All but
 * checkDiscount subscribe on the io scheduler and deliver on the Android main thread.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal;
import com.selvero.millenniumhotels.kotlin.mode.OtherPayInfo;
import com.selvero.millenniumhotels.kotlin.mode.PayOrderReq;
import com.selvero.millenniumhotels.kotlin.mode.PayOrderResponse;
import com.selvero.millenniumhotels.kotlin.mode.GuestMode;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest;
import com.selvero.millenniumhotels.net.request.PayRequest;
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse;
import com.selvero.millenniumhotels.net.responses.CheckPayStatusResponse;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.PayResponse;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public final class PaymentSelectionPresenter2 implements PresenterOwner<PaymentSelectionView> {
    private final ObservableField<CharSequence> title;
    private final PaymentSelectAdapter adapter;

    private SearchSummaryViewModel bar;
    private PaymentSelectionView view;
    private ResourceProvider picker;
    private PaymentSelectionPresenter rooms;
    private DiscountPresenter options;
    private PointsSummaryPresenter summary;
    private ButtonViewModel button;
    private String orderId;

    /**
     * Last summary given to setData and null until then; checkDiscount reads its room list, so
     * setData must run before checkDiscount.
     */
    private BookingSummaryTotal data;

    private ObservableField<String> hotelName;

    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    public final PaymentSelectAdapter getAdapter() {
        return this.adapter;
    }

    public final SearchSummaryViewModel getBar() {
        return this.bar;
    }

    @Override
    public PaymentSelectionView getView() {
        return this.view;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final PaymentSelectionPresenter getRooms() {
        return this.rooms;
    }

    public final DiscountPresenter getOptions() {
        return this.options;
    }

    public final PointsSummaryPresenter getSummary() {
        return this.summary;
    }

    public final ButtonViewModel getButton() {
        return this.button;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final BookingSummaryTotal getData() {
        return this.data;
    }

    public final ObservableField<String> getHotelName() {
        return this.hotelName;
    }

    /**
     * Copies one flag into both the room presenter's points usage and its credit card flag;
     * setData passes whether points are available.
     */
    public final void setProgress(boolean show) {
        this.rooms.setUsePoints(show);
        this.rooms.getCreditCardFlag().set(show);
    }

    /**
     * setProgress runs after updatePoints and bind, so it reads the points flag once the summary
     * has the new value; the list refresh comes last so sections redraw against the new data.
     */
    public final void setData(BookingSummaryTotal value) {
        this.data = value;
        this.hotelName.set(value.getHotelName());
        this.summary.updatePoints(value);
        this.rooms.bind(value);
        this.setProgress(this.summary.getPointsAvailable().get());
        this.clearAndRefresh();
    }

    public final void bindRecycler(RecyclerView recycler) {
        recycler.setAdapter(this.adapter);
    }

    /**
     * delay true postpones subscription by five seconds and false subscribes at once; because the
     * delay is on subscription, the check request is not sent until it has elapsed.
     */
    public final void pollPayStatus(String request, io.reactivex.Observer<CommonResponse<CheckPayStatusResponse>> observer, boolean delay) {
        long delaySeconds = delay ? 5L : 0L;
        ApiClient.service.checkOrder(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).delaySubscription(delaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Mutates the caller's request: any existing guests are replaced by exactly the given one and
     * the other-pay info is set to (1, 1) before sending.
     */
    public final void submitPayment(PayRequest request, GuestMode guest, io.reactivex.Observer<CommonResponse<PayResponse>> observer) {
        request.getGuest().clear();
        request.getGuest().add(guest);
        request.setOther(new OtherPayInfo(1, 1));
        ApiClient.service.quickBuildOrder(request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public final void payOrder(String orderId, io.reactivex.Observer<CommonResponse<PayOrderResponse>> observer) {
        // The request carries only the order id, null for its middle field and the same (1, 1)
        // other-pay info as submitPayment.
        PayOrderReq req = new PayOrderReq(orderId, null, new OtherPayInfo(1, 1));
        ApiClient.service.payOrder(req).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public final void clearAndRefresh() {
        PaymentSelectAdapter adapter = this.adapter;
        // Offsets are recomputed before notifying, so section positions match the current item
        // counts when the list rebinds.
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public PaymentSelectionPresenter2(PaymentSelectionView view, final RoomPickerView barHandler, final ActionBindingHost btnHandler,
                                      final ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.title = new ObservableField<>(this.getPicker().getString(R.string.payment_selection_information));
        this.hotelName = new ObservableField<>("");
        // Child presenters are built after view and picker are set because they read them through
        // the getters; DiscountPresenter also receives this presenter.
        this.options = new DiscountPresenter(this.getView(), this, this.getPicker());
        this.summary = new PointsSummaryPresenter(this.getView(), this.getPicker());
        this.rooms = new PaymentSelectionPresenter(this.getView(), this.getPicker());
        this.bar = new SearchSummaryViewModel(barHandler, this.getPicker());
        this.button = new ButtonViewModel(btnHandler, this.getPicker());
        this.adapter = new PaymentSelectAdapter();
        // Starts as an empty string, not null, until setOrderId is called.
        this.orderId = "";
        this.button.getMessage().set(this.getPicker().getString(R.string.payment_selection_proceed));
        // The bar starts unselected and the proceed button disabled; no code in this class enables
        // the button again.
        this.bar.getSelected().set(false);
        this.button.getEnabled().set(false);
        this.setupListeners();
    }

    /**
     * Registration order sets section order in the list, and offsets are recomputed once after all
     * four are added.
     */
    private final void setupListeners() {
        SectionedAdapter adapter = this.adapter;
        adapter.addItem(new SinglePageAdapter(this));
        adapter.addItem(new PaymentHeaderAdapter(this));
        adapter.addItem(new ThreePageAdapter(this));
        adapter.addItem(new PaymentSectionAdapter(this));
        adapter.recalculateOffsets();
    }

    /**
     * Returns without subscribing, so the cart request is sent only when the caller subscribes.
     */
    public final io.reactivex.Observable<CommonResponse<BookingSummaryResponse>> fetchBookingSummary(BookingSummaryRequest req) {
        io.reactivex.Observable<CommonResponse<BookingSummaryResponse>> obs = ApiClient.service.getCartInfo(req).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return obs;
    }

    /**
     * Uses hotel id, dates, adults and children of the first room only, plus the total room count;
     * two rooms whose first has 2 adults send adults "2" and roomCount 2. The room list needs at
     * least one entry, and the caller must choose schedulers.
     */
    public final io.reactivex.Observable<CommonResponse<Object>> checkDiscount(String code) {
        String hotelId = ((Roomlist) this.getData().getRoomlist().get(0)).getHotelid();
        String checkin = ((Roomlist) this.getData().getRoomlist().get(0)).getCheckin();
        String checkout = ((Roomlist) this.getData().getRoomlist().get(0)).getCheckout();
        String adults = String.valueOf(((Roomlist) this.getData().getRoomlist().get(0)).getAdults());
        int roomCount = this.getData().getRoomlist().size();
        String children = String.valueOf(((Roomlist) this.getData().getRoomlist().get(0)).getChildren());
        io.reactivex.Observable<CommonResponse<Object>> obs = ApiClient.service.checkDiscountCodeForHotel(hotelId, code, checkin, checkout,
                adults, roomCount, children);
        return obs;
    }
}
