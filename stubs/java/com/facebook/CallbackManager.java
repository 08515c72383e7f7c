/*
 * Stand-in for com.facebook.CallbackManager of the Facebook Android SDK (sign-in service): the
 * object a login callback is registered with. The stand-in LoginManager delivers its results
 * itself, so activity results carry nothing for it.
 */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /**
     * Returns whether the result belonged to a Facebook login; for the stand-in it never does.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
