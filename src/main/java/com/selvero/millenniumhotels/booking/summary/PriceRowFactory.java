/*
 * Zero-argument Kotlin function that returns a new PriceRowImpl per call; its single static
 * instance feeds the presenter's lazy row.
 */
package com.selvero.millenniumhotels.booking.summary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PriceRowFactory extends Lambda<PriceRowImpl> implements Function0<PriceRowImpl> {
  public static final PriceRowFactory instance = new PriceRowFactory();

  PriceRowFactory() {
    super(0);
  }

  @Override
  public final PriceRowImpl invoke() {
    return new PriceRowImpl();
  }
}
