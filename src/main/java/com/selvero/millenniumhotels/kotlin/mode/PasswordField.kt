/*
 * Pairs a password form field name with its message text.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class PasswordField(
    var field: String,
    var msg: String
)
