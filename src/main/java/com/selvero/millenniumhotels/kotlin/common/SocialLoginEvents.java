/*
 * Static hooks with no instance state. A cancelled social sign-in is only written to the debug
 * log.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.utils.AppUtils;

/**
 * Hooks for social sign-in events that need no screen of their own.
 */
public final class SocialLoginEvents {

    private SocialLoginEvents() {
    }

    /**
     * The user closed the sign-in dialog without signing in.
     */
    public static void onCancelled() {
        AppUtils.logDebug("Social login cancelled");
    }
}
