/*
 * Same shape as ErrorData, but never equal to it, since data-class equals checks the type.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ErrorField(
    var field: String,
    var msg: String
)
