/*
 * Minimal view contract whose one callback shows the empty state.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface EmptyStateView extends MvpView {
   void showEmptyState();
}
