package com.selvero.millenniumhotels.mode.hotel;

/**
 * Wraps a single String. It is null until set.
 */
public class Imagelist {
    private String mediaurl;

    public String getMediaurl() {
        return mediaurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

}
