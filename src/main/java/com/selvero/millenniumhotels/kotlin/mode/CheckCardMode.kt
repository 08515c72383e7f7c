/*
 * Carries one mutable string field, num, as a plain data holder.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CheckCardMode(var num: String)
