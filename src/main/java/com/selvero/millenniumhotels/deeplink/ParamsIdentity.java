/*
 * A Kotlin function object that returns the params map it is given, unchanged and as the same
 * instance. BaseActivity uses its single instance as the default params transformer.
 */
package com.selvero.millenniumhotels.deeplink;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ParamsIdentity extends Lambda<HashMap<String, Object>> implements Function1<HashMap<String, Object>, HashMap<String, Object>> {
    public static final ParamsIdentity INSTANCE = new ParamsIdentity();

    @Override
    public HashMap<String, Object> invoke(HashMap<String, Object> map) {
        identity(map);
        // The map returned is the same object passed in, so no copy is made.
        return map;
    }

    public final HashMap<String, Object> identity(HashMap<String, Object> it) {
        return it;
    }

    ParamsIdentity() {
        super(1);
    }
}
