/*
 * Callback contract for room selection: a click with its View and RateCardViewModel, selecting or
 * deselecting one room, and clearSelection.
 */
package com.selvero.millenniumhotels.city;

import android.view.View;

import com.selvero.millenniumhotels.viewmodel.RateCardViewModel;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface RoomSelectionListener extends MvpView {
   void clearSelection();

   void onRoomClicked(View view, RateCardViewModel room);

   void onRoomDeselected(RateCardViewModel room);

   void onRoomSelected(RateCardViewModel room);
}
