/*
 * A unit of work run by TaskManager: start keeps a soft reference to the manager and calls
 * execute, and the subclass calls finishTask when its work is done.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.utils.AppUtils;

import java.lang.ref.SoftReference;

public abstract class Task {
   private SoftReference<TaskManager> manager;

   public abstract void execute();

   public final void finishTask() {
      AppUtils.logDebug("on call finishTask");
      // Only valid after start, since manager is null until then; if the manager has already been
      // collected, nothing is reported.
      TaskManager it = (TaskManager)this.manager.get();
      if (it != null) {
         it.onTaskFinished(this);
      }
   }

   public final void start(TaskManager manager) {
      this.manager = new SoftReference<TaskManager>(manager);
      this.execute();
   }
}
