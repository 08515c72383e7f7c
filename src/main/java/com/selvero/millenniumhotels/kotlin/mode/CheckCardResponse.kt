/*
 * Holds one nullable string for a credit card type name.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CheckCardResponse(var CreditCardTypeName: String?)
