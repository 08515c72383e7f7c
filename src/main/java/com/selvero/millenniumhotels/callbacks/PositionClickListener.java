/*
 * Forwards a click to a callback together with the position fixed at construction, so a single
 * callback can tell which item was clicked.
 */
package com.selvero.millenniumhotels.callbacks;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final PositionClickCallback listener;
    final int position;

    public PositionClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View v);
    }
}
