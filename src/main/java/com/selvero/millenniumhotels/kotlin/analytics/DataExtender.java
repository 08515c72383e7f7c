package com.selvero.millenniumhotels.kotlin.analytics;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

/**
 * Supplies a function that turns screen data into the map actually sent.
 */
public interface DataExtender {
   Function1<HashMap<String, Object>, HashMap<String, Object>> getTransformer();
}
