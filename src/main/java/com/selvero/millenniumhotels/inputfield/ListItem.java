/*
 * Holds a ListItemView reference and hands it out through getView.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

public final class ListItem implements PresenterOwner<ListItemView> {
    private ListItemView view;

    @Override
    public ListItemView getView() {
        return this.view;
    }
}
