/*
 * Keeps a process-wide list of BaseActivity instances in the order they were added and can close
 * them through the most recent one. The shared instance comes from companion.getInstance(), which
 * builds it lazily: it checks for null, locks on the class's Kotlin class object, then checks
 * again so that racing first calls create only one instance. setInstance can replace the shared
 * instance or set it to null, and a null instance is rebuilt on the next getInstance.
 */
package com.selvero.millenniumhotels.helpers;

import com.selvero.millenniumhotels.deeplink.BaseActivity;

import java.util.ArrayList;

public final class ActivityStack {

  private final ArrayList<BaseActivity> activities = new ArrayList<>();
  private static ActivityStack instance;

  private ActivityStack() {}

  public ActivityStack(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
      this();
  }

  public static final Companion companion;

    public static final ActivityStack peekInstance() {
        return instance;
    }

    public final static class Companion {

        public final ActivityStack getInstance() {
            if (ActivityStack.peekInstance() == null) {
                synchronized(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActivityStack.class)) {
                    if (ActivityStack.peekInstance() == null) {
                        ActivityStack.setInstance(new ActivityStack(null));
                    }
                }
            }

            return ActivityStack.peekInstance();
        }
        private Companion() {}


        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        companion = new ActivityStack.Companion(null);
    }

  public final void addActivity(BaseActivity act) {
      this.activities.add(act);
  }

  public final void finishAll() {
    if (!activities.isEmpty()) {
      // finishAffinity closes the last added activity and those below it in its task with the same
      // affinity; the list itself is left unchanged here.
      kotlin.collections.CollectionsKt.last(this.activities).finishAffinity();
    }
  }

  public final void removeActivity(BaseActivity act) {
      this.activities.remove(act);
  }

    public static final void setInstance(ActivityStack activityStack) {
        instance = activityStack;
    }
}
