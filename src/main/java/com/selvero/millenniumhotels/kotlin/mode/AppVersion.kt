/*
 * Holds version details with a forced-upgrade flag and two download links.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class AppVersion (
    var version: String,
    var forcedUpgrade: Boolean,
    var message: String,
    var downloadLink: String,
    var downloadChinaLink: String
)
