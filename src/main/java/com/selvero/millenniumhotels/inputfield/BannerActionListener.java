/*
 * View callback that receives the URL of the tapped banner image.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface BannerActionListener extends MvpView {
    void onImageClick(String url);
}
