/*
 * Holds exactly two banners as paired fields rather than as a list, with an image and a link for
 * slot 1 and for slot 2; supporting a third banner would need new fields and accessors.
 */
package com.selvero.millenniumhotels.mode.hotel.pay;

public class BannerListPayResult {

    /**
     * Each image field pairs with the link field of the same number, so slot 1 is bannerimage1
     * together with bannerlink1.
     */
    private String bannerimage1;
    private String bannerimage2;
    private String bannerlink1;
    private String bannerlink2;

    public String getBannerimage1() {
        return bannerimage1;
    }

    public String getBannerimage2() {
        return bannerimage2;
    }

    public String getBannerlink1() {
        return bannerlink1;
    }

    public String getBannerlink2() {
        return bannerlink2;
    }

    public void setBannerimage1(String bannerimage1) {
        this.bannerimage1 = bannerimage1;
    }

    public void setBannerimage2(String bannerimage2) {
        this.bannerimage2 = bannerimage2;
    }

    public void setBannerlink1(String bannerlink1) {
        this.bannerlink1 = bannerlink1;
    }

    public void setBannerlink2(String bannerlink2) {
        this.bannerlink2 = bannerlink2;
    }
}
