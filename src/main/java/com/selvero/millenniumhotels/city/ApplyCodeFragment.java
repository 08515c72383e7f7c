/*
 * Screen where the user enters promo, discount and group codes. The view model is created during
 * field initialisation with this fragment as its view. onResume takes a CityAndHotel cached under
 * TAG and, if one is there, passes it to the view model and sets up validation. The float margin
 * callbacks switch the apply button's enabled state. On confirm, the three entered codes are
 * written into the shared UserSearchSetting, a ListAction describing the change is cached under
 * "ApplyCode", and the fragment pops.
 */
package com.selvero.millenniumhotels.city;

import android.view.View;
import android.widget.Button;

import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.binding.ScreenBinding;
import com.selvero.millenniumhotels.helpers.ListAction;
import com.selvero.millenniumhotels.viewmodel.ApplyCodeViewModel;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.mode.UserSearchSetting;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyCodeFragment extends DataBindingFragment<ScreenBinding, ApplyCodeView, ApplyCodeViewModel> implements ApplyCodeView {
   /**
    * Cache key read in onResume, also exposed through getScreenTag and Companion.getTag.
    */
   private static final String TAG;
   public static final ApplyCodeFragment.Companion Companion;
   private HashMap viewCache;
   /**
    * Runs during construction, so getStringResolver is called before any lifecycle method.
    */
   private ApplyCodeViewModel viewModel = new ApplyCodeViewModel((ApplyCodeView)this, this.getStringResolver());
   private int layoutId = R.layout.activity_apply_code;
   private int titleRes = R.string.screen_apply_code;
   private int analyticsTitleRes = R.string.adb_screen_applyCodes;
   /**
    * Returned by getTrackable; it is true and nothing here changes it.
    */
   private boolean showFloatingButton = true;

   static {
      TAG = "ApplyCodeFragment";
      Companion = new ApplyCodeFragment.Companion((DefaultConstructorMarker)null);
   }

   public static final String getScreenTag() {
      return TAG;
   }

   @Override
   public ApplyCodeViewModel getViewModel() {
      return this.viewModel;
   }

   @Override
   public void setupFloatButton(Button button) {
      Intrinsics.checkParameterIsNotNull(button, "button");
      button.setBackgroundResource(R.drawable.button_float_normal);
      // The bottom margin is the sum of the float_btn_normal_bottom and float_btn_margin_bottom
      // dimensions, in pixels.
      this.setBottomMargin(ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_normal_bottom) + ResourceHelper.getDimensionPixelSize(R.dimen.float_btn_margin_bottom));
   }

   @Override
   public boolean getTrackable() {
      return this.showFloatingButton;
   }

   @Override
   public int getScreenNameResId() {
      return this.analyticsTitleRes;
   }

   @Override
   public void onResume() {
      super.onResume();
      Object cached = this.getCachedValue(TAG);
      // A cached value of any other type is treated as absent, so setCityAndHotel and
      // setupValidation are skipped.
      if (!(cached instanceof CityAndHotel)) {
         cached = null;
      }

      CityAndHotel cityAndHotel = (CityAndHotel)cached;
      if (cityAndHotel != null) {
         this.getViewModel().setCityAndHotel(cityAndHotel);
         this.getViewModel().setupValidation();
      }

   }

   @Override
   public int getDefaultTitleRes() {
      return this.titleRes;
   }

   @Override
   public void applyDefaultFloatMargin(int margin) {
      super.applyDefaultFloatMargin(margin);
      // The default margin disables the apply button, and setFloatMarginBottom below enables it
      // again.
      this.getViewModel().getApplyButton().getEnabled().set(false);
   }

   @Override
   public void setFloatMarginBottom(int margin) {
      super.setFloatMarginBottom(margin);
      this.getViewModel().getApplyButton().getEnabled().set(true);
   }

   @Override
   public void onConfirmButtonClick(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // Static, app-wide search setting; its three codes are overwritten below.
      UserSearchSetting setting = MillenniumHotelsApplication.userSearchSetting;
      String promoCode = (String)this.getViewModel().getPromoCode().getInputText().get();
      String discountCode = (String)this.getViewModel().getDiscountCode().getInputText().get();
      String groupCode = (String)this.getViewModel().getGroupCode().getInputText().get();
      // Remove when every entered code is empty, Add when no code was stored before, otherwise Update.
      ListAction action = ListAction.Update;
      boolean allEmpty;
      // allEmpty starts true only when the promo code is null or empty.
      if (promoCode != null && promoCode.length() != 0) {
         allEmpty = false;
      } else {
         allEmpty = true;
      }

      // allEmpty stays true only if it was already true and the discount code is also empty; every
      // other path reaches the false assignment. Example: promo "" and discount "X" gives false.
      discountCheck: {
         if (allEmpty) {
            if (discountCode == null || discountCode.length() == 0) {
               allEmpty = true;
               break discountCheck;
            }
         }

         allEmpty = false;
      }

      // Same check for the group code, so allEmpty ends true only when all three entered codes are
      // null or empty.
      groupCheck: {
         if (allEmpty) {
            if (groupCode == null || groupCode.length() == 0) {
               allEmpty = true;
               break groupCheck;
            }
         }

         allEmpty = false;
      }

      // Example: with all three fields empty the action is Remove, whatever was stored before.
      if (allEmpty) {
         action = ListAction.Remove;
      } else {
         Intrinsics.checkExpressionValueIsNotNull(setting, "setting");
         CharSequence savedCode = (CharSequence)setting.getDiscountCode();
         // Checks the stored discount, promo and group codes in that order. allEmpty ends true
         // only when all three are null or empty; the first non-empty one sets it to false.
         // Example: a stored promo "A" gives false, and the action stays Update.
         storedCodesCheck: {
            if (savedCode == null || savedCode.length() == 0) {
               allEmpty = true;
            } else {
               allEmpty = false;
            }

            if (allEmpty) {
               savedCode = (CharSequence)setting.getPromoCode();
               if (savedCode == null || savedCode.length() == 0) {
                  allEmpty = true;
               } else {
                  allEmpty = false;
               }

               if (allEmpty) {
                  savedCode = (CharSequence)setting.getGroupCode();
                  if (savedCode == null || savedCode.length() == 0) {
                     allEmpty = true;
                     break storedCodesCheck;
                  }
               }

               allEmpty = false;
            }
         }

         if (allEmpty) {
            // Add is chosen only when some code was entered and none was stored before.
            action = ListAction.Add;
         }
      }

      Intrinsics.checkExpressionValueIsNotNull(setting, "setting");
      // Written after the action is chosen, because the stored-code check must see the previous
      // values; if the setting were written first, a non-empty entry would always look stored and
      // Add could never be picked.
      setting.setDiscountCode(discountCode);
      setting.setGroupCode(groupCode);
      setting.setPromoCode(promoCode);
      // The chosen Remove, Add or Update is cached under "ApplyCode" before the fragment pops.
      this.putCachedValue("ApplyCode", action);
      this.pop();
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
      this.clearCache();
   }

   /**
    * Holds getTag, which returns the same TAG as the static getScreenTag.
    */
   public static final class Companion {
      private Companion() {
      }

      public final String getTag() {
         return ApplyCodeFragment.getScreenTag();
      }

      /**
       * Delegates to the private constructor; the static initializer calls it with a null marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
