/*
 * Carries login details: an email and password, or a social id with optional social profile
 * details, plus an integer login type. The string fields start as empty strings, so unset ones are
 * non-null unless a setter passes null, while socialinfo starts null. getTest returns an instance
 * with email, password and login type 1 filled in.
 */
package com.selvero.millenniumhotels.net.request;

public class LoginRequest {
    private String email = "";
    private int logintype;
    private String password = "";
    private String socialid = "";
    private SocialInfoRequest socialinfo;

    public LoginRequest() {
    }

    public String getEmail() {
        return this.email;
    }

    public int getLogintype() {
        return this.logintype;
    }

    public String getPassword() {
        return this.password;
    }

    public String getSocialid() {
        return this.socialid;
    }

    public SocialInfoRequest getSocialinfo() {
        return this.socialinfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogintype(int logintype) {
        this.logintype = logintype;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSocialid(String socialid) {
        this.socialid = socialid;
    }

    public void setSocialinfo(SocialInfoRequest socialInfoRequest) {
        this.socialinfo = socialInfoRequest;
    }

    public static LoginRequest getTest() {
        LoginRequest request = new LoginRequest();
        request.setEmail("tester@mail.example");
        request.setPassword("PASSWORD_PLACEHOLDER");
        request.setLogintype(1);
        return request;
    }
}
