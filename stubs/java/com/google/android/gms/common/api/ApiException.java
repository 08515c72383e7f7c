/*
 * Stand-in for com.google.android.gms.common.api.ApiException of Google Play services: the failure
 * of a Google Sign-In call, with its status code in the message.
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    /**
     * Unlike Play services, there is no getStatusCode; the code is kept only in the message.
     */
    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
    }
}
