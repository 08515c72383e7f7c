/*
 * Listener view that is told which item was selected, whatever its type.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ItemSelectionListener extends MvpView{
    <E>void onItemSelected(E item);
}
