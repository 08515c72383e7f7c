/*
 * Holds one add-on's pricing, quantity and display data as private properties with one getter and
 * one setter each and no other logic, so every field keeps the Java default (0, 0.0, false or
 * null) until its setter is called.
 */
package com.selvero.millenniumhotels.mode;

public class AddonMode {
    /**
     * The before-tax, tax and after-tax amounts are stored independently: no setter computes one
     * from the others or checks that they add up, so any consistency between them comes from
     * whoever fills this object.
     */
    private double amountaftertax;
    private double amountbeforetax;
    private double amounttax;
    /**
     * Points and average display rate sit beside costpoints and displayrate with no link between
     * them here, so setting a total does not update the matching average, or the reverse.
     */
    private double avgcostpoints;
    private double avgdisplayrate;
    private double costpoints;
    /**
     * currencycode, ratecurrency and ratecurrencymark are three separate strings; setting one
     * leaves the others unchanged.
     */
    private String currencycode;
    private String desc;
    private double displayrate;
    private String img;
    private String inventorycode;
    /**
     * The boolean's getter is named isIsuk, so JavaBean introspection exposes it as the property
     * "isuk", the same name that setIsuk writes.
     */
    private boolean isuk;
    private String key;
    private int maxquantity;
    private double memberratebeforetax;
    private String pricingtype;
    private int quantity;
    /**
     * The three per-rate figures are kept apart from the three amount figures above, and nothing
     * here derives one set from the other.
     */
    private double rateaftertax;
    private double ratebeforetax;
    private String ratecurrency;
    private String ratecurrencymark;
    private double ratetax;
    private int rooms;
    private String servicepricingtype;
    private double totalrate;

    public double getAmountaftertax() {
        return this.amountaftertax;
    }

    public double getAmountbeforetax() {
        return this.amountbeforetax;
    }

    public double getAmounttax() {
        return this.amounttax;
    }

    public double getAvgcostpoints() {
        return this.avgcostpoints;
    }

    public double getAvgdisplayrate() {
        return this.avgdisplayrate;
    }

    public double getCostpoints() {
        return this.costpoints;
    }

    public String getCurrencycode() {
        return this.currencycode;
    }

    public String getDesc() {
        return this.desc;
    }

    public double getDisplayrate() {
        return this.displayrate;
    }

    public String getImg() {
        return this.img;
    }

    public String getInventorycode() {
        return this.inventorycode;
    }

    public boolean isIsuk() {
        return this.isuk;
    }

    public String getKey() {
        return this.key;
    }

    public int getMaxquantity() {
        return this.maxquantity;
    }

    public double getMemberratebeforetax() {
        return this.memberratebeforetax;
    }

    public String getPricingtype() {
        return this.pricingtype;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public double getRateaftertax() {
        return this.rateaftertax;
    }

    public double getRatebeforetax() {
        return this.ratebeforetax;
    }

    public String getRatecurrency() {
        return this.ratecurrency;
    }

    public String getRatecurrencymark() {
        return this.ratecurrencymark;
    }

    public double getRatetax() {
        return this.ratetax;
    }

    public int getRooms() {
        return this.rooms;
    }

    public String getServicepricingtype() {
        return this.servicepricingtype;
    }

    public double getTotalrate() {
        return this.totalrate;
    }

    public void setAmountaftertax(double amountaftertax) {
        this.amountaftertax = amountaftertax;
    }

    public void setAmountbeforetax(double amountbeforetax) {
        this.amountbeforetax = amountbeforetax;
    }

    public void setAmounttax(double amounttax) {
        this.amounttax = amounttax;
    }

    public void setAvgcostpoints(double avgcostpoints) {
        this.avgcostpoints = avgcostpoints;
    }

    public void setAvgdisplayrate(double avgdisplayrate) {
        this.avgdisplayrate = avgdisplayrate;
    }

    public void setCostpoints(double costpoints) {
        this.costpoints = costpoints;
    }

    public void setCurrencycode(String currencycode) {
        this.currencycode = currencycode;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplayrate(double displayrate) {
        this.displayrate = displayrate;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInventorycode(String inventorycode) {
        this.inventorycode = inventorycode;
    }

    public void setIsuk(boolean isuk) {
        this.isuk = isuk;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * maxquantity is stored as given and is not used by setQuantity, so nothing here enforces it
     * as a limit.
     */
    public void setMaxquantity(int maxquantity) {
        this.maxquantity = maxquantity;
    }

    public void setMemberratebeforetax(double memberratebeforetax) {
        this.memberratebeforetax = memberratebeforetax;
    }

    public void setPricingtype(String pricingtype) {
        this.pricingtype = pricingtype;
    }

    /**
     * Any int is accepted: negative, zero or above maxquantity values are stored as they are.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRateaftertax(double rateaftertax) {
        this.rateaftertax = rateaftertax;
    }

    public void setRatebeforetax(double ratebeforetax) {
        this.ratebeforetax = ratebeforetax;
    }

    public void setRatecurrency(String ratecurrency) {
        this.ratecurrency = ratecurrency;
    }

    public void setRatecurrencymark(String ratecurrencymark) {
        this.ratecurrencymark = ratecurrencymark;
    }

    public void setRatetax(double ratetax) {
        this.ratetax = ratetax;
    }

    /**
     * rooms is a plain int with no range check, so 0 or a negative count is accepted.
     */
    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setServicepricingtype(String servicepricingtype) {
        this.servicepricingtype = servicepricingtype;
    }

    public void setTotalrate(double totalrate) {
        this.totalrate = totalrate;
    }
}
