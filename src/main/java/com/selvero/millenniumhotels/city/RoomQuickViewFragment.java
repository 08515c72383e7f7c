/*
 * Room summary screen. onCreateView builds a RoomDetailViewModel2, binds the amenities grid and
 * pager, and then measures a reference string in the description text view to get a threshold.
 * Each description the view model emits is set on that text view and measured against the
 * threshold to decide whether show-more applies and which gridColumns limit to use. The room
 * category comes from an app extra that is removed when read and kept in a field. showRoomTypes
 * toggles expanded and swaps the label and the limit.
 */
package com.selvero.millenniumhotels.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.GridSummaryBinding;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel2;
import com.selvero.millenniumhotels.viewmodel.RoomTypeListView;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.inputfield.GalleryViewModel;
import com.selvero.millenniumhotels.textresources.StringResourceManager;
import com.selvero.millenniumhotels.kotlin.mode.RoomCategoryMode;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class RoomQuickViewFragment extends BaseBindingFragment<GridSummaryBinding, RoomTypeListView, RoomDetailViewModel2> implements RoomTypeListView {
   public RoomDetailViewModel2 viewModel;
   /**
    * Threshold measured from the reference string; a description measuring at least this much can
    * expand.
    */
   private int measuredLines;
   private HashMap viewCache;
   private RoomCategoryMode boundRoomCategory;
   private int layoutId = R.layout.fragment_room_quick_view;
   /**
    * Returned by getLimit.
    */
   private int maxCollapsedLines = 16;
   // Width available to the description text, used to measure its line count.
   private final int screenWidthPx = (int)(CommonExtensionsKt.screenWidth(CommonExtensionsKt.getApp(), false) - CommonExtensionsKt.dpToPix(CommonExtensionsKt.getApp(), 32));

   @Override
   public void showRoomTypes(RoomDetailViewModel2 vm) {
      Intrinsics.checkParameterIsNotNull(vm, "vm");
      // Flips expanded first; the label and the limit below both read the new value.
      this.getViewModel().getExpanded().set(!this.getViewModel().getExpanded().get());
      ObservableField<CharSequence> showMoreLabel = this.getViewModel().getShowMoreLabel();
      StringResourceManager resolver;
      int labelRes;
      if (this.getViewModel().getExpanded().get()) {
         resolver = this.getStringResolver();
         labelRes = R.string.attraction_show_less;
      } else {
         resolver = this.getStringResolver();
         labelRes = R.string.attraction_show_more;
      }

      showMoreLabel.set(resolver.getString(labelRes));
      int maxLines;
      if (this.getViewModel().getExpanded().get()) {
         // Expanded means no practical limit (Integer.MAX_VALUE); collapsed means 3.
         maxLines = Integer.MAX_VALUE;
      } else {
         maxLines = 3;
      }

      this.getViewModel().getGridColumns().set(maxLines);
   }

   public final int getMeasuredLines() {
      return this.measuredLines;
   }

   public final int getScreenWidthPx() {
      return this.screenWidthPx;
   }

   @Override
   public RoomDetailViewModel2 getViewModel() {
      // Reading before onCreateView has run throws UninitializedPropertyAccessException with a
      // message naming "viewMode".
      RoomDetailViewModel2 currentViewModel = this.viewModel;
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

   public void setViewModel(RoomDetailViewModel2 viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.viewModel = viewModel;
   }

   @Override
   public int getLimit() {
      return this.maxCollapsedLines;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Set before super.onCreateView and the getViewModel calls below, which would otherwise
      // throw.
      this.setViewModel(new RoomDetailViewModel2((RoomTypeListView)this, inflater, this.getStringResolver()));
      View view = super.onCreateView(inflater, container, savedInstanceState);
      this.getViewModel().setAmenitiesGrid(((GridSummaryBinding)this.getBinding()).gridLayout);
      this.getViewModel().getViewModel().attachPager(((GridSummaryBinding)this.getBinding()).bookingRow.viewPager);
      final AppCompatTextView description = ((GridSummaryBinding)this.getBinding()).priceLabel;
      Intrinsics.checkExpressionValueIsNotNull(description, "binding.description");
      description.setText(ResourceHelper.getString(R.string.measure_3_line));
      description.getMaxLines();
      // The reference text is measured at screenWidthPx, the same width used for each description
      // below, so the two results can be compared.
      this.measuredLines = CommonExtensionsKt.measureTextHeight(description, this.screenWidthPx);
      List<Disposable> subscriptions = this.getDisposables();
      Disposable disposable = CommonExtensionsKt.publishSubject(this.getViewModel().getDescription()).subscribe(new Consumer<CharSequence>() {
         @Override
         public final void accept(CharSequence text) {
            description.setText(text);
            boolean canExpand;
            // Example: if the reference measures 60 and a description measures 45, canExpand is
            // false; a description measuring 60 or more makes it true.
            if (CommonExtensionsKt.measureTextHeight(description, RoomQuickViewFragment.this.getScreenWidthPx()) >= RoomQuickViewFragment.this.getMeasuredLines()) {
               canExpand = true;
            } else {
               canExpand = false;
            }

            RoomQuickViewFragment.this.getViewModel().getHasMoreText().set(canExpand);
            // The limit is Integer.MAX_VALUE only when the text can expand and is already
            // expanded; otherwise it is 3.
            RoomQuickViewFragment.this.getViewModel().getGridColumns().set(canExpand && RoomQuickViewFragment.this.getViewModel().getExpanded().get() ? Integer.MAX_VALUE : 3);
            AppUtils.logDebug("Max Line = " + canExpand + " " + RoomQuickViewFragment.this.getViewModel().getExpanded().get());
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(disposable, "viewMode.roomDescription…owMore.get()}\")\n        }");
      // The subscription is kept in the fragment's disposables list.
      subscriptions.add(disposable);
      // The extra is removed as it is read; the room category is kept on the fragment so it is
      // rebound on recreation.
      Object extra = CommonExtensionsKt.getApp().removeExtra("RoomQuickViewPopupFragment");
      // An extra of any other type, or none, leaves the category from an earlier call in place.
      if (extra instanceof RoomCategoryMode) {
         this.boundRoomCategory = (RoomCategoryMode)extra;
      }
      RoomCategoryMode roomCategory = this.boundRoomCategory;
      // With no category ever received, nothing is bound to the view model.
      if (roomCategory != null) {
         this.getViewModel().bindRoomCategory(roomCategory);
      }

      return view;
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void bindViewModel(GalleryViewModel vm) {
      // Only checks that vm is not null; nothing is bound here.
      Intrinsics.checkParameterIsNotNull(vm, "vm");
   }

   @Override
   public void clearCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }
}
