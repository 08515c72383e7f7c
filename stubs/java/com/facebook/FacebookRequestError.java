/*
 * Stand-in for com.facebook.FacebookRequestError of the Facebook Android SDK (sign-in service): the
 * error of a Graph request. The stand-in's requests do not fail, so none is ever made; the class
 * is only the type of GraphResponse.getError().
 */
package com.facebook;

public final class FacebookRequestError {

    private FacebookRequestError() {
    }
}
