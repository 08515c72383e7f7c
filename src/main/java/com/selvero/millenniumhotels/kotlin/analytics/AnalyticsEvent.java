/*
 * Base class for analytics actions. Each subclass names its action and builds its parameters on
 * top of this map, which starts with the current language name under the language key.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.textresources.LanguageManager;

import java.util.HashMap;

public abstract class AnalyticsEvent {
   public HashMap<String, Object> toParams() {
      HashMap<String, Object> params = new HashMap<>();
      String key = ResourceHelper.getString(R.string.adb_language_name);
      params.put(key, LanguageManager.companion.getInstance().getCurrentLanguage().getName());
      return params;
   }

   public abstract String getName();
}
