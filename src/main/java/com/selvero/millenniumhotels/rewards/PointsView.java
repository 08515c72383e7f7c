/*
 * Points screen contract combining MvpView, notice hosting and the point history view.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.NoticeHost;

public interface PointsView extends MvpView, NoticeHost, PointHistoryView {
}
