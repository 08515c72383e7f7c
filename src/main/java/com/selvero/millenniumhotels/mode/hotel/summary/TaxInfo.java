/*
 * Holds a currency code, six int counters and two nested Points objects. It repeats the avg,
 * member, rategain and usediscount ints of Points at its own level. Saveddetail keeps one instance
 * for aftertax and one for beforetax. A Gson annotation maps the key final onto the field fina.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.google.gson.annotations.SerializedName;

public class TaxInfo {
    private int avgmember;
    private int avgrategain;
    private int avgusediscount;
    private String currencycode;
    /**
     * final is a Java reserved word and cannot name a field, so the field is called fina and Gson
     * reads and writes it under the JSON key final. Removing the annotation would make Gson use
     * the key fina instead.
     */
    @SerializedName("final")
    private Points fina;
    private int member;
    /**
     * The points field and the final field hold separate Points objects with the same six
     * counters, and nothing here relates them.
     */
    private Points points;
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

    public String getCurrencycode() {
        return this.currencycode;
    }

    /**
     * The accessors are named getFinal and setFinal although the field is fina. Gson works from
     * the field and its annotation, not from these method names.
     */
    public Points getFinal() {
        return this.fina;
    }

    public int getMember() {
        return this.member;
    }

    public Points getPoints() {
        return this.points;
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

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setFinal(Points fina) {
        this.fina = fina;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setPoints(Points points) {
        this.points = points;
    }

    public void setRategain(int rategain) {
        this.rategain = rategain;
    }

    public void setUsediscount(int usediscount) {
        this.usediscount = usediscount;
    }
}
