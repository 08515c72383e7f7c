/*
 * Contract for point history screens; it adds nothing to MvpView.
 */
package com.selvero.millenniumhotels.rewards;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface PointHistoryView extends MvpView {
}
