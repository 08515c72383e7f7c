/*
 * Stand-in for com.facebook.GraphResponse of the Facebook Android SDK (sign-in service): the
 * response of a stand-in Graph request, which has no error.
 */
package com.facebook;

public final class GraphResponse {

    GraphResponse() {
    }

    public FacebookRequestError getError() {
        return null;
    }
}
