/*
 * Kind of change applied to a list: add, update, remove or none.
 */
package com.selvero.millenniumhotels.helpers;

public enum ListAction {
    Add,
    Update,
    Remove,
    None
}
