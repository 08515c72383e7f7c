/*
 * Describes one bed or room type inside a room category: its title, code, size, discount and
 * availability. HotelDetailsMode.createFromResponse builds one for each room type, copying the
 * size from the parent category and the discount from the hotel's loyalty discount.
 */
package com.selvero.millenniumhotels.mode;

public class BedTypeMode {
    private boolean availabel;
    private double discount;
    private String roomCode;
    private String roomsize;
    private String title;

    public double getDiscount() {
        return this.discount;
    }

    public String getRoomCode() {
        return this.roomCode;
    }

    public String getRoomsize() {
        return this.roomsize;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Filled from the room type's availability in createFromResponse; the sample data in
     * RoomCategoryMode sets it to false for its sold-out entries.
     */
    public boolean isAvailabel() {
        return this.availabel;
    }

    public void setAvailabel(boolean availabel) {
        this.availabel = availabel;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomsize(String roomsize) {
        this.roomsize = roomsize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
