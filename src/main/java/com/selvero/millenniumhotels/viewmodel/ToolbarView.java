/*
 * View that accepts a DeepLinkAction through setAction.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.DeepLinkAction;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ToolbarView extends MvpView {

    void setAction(DeepLinkAction action);
}
