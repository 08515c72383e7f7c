/*
 * Analytics event whose name is supplied by the caller and whose parameters are the superclass map
 * plus one entry holding the currency, keyed by a localized resource string.
 */
package com.selvero.millenniumhotels.kotlin.analytics;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyEvent extends AnalyticsEvent {
    private String eventName;
    private String currency;

    public CurrencyEvent(String eventName, String currency) {
        super();
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.eventName = eventName;
        this.currency = currency;
    }

    @Override
    public String getName() {
        return this.eventName;
    }

    @Override
    public HashMap<String, Object> toParams() {
        HashMap<String, Object> map = super.toParams();
        // The key is looked up from resources on every toParams call; a null lookup throws before
        // anything is added to the map.
        String key = ResourceHelper.getString(R.string.adb_book_currency);
        Intrinsics.checkNotNullExpressionValue(key, "Asset.getString(R.string.adb_book_currency)");
        map.put(key, this.currency);
        return map;
    }
}
