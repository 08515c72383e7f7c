/*
 * Marker interface with no methods that bounds the view types presenters accept.
 */
package com.selvero.millenniumhotels.deeplink;

public interface MvpView {
}
