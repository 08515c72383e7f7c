/*
 * View contract for a gallery that receives its GalleryViewModel through bindViewModel.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface GalleryView extends MvpView {

    void bindViewModel(GalleryViewModel viewModel);

}
