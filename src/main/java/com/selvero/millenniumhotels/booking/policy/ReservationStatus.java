package com.selvero.millenniumhotels.booking.policy;

/**
 * ReservationStatus: normal or upcoming booking
 */
public enum ReservationStatus {

    /**
     * Value of a booking that is not upcoming.
     */
    Normal,
    UpComing
}
