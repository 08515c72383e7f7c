/*
 * Holds review summary data: a count, an int flag, a message, a score and a URL. The score is a
 * string, not a number, so callers must parse it before any arithmetic or comparison.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class Reevoo {
    private int ReviewCount;
    /**
     * A plain int with no named values here; like ReviewCount, it reads as 0 when unset.
     */
    private int ReviewFlag;
    private String ReviewMessage;
    private String ReviewScore;
    private String ReviewUrl;

    public int getReviewCount() {
        return ReviewCount;
    }

    public int getReviewFlag() {
        return ReviewFlag;
    }

    public String getReviewMessage() {
        return ReviewMessage;
    }

    public String getReviewScore() {
        return ReviewScore;
    }

    public String getReviewUrl() {
        return ReviewUrl;
    }

    public void setReviewCount(int reviewCount) {
        ReviewCount = reviewCount;
    }

    public void setReviewFlag(int reviewFlag) {
        ReviewFlag = reviewFlag;
    }

    public void setReviewMessage(String reviewMessage) {
        ReviewMessage = reviewMessage;
    }

    public void setReviewScore(String reviewScore) {
        ReviewScore = reviewScore;
    }

    public void setReviewUrl(String reviewUrl) {
        ReviewUrl = reviewUrl;
    }
}
