/*
 * An MvpView view contract with a single reload action.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ReloadView extends MvpView {
    void reload();
}
