/*
 * Screen callback for displaying a task, given the task's view model.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

import org.jetbrains.annotations.NotNull;

public interface TaskView extends MvpView {
    void showTask(@NotNull TaskViewModel viewModel);
}
