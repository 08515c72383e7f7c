/*
 * Joins the item click, empty state and hotel options contracts into one view type.
 */
package com.selvero.millenniumhotels.city;

public interface CompositeHotelView extends ItemClickView, EmptyStateView, HotelOptionsView {
}
