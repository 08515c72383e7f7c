/*
 * Carries a single message string as a mutable data holder.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CheckOutDisclaimer(var message: String)
