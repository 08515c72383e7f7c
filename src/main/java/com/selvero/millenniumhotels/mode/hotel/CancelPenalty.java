/*
 * Wraps a single penalty description string.
 */
package com.selvero.millenniumhotels.mode.hotel;

import com.google.gson.annotations.SerializedName;

public class CancelPenalty {
    /**
     * This Gson annotation fills the field from either the PenaltyDescription key or the lowercase
     * penaltydescription key.
     */
    @SerializedName(value="PenaltyDescription",alternate={"penaltydescription"})
    private String PenaltyDescription;

    public String getPenaltyDescription() {
        return PenaltyDescription;
    }

    public void setPenaltyDescription(String penaltyDescription) {
        PenaltyDescription = penaltyDescription;
    }
}
