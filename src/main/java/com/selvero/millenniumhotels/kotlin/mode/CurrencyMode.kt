/*
 * Holds a currency entry; equality and copy cover all five fields, including selected.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class CurrencyMode(
    var code: String,
    var name: String,
    var mark: String,
    var selected: Boolean,
    var order: Int
)
