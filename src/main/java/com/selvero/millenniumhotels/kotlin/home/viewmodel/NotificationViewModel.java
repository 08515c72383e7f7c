/*
 * Drives the landing screen: a greeting and points line, a background image, a two-section list of
 * upcoming bookings and notices, the floating back button, and an automatic jump to the current
 * booking. refresh starts the loads, and the results arrive on the main thread. Upcoming results
 * go to bindUpcoming, which syncs the two model lists behind the sectioned LandingAdapter.
 * Check-list results go to showCheckList, which stores the list, updates the button and may
 * navigate. loginPending ties these steps together: navigateToBooking sets it, refresh then skips
 * the check-list load, and the user event stream clears it. Every subscription sits in one
 * CompositeDisposable, which the owner clears.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseFragment;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.home.LandingActivity;
import com.selvero.millenniumhotels.kotlin.home.managebooking.CurrentBookingFragment;
import com.selvero.millenniumhotels.kotlin.mode.CheckListMode;
import com.selvero.millenniumhotels.kotlin.mode.NoticeMessage;
import com.selvero.millenniumhotels.kotlin.mode.UpComingList;
import com.selvero.millenniumhotels.kotlin.mode.UpComingOrderMode;
import com.selvero.millenniumhotels.kotlin.mode.UserProfileMode;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;

public final class NotificationViewModel implements PresenterOwner<NotificationHandler> {

    /**
     * Builds a row holder for each view type: hotelItemType (1) inflates the booking-info row and
     * noticeItemType (2) the notice row, while any other type returns null rather than a holder.
     */
    public final class LandingAdapter extends SectionedAdapter {

        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
            return viewType == getHotelItemType() ?
                    new DataBindingViewHolder(DataBindingUtil.inflate(getInflater(), R.layout.item_notice_booking_info, parent, false)) :
                    viewType == getNoticeItemType() ?
                            new DataBindingViewHolder(DataBindingUtil.inflate(getInflater(), R.layout.item_notice, parent, false)) : null;
        }
    }

    /**
     * Constants shared by LandingAdapter's choice of layout and by getCount in the two section
     * adapters built in the constructor.
     */
    private final int hotelItemType = 1;
    private final int noticeItemType = 2;

    /**
     * The last check list from a successful loadCheckList. It stays null until then, and a null
     * list or an empty checking list keeps the floating button invisible.
     */
    private CheckListMode checkList;

    /**
     * When true, refresh skips loadCheckList. navigateToBooking sets it just before starting
     * CurrentBookingFragment, and only setLoginPending clears it.
     */
    private boolean loginPending;

    private LayoutInflater inflater;

    private ResourceProvider picker;

    public final ObservableField<String> getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Starts as "LandingImage" and is replaced with MillenniumHotelsApplication.getLandingImage()
     * by the retryCounter subscription in the constructor.
     */
    private final ObservableField<String> backgroundImage;
    private final int backgroundResId;

    public final ObservableField<CharSequence> getWhereToGo() {
        return whereToGo;
    }

    private final ObservableField<CharSequence> whereToGo;

    public final ObservableField<CharSequence> getWelcomeMessage() {
        return welcomeMessage;
    }

    private final ObservableField<CharSequence> welcomeMessage;

    public final ObservableField<CharSequence> getPointsText() {
        return pointsText;
    }

    private final ObservableField<CharSequence> pointsText;

    public final ArrayList<UpComingOrderViewModel> getHotelInfos() {
        return hotelInfos;
    }

    /**
     * One model per upcoming booking, kept in step with the server list by bindUpcoming; the hotel
     * section reads this list directly.
     */
    private final ArrayList<UpComingOrderViewModel> hotelInfos;

    public final ArrayList<NoticeViewModel> getNotices() {
        return notices;
    }

    private final ArrayList<NoticeViewModel> notices;

    /**
     * Holds every subscription made here; the owner disposes of them through clearSubscriptions.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * CompositeDisposable.clear disposes every subscription it holds, including the two made in
     * the constructor, but the container stays usable, so a later refresh can still add new ones.
     */
    public final void clearSubscriptions() {
        disposables.clear();
    }

    private final LandingAdapter adapter;

    private final RangeAdapter hotelAdapter;

    private final RangeAdapter noticeAdapter;

    public final LandingAdapter getAdapter() {
        return adapter;
    }

    @Override 
    public NotificationHandler getView() {
        return view;
    }

    private NotificationHandler view;

    public ResourceProvider getPicker() {
        return picker;
    }

    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final int getHotelItemType() {
        return hotelItemType;
    }

    public final int getNoticeItemType() {
        return noticeItemType;
    }

    public final int getBackgroundResId() {
        return backgroundResId;
    }

    public final void setLoginPending(boolean z) {
        loginPending = z;
    }

    /**
     * Syncs both lists from one response, then recalculates the section offsets before notifying,
     * because either list may have changed length. It runs on the main thread through the refresh
     * subscription.
     */
    public final void bindUpcoming(UpComingList upComingList) {

        final class HotelFactory extends kotlin.jvm.internal.Lambda<UpComingOrderViewModel> implements kotlin.jvm.functions.Function1<UpComingOrderMode, UpComingOrderViewModel> {
            @Override
            public final UpComingOrderViewModel invoke(UpComingOrderMode upComingOrderMode) {
                // Ignores the order it is given and returns a blank model tied to the current view
                // and picker; UpComingOrderBinder is what copies the order into it.
                return new UpComingOrderViewModel(getView(), getPicker());
            }

            HotelFactory() {
                super(1);
            }
        }

        CommonExtensionsKt.keepEqualMap(hotelInfos, upComingList.getUpcomingList(),  new HotelFactory(), UpComingOrderBinder.INSTANCE);

        final class NoticeFactory extends kotlin.jvm.internal.Lambda<NoticeViewModel> implements kotlin.jvm.functions.Function1<NoticeMessage, NoticeViewModel> {
            @Override
            public final NoticeViewModel invoke(NoticeMessage noticeMessage) {
                // Like HotelFactory, returns a blank model and leaves filling it to NoticeBinder.
                return new NoticeViewModel(getView(), getPicker());
            }

            NoticeFactory() {
                super(1);
            }
        }

        CommonExtensionsKt.keepEqualMap(notices, upComingList.getMessages(), new NoticeFactory(), NoticeBinder.INSTANCE);
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens CurrentBookingFragment with the stored check list, passed through the app extra
     * "CurrentBookingFragment". Unlike navigateToBooking, it does not require a non-empty list or
     * an active fragment, and it leaves loginPending alone; with no check list stored it does
     * nothing.
     */
    public final void openCheckList() {
        CheckListMode checkListMode = checkList;
        if (checkListMode != null) {
            NotificationHandler view = getView();
            BaseFragment baseFragment = (BaseFragment) (!(view instanceof BaseFragment) ? null : view);

            // The extra is stored even when the view is not a BaseFragment, in which case no
            // fragment is started.
            CommonExtensionsKt.getApp().putExtra("CurrentBookingFragment", checkListMode);
            if (baseFragment != null)
                baseFragment.start(new CurrentBookingFragment());
        }
    }

    private void showCheckList(CheckListMode checkListMode) {
        // The check list is always stored; the jump only proceeds when the checking list has a
        // first element.
        UpComingOrderMode upComingOrderMode = (UpComingOrderMode) kotlin.collections.CollectionsKt.firstOrNull(checkListMode.getCheckingList());
        this.checkList = checkListMode;
        // Called before any jump, so the floating button matches the new list even when the
        // checking list is empty and no navigation happens.
        updateButtonVisibility();
        if (upComingOrderMode != null) {
            navigateToBooking(true);
        }
    }

    /**
     * Starts up to three asynchronous loads on io threads, with results delivered on the main
     * thread: the profile when logged in, the upcoming list every time, and the check list when
     * logged in and loginPending is false. Each subscription goes into disposables, and each error
     * is swallowed by an Ignore consumer.
     */
    public final void refresh() {
        User user = CommonExtensionsKt.getApp().user;
        if (user.getIsLogin()) {
            disposables.add(CommonExtensionsKt.getApp().user.wantProfile()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.functions.Consumer<UserProfileMode>() {
                        @Override
                        public final void accept(UserProfileMode userProfileMode) {
                            // Null first or last names become empty strings, so landing_hi always
                            // receives two arguments; for example, a profile with a first name and
                            // a null last name formats with that name and an empty second
                            // argument.
                            CharSequence[] names = new CharSequence[2];
                            String firstName = userProfileMode.getFirstName();
                            names[0] = firstName == null ? "" : firstName;
                            String lastName = userProfileMode.getLastName();
                            names[1] = lastName != null ? lastName : "";
                            welcomeMessage.set(picker.formatString(R.string.landing_hi, names));
                            // The available points pass through formatNumber before being placed
                            // into landing_points_available.
                            pointsText.set(picker.formatString(R.string.landing_points_available, CommonExtensionsKt.formatNumber(userProfileMode.getPointsAvailable())));
                        }

                    }, IgnoreProfileError.INSTANCE));
        } else {
            // When logged out, this sets the generic welcome text and a single space for points,
            // the same values the constructor sets, so a logout restores the default header.
            welcomeMessage.set(getPicker().getString(R.string.landing_welcome_message));
            pointsText.set(" ");
        }
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        ApiService service = ApiClient.service;
        // The upcoming list is requested whether or not the user is logged in; an unsuccessful
        // response leaves the current lists unchanged.
        disposables.add(service.getUpcomingListWithMessages()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CommonResponse<UpComingList>>() {
                    @Override
                    public final void accept(CommonResponse<UpComingList> commonResponse) {
                        if (commonResponse.isSuccess()) {
                            bindUpcoming(commonResponse.data);
                        }
                    }


                }, IgnoreUpcomingError.INSTANCE));
        if (!loginPending) {
            User user2 = CommonExtensionsKt.getApp().user;
            if (user2.getIsLogin()) {
                loadCheckList();
            }
        }
        // Runs synchronously with the checkList held before this refresh; showCheckList updates
        // the button again once a new list arrives.
        updateButtonVisibility();
    }

    /**
     * Requests the checking list for the app's member id. A successful response goes to
     * showCheckList, while a failed or unsuccessful one keeps the previous checkList.
     */
    private final void loadCheckList() {
        disposables.add(ApiClient.service.getCheckingList(CommonExtensionsKt.getApp().getMemberId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<CommonResponse<CheckListMode>>() {
                    @Override
                    public final void accept(CommonResponse<CheckListMode> commonResponse) {
                        if (commonResponse.isSuccess()) {
                            showCheckList(commonResponse.data);
                        }
                    }

                }, IgnoreCheckListError.INSTANCE));
    }

    /**
     * Jumps to CurrentBookingFragment only when all of these hold: a stored check list with at
     * least one entry, z true, and a view that is a BaseFragment and currently active. Otherwise
     * nothing changes.
     */
    private void navigateToBooking(boolean z) {
        CheckListMode checkListMode = this.checkList;
        if (checkListMode != null) {
            NotificationHandler view = getView();
            BaseFragment baseFragment = (BaseFragment) (!(view instanceof BaseFragment) ? null : view);
            if (!checkListMode.getCheckingList().isEmpty()) {
                if (z && baseFragment != null) {
                    if (baseFragment.isActiveFragment()) {
                        // Setting loginPending makes later refresh calls skip loadCheckList, which
                        // is the only path from refresh back to this jump, so the booking screen
                        // is not opened again on each refresh.
                        loginPending = true;
                        CommonExtensionsKt.getApp().putExtra("CurrentBookingFragment", checkListMode);
                        baseFragment.start(new CurrentBookingFragment());
                    }
                }
            }
        }
    }


    /**
     * Touches the floating back button only while the view is an active BaseFragment, whose host
     * is cast to LandingActivity. Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the
     * hidden button keeps its layout space; it shows only for a non-empty checking list.
     */
    public final void updateButtonVisibility() {
        BaseFragment fragment;
        NotificationHandler view = getView();
        fragment = (BaseFragment) (!(view instanceof BaseFragment) ? null : view);
        if (fragment != null) {
            if (!fragment.isActiveFragment()) {
                fragment = null;
            }
            if (fragment != null) {
                final Button button = ((LandingActivity) fragment.getHost()).getFloatingBackButton();
                CheckListMode checkListMode = this.checkList;
                if (checkListMode == null) {
                    button.setVisibility(4);
                } else {
                    button.setVisibility(checkListMode.getCheckingList().isEmpty() ? 4 : 0);
                }
            }
        }
    }

    /**
     * Sets up the observable text, both lists and the sectioned adapter, and subscribes to two
     * application streams that stay live until disposables is cleared.
     */
    public NotificationViewModel(NotificationHandler notificationHandler, LayoutInflater layoutInflater, ResourceProvider resourceProvider) {
        super();
        this.view = notificationHandler;
        this.inflater = layoutInflater;
        this.picker = resourceProvider;
        this.backgroundImage = new ObservableField<>();
        this.backgroundResId = R.drawable.landing_page_background;
        this.whereToGo = new ObservableField<>();
        this.welcomeMessage = new ObservableField<>();
        this.pointsText = new ObservableField<>();
        this.hotelInfos = new ArrayList<>();
        this.notices = new ArrayList<>();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.adapter = new LandingAdapter();
        // Reads hotelInfos on each call instead of holding a copy, so whatever bindUpcoming leaves
        // in the list is what this section reports.
        this.hotelAdapter= new RangeAdapter() {
            @Override
            public int getCount() {
                return getHotelItemType();
            }

            @Override
            public int getItemCount() {
                return getHotelInfos().size();
            }

            @Override
            public Object getItem(int position) {
                Object item = getHotelInfos().get(position);
                return item;
            }


        };
        // Reads notices live in the same way for the second section.
        this.noticeAdapter = new RangeAdapter() {
            @Override
            public int getCount() {
                return getNoticeItemType();
            }

            @Override
            public int getItemCount() {
                return getNotices().size();
            }

            @Override
            public Object getItem(int position) {
                Object item = getNotices().get(position);
                return item;
            }


        };
        this.backgroundImage.set("LandingImage");
        User user = CommonExtensionsKt.getApp().user;
        // Only a 9998 event has an effect; null and every other value are ignored.
        disposables.add(user.getEvent().subscribe(new io.reactivex.functions.Consumer<Integer>() {
            @Override
            public final void accept(
                    Integer num) {
                // event 9998 lets the next refresh load the check list again
                if (num != null) {
                    if (num.intValue() == 9998) {
                        setLoginPending(false);
                    }
                }
            }
        }, IgnoreProfileError.INSTANCE));
        disposables.add(MillenniumHotelsApplication.retryCounter.subscribe(new io.reactivex.functions.Consumer<Integer>() {
            @Override
            public final void accept(Integer num) {
                // event 888 reloads the landing image
                if (num != null && num.intValue() == 888) {
                    getBackgroundImage().set(

                            MillenniumHotelsApplication.getLandingImage());
                }
            }
        }, IgnoreHotelError.INSTANCE));
        this.whereToGo.set(getPicker().getString(R.string.landing_where_do_you_want_to_go));
        this.welcomeMessage.set(getPicker().getString(R.string.landing_welcome_message));
        this.pointsText.set(" ");
        // The hotel section is added before the notice section, and offsets are recalculated once
        // both are in place, while both lists are still empty.
        this.adapter.addItem(hotelAdapter);
        this.adapter.addItem(noticeAdapter);
        this.adapter.recalculateOffsets();
        this.adapter.notifyDataSetChanged();
    }
}
