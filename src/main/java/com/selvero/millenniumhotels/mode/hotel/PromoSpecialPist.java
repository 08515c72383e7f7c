/*
 * Holds four independent boolean flags, AAA, AARP, Accessible and GOV, each false until set.
 * Several can be true at once; nothing here makes them exclusive or picks one of them.
 */
package com.selvero.millenniumhotels.mode.hotel;

public class PromoSpecialPist {
    private boolean AAA;
    private boolean AARP;
    private boolean Accessible;
    private boolean GOV;

    public boolean getAAA() {
        return AAA;
    }

    public boolean getAARP() {
        return AARP;
    }

    public boolean getAccessible() {
        return Accessible;
    }

    public boolean getGOV() {
        return GOV;
    }

    public void setAAA(boolean AAA) {
        this.AAA = AAA;
    }

    public void setAARP(boolean AARP) {
        this.AARP = AARP;
    }

    public void setAccessible(boolean Accessible) {
        this.Accessible = Accessible;
    }

    public void setGOV(boolean GOV) {
        this.GOV = GOV;
    }

}
