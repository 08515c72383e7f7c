/*
 * Carries a link, a label, and English and local pairs of name, address and zip code.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class LocationMode(var url: String, var label: String, var eng: String, var loc: String, var addressEng: String, var addressLoc: String, var zipCodeEng: String, var zipCode: String)
