/*
 * Analytics event for a language choice: the event name comes from resources at construction, and
 * toParams adds the chosen language under a resource-defined key to the superclass parameter map.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionEvent extends AnalyticsEvent {
    private String eventName;
    private String language;

    public LanguageSelectionEvent(String lang) {
        super();
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.language = lang;
        String value = ResourceHelper.getString(R.string.adb_event_language_selection);
        Intrinsics.checkNotNullExpressionValue(value, "Asset.getString(R.string\u2026event_language_selection)");
        this.eventName = value;
    }

    @Override
    public String getName() {
        return this.eventName;
    }

    @Override
    public HashMap<String, Object> toParams() {
        HashMap<String, Object> map = super.toParams();
        // The map returned by the superclass is modified and returned directly, so the language
        // entry replaces any existing value under the same key.
        String key = ResourceHelper.getString(R.string.adb_language_name);
        Intrinsics.checkNotNullExpressionValue(key, "Asset.getString(R.string.adb_language_name)");
        map.put(key, this.language);
        return map;
    }
}
