/*
 * Shows a popup for a task that earns points. On view creation it sets the TaskMode found in the
 * app-wide extras under its key on the view model. When the view model reports the task as noted,
 * onTaskNoted closes the popup activity, while onFinish completes the popup task. Each of these
 * steps is skipped when its target is null.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.binding.ItemHeaderBinding;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.common.Task;
import com.selvero.millenniumhotels.kotlin.mode.TaskMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.rewards.RedeemRewardView;
import com.selvero.millenniumhotels.rewards.TaskNoteViewModel;

import java.util.HashMap;

public final class TaskGainPointFragment extends BaseBindingFragment<ItemHeaderBinding, RedeemRewardView, TaskNoteViewModel> implements RedeemRewardView {
    private HashMap _$_viewCache;
    private int layoutId = com.selvero.millenniumhotels.R.layout.activity_pop_task_gain_point;
    private TaskNoteViewModel presenter = new TaskNoteViewModel(this, this.getStringResolver());
    private int limit = 15;

    @Override
    public int getLimit() {
        return this.limit;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Object u = CommonExtensionsKt.getApp().getExtra("TaskPointRewardFragment");
        TaskMode taskMode;
        // Null or a value of another type leaves the view model without a task.
        if (u instanceof TaskMode) {
            taskMode = (TaskMode) u;
        } else {
            taskMode = null;
        }

        if (taskMode != null) {
            this.getViewModel().setTask(taskMode);
        }

    }

    @Override
    public void onFinish() {
        // When getPopupTask returns null, onFinish does nothing.
        Task task = getPopupTask();
        if (task != null) {
            task.finishTask();
        }

    }

    @Override
    public TaskNoteViewModel getViewModel() {
        return this.presenter;
    }

    /**
     * Closing goes through the popup activity, and with none attached the call has no effect.
     */
    @Override
    public void onTaskNoted(TaskNoteViewModel taskNoteViewModel) {
        PopUpActivity popUpActivity = getPopUpActivity();
        if (popUpActivity != null) {
            popUpActivity.closePopUp();
        }

    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
