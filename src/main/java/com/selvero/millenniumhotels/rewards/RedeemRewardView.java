/*
 * View contract that receives the task-note view model once its OK button is pressed.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RedeemRewardView extends MvpView {

    void onTaskNoted(TaskNoteViewModel item);
}
