/*
 * Holds a numeric status together with a mutable list of PasswordField entries.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ChangePassword(var status: Int, var data: MutableList<PasswordField>)
