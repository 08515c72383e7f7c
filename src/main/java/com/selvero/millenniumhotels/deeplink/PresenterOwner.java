/*
 * Contract for an object that exposes its MvpView through getView.
 */
package com.selvero.millenniumhotels.deeplink;

public interface PresenterOwner<V extends MvpView> {
    V getView();
}
