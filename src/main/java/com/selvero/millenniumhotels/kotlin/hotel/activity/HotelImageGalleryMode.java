/*
 * Wraps the list of image categories for a hotel gallery, with value equality and hashing based
 * solely on that list.
 */
package com.selvero.millenniumhotels.kotlin.hotel.activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotelImageGalleryMode {
    private List<HotelImageCategoryMode> category;

    /**
     * A null list is rejected here, so getCategory returns whatever non-null list the caller
     * supplied.
     */
    public HotelImageGalleryMode(List<HotelImageCategoryMode> category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    public final List<HotelImageCategoryMode> getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HotelImageGalleryMode) {
                HotelImageGalleryMode mode = (HotelImageGalleryMode) other;
                // Equality is List.equals over the categories, which compares each
                // HotelImageCategoryMode in order using its own equals.
                if (Intrinsics.areEqual(this.category, mode.category)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<HotelImageCategoryMode> list = this.category;
        int hash;
        // The hash is just the list's hash; a null list would give 0.
        if (list != null) {
            hash = list.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public String toString() {
        return "HotelImageGalleryMode(category=" + this.category + ")";
    }
}
