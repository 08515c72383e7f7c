/*
 * Mutable holder with plain getters and setters and no checks. type may hold any int, and title
 * stays null until set.
 */
package com.selvero.millenniumhotels.mode;

/**
 * One row of the hotel information block. type: 0 = information (expands the list), 1 = phone,
 * 2 = address, 3 = email; title is the text shown (the number, address or email).
 */
public class HotelInfoSubMode {
    private int type;
    private String title;

    public int getType() {
        return this.type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
