/*
 * Groups three nullable results: avatar upload, profile update and password change.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ProfileResponse(
        var uploadavatar: UploadAvatar?,
        var updateprofile: UpdateProfile?,
        var changepassword: ChangePassword?
)
