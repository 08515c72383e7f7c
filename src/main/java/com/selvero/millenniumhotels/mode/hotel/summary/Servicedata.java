/*
 * Describes one service line: an inventory code, a key string, an int quantity and an Amount
 * total. Roomlist keeps a list of these entries. The quantity and the total are stored separately,
 * so nothing here checks that the total matches the quantity.
 */
package com.selvero.millenniumhotels.mode.hotel.summary;

import com.selvero.millenniumhotels.mode.hotel.Amount;

public class Servicedata {
    private String inventorycode;
    private String key;
    private int quantity;
    private Amount totalamount;

    public String getInventorycode() {
        return this.inventorycode;
    }

    public String getKey() {
        return this.key;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public Amount getTotalamount() {
        return this.totalamount;
    }

    public void setInventorycode(String inventorycode) {
        this.inventorycode = inventorycode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalamount(Amount totalamount) {
        this.totalamount = totalamount;
    }
}
