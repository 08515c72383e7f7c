/*
 * Wraps a single mutable id string in a data class.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class TaskNoteBody(var id: String) {}
