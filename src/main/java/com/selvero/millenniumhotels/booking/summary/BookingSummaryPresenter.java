/*
 * Turns a BookingSummaryTotal into row view models and shows them in a RecyclerView. setMode
 * rebuilds roomSummaryList: one checkout item for a single room, or one item per room plus a
 * trailing totals item for several rooms. Three RangeAdapter sections inside SummaryAdapter read
 * that shared list: a header that binds the presenter itself, the room rows, and an end row that
 * shows only the totals item. Promo codes held in rows are saved by updateDiscountCodes and put
 * back by position on the next setMode. setupRecycler must attach the sections before refresh has
 * anything to redraw, and the message fields drive a coloured banner.
 */
package com.selvero.millenniumhotels.booking.summary;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.OfferTextBinding;
import com.selvero.millenniumhotels.binding.RoomBookingBindingBase;
import com.selvero.millenniumhotels.booking.policy.BookingActionView;
import com.selvero.millenniumhotels.booking.policy.BookingAddonView;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.kotlin.mode.BookingSummaryTotal;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;
import com.selvero.millenniumhotels.net.request.BookingSummaryRequest;
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;

public final class BookingSummaryPresenter implements PresenterOwner<BookingActionView> {

    public final ObservableField<CharSequence> getCheckoutText() {
        return this.checkoutText;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final ObservableField<String> getPriceText() {
        return this.priceText;
    }

    public final ObservableField<String> getHotelName() {
        return this.hotelName;
    }

    // Fetches the booking summary and delivers the result on the main thread.
    public final io.reactivex.Observable<CommonResponse<BookingSummaryResponse>> getBookingSummary(BookingSummaryRequest req) {
        // subscribeOn puts the request work on the RxJava io scheduler, so subscribing from the
        // main thread does not block it.
        return ApiClient.service.getCartInfo(req)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rebuilds every row from the new total, restores saved promo codes, sets the banner message
     * and refreshes the list. The value is kept for getMode.
     */
    public final void setMode(BookingSummaryTotal bookingSummaryTotal) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bookingSummaryTotal, "value");
        this.mode = bookingSummaryTotal;
        this.hotelName.set(bookingSummaryTotal.getHotelName());
        int totalRoom = bookingSummaryTotal.getRoomlist().size();

        // The list is cleared first so rows from an earlier total never stay mixed with the new
        // ones.
        roomSummaryList.clear();
        // With no rooms the list stays empty, the banner is left untouched, and refresh leaves
        // only the header row (the room section counts 0, and the end section needs more than one
        // item).
        if (totalRoom <= 0) {
            refresh();
            return;
        }
        // A single room gets one checkout-style item and no separate totals item. The room section
        // then shows that one item and the end section shows nothing.
        if (totalRoom == 1) {
            BookingSummaryViewModel bookingSummaryViewModel = new BookingSummaryViewModel(this.itemEventHandler, getPicker());
            Roomlist listRoom = bookingSummaryTotal.getRoomlist().get(0);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(listRoom, "value.roomlist[0]");
            bookingSummaryViewModel.bindCheckout(listRoom, bookingSummaryTotal);
            this.roomSummaryList.add(bookingSummaryViewModel);
            // Only the first saved code is restored in this case, onto the single row.
            if (!this.discountCodes.isEmpty()) {
                this.roomSummaryList.get(0).getPromoText().set(this.discountCodes.get(0));
            }
        } else {
            // index is incremented before bindRoomSummary, so rooms get 1-based positions. For
            // example, 3 rooms bind as 1 of 3, 2 of 3 and 3 of 3.
            int index = 0;
            while (index < totalRoom) {
                Roomlist roomlist = bookingSummaryTotal.getRoomlist().get(index);

                BookingSummaryViewModel bookingSummaryViewModel = new BookingSummaryViewModel(this.itemEventHandler, getPicker());
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(roomlist, "roomMode");
                index++;
                bookingSummaryViewModel.bindRoomSummary(roomlist, bookingSummaryTotal, index, totalRoom);
                this.roomSummaryList.add(bookingSummaryViewModel);
            }

            // Saved codes are restored by position. Codes beyond the number of rooms are not
            // restored.
            if (!this.discountCodes.isEmpty()) {
                int discountSize = this.discountCodes.size();
                // For example, 2 saved codes and 3 rooms fill rows 0 and 1 and leave row 2 as
                // built.
                for (int i = 0; i < discountSize && i < totalRoom; i++) {
                    this.roomSummaryList.get(i).getPromoText().set(this.discountCodes.get(i));
                }
            }
            // The totals item is appended last, which is where the end section reads it and where
            // the room section stops. setFirstLoad(false) keeps it out of updateDiscountCodes,
            // which collects only rows whose flag is true.
            BookingSummaryViewModel bookingSummaryViewModel = new BookingSummaryViewModel(this.itemEventHandler, getPicker());
            bookingSummaryViewModel.bindTotals(bookingSummaryTotal);
            bookingSummaryViewModel.setFirstLoad(false);
            this.roomSummaryList.add(bookingSummaryViewModel);
        }
        // A red message with a singular or plural form is shown when the total has a discount that
        // is not applied to every room. Otherwise the green message is shown.
        if (bookingSummaryTotal.getHasDiscount() && bookingSummaryTotal.isDiscountNotUsedEveryRoom()) {
            // getDiscountSize is passed twice: once as the count that picks the singular or plural
            // string, and once as the text put into it.
            showMessage(getPicker().formatPluralString(R.string.booking_summary_discount_code_message,
                    R.string.booking_summary_discount_code_message_plural,
                    bookingSummaryTotal.getDiscountSize(),
                    String.valueOf(bookingSummaryTotal.getDiscountSize())).toString(), ResourceHelper.getColor(R.color.color_common_red));
        } else {
            showMessage(getPicker().getString(R.string.booking_summary_green_message).toString(), ResourceHelper.getColor(R.color.color_common_green));
        }
        // Runs on every non-empty path, after the list and message are final, so section offsets
        // match the new list size.
        refresh();
    }

    public final ArrayList<BookingSummaryViewModel> getRoomSummaryList() {
        return this.roomSummaryList;
    }

    /**
     * Rebuilds discountCodes in list order from each row whose getFirstLoad is true. A null promo
     * text on such a row throws a NullPointerException from this method.
     */
    public final void updateDiscountCodes() {
        this.discountCodes.clear();
        if (!this.roomSummaryList.isEmpty()) {
            ArrayList<BookingSummaryViewModel> its = this.roomSummaryList;
            Iterator<BookingSummaryViewModel> iterator = its.iterator();
            while (iterator.hasNext()) {
                BookingSummaryViewModel it = iterator.next();
                if (it.getFirstLoad()) {
                    String discountCode = it.getPromoText().get();
                    if (discountCode == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    this.discountCodes.add(discountCode);
                }
            }
        }
    }

    public final ArrayList<String> getDiscountCodes() {
        return this.discountCodes;
    }

    /**
     * Null or empty text returns early, so the banner keeps its current text, visibility and
     * colour. A color of -1 changes text and visibility but keeps the previous colour.
     */
    public final void showMessage(String str, int color) {
        if (str == null || str.length() == 0) {
            return;
        }
        this.messageText.set(str);
        this.messageVisible.set(true);
        // -1 is also the initial value of messageColor, so it works as a no-colour marker.
        if (-1 != color) {
            messageColor.set(color);
        }
    }

    /**
     * Only visibility changes. The text and colour stay as they were until the next showMessage.
     */
    public final void hideMessage() {
        this.messageVisible.set(false);
    }

    public final ObservableField<Integer> getMessageColor() {
        return this.messageColor;
    }

    public final ObservableField<String> getMessageText() {
        return this.messageText;
    }

    public final ObservableField<CharSequence> getTitleText() {
        return this.titleText;
    }

    @Override
    public BookingActionView getView() {
        return this.view;
    }

    public final ObservableField<Boolean> getMessageVisible() {
        return this.messageVisible;
    }



    private BookingActionView view;
    private final BookingAddonView itemEventHandler;
    private ResourceProvider picker;
    /**
     * Row type codes 1, 2 and 3. Each section's getCount returns one of them, and
     * createBindingViewHolder compares viewType with them to pick a layout.
     */
    private final int headerType;
    private final int roomType;
    private final int endType;
    private final ObservableField<CharSequence> titleText;
    private final ObservableField<CharSequence> checkoutText;
    private ObservableField<String> hotelName;
    private ObservableField<String> subtitle;
    private ObservableField<String> priceText;
    private ObservableField<String> messageText;
    private ObservableField<Integer> messageColor;
    private ObservableField<Boolean> messageVisible;
    /**
     * Shared by setMode, updateDiscountCodes and the room and end sections. With several rooms its
     * last element is the totals item, so the size is room count plus one.
     */
    private final ArrayList<BookingSummaryViewModel> roomSummaryList;
    private final SummaryAdapter adapter;
    private final RangeAdapter headerSection;
    private final RangeAdapter roomSection;
    private final RangeAdapter endSection;
    /**
     * Stays null until setMode runs. getMode throws until then.
     */
    private BookingSummaryTotal mode;
    /**
     * Promo codes saved by updateDiscountCodes, by row position, and read back by setMode.
     */
    private final ArrayList<String> discountCodes;

    public ResourceProvider getPicker() {
        return picker;
    }

    /**
     * All three collaborators are null-checked. Text fields start from string resources or empty
     * strings, and the message starts hidden with colour -1.
     */
    public BookingSummaryPresenter(BookingActionView bookingActionView, BookingAddonView bookingAddonView, ResourceProvider picker) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bookingActionView, "view");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bookingAddonView, "itemEventHandler");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = bookingActionView;
        this.itemEventHandler = bookingAddonView;
        this.picker = picker;
        this.headerType = 1;
        this.roomType = 2;
        this.endType = 3;
        this.titleText = new ObservableField<>(getPicker().getString(R.string.booking_summary_title));
        this.checkoutText = new ObservableField<>(getPicker().getString(R.string.booking_summary_checkout));
        this.hotelName = new ObservableField<>("");
        this.subtitle = new ObservableField<>("");
        this.priceText = new ObservableField<>("");
        this.messageText = new ObservableField<>("");
        this.messageColor = new ObservableField<>(-1);
        this.messageVisible = new ObservableField<>(false);
        this.roomSummaryList = new ArrayList();
        this.adapter = new SummaryAdapter();
        // Always exactly one row, bound to this presenter, so the header layout reads the
        // presenter's observable fields.
        this.headerSection = new RangeAdapter() {

            @Override
            public int getCount() {
                return headerType;
            }

            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return BookingSummaryPresenter.this;
            }
        };
        this.roomSection = new RangeAdapter() {

            @Override
            public int getCount() {
                return roomType;
            }

            @Override
            public int getItemCount() {
                // With more than one element the last one (the totals item) is left to the end
                // section. For example, 3 rooms give a list of 4 and 3 room rows, while 1 room
                // gives 1 row.
                if (roomSummaryList.size() > 1) {
                    return roomSummaryList.size() - 1;
                }
                return roomSummaryList.size();
            }

            @Override
            public Object getItem(int position) {
                Object obj = roomSummaryList.get(position);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj, "roomSummaryList[position]");
                return obj;
            }
        };
        this.endSection = new RangeAdapter() {

            @Override
            public int getCount() {
                return endType;
            }

            @Override
            public int getItemCount() {
                // One row only when the list holds a totals item, meaning several rooms were
                // bound. A single room or an empty list gives 0.
                if (roomSummaryList.size() > 1) {
                    return 1;
                }
                return 0;
            }

            @Override
            public Object getItem(int position) {
                // Position is ignored. The single end row is always the last list element.
                Object obj = roomSummaryList.get(roomSummaryList.size() - 1);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(obj, "roomSummaryList[roomSummaryList.size - 1]");
                return obj;
            }
        };
        this.discountCodes = new ArrayList();
    }


    /**
     * Throws an uninitialized-property exception if setMode has not run yet.
     */
    public final BookingSummaryTotal getMode() {
        BookingSummaryTotal bookingSummaryEntity = this.mode;
        if (bookingSummaryEntity != null) {
            return bookingSummaryEntity;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_mode");
        throw null;
    }

    /**
     * Sections are added in header, room, end order, which sets their order on screen before the
     * adapter is attached.
     */
    public final void setupRecycler(RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(recyclerView, "recycler");
        adapter.addItem(this.headerSection);
        adapter.addItem(this.roomSection);
        adapter.addItem(this.endSection);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Offsets are recalculated before notifyDataSetChanged because the room and end section counts
     * depend on the current list size.
     */
    public final void refresh() {
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
    }

    /**
     * Header and end types inflate their own layouts into a plain PaymentViewHolder. Any other
     * viewType, including roomType, gets a RoomViewHolder that also manages the nightly rows.
     */
    private final  class SummaryAdapter extends SectionedAdapter {
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parent, "parent");
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            if (viewType == headerType) {
                ViewDataBinding firstBook = DataBindingUtil.inflate(from, R.layout.item_room_summary_header, parent, false);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(firstBook, "DataBindingUtil.inflate(\u2026ry_header, parent, false)");
                return new PaymentViewHolder(firstBook);
            } else if (viewType == endType) {
                ViewDataBinding lastBook = DataBindingUtil.inflate(from, R.layout.item_room_end_summary, parent, false);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(lastBook, "DataBindingUtil.inflate(\u2026d_summary, parent, false)");
                return new PaymentViewHolder(lastBook);
            } else {
                ViewDataBinding booking = DataBindingUtil.inflate(from, R.layout.item_room_summary, parent, false);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(booking, "DataBindingUtil.inflate(\u2026m_summary, parent, false)");
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(from, "inflater");
                return new RoomViewHolder((RoomBookingBindingBase) booking, from);
            }
        }
    }

    /**
     * Keeps the typed room binding and the inflater so bind can grow or shrink the nightly
     * container for each recycled item.
     */
    private final  class RoomViewHolder extends PaymentViewHolder {
        private final RoomBookingBindingBase bookBinding;
        private final LayoutInflater inflater;

        public RoomViewHolder(RoomBookingBindingBase roomBookingBindingBase, LayoutInflater layoutInflater) {
            super(roomBookingBindingBase);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomBookingBindingBase, "bookBinding");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
            this.bookBinding = roomBookingBindingBase;
            this.inflater = layoutInflater;
        }

        // Adds or removes nightly rows so the container holds exactly `size` children.
        private final void updateNightlyViews(ViewGroup llNightly, int size, LayoutInflater inflater) {
            ViewDataBinding e;
            int childCount = llNightly.getChildCount();

            if (childCount > size) {
                // The start index simplifies to size, so the trailing children are removed. For
                // example, 5 children and size 3 remove indices 3 and 4.
                llNightly.removeViews(childCount - (childCount - size), childCount - size);
            } else if (childCount < size) {
                int remainingChild = size - childCount;
                for (int i = 0; i < remainingChild; i++) {
                    // Each row is inflated unattached and then added with addView, so the rows are
                    // appended in order after the existing children.
                    e = DataBindingUtil.inflate(inflater, R.layout.item_room_nightly, llNightly, false);
                    OfferTextBinding nightlyBinding = (OfferTextBinding) e;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(nightlyBinding, "nightlyBinding");
                    llNightly.addView(nightlyBinding.getRoot());
                }
            }
        }

        @Override
        public void bind(Object obj) {
            super.bind(obj);
            if (obj instanceof BookingSummaryViewModel) {
                BookingSummaryViewModel bookingTotalViewModel = (BookingSummaryViewModel) obj;
                int size = bookingTotalViewModel.getItemList().size();
                // An empty item list removes any existing nightly rows, so recycled holders do
                // not keep rows from a previous item.
                LinearLayout llNightly = this.bookBinding.itemSummaryLlNightly;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(llNightly, "bookBinding.itemSummaryLlNightly");
                updateNightlyViews(llNightly, size, this.inflater);
                if (size > 0) {
                    int size2 = size;
                    for (int i = 0; i < size2; i++) {
                        // A child without a data binding returns null and is skipped rather than
                        // bound.
                        OfferTextBinding offerTextBinding = (OfferTextBinding) DataBindingUtil.getBinding(this.bookBinding.itemSummaryLlNightly.getChildAt(i));
                        if (offerTextBinding != null) {
                            offerTextBinding.setViewModel(bookingTotalViewModel.getItemList().get(i));
                        }
                    }
                }
            }
        }
    }


}
