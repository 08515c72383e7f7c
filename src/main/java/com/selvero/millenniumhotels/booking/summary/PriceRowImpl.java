/*
 * Empty PriceSummaryView with no behaviour, used as the row for every price item.
 */
package com.selvero.millenniumhotels.booking.summary;

public final class PriceRowImpl implements PriceSummaryView {
  PriceRowImpl() {}
}
