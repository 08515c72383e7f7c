/*
 * Kotlin Function0 singleton that returns a new empty SparseArray each time it is invoked.
 * StringResourceManager hands INSTANCE to lazy to build its per-id string cache on first use.
 */
package com.selvero.millenniumhotels.textresources;

import android.util.SparseArray;

final class SparseCacheFactory extends kotlin.jvm.internal.Lambda<SparseArray<CharSequence>> implements kotlin.jvm.functions.Function0<SparseArray<CharSequence>> {
    public static final SparseCacheFactory INSTANCE;

    @Override
    public final SparseArray<CharSequence> invoke() {
        return new SparseArray<>();
    }

    SparseCacheFactory() {
        super(0);
    }

    static {
        INSTANCE= new SparseCacheFactory();
    }
}
