/*
 * View contract for the receipt submit pop-up, adding a close action.
 */
package com.selvero.millenniumhotels.kotlin.dining.ui;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.kotlin.common.LoadingView;

public interface ReceiptSubmitView extends LoadingView, ActionBindingHost {
    void close();
}
