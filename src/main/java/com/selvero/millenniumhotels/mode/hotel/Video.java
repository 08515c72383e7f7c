/*
 * Describes one media item: a flag saying whether it is a video, a placeholder string and a URL,
 * each stored and returned unchanged.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class Video {

    private boolean isvideo;
    private String placehoder;
    private String url;

    public boolean getIsvideo() {
        return isvideo;
    }

    public String getPlacehoder() {
        return placehoder;
    }

    public String getUrl() {
        return url;
    }

    public void setIsvideo(boolean isvideo) {
        this.isvideo = isvideo;
    }

    public void setPlacehoder(String placehoder) {
        this.placehoder = placehoder;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
