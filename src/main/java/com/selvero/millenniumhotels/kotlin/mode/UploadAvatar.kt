/*
 * Pairs an integer status with a url string, both non-null.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class UploadAvatar(
        var status: Int,
        var url: String)
