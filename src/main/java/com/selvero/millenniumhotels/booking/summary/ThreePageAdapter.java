/*
 * Range adapter reporting a count of 3 and an item count of 1.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.utils.RangeAdapter;

final class ThreePageAdapter extends RangeAdapter {

	private PaymentSelectionPresenter2 mode;

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		// Ignores the position and reads getSummary on each call, so every position yields the
		// presenter's current summary.
		return this.mode.getSummary();
	}

	public ThreePageAdapter(PaymentSelectionPresenter2 mode) {
		super();
		this.mode = mode;
	}
}
