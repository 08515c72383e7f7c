/*
 * Holds six int counters: member, rategain and usediscount, each paired with an avg-prefixed
 * counterpart. Values are stored as given with no range checks, and unset fields read as 0.
 * TaxInfo uses this type for both its points field and its final field.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

public class Points {
    /**
     * These are ints, so only whole numbers fit, and a negative value is accepted like any other.
     */
    private int avgmember;
    private int avgrategain;
    private int avgusediscount;
    private int member;
    private int rategain;
    private int usediscount;

    public int getAvgmember() {
        return this.avgmember;
    }

    public int getAvgrategain() {
        return this.avgrategain;
    }

    public int getAvgusediscount() {
        return this.avgusediscount;
    }

    public int getMember() {
        return this.member;
    }

    public int getRategain() {
        return this.rategain;
    }

    public int getUsediscount() {
        return this.usediscount;
    }

    public void setAvgmember(int avgmember) {
        this.avgmember = avgmember;
    }

    public void setAvgrategain(int avgrategain) {
        this.avgrategain = avgrategain;
    }

    public void setAvgusediscount(int avgusediscount) {
        this.avgusediscount = avgusediscount;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setRategain(int rategain) {
        this.rategain = rategain;
    }

    public void setUsediscount(int usediscount) {
        this.usediscount = usediscount;
    }
}
