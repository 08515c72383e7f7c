/*
 * Date range picker screen. A RecyclerView of months is driven by a MonthAdapter and backed by the
 * shared DatePickerHelper instance. Both are created lazily: creating the adapter forces the
 * helper, whose initialiser calls init, registers this fragment as range listener and pushes the
 * current selection into the presenter. Helper callbacks (onStartSelected, onRangeChanged) forward
 * dates to the presenter, confirm commits the range and pops, and onDestroyView unregisters the
 * listener.
 */
package com.selvero.millenniumhotels.city;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.RecyclerSectionBinding;
import com.selvero.millenniumhotels.viewmodel.DateSelectPresenter;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.views.date.MonthAdapter;
import com.selvero.millenniumhotels.views.date.DatePickerHelper;

import java.util.Calendar;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectFragment extends DataBindingFragment<RecyclerSectionBinding, DateSelectView, DateSelectPresenter> implements DateSelectView {
   private HashMap viewCache;
   private DateSelectPresenter viewModel = new DateSelectPresenter((DateSelectView)this, this.getStringResolver());
   private int layoutId = R.layout.fragment_date_select_kotlin;
   /**
    * Returned by getScreenNameResId as the analytics screen name.
    */
   private int titleRes = R.string.adb_screen_datePick;
   private boolean showFloatingButton = true;
   /**
    * Lazy, so neither adapter nor helper exists until the view is set up; the first read is
    * getCalendarAdapter in onViewCreated.
    */
   private final Lazy<MonthAdapter> calendarAdapter;
   private final Lazy<DatePickerHelper> dateHelper;

   public DateSelectFragment() {
      this.calendarAdapter = LazyKt.lazy(new Function0<MonthAdapter>() {
         public final MonthAdapter invoke() {
            // Building the adapter reads getDateHelper, so this is what first creates the helper.
            return new MonthAdapter(DateSelectFragment.getDateHelperOf(DateSelectFragment.this));
         }
      });
      this.dateHelper = LazyKt.lazy(new Function0<DatePickerHelper>() {
         public final DatePickerHelper invoke() {
            DatePickerHelper helper = DatePickerHelper.getInstance();
            // init and listener registration run once per fragment instance, on first access to
            // the helper.
            helper.init();
            helper.setListener((DatePickerHelper.RangeListener)DateSelectFragment.this);
            DateSelectPresenter presenter = DateSelectFragment.this.getViewModel();
            Intrinsics.checkExpressionValueIsNotNull(helper, "helper");
            Calendar firstDay = helper.getSelectedStart();
            Intrinsics.checkExpressionValueIsNotNull(firstDay, "helper.selectFirstDay");
            // Seeds the presenter with the helper's current selection; start is checked for null,
            // end is passed unchecked.
            presenter.updateDates(firstDay, helper.getSelectedEnd());
            return helper;
         }
      });
   }

   /**
    * Static accessor used by the adapter's lazy initialiser to reach the private getDateHelper.
    */
   public static final DatePickerHelper getDateHelperOf(DateSelectFragment fragment) {
      return fragment.getDateHelper();
   }

   private final void scrollToSelectedDay() {
      int position = this.getDateHelper().getMonthOffset();
      // A month offset of -1 means there is nothing to scroll to; scrolling also needs a layout
      // manager, which onViewCreated sets first.
      if (-1 != position) {
         RecyclerView recyclerView = ((RecyclerSectionBinding)this.getBinding()).recyclerView;
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.dateSelectRecyclerView");
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
         }
      }

   }

   @Override
   public void onRangeChanged(Calendar start, Calendar end) {
      DateSelectPresenter presenter = this.getViewModel();
      // A null start or end throws NullPointerException before the presenter is updated.
      if (start == null) {
         Intrinsics.throwNpe();
      }

      if (end == null) {
         Intrinsics.throwNpe();
      }

      presenter.updateDates(start, end);
   }

   @Override
   public DateSelectPresenter getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      int statusBarColor = ResourceHelper.getColor(R.color.color_action_bar);
      this.applyStatusBarColor(statusBarColor);
      RecyclerView recyclerView = ((RecyclerSectionBinding)this.getBinding()).recyclerView;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.dateSelectRecyclerView");
      // The layout manager must be set before scrollToSelectedDay, which does nothing while it is
      // null.
      recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      recyclerView = ((RecyclerSectionBinding)this.getBinding()).recyclerView;
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.dateSelectRecyclerView");
      // Reading the adapter here forces both lazies, so the listener is registered and the
      // presenter is seeded by this point.
      recyclerView.setAdapter(this.getCalendarAdapter());
      this.scrollToSelectedDay();
   }

   @Override
   public void setupFloatButton(Button button) {
      Intrinsics.checkParameterIsNotNull(button, "button");
      this.setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom));
   }

   @Override
   public boolean getTrackable() {
      return this.showFloatingButton;
   }

   @Override
   public int getScreenNameResId() {
      return this.titleRes;
   }

   @Override
   public void onStartSelected(Calendar day) {
      DateSelectPresenter presenter = this.getViewModel();
      if (day == null) {
         Intrinsics.throwNpe();
      }

      // When only a start day is picked, the presenter gets a null end date.
      presenter.updateDates(day, (Calendar)null);
   }

   @Override
   public void onConfirmButtonClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // The range is committed to the helper before the fragment leaves.
      this.getDateHelper().commitRange();
      this.pop();
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaching the listener stops the helper from calling back into this fragment once its view
      // is gone.
      this.getDateHelper().setListener((DatePickerHelper.RangeListener)null);
      this.clearCache();
   }

   private final MonthAdapter getCalendarAdapter() {
      return this.calendarAdapter.getValue();
   }

   private final DatePickerHelper getDateHelper() {
      return this.dateHelper.getValue();
   }

   @Override
   public void clearCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }
}
