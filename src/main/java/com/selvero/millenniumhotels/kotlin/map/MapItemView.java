/*
 * View contract that shows detail for a MapViewModel and is notified when a web view is attached.
 */
package com.selvero.millenniumhotels.kotlin.map;

import android.view.View;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.kotlin.map.viewmodel.MapViewModel;

public interface MapItemView extends MvpView {
  void showDetail(MapViewModel presenter);

  void onWebViewAttached(View view);
}
