/*
 * A stateless binder handed to keepEqualMap that writes an info's confirmation number into a row's
 * observable label. It is shared as the single INSTANCE.
 */
package com.selvero.millenniumhotels.booking.details;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ConfirmationNumberBinder extends Lambda<Unit> implements Function2<ConfirmationItemViewModel, ConfirmationInfo, Unit> {

    public static final ConfirmationNumberBinder INSTANCE = new ConfirmationNumberBinder();

    @Override
    public Unit invoke(ConfirmationItemViewModel e, ConfirmationInfo t) {
        bindNumber(e, t);
        return Unit.INSTANCE;
    }

    public final void bindNumber(@NonNull ConfirmationItemViewModel e, @NonNull ConfirmationInfo t) {
        e.getLabel().set(t.getInfoNumber());
    }

    /**
     * Passes arity 2 to the Kotlin Lambda base class, matching the two parameters of invoke.
     */
    ConfirmationNumberBinder() {
        super(2);
    }
}
