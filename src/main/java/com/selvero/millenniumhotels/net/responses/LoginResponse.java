/*
 * Holds a login result: a user token, language and currency settings, a redirect URL and a
 * password-reset flag. Strings default to empty and the flag to false, so an instance whose
 * setters were never called returns empty strings and false rather than null.
 */
package com.selvero.millenniumhotels.net.responses;

public class LoginResponse {
    private String user_token = "";
    private String language = "";
    private String currency = "";
    private boolean passwordreset = false;
    private String redirecturl = "";

    public LoginResponse() {
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getRedirecturl() {
        return this.redirecturl;
    }

    public String getUser_token() {
        return this.user_token;
    }

    public boolean isPasswordreset() {
        return this.passwordreset;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPasswordreset(boolean passwordreset) {
        this.passwordreset = passwordreset;
    }

    public void setRedirecturl(String redirecturl) {
        this.redirecturl = redirecturl;
    }

    public void setUser_token(String userToken) {
        this.user_token = userToken;
    }

}
