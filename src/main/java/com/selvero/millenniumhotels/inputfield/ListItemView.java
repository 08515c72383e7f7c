/*
 * Marker view contract with no methods, used as the ListItem host.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ListItemView extends MvpView {
}
