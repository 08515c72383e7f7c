package com.selvero.millenniumhotels.booking.summary;

import com.selvero.millenniumhotels.inputfield.ActionBindingHost;

/**
 * <h1>ThreeDSecureView</h1>
 *
 * <p>
 * <b>ThreeDSecureView</b> is the view of the 3D payment dialog
 * </p>
 */
public interface ThreeDSecureView extends ActionBindingHost {

}
