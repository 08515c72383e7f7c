/*
 * Marker view interface that adds nothing to MvpView; SubmitStatePresenter is typed on it.
 */
package com.selvero.millenniumhotels.kotlin.login.activity;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface FormView extends MvpView {

}
