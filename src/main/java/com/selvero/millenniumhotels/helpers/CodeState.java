/*
 * Outcome of checking a code: valid, empty or invalid.
 */
package com.selvero.millenniumhotels.helpers;

public enum CodeState {
    Valid,
    Empty,
    Invalid
}
