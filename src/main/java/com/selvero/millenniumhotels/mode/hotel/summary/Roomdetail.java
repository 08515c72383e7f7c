/*
 * Holds four display strings: bed type name, room category name, room type description and room
 * type name. Roomlist exposes the whole object through getRoomdetail and reads only the
 * description through getRoomTypeDes.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Roomdetail {
    private String bedtypename;
    private String roomcategoryname;
    private String roomtypedescription;
    private String roomtypename;

    public String getBedtypename() {
        return this.bedtypename;
    }

    public String getRoomcategoryname() {
        return this.roomcategoryname;
    }

    /**
     * Returns null if the description was never set, and Roomlist.getRoomTypeDes passes that null
     * on rather than turning it into an empty string.
     */
    public String getRoomtypedescription() {
        return this.roomtypedescription;
    }

    public String getRoomtypename() {
        return this.roomtypename;
    }

    public void setBedtypename(String bedtypename) {
        this.bedtypename = bedtypename;
    }

    public void setRoomcategoryname(String roomcategoryname) {
        this.roomcategoryname = roomcategoryname;
    }

    public void setRoomtypedescription(String roomtypedescription) {
        this.roomtypedescription = roomtypedescription;
    }

    public void setRoomtypename(String roomtypename) {
        this.roomtypename = roomtypename;
    }
}
