/*
 * View contract for date selection that also receives the range callbacks from DatePickerHelper.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.views.date.DatePickerHelper;

public interface DateSelectView extends MvpView, ActionBindingHost, DatePickerHelper.RangeListener {
}
