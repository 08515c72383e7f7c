/*
 * Keeps a FIFO queue of tasks and a running flag. Enqueueing starts the head task when none is
 * running, and onTaskFinished removes the head and starts the next.
 */
package com.selvero.millenniumhotels.kotlin.common;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

// Runs queued tasks one at a time; the head task stays queued until it reports it has finished.
public final class TaskManager {
   private boolean running;
   private final Queue<Task> tasks = new LinkedBlockingQueue<Task>();

   private final void runNext() {
      if (!this.running) {
         Task next = (Task)this.tasks.peek();
         if (next != null) {
            // Set before start so that a task enqueueing more work during execute does not start a
            // second task; a synchronous finish clears it again.
            this.running = true;
            next.start(this);
         } else {
            this.running = false;
         }
      }
   }

   public final TaskManager enqueue(Task task) {
      this.tasks.offer(task);
      this.runNext();
      return this;
   }

   public final TaskManager enqueueAll(Collection<? extends Task> newTasks) {
      Iterator iterator = newTasks.iterator();

      while(iterator.hasNext()) {
         Task task = (Task)iterator.next();
         this.tasks.offer(task);
      }

      // Starts at most one task, and only after the whole batch is queued.
      this.runNext();
      return this;
   }

   public final void clear() {
      this.tasks.clear();
   }

   public final void onTaskFinished(Task task) {
      // Removes the head without comparing it to the argument, relying on the finished task being
      // the one at the head.
      this.tasks.poll();
      this.running = false;
      this.runNext();
   }
}
