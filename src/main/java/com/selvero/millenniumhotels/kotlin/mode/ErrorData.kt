/*
 * Holds a field name and a message; equality compares both strings.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ErrorData(
    var field: String,
    var msg: String
)
