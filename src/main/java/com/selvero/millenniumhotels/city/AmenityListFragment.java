/*
 * Fragment that shows amenities in a grid. onCreateView builds a new AmenitiesViewModel with this
 * fragment as its HotelActions callback, lets the base class build the view, then hands the
 * binding's GridLayout to the view model. If a String was cached under the "AmenityListFragment"
 * key, it becomes the view model's query and loading starts; otherwise the grid is left unloaded.
 * The view model must be set before getViewModel is read.
 */
package com.selvero.millenniumhotels.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.GridSectionBinding;
import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel;
import com.selvero.millenniumhotels.viewmodel.HotelActions;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;

import java.util.HashMap;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class AmenityListFragment extends DataBindingFragment<GridSectionBinding, HotelActions, AmenitiesViewModel> implements HotelActions {
   public AmenitiesViewModel viewModel;
   private HashMap viewCache;
   private int layoutId = R.layout.fragment_amenity_list;

   @Override
   public AmenitiesViewModel getViewModel() {
      // Reading before onCreateView has run throws UninitializedPropertyAccessException with a
      // message naming "viewMode".
      AmenitiesViewModel currentViewModel = this.viewModel;
      if (currentViewModel == null) {
         String propertyName = "viewMode";
         StringBuilder message = new StringBuilder();
         message.append("lateinit property ");
         message.append(propertyName);
         message.append(" has not been initialized");
         throw new UninitializedPropertyAccessException(message.toString());
      } else {
         return currentViewModel;
      }
   }

   public void setViewModel(AmenitiesViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.viewModel = viewModel;
   }

   @Override
   public void setupFloatButton(Button button) {
      Intrinsics.checkParameterIsNotNull(button, "button");
      // Uses the navi_back drawable and then resets the float margin through resetFloatMargin.
      button.setBackgroundResource(R.drawable.navi_back);
      this.resetFloatMargin();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Set before super.onCreateView and before the getViewModel call below, which would
      // otherwise throw.
      this.setViewModel(new AmenitiesViewModel((HotelActions)this, inflater, this.getStringResolver()));
      View view = super.onCreateView(inflater, container, savedInstanceState);
      AmenitiesViewModel amenitiesViewModel = this.getViewModel();
      GridLayout grid = ((GridSectionBinding)this.getBinding()).gridSection;
      Intrinsics.checkExpressionValueIsNotNull(grid, "binding.grid");
      amenitiesViewModel.setGrid(grid);
      // Only a String counts as a query; a missing value or one of any other type becomes null,
      // and loadAmenities is then not called.
      Object cached = this.getCachedValue("AmenityListFragment");
      String query = (String)(cached instanceof String ? cached : null);
      if (query != null) {
         this.getViewModel().setQuery(query);
         this.getViewModel().loadAmenities();
      }

      return view;
   }

   @Override
   public void onRefresh2() {
      // A refresh here only shows the loading state; it does not reload amenities.
      this.showLoading();
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void clearCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // viewCache is emptied after the base class has torn down the view; clearCache does nothing
      // when the map is null.
      this.clearCache();
   }
}
