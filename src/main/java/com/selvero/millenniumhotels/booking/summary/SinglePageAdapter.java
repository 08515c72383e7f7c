/*
 * Range adapter whose getCount and getItemCount both report 1 and whose getItem returns the
 * constructor's presenter for any position.
 */
package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.utils.RangeAdapter;

final class SinglePageAdapter extends RangeAdapter {

	private final PaymentSelectionPresenter2 mode;

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public int getItemCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return this.mode;
	}

	public SinglePageAdapter(PaymentSelectionPresenter2 mode) {
		super();
		this.mode = mode;
	}
}
