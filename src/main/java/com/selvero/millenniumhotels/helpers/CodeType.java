/*
 * Kinds of code that can be checked: group, promo or discount.
 */
package com.selvero.millenniumhotels.helpers;

public enum CodeType {
    GroupCode,

    PromoCode,

    DiscountCode
}
