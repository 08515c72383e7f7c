/*
 * A stateless Kotlin two-argument function, used only through INSTANCE, that binds a
 * CityHotelsResponse into a CityHotelViewModel and returns Unit.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.CityHotelsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class HotelBinder extends Lambda<Unit> implements Function2<CityHotelViewModel, CityHotelsResponse, Unit> {
    public static final HotelBinder INSTANCE = new HotelBinder();

    @Override
    public Unit invoke(CityHotelViewModel vm, CityHotelsResponse r) {
        vm.bind(r);
        return Unit.INSTANCE;
    }

    private HotelBinder() {
        // Declares an arity of two to Kotlin's Lambda base class.
        super(2);
    }
}
