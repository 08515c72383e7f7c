/*
 * Wraps the Adobe Mobile SDK for screen and action tracking. Shared state lives in static fields:
 * the visitor and advertising IDs, and a context-data map. Companion.initialize has to run first.
 * It loads the SDK config, sets the SDK context, stores the visitor ID and starts the
 * advertising-ID thread, which ends by tracking the splash screen. Screen calls get their data
 * from buildScreenData, optionally add user context, and pass it to trackState or trackAction.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import android.app.Activity;
import android.content.Context;

import com.adobe.mobile.Visitor;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.textresources.LanguageManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {
   public static final AnalyticsTracker.Companion COMPANION = new AnalyticsTracker.Companion(null);

   static {
      // Allocated and discarded; has no effect.
      new ArrayList<>();
   }

   /**
    * Shared by every tracker instance; java.util.HashMap does no locking of its own.
    */
   private static final HashMap<String, Object> contextData = new HashMap();
   /**
    * Both IDs start empty, so screen data built before initialize, or before the advertising-ID
    * thread finishes, carries empty IDs.
    */
   private static String visitorId = "";
   private static String advertisingId = "";

   private AnalyticsTracker() {
   }

   public static final String getAdvertisingId() {
      return advertisingId;
   }

   public static final String getVisitorId() {
      return visitorId;
   }

   public static final HashMap getContextData() {
      return contextData;
   }

   public static final void setAdvertisingId(String value) {
      advertisingId = value;
   }

   public static final void setVisitorId(String value) {
      visitorId = value;
   }

   /**
    * Default-argument bridge: when bit 2 of mask is set, includeExtraData is treated as omitted
    * and becomes true. For example, mask 2 gives true and mask 0 keeps the passed value; marker is
    * ignored.
    */
   public static void trackScreen$default(AnalyticsTracker tracker, int screenName, boolean includeExtraData, int mask, Object marker) {
      if((mask & 2) != 0) {
         includeExtraData = true;
      }

      tracker.trackScreen(screenName, includeExtraData);
   }

   /**
    * Sends the event's name and its toParams map as an action. Any exception, including one thrown
    * while building the params, is swallowed and never reaches the caller.
    */
   public final void trackEvent(AnalyticsEvent data) {
      try {
         com.adobe.mobile.Analytics.trackAction(data.getName(), data.toParams());
      } catch (Exception e) {
         ;
      }

   }

   /**
    * The screen's string resource becomes the action name. With includeExtraData the action
    * carries buildScreenData but no login context, unlike trackScreenInternal; otherwise it
    * carries no data. Exceptions are swallowed.
    */
   public final void trackScreen(int screenName, boolean includeExtraData) {
      try {
         if(includeExtraData) {
            com.adobe.mobile.Analytics.trackAction(ResourceHelper.getString(screenName), COMPANION.buildScreenData(screenName));
            return;
         }

         com.adobe.mobile.Analytics.trackAction(ResourceHelper.getString(screenName), null);
      } catch (Exception e) {
         return;
      }

   }

   /**
    * Records a state, not an action. Its data is buildScreenData passed through the extender's
    * transformer, whose result is cast to Map and may add or replace entries. Exceptions, such as
    * a null extender, are swallowed.
    */
   public final void trackScreenExtended(int screen, DataExtender extend) {
      try {
         com.adobe.mobile.Analytics.trackState(ResourceHelper.getString(screen), (Map)extend.getTransformer().invoke(COMPANION.buildScreenData(screen)));
      } catch (Exception e) {
         return;
      }

   }

   public AnalyticsTracker(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class Companion {
      /**
       * AdvertisingIdFetcher calls this after its lookup, so the splash screen is tracked once for
       * each initialize call.
       */
      public static final void onAppStart(AnalyticsTracker.Companion companion) {
         companion.trackSplashScreen();
      }

      /**
       * The Play services lookup blocks, so a new thread is started on each call.
       */
      private final void fetchAdvertisingId(Context context) {
         (new Thread(new AdvertisingIdFetcher(context))).start();
      }

      /**
       * Passing mask 2 turns the false argument into true, so the splash state includes login
       * context.
       */
      private final void trackSplashScreen() {
         trackScreenInternal$default(this, R.string.adb_screen_splash, false, 2, null);
      }

      /**
       * Same mask rule as trackScreen$default: when bit 2 is set, includeExtraData becomes true.
       */
      public static void trackScreenInternal$default(AnalyticsTracker.Companion companion, int screenName, boolean includeExtraData, int mask, Object marker) {
         if((mask & 2) != 0) {
            includeExtraData = true;
         }

         companion.trackScreenInternal(screenName, includeExtraData);
      }

      /**
       * Fills map in place with login status and loyalty tier. A logged-in user gets the logged
       * constant and their tier, or the none constant when the tier is null or empty. A guest gets
       * the guest and not-logged constants. getIsLogin must not return null, because the value is
       * unboxed.
       */
      public final void addUserContext(HashMap<String, Object> map) {
         Boolean isLogin = CommonExtensionsKt.getApp().user.getIsLogin();
         String key;
         String value;
         if(isLogin.booleanValue()) {
            key = ResourceHelper.getString(R.string.adb_user_loginStatus);
            value = ResourceHelper.getString(R.string.adb_constant_logged);
            map.put(key, value);
            key = ResourceHelper.getString(R.string.adb_user_loyaltyTier);
            CharSequence loyaltyTier = CommonExtensionsKt.getApp().user.getLoyaltyTier();
            if(loyaltyTier == null || loyaltyTier.length() == 0) {
               value = ResourceHelper.getString(R.string.adb_constant_none);
            } else {
               value = CommonExtensionsKt.getApp().user.getLoyaltyTier();
            }

            map.put(key, value);
         } else {
            key = ResourceHelper.getString(R.string.adb_user_loginStatus);
            value = ResourceHelper.getString(R.string.adb_constant_guest);
            map.put(key, value);
            key = ResourceHelper.getString(R.string.adb_user_loyaltyTier);
            value = ResourceHelper.getString(R.string.adb_constant_not_logged);
            map.put(key, value);
         }

      }

      /**
       * Appends event fields to the product prefix, repeating eventValue as event45. For example,
       * ("H1","R2","B3",1,100.0,1.0,2.0,3,4.0) gives
       * ;H1-R2-B3;1;100.0;event41=1.0|event42=2.0|event43=3|event44=4.0|event45=100.0;
       */
      public final String buildEventDetails(String hotelId, String roomId, String rateId, int qty, double eventValue, double event41Value, double event42Value, int event43Value, double event44Value) {
         return ';' + hotelId + '-' + roomId + '-' + rateId + ';' + qty + ';' + eventValue + ";event41=" + event41Value + "|event42=" + event42Value + "|event43=" + event43Value + "|event44=" + event44Value + "|event45=" + eventValue + ';';
      }

      /**
       * Upper-cases id using the default locale, then joins it to name with a pipe: ("ab1","Pool")
       * gives AB1|Pool.
       */
      public final String buildKey(String id, String name) {
         String upperId = id.toUpperCase();
         return upperId + '|' + name;
      }

      /**
       * Builds a new map on each call. The screen name is added only when screenName is not -1, so
       * -1 yields data with IDs, language and member ID but no screen entry.
       */
      public final HashMap<String, Object> buildScreenData(int screenName) {
         HashMap<String, Object> params = new HashMap<>();
         String key = ResourceHelper.getString(R.string.adb_data_vid);
         params.put(key, this.getVisitorIdValue());
         key = ResourceHelper.getString(R.string.adb_data_aid);
         params.put(key, this.getAdvertisingIdValue());
         key = ResourceHelper.getString(R.string.adb_language_name);
         params.put(key, LanguageManager.companion.getInstance().getCurrentLanguage().getName());
         if(-1 != screenName) {
            key = ResourceHelper.getString(R.string.adb_data_screenName);
            String screenValue = ResourceHelper.getString(screenName);
            params.put(key, screenValue);
         }

         key = ResourceHelper.getString(R.string.adb_user_memberId);
         params.put(key, this.getMemberIdOrEmpty());
         return params;
      }

      /**
       * Only pauses lifecycle collection; the stored IDs and the context data are left as they
       * are.
       */
      public final void clearTracking() {
         com.adobe.mobile.Config.pauseCollectingLifecycleData();
      }

      /**
       * Flag 128 is PackageManager.GET_META_DATA, which makes the "adobe" meta-data entry, naming
       * a config asset, readable. If any step fails, the override is skipped and setup continues.
       */
      public final void initialize(Context context) {
         try {
            String configFile = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("adobe");
            com.adobe.mobile.Config.overrideConfigStream(CommonExtensionsKt.getApp().getAssets().open(configFile));
         } catch (Exception e) {
            ;
         }

         com.adobe.mobile.Config.setContext(context);
         String visitorIdentifier = Visitor.getMarketingCloudId();
         this.setVisitorIdentifier(visitorIdentifier);
         this.fetchAdvertisingId(context);
      }

      /**
       * Makes the same SDK call as clearTracking; activity is not passed on.
       */
      public final void pauseLifecycle(Activity activity) {
         com.adobe.mobile.Config.pauseCollectingLifecycleData();
      }

      public final void putContextData(String key, Object value) {
         AnalyticsTracker.getContextData().put(key, value);
      }

      /**
       * Returns the value that was removed, or null when key was absent.
       */
      public final Object removeContextData(String key) {
         return AnalyticsTracker.getContextData().remove(key);
      }

      /**
       * Instances hold no state of their own, since everything shared is static.
       */
      public final AnalyticsTracker createTracker() {
         return new AnalyticsTracker(null);
      }

      public final String getAdvertisingIdValue() {
         return AnalyticsTracker.getAdvertisingId();
      }

      /**
       * Returns an empty string for guests, otherwise the user's member ID.
       */
      public final String getMemberIdOrEmpty() {
         Boolean isLogin = CommonExtensionsKt.getApp().user.getIsLogin();
         String memberId;
         if(isLogin.booleanValue()) {
            memberId = CommonExtensionsKt.getApp().user.getMemberId();
         } else {
            memberId = "";
         }

         return memberId;
      }

      public final String getVisitorIdValue() {
         return AnalyticsTracker.getVisitorId();
      }

      /**
       * Builds the semicolon-delimited prefix without event fields: ("H1","R2","B3",2,150.5) gives
       * ;H1-R2-B3;2;150.5;
       */
      public final String buildProductDetails(String hotelId, String roomId, String rateId, int qty, double eventValue) {
         return ';' + hotelId + '-' + roomId + '-' + rateId + ';' + qty + ';' + eventValue + ';';
      }

      public final void setAdvertisingIdentifier(String advertisingIdentifier) {
         AnalyticsTracker.setAdvertisingId(advertisingIdentifier);
      }

      public final void setVisitorIdentifier(String visitorIdentifier) {
         AnalyticsTracker.setVisitorId(visitorIdentifier);
      }

      /**
       * Starts SDK lifecycle collection for the activity without extra context data; qty is not
       * passed on.
       */
      public final void startLifecycle(Activity activity, int qty) {
         com.adobe.mobile.Config.collectLifecycleData(activity, null);
      }

      /**
       * Records a state and adds login context when includeExtraData is true. Exceptions
       * propagate, since nothing here catches them.
       */
      public final void trackScreenInternal(int screenName, boolean includeExtraData) {
         HashMap<String, Object> data = buildScreenData(screenName);
         if(includeExtraData) {
            addUserContext(data);
         }

         com.adobe.mobile.Analytics.trackState(ResourceHelper.getString(screenName), data);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
