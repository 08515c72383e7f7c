/*
 * Wraps a single non-null string id in a data class.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class NBH(var id: String)
