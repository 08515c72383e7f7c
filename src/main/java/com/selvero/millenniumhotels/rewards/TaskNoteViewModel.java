/*
 * Backs a congratulations dialog for a task. The constructor fixes the title, a placeholder
 * drawable and an enabled OK button. setTask copies the task's alert icon and reward hint into
 * observable fields, then sends a request marking the task as noted on the io scheduler and keeps
 * its Disposable in the holder's list. Pressing OK hands this view model to the view through
 * onTaskNoted.
 */
package com.selvero.millenniumhotels.rewards;

import android.view.View;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.TaskMode;
import com.selvero.millenniumhotels.kotlin.mode.TaskNoteBody;

import androidx.databinding.ObservableField;

import java.util.List;

public final class TaskNoteViewModel extends SubscriptionHolder<RedeemRewardView> implements ActionBindingHost {
    private RedeemRewardView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> title;

    public final ObservableField<CharSequence> getTitle() {
        return title;
    }

    @Override
    public RedeemRewardView getView() {
        return view;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    /**
     * Drawable id set once in the constructor; unlike icon, it is never updated.
     */
    private final int placeholderIcon;
    public final int getPlaceholderIcon() {
        return placeholderIcon;
    }

    private final ObservableField<CharSequence> rewardHint;

    public final ObservableField<CharSequence> getRewardHint() {
        return rewardHint;
    }

    /**
     * Empty until setTask supplies the task's alert icon string.
     */
    private final ObservableField<String> icon;

    public final ObservableField<String> getIcon() {
        return icon;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // Passing this lets the view read the icon, hint and title bound here.
        getView().onTaskNoted(this);
    }

    /**
     * Each call starts a new request, so calling it twice for one task sends two requests. value
     * must be non-null.
     */
    public final void setTask(TaskMode value) {
        getIcon().set(value.getAlertIcon());
        getRewardHint().set(value.getRewardHint());
        List<io.reactivex.disposables.Disposable> subscriptions = getDisposables();
        // the result of marking the task as noted is ignored on success and on failure
        io.reactivex.disposables.Disposable subscription = ApiClient.service.setTaskNoted((new TaskNoteBody(value.getTaskId())))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())

                .subscribe(response -> {
                        },

                        error -> {
                        });

        // Adds the Disposable to the list returned by getDisposables, so it is tracked with the
        // holder's other subscriptions.
        subscriptions.add(subscription);
    }

    private final ButtonViewModel buttonBinding;

    public final ButtonViewModel getButtonBinding() {
        return buttonBinding;
    }

    public TaskNoteViewModel(RedeemRewardView view, ResourceProvider
            picker) {
        this.view = view;
        this.picker = picker;
        this.title = new ObservableField<>(getPicker().getString(R.string.earn_points_congratulations));
        this.icon = new ObservableField<>();
        this.placeholderIcon = R.drawable.place_holder;
        this.rewardHint = new ObservableField<>();
        this.buttonBinding = new ButtonViewModel(this, getPicker());
        // enabled is the flag ConfirmButtonBinding3 reads for the OK button
        buttonBinding.getEnabled().set(true);
        // The label is a literal rather than a looked-up string, so it is not localized.
        buttonBinding.getMessage().set("OK");
    }


}
