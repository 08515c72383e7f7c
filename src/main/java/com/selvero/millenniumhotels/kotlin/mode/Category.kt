/*
 * Describes a category by four strings: id, name, icon and parent.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class Category(var id: String, var name: String, var icon: String, var parent: String)
