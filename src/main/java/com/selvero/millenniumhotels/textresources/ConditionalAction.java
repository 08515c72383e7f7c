/*
 * Abstract condition-driven action: run evaluates check from Condition and calls the subclass's
 * onTrue when it holds, onFalse otherwise.
 */
package com.selvero.millenniumhotels.textresources;

import com.selvero.millenniumhotels.deeplink.BaseActivity;

public abstract class ConditionalAction implements Condition {

    public abstract void onTrue();

    public abstract void onFalse();

    @Override
    public void run() {
       if(check()) {
           onTrue();
       } else {
           onFalse();
       }
    }

    public final void bindEvents(BaseActivity baseActivity) {

    }
}
