/*
 * Shows a notice inside a pop-up. When the view is created, it reads an application-wide extra
 * stored under TAG. If that object is a NoticeMode, it is passed to NoticeViewModel.showNotice.
 * The confirm button closes the pop-up. The view model is created once per fragment instance, in
 * the constructor.
 */
package com.selvero.millenniumhotels.kotlin.common;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.FooterBinding;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.kotlin.mode.NoticeMode;

import java.util.HashMap;

public final class NotificationFragment extends BaseBindingFragment<FooterBinding, NotificationView, NoticeViewModel> implements NotificationView {
   private HashMap viewCache;
   private int layoutId;
   private NoticeViewModel viewModel;
   private static final String TAG;
   public static final Companion Companion;

   @Override
   public void onFinish() {
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Object cached = MillenniumHotelsApplication.getInstance().getExtra(TAG);
      // Any other object, or no stored extra, leaves the notice unshown without error.
      NoticeMode mode = (NoticeMode)(!(cached instanceof NoticeMode) ? null : cached);
      if (mode != null) {
         this.getViewModel().showNotice(mode);
      }

   }

   @Override
   public NoticeViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void onConfirmButtonClick(View view) {
      this.getPopUpActivity().closePopUp();
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }

   public NotificationFragment() {
      this.layoutId = R.layout.fragment_notification;
      // getStringResolver is called here in the constructor, before the fragment is attached to
      // anything.
      this.viewModel = new NoticeViewModel(this, this.getStringResolver());
   }

   static {
      TAG = "NotificationFragment";
      Companion = new Companion();
   }

   /**
    * Exposes TAG, the key onViewCreated uses to look up the notice extra.
    */
   public static final class Companion {
      public final String getTag() {
         return NotificationFragment.TAG;
      }

      private Companion() {
      }
   }
}
