/*
 * Exposes one task's description, subtitle and expansion flag as observables and chooses between
 * finished and unfinished icon URLs. bindTask records whether the task is complete along with four
 * icon strings. getIcon and getSubIcon then pick one of each pair from that flag on every call.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.mode.TaskMode;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TaskViewModel extends SubscriptionHolder<TaskView> {
    @NotNull
    private final ObservableBoolean expanded;

    @NotNull
    private final ObservableField<String> description;

    @NotNull
    private final ObservableField<String> subtitle;

    private final int placeholderRes;

    @NotNull
    public final ObservableBoolean getExpanded() {
        return this.expanded;
    }

    @NotNull
    public final String getSubIcon() {
        // Returns the finished sub-icon only for a completed task. Before any bind, both
        // candidates are "", so the result is "".
        return this.completed ? this.finishedSubIcon : this.uSubIcon;
    }

    @NotNull
    public final ObservableField<String> getDescription() {
        return this.description;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    @Override
    @NotNull
    public TaskView getView() {
        return this.view;
    }

    @NotNull
    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }

    public final void bindTask(@NotNull TaskMode value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Completion needs progress of exactly 100. A value of 99 gives false and the unfinished
        // icons, and so would any value above 100.
        this.completed = (value.getProgress() == 100);
        this.description.set(value.getDescription());
        this.subtitle.set(value.getTaskSubtitle());
        // The icons are plain fields, not observables, so a binding sees new icons only when it
        // calls getIcon or getSubIcon again.
        this.finishedSubIcon = value.getFinishedSubIcon();
        this.uSubIcon = value.getUSubIcon();
        this.finishedIcon = value.getFinishedIcon();
        this.uIcon = value.getUIcon();
    }

    @NotNull
    public final String getIcon() {
        return this.completed ? this.finishedIcon : this.uIcon;
    }

    public TaskViewModel(@NotNull TaskView view, @NotNull ResourceProvider picker) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        // Starts collapsed; this class never changes it afterwards.
        this.expanded = new ObservableBoolean(false);
        this.description = new ObservableField();
        this.subtitle = new ObservableField();
        this.placeholderRes = R.drawable.place_holder;
        // The icon strings start as "" rather than null, so the @NotNull getters never return null
        // before bindTask.
        this.finishedSubIcon = "";
        this.uSubIcon = "";
        this.finishedIcon = "";
        this.uIcon = "";
    }

    private TaskView view;

    private ResourceProvider picker;

    private boolean completed;

    private String finishedSubIcon;

    private String uSubIcon;

    private String finishedIcon;

    private String uIcon;
}
