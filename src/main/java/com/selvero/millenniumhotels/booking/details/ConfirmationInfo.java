/*
 * One confirmation entry, read as a number and a name.
 */
package com.selvero.millenniumhotels.booking.details;

public interface ConfirmationInfo {
    String getInfoNumber();
    String getInfoName();
}
