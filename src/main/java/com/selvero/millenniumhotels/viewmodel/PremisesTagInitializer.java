/*
 * Per-item step for hotel tag presenters: a tag whose key is "premises" has its URL replaced by a
 * fixed one, and the tag is then handed to the presenter. Other tags pass through unchanged. The
 * tag object itself is modified.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.HotelTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PremisesTagInitializer extends Lambda<Unit> implements Function2<IconTitlePresenter, HotelTag, Unit> {

    public static final PremisesTagInitializer INSTANCE = new PremisesTagInitializer();

    PremisesTagInitializer() {
        // Kotlin Lambda takes the arity, here the two arguments of invoke.
        super(2);
    }

    @Override
    public Unit invoke(IconTitlePresenter vm, HotelTag r) {
        update(vm, r);
        return Unit.INSTANCE;
    }

    public final void update(@NotNull IconTitlePresenter vm, @NotNull HotelTag r) {
        if (Intrinsics.areEqual(r.getKey(), "premises")) {
            r.setUrl("mhr-push:///premises");
        }
        vm.setShortcut(r);
    }
}
