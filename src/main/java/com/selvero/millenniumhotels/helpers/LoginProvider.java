/*
 * Lists the sign-in providers and maps each one to a string key and a numeric code.
 */
package com.selvero.millenniumhotels.helpers;

public enum LoginProvider {
    Email,
    GooglePlus,
    Facebook;
    
    public final String providerKey() {
        String key;
        switch (this) {
            case Email: {
                key = "email";
                break;
            }
            case Facebook: {
                key = "google";
                break;
            }
            case GooglePlus: {
                key = "facebook";
                break;
            }
            default:
                throw new IllegalStateException();
        }
        return key;
    }
    
    /**
     * Codes follow the case order rather than the declaration order: Email 1, Facebook 2,
     * GooglePlus 3.
     */
    public final int providerCode() {
        int code;
        switch (this) {
            case Email: {
                code = 1;
                break;
            }
            case Facebook: {
                code = 2;
                break;
            }
            case GooglePlus: {
                code = 3;
                break;
            }
            // Unreachable for the three current constants; a new constant without a case here
            // throws IllegalStateException.
            default:
                throw new IllegalStateException();
        }
        return code;
    }
}
