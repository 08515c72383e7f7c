/*
 * Binding callback for loadTasks that applies a TaskMode to its TaskViewModel through bindTask and
 * returns Unit, as Kotlin's Function2 requires.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.TaskMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TaskItemBinder implements Function2<TaskViewModel, TaskMode, Unit> {
    public static final TaskItemBinder INSTANCE = new TaskItemBinder();

    @Override
    public final Unit invoke(TaskViewModel e, TaskMode t) {
        e.bindTask(t);
        return Unit.INSTANCE;
    }

    TaskItemBinder() {
    }
}
