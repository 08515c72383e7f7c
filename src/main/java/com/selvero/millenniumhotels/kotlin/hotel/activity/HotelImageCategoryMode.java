/*
 * Value object describing one group of gallery images: a category, a display name and an ordered
 * list of image URL strings. Equality and hashing cover all three fields, so two instances built
 * from equal strings and equal lists are interchangeable as map keys or in list comparisons. Only
 * the name and URL list have getters; the category is read solely by equals, hashCode and
 * toString.
 */
package com.selvero.millenniumhotels.kotlin.hotel.activity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotelImageCategoryMode {
    private String category;

    private String name;

    private List<String> imageUrls;

    /**
     * Each argument is checked before assignment, so construction throws on a null category, name
     * or list instead of storing it.
     */
    public HotelImageCategoryMode(String category, String name, List<String> imageUrls) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        this.category = category;
        this.name = name;
        this.imageUrls = imageUrls;
    }

    public final List<String> getImageUrls() {
        return imageUrls;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HotelImageCategoryMode) {
                HotelImageCategoryMode mode = (HotelImageCategoryMode) other;
                // Intrinsics.areEqual is a null-tolerant equals; for the URL lists it defers to
                // List.equals, so the same URLs in a different order make the objects unequal.
                if (Intrinsics.areEqual(this.category, mode.category) && Intrinsics.areEqual(this.name, mode.name) && Intrinsics.areEqual(this.imageUrls, mode.imageUrls)) {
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
        String text = this.category;
        int defaultHash = 0;
        int fieldHash;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        // The hash folds the fields as (category*31 + name)*31 + urls. With hashes c=1, n=2 and
        // u=3 the result is (1*31 + 2)*31 + 3 = 1026. A null field would count as 0.
        int result = fieldHash * 31;
        text = this.name;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        List<String> urls = this.imageUrls;
        fieldHash = defaultHash;
        if (urls != null) {
            fieldHash = urls.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "HotelImageCategoryMode(category=" + this.category + ", name=" + this.name + ", imageUrls=" + this.imageUrls + ")";
    }
}
