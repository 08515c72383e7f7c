/*
 * Backs the account and rewards home screen with observable fields and two sectioned list adapters
 * that data binding reads. loadData subscribes once to the user's profile stream. It also requests
 * the task list, a one-entry point history and the redeem list on the io scheduler, and handles
 * each reply on the main thread. bindProfile copies a profile into the member and points fields
 * and may queue a double-points pop-up. loadTasks and loadRedeems sync the item view model lists
 * that taskDataSource and redeemDataSource expose to the two adapters. pointsAvailable and
 * firstLoad link bindProfile with loadRedeems, and setInflater and setItemWidth must be called
 * before the adapters build and bind holders.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.api.ApiService;
import com.selvero.millenniumhotels.binding.TextRowBinding;
import com.selvero.millenniumhotels.binding.ItemHeaderBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.rewards.NightNoticeView;
import com.selvero.millenniumhotels.rewards.NightNoticePresenter;
import com.selvero.millenniumhotels.rewards.RedeemRewardView;
import com.selvero.millenniumhotels.rewards.TaskNoteViewModel;
import com.selvero.millenniumhotels.ui.rewards.fragment.DoublePointsFragment;
import com.selvero.millenniumhotels.ui.rewards.fragment.TaskGainPointFragment;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.common.Task;
import com.selvero.millenniumhotels.kotlin.home.managebooking.RewardsHomeView;
import com.selvero.millenniumhotels.kotlin.mode.PointHistoryMode;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;
import com.selvero.millenniumhotels.kotlin.mode.TaskMode;
import com.selvero.millenniumhotels.kotlin.mode.UserProfileMode;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

public final class AccountViewModel extends SubscriptionHolder<RewardsHomeView> {
    /**
     * Returns the view handed to the constructor; pop-ups, the shown task and the points display
     * all go through it.
     */
    @Override
    public RewardsHomeView getView() {
        return view;
    }

    private RewardsHomeView view;
    /**
     * Supplies every label and formatted text, and is passed on to each TaskViewModel, each
     * RedeemViewModel and the ButtonViewModel.
     */
    private ResourceProvider picker;

    public final ObservableField<CharSequence> getMemberNumberLabel() {
        return memberNumberLabel;
    }

    private final ObservableField<CharSequence> memberNumberLabel;

    public final ObservableField<CharSequence> getMemberSinceLabel() {
        return memberSinceLabel;
    }

    private final ObservableField<CharSequence> memberSinceLabel;

    public final int getTaskViewType() {
        return taskViewType;
    }

    /**
     * The task and redeem view types are both 1. Each adapter builds a holder only when the
     * requested view type equals its own value, and each data source reports this value from
     * getCount.
     */
    private final int taskViewType = 1;

    public final int getRedeemViewType() {
        return redeemViewType;
    }

    /**
     * Same value as taskViewType; the two adapters are separate objects, so sharing the number
     * does not mix their holders.
     */
    private final int redeemViewType = 1;

    public ResourceProvider getPicker() {
        return picker;
    }


    public final ObservableField<String> getMemberNumber() {
        return memberNumber;
    }

    /**
     * Filled from the profile in bindProfile; when maxDay equals currentDay, lastDay becomes true
     * and the doubled-points text switches to the "have doubled" message.
     */
    private final ObservableInt maxDay;

    public final ObservableInt getMaxDay() {
        return maxDay;
    }

    public final ObservableInt getCurrentDay() {
        return currentDay;
    }

    private final ObservableInt currentDay;

    public final ObservableBoolean getLastDay() {
        return lastDay;
    }

    /**
     * True when the profile's current day has reached its max day, set on every bindProfile.
     */
    private final ObservableBoolean lastDay = new ObservableBoolean(false);

    public final ObservableField<CharSequence> getTransferPointPrompt() {
        return transferPointPrompt;
    }

    public final ObservableField<CharSequence> getPointsTitle() {
        return pointsTitle;
    }

    public final ObservableField<CharSequence> getEarnPointsTitle() {
        return earnPointsTitle;
    }

    public final ObservableField<CharSequence> getRedeemNowTitle() {
        return redeemNowTitle;
    }

    public final ObservableField<CharSequence> getRedeemBrowseCatalogue() {
        return redeemBrowseCatalogue;
    }

    public final ObservableField<String> getPointsAvailableText() {
        return pointsAvailableText;
    }

    /**
     * Formatted balance; the constructor sets it to "0" until a profile arrives.
     */
    private final ObservableField<String> pointsAvailableText = new ObservableField<>();

    public final ObservableField<CharSequence> getPointsAvailableLabel() {
        return pointsAvailableLabel;
    }

    public final ObservableField<String> getPointsExpireText() {
        return pointsExpireText;
    }

    private final ObservableField<String> pointsExpireText = new ObservableField<>();

    public final ObservableField<CharSequence> getTaskDescription() {
        return taskDescription;
    }

    private final ObservableField<CharSequence> taskDescription;

    public final ObservableBoolean getTaskNoted() {
        return taskNoted;
    }

    /**
     * Mirrors isCompleted of the task last passed to showTask, and is false for a null task.
     */
    private final ObservableBoolean taskNoted;

    public final ObservableField<CharSequence> getPointsExpireLabel() {
        return pointsExpireLabel;
    }

    public final ObservableField<CharSequence> getViewHistoryLabel() {
        return viewHistoryLabel;
    }

    public final ObservableField<CharSequence> getViewVoucherLabel() {
        return viewVoucherLabel;
    }

    public final ObservableField<CharSequence> getBrowseCatalogueLabel() {
        return browseCatalogueLabel;
    }

    private final ObservableField<CharSequence> transferPointPrompt;
    private final ObservableField<CharSequence> pointsTitle;
    private final ObservableField<CharSequence> earnPointsTitle;
    private final ObservableField<CharSequence> redeemNowTitle;
    private final ObservableField<CharSequence> redeemBrowseCatalogue;
    /**
     * Set from the one-entry history request in loadData; a failed request sets it false, while an
     * unsuccessful response leaves the earlier value.
     */
    private final ObservableBoolean hasPointHistory = new ObservableBoolean(false);

    public final ObservableBoolean getHasPointHistory() {
        return hasPointHistory;
    }

    private final ObservableField<CharSequence> pointsAvailableLabel;
    private final ObservableField<CharSequence> pointsExpireLabel;
    private final ObservableField<CharSequence> viewHistoryLabel;
    private final ObservableField<CharSequence> viewVoucherLabel;
    private final ObservableField<CharSequence> browseCatalogueLabel;

    public final ObservableField<String> getSince() {
        return since;
    }

    private final ObservableField<String> since = new ObservableField<>();

    public final ObservableField<String> getGuestName() {
        return guestName;
    }

    private final ObservableField<String> guestName = new ObservableField<>();

    public final ObservableField<String> getAvatarUrl() {
        return avatarUrl;
    }

    private ObservableField<String> avatarUrl = new ObservableField<>();

    public final int getPlaceholderRes() {
        return placeholderRes;
    }

    private int placeholderRes = R.drawable.place_holder;
    private final ObservableField<String> memberNumber = new ObservableField<>();

    public final ObservableBoolean getTaskSectionVisible() {
        return taskSectionVisible;
    }

    private final ObservableBoolean taskSectionVisible = new ObservableBoolean(true);

    public final ObservableBoolean getRedeemSectionVisible() {
        return redeemSectionVisible;
    }

    private final ObservableBoolean redeemSectionVisible = new ObservableBoolean(true);


    public final ArrayList<TaskViewModel> getTaskItems() {
        return taskItems;
    }

    /**
     * Kept in step with the last task list by loadTasks; taskDataSource reads this list directly,
     * so the adapter's rows are these items in order.
     */
    private final ArrayList<TaskViewModel> taskItems = new ArrayList<>();


    /**
     * Written by showTask with the icon of the task being shown.
     */
    private final ObservableField<String> taskIcon;
    private final int redeemPlaceholderRes = R.drawable.place_holder;

    public final ButtonViewModel getRewardSection() {
        return rewardSection;
    }

    /**
     * Button model that the constructor gives the discover-reward message and enables from the
     * start.
     */
    private final ButtonViewModel rewardSection;

    /**
     * Worded by bindProfile from the gap between maxDay and currentDay; the constructor seeds it
     * with a 10-day count.
     */
    private final ObservableField<CharSequence> doubledPointsText = new ObservableField<>();

    public final ObservableField<CharSequence> getDoubledPointsText() {
        return doubledPointsText;
    }

    public final ObservableBoolean getBrowseCatalogueVisible() {
        return browseCatalogueVisible;
    }

    /**
     * True only when AppConfig supplies a non-empty browse catalogue URL, rechecked on each
     * bindProfile; discoverRewardVisible follows the same rule for its own URL.
     */
    private final ObservableBoolean browseCatalogueVisible = new ObservableBoolean(false);

    public final ObservableBoolean getDiscoverRewardVisible() {
        return discoverRewardVisible;
    }

    private final ObservableBoolean discoverRewardVisible = new ObservableBoolean(false);

    /**
     * Holder for task cards whose width comes from setItemWidth rather than from the layout.
     */
    public final class TaskViewHolder extends DataBindingViewHolder {
        /**
         * The width is applied to the root's layout params before the data is bound; itemWidth is
         * 0 until setItemWidth is called.
         */
        @Override
        public void bind(Object data) {
            View root = this.binding.getRoot();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.width = AccountViewModel.this.getItemWidth();
            root = this.binding.getRoot();
            root.setLayoutParams(params);
            super.bind(data);
        }

        public TaskViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }

    /**
     * Field initializers run before the constructor body, so this adapter already exists when the
     * constructor registers taskDataSource with it.
     */
    private final TaskAdapter taskAdapter = new TaskAdapter();

    public final class TaskAdapter extends SectionedAdapter {
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than taskViewType yields a null holder.
            DataBindingViewHolder holder = null;
            if (viewType == AccountViewModel.this.getTaskViewType()) {
                // Inflate, configure and return holder
                ViewDataBinding binding = DataBindingUtil.inflate(AccountViewModel.this.getInflater(), R.layout.item_task, parent, false);
                holder = new TaskViewHolder(binding);
            }
            return holder;
        }
    }

    public final TaskAdapter getTaskAdapter() {
        return taskAdapter;
    }

    /**
     * Sizes each redeem card from the screen width instead of itemWidth; on a 1080-wide screen,
     * 1080 * 0.9 = 972.0 is cast to 972.
     */
    public final class RedeemViewHolder extends DataBindingViewHolder {
        @Override
        public void bind(Object data) {
            View root = this.binding.getRoot();
            ViewGroup.LayoutParams params = root.getLayoutParams();
            // Redeem cards take 90% of the screen width
            params.width = (int) (CommonExtensionsKt.screenWidth(CommonExtensionsKt.getApp(), false) * 0.9);
            root = this.binding.getRoot();
            root.setLayoutParams(params);
            super.bind(data);
        }

        public RedeemViewHolder(ViewDataBinding binding) {
            super(binding);
        }
    }

    private final RedeemAdapter redeemAdapter = new RedeemAdapter();

    public final class RedeemAdapter extends SectionedAdapter {
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
            // As in TaskAdapter, only redeemViewType gets a holder and any other type returns
            // null.
            DataBindingViewHolder holder = null;
            if (viewType == AccountViewModel.this.getRedeemViewType()) {
                ViewDataBinding binding = DataBindingUtil.inflate(AccountViewModel.this.getInflater(), R.layout.item_redeem, parent, false);
                holder = new RedeemViewHolder(binding);
            }
            return holder;
        }
    }

    public final RedeemAdapter getRedeemAdapter() {
        return redeemAdapter;
    }

    public final ArrayList<RedeemViewModel> getRedeemItems() {
        return redeemItems;
    }

    private final ArrayList<RedeemViewModel> redeemItems = new ArrayList<>();

    public final ObservableField<String> getTaskIcon() {
        return taskIcon;
    }

    public final int getRedeemPlaceholderRes() {
        return redeemPlaceholderRes;
    }

    /**
     * True until the first redeem list is bound. While true, bindProfile only stores the balance;
     * afterwards it also pushes the balance into every existing redeem item. loadData sets it back
     * to true on each reload.
     */
    private boolean firstLoad = true;

    /**
     * Exposes taskItems to taskAdapter as its single range, reading the list each time, so the
     * adapter sees changes once it is notified.
     */
    private final RangeAdapter taskDataSource = new RangeAdapter() {
        // Returns getTaskViewType(), which is 1, as the count; the number of rows comes from
        // getItemCount, which is the list size.
        @Override
        public int getCount() {
            return AccountViewModel.this.getTaskViewType();
        }

        @Override
        public int getItemCount() {
            return AccountViewModel.this.getTaskItems().size();
        }

        @Override
        public Object getItem(int position) {
            // Positions must lie from 0 to size minus 1, since ArrayList.get throws outside that
            // range.
            Object item = AccountViewModel.this.getTaskItems().get(position);
            return item;
        }
    };
    /**
     * Same shape as taskDataSource, over redeemItems for redeemAdapter.
     */
    private final RangeAdapter redeemDataSource = new RangeAdapter() {
        @Override
        public int getCount() {
            return AccountViewModel.this.getRedeemViewType();
        }

        @Override
        public int getItemCount() {
            return AccountViewModel.this.getRedeemItems().size();
        }

        @Override
        public Object getItem(int position) {
            Object item = AccountViewModel.this.getRedeemItems().get(position);
            return item;
        }
    };

    /**
     * Both adapters inflate their holders with this inflater, so setInflater must be called before
     * either adapter creates a holder.
     */
    public final LayoutInflater getInflater() {
        LayoutInflater layoutInflater = this.inflater;
        return layoutInflater;
    }

    public final void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    public final void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Ends the profile subscription when the screen's view goes; the next loadData subscribes again.
     */
    public final void disposeProfileSubscription() {
        if (profileSubscription != null) {
            profileSubscription.dispose();
            profileSubscription = null;
        }
    }

    /**
     * Refreshes the screen: the profile comes through the user's profile stream, and the task
     * list, the history check and the redeem list come from three independent requests whose
     * replies arrive in any order.
     */
    public final void loadData() {
        // A "999" stored when a pop-up opened skips the one reload on coming back from it (the read
        // takes it out), which leaves the current profile, tasks and redeems on screen.
        if ("999".equals(CommonExtensionsKt.getApp().removeExtra("PopUpActivity_Finish"))) {
            return;
        }
        clearSubscriptions();
        // The profile stream is subscribed only once. Later calls keep that subscription and ask
        // for a reload instead, so bindProfile is never attached twice. The subscription lasts
        // until disposeProfileSubscription.
        if (profileSubscription == null) {
            profileSubscription = CommonExtensionsKt.getApp().user.currentProfile().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserProfileMode>() {
                @Override
                public final void accept(UserProfileMode it) {
                    AccountViewModel.this.bindProfile(it);
                }
            });
        } else {
            CommonExtensionsKt.getApp().user.reloadProfile();
        }
        // Reset so that profile updates arriving before the new redeem list only store the
        // balance; loadRedeems clears the flag again.
        this.firstLoad = true;
        this.clearSubscriptions();
        ApiService service = ApiClient.service;
        // A response that is not successful leaves the current tasks as they are.
        this.getDisposables().add(service.getTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonResponse<List<TaskMode>>>() {
            @Override
            public final void accept(CommonResponse<List<TaskMode>> it) {
                if (it.isSuccess()) {
                    AccountViewModel.this.loadTasks(it.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Errors are ignored
            }
        }));
        // Only the first entry is requested to know whether any history exists
        this.getDisposables().add(ApiClient.service.getPointHistory(0, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonResponse<List<PointHistoryMode>>>() {
            @Override
            public final void accept(CommonResponse<List<PointHistoryMode>> it) {
                // An empty data list gives false; an unsuccessful response keeps the previous
                // flag.
                if (it.success) {
                    AccountViewModel.this.getHasPointHistory().set(it.data.size() > 0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                AccountViewModel.this.getHasPointHistory().set(false);
            }
        }));
        ApiService redeemService = ApiClient.service;
        // As with tasks, only a successful response replaces the redeem items.
        this.getDisposables().add(redeemService.getRedeemList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CommonResponse<List<RedeemMode>>>() {
            @Override
            public final void accept(CommonResponse<List<RedeemMode>> it) {
                if (it.success) {
                    AccountViewModel.this.loadRedeems(it.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // Errors are ignored
            }
        }));
    }

    public final void showTask(TaskViewModel task) {
        // The task's icon is written into taskIcon. A null task clears the icon, gives an empty
        // description and unsets taskNoted.
        this.taskIcon.set(task != null ? task.getIcon() : null);
        ObservableField<CharSequence> description = this.taskDescription;
        StyledTextBuilder builder = StyledTextBuilder.factory.newBuilder();
        ObservableField<String> descriptionField;
        String text;
        // A null description field, or a null text inside it, also falls back to the empty string.
        // Each assignment in the condition runs only after the earlier checks found non-null
        // values.
        if (task == null || (descriptionField = task.getDescription()) == null || (text = descriptionField.get()) == null) {
            text = "";
        }
        builder.appendStyled(text, ResourceHelper.getColor(R.color.color_common_black), 14, R.font.whitneybook, false);
        description.set(builder.getText());
        this.taskNoted.set(task != null ? task.isCompleted() : false);
    }

    /**
     * Copies one profile snapshot onto the screen, called on the main thread by the profile
     * subscription. value must be non-null, because every getter is called on it.
     */
    public final void bindProfile(UserProfileMode value) {
        // The available balance is formatted once for pointsAvailableText and again for the view's
        // showPoints.
        this.lastDay.set(value.getMaxDay() == value.getCurrentDay());
        this.avatarUrl.set(value.getAvatarUrl());
        this.guestName.set(value.getFullName());
        this.since.set(value.getSince());
        this.memberNumber.set(value.getMemberShipNumber());
        this.pointsExpireText.set(CommonExtensionsKt.formatWholeNumber(value.getPointsExpire()));
        this.pointsAvailableText.set(CommonExtensionsKt.formatWholeNumber(value.getPointsAvailable()));
        this.getView().showPoints(CommonExtensionsKt.formatWholeNumber(value.getPointsAvailable()));
        // With maxDay 10 and currentDay 7, the plural message gets count 3 and argument "3". With
        // both at 10, the "have doubled" message gets "10".
        if (value.getMaxDay() == value.getCurrentDay()) {
            this.doubledPointsText.set(this.getPicker().formatString(R.string.my_points_points_have_doubled, new CharSequence[]{String.valueOf(value.getMaxDay())}));
        } else {
            this.doubledPointsText.set(this.getPicker().formatPluralString(R.string.my_points_we_will_double_your_points, R.string.my_points_we_will_double_your_points_plural, value.getMaxDay() - value.getCurrentDay(), new CharSequence[]{String.valueOf(value.getMaxDay() - value.getCurrentDay())}));
        }

        this.maxDay.set(value.getMaxDay());
        this.currentDay.set(value.getCurrentDay());
        // Visibility of these two links depends on AppConfig, not on the profile.
        CharSequence browseCatalogueUrl = AppConfig.getBrowseCatalogueUrl();
        this.browseCatalogueVisible.set(browseCatalogueUrl.length() > 0);
        CharSequence discoverRewardUrl = AppConfig.getDiscoverRewardUrl();
        this.discoverRewardVisible.set(discoverRewardUrl.length() > 0);
        // The double-points pop-up is queued only when the profile asks for it and the view
        // reports ready, and the pop-up manager decides when execute runs. The night mode is
        // passed through an app extra keyed by the fragment's name, and the fragment receives its
        // own Task.
        if (value.getShouldShowDoublePoints() && this.getView().isReady()) {
            final Task task = new Task() {
                @Override
                public void execute() {
                    BaseBindingFragment<TextRowBinding, NightNoticeView, NightNoticePresenter> fragment = new DoublePointsFragment();
                    CommonExtensionsKt.getApp().putExtra("DoublePointsFragment", value.getNightMode());
                    fragment.setPopupTask(this);
                    AccountViewModel.this.getView().showPopUpFinish(fragment);
                }
            };
            User user = CommonExtensionsKt.getApp().user;
            user.getSequencePopupManager().enqueue(task);
        }

        // Stored so that loadRedeems can give new redeem items the current balance.
        this.pointsAvailable = value.getPointsAvailable();
        // Once redeems have loaded, a new balance is pushed into each existing item and the list
        // is redrawn; before that, loadRedeems applies the stored balance itself.
        if (!this.firstLoad) {
            for (RedeemViewModel item : this.redeemItems) {
                item.setPoint(value.getPointsAvailable());
            }
            RedeemAdapter adapter = this.redeemAdapter;
            adapter.recalculateOffsets();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes redeemItems match value through keepEqualMap. The first lambda builds a
     * RedeemViewModel for an entry that needs one. The second sets the stored balance (0 before
     * any profile) and then binds the mode. The first load counts as done once this finishes.
     */
    public final void loadRedeems(List<RedeemMode> value) {
        this.redeemModes = value;
        CommonExtensionsKt.keepEqualMap(this.redeemItems, value,
                (RedeemMode it) -> new RedeemViewModel(AccountViewModel.this.getView(), AccountViewModel.this.getPicker()),
                (RedeemViewModel item, RedeemMode mode) -> {
                    item.setPoint(AccountViewModel.this.getPointsAvailable());
                    item.bindRedeem(mode);
                    return Unit.INSTANCE;
                });
        // Offsets are recalculated from redeemDataSource before the adapter is told to redraw.
        RedeemAdapter adapter = this.redeemAdapter;
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
        this.firstLoad = false;
    }

    /**
     * Matches taskItems to value in the same way as loadRedeems, with TaskItemBinder binding each
     * item.
     */
    public final void loadTasks(List<TaskMode> value) {
        this.taskModes = value;
        CommonExtensionsKt.keepEqualMap(this.taskItems, value,
                (TaskMode it) -> new TaskViewModel(AccountViewModel.this.getView(), AccountViewModel.this.getPicker()),
                TaskItemBinder.INSTANCE);

        // Only the first item is expanded and passed to the view's showTask. Three tasks give
        // expanded values of true, false and false. An empty list calls showTask on nothing.
        int index = 0;
        for (TaskViewModel newItem : this.taskItems) {
            newItem.getExpanded().set(index == 0);
            if (index == 0) {
                this.getView().showTask(newItem);
            }
            index++;
        }

        TaskAdapter adapter = this.taskAdapter;
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
        // Pop-ups for tasks are queued only while the view is ready. One Task is built for each
        // mode whose getShouldNoted is true, and all of them are enqueued in list order in a
        // single call.
        if (this.getView().isReady()) {
            ArrayList<TaskMode> notedModes = new ArrayList<>();
            for (TaskMode mode : value) {
                if (mode.getShouldNoted()) {
                    notedModes.add(mode);
                }
            }

            Collection<Task> notedTasks = new ArrayList<>(notedModes.size());
            for (TaskMode mode : notedModes) {
                notedTasks.add(new Task() {
                    @Override
                    public void execute() {
                        BaseBindingFragment<ItemHeaderBinding, RedeemRewardView, TaskNoteViewModel> fragment = new TaskGainPointFragment();
                        fragment.setPopupTask(this);
                        // Each task puts its own mode under the shared extra key just before its
                        // fragment is shown, so the key holds the mode of the pop-up now opening.
                        CommonExtensionsKt.getApp().putExtra("TaskPointRewardFragment", mode);
                        AccountViewModel.this.getView().showPopUpFinish(fragment);
                    }
                });
            }

            User user = CommonExtensionsKt.getApp().user;
            user.getSequencePopupManager().enqueueAll(notedTasks);
        }
    }

    private List<RedeemMode> redeemModes;
    private List<TaskMode> taskModes;

    public final double getPointsAvailable() {
        return this.pointsAvailable;
    }

    /**
     * Last balance from bindProfile; 0 until the first profile arrives.
     */
    private double pointsAvailable;
    public LayoutInflater inflater;
    private int itemWidth;
    /**
     * Non-null while the profile stream is subscribed; loadData and disposeProfileSubscription
     * both check it.
     */
    private Disposable profileSubscription;

    /**
     * view and picker are assigned first because every label, the ButtonViewModel and the
     * formatted texts read them through the getters. The static labels are fetched once here.
     */
    public AccountViewModel(RewardsHomeView view, ResourceProvider picker) {
        super();
        this.view = view;
        this.picker = picker;
        CharSequence label = this.getPicker().getString(R.string.my_account_member_number);
        this.memberNumberLabel = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_account_member_since);
        this.memberSinceLabel = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_points_title);
        this.pointsTitle = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.earn_points_title);
        this.earnPointsTitle = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.redeem_now_title);
        this.redeemNowTitle = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.redeem_now_browse_catalogue);
        this.redeemBrowseCatalogue = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_points_points_available);
        this.pointsAvailableLabel = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_points_points_expire);
        this.pointsExpireLabel = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_points_view_points_history);
        this.viewHistoryLabel = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_points_view_my_voucher);
        this.viewVoucherLabel = new ObservableField<>(label);
        label = this.getPicker().getString(R.string.my_points_browse_catalogue);
        this.browseCatalogueLabel = new ObservableField<>(label);
        this.maxDay = new ObservableInt();
        this.currentDay = new ObservableInt();
        this.transferPointPrompt = new ObservableField<>();
        this.rewardSection = new ButtonViewModel(this.getView(), this.getPicker());
        this.taskIcon = new ObservableField<>();
        this.taskDescription = new ObservableField<>();
        this.taskNoted = new ObservableBoolean();
        // Each adapter gets its data source as its one range and computes offsets at once, so both
        // have a valid, empty layout before any data arrives.
        this.taskAdapter.addItem(this.taskDataSource);
        this.taskAdapter.recalculateOffsets();
        this.redeemAdapter.addItem(this.redeemDataSource);
        this.redeemAdapter.recalculateOffsets();
        // buildWithInitProcessor receives the prompt string, BlackTextFormatter,
        // ActionBarTextFormatter and the transfer-point string resource.
        CharSequence prompt = this.getPicker().buildWithInitProcessor(R.string.my_points_transfer_point_prompt, BlackTextFormatter.INSTANCE, ActionBarTextFormatter.INSTANCE, R.string.my_points_transfer_point);
        this.rewardSection.getMessage().set(this.getPicker().getString(R.string.my_points_discover_reward));
        this.rewardSection.getEnabled().set(true);
        this.transferPointPrompt.set(prompt);
        // Placeholders shown before the first profile: 0 points, the name "Guest", an empty member
        // number and a doubled-points message for 10 days.
        this.pointsAvailableText.set("0");
        this.guestName.set("Guest");
        this.memberNumber.set("");
        this.doubledPointsText.set(this.getPicker().formatPluralString(R.string.my_points_we_will_double_your_points, R.string.my_points_we_will_double_your_points_plural, 10, new CharSequence[]{String.valueOf(10)}));
    }
}
