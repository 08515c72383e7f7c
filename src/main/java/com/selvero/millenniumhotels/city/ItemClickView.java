/*
 * View contract with one callback for an amenity tap, which passes its AddonViewModel.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.viewmodel.AddonViewModel;
import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ItemClickView extends MvpView {
   void onAmenityClicked(AddonViewModel model);
}
