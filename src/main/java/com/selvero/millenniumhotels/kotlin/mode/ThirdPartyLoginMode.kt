/*
 * User profile from an external login provider: id, email and provider are required, and the other
 * fields may be null.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.helpers.LoginProvider

data class ThirdPartyLoginMode(
    var id: String,
    var email: String,
    var loginType: LoginProvider,
    var firstName: String?,
    var lastName: String?,
    var gender: Int?,
    var avatar: String?
) {
}
