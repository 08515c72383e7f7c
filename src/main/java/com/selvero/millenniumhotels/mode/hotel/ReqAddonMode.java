/*
 * Copies a key and a quantity from either an AddonMode or a Servicedata into one request shape, so
 * both sources produce the same kind of object.
 */
package com.selvero.millenniumhotels.mode.hotel;

import com.selvero.millenniumhotels.mode.AddonMode;
import com.selvero.millenniumhotels.mode.hotel.summary.Servicedata;

public class ReqAddonMode {
    private String key;
    private int quantity;

    public ReqAddonMode(AddonMode mode) {
        // A null source leaves key null and quantity 0 instead of throwing.
        if (mode != null) {
            this.key = mode.getKey();
            this.quantity = mode.getQuantity();
        }
    }
    /**
     * Performs the same copy for the summary type. Overloads are chosen at compile time, so
     * passing a bare null literal to either constructor is ambiguous and will not compile.
     */
    public ReqAddonMode(Servicedata mode) {
        if (mode != null) {
            this.key = mode.getKey();
            this.quantity = mode.getQuantity();
        }
    }

    public String getKey() {
        return key;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
