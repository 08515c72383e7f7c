/*
 * Subclasses FirebaseMessagingService without overrides, so inherited behavior applies unchanged.
 */
package com.selvero.millenniumhotels.kotlin.service;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class FireBasePushService extends FirebaseMessagingService {
}
