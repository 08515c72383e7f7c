/*
 * Carries a single integer status and no other payload.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class UpdateProfile(
        var status: Int)
