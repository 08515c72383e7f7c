/*
 * Plain mutable holder for a room's image link, name, description, code, price and amenity list.
 * Text fields start as empty strings and the price at zero, and each instance keeps one amenity
 * list that is filled through its getter.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.Amenity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class RoomDetail {
    @NotNull
    private String imageUrl = "";
    @NotNull
    private String name;
    @NotNull
    private String description = "";
    @NotNull
    private String code = "";
    private double price;
    /**
     * Never reassigned; callers add amenities to the list returned by getAmenities.
     */
    @NotNull
    private final ArrayList<Amenity> amenities = new ArrayList();



    @NotNull
    public final ArrayList<Amenity> getAmenities() {
        return this.amenities;
    }

    public final double getPrice() {
        return this.price;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setPrice(double value) {
        this.price = value;
    }

    public final void setCode(@NotNull String value) {
        this.code = value;
    }

    public final void setDescription(@NotNull String value) {
        this.description = value;
    }

    public final void setName(@NotNull String value) {
        this.name = value;
    }


    public final void setImageUrl(@NotNull String value) {
        this.imageUrl = value;
    }

    public RoomDetail() {
        // Field initializers run before this body, so description already holds the empty string
        // here and name starts empty as well.
        this.name = this.description;
    }
}
