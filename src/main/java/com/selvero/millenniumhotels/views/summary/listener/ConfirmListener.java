/*
 * List item data that also receives a view's confirm-button click.
 */
package com.selvero.millenniumhotels.views.summary.listener;

import android.view.View;

import com.selvero.millenniumhotels.recycler.ItemData;

public interface ConfirmListener extends ItemData {

    void onConfirmButtonClick(View v);

}
