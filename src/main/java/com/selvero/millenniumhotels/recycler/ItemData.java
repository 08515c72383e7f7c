/*
 * Marker interface for the data a BaseItem wraps; it declares no methods.
 */
package com.selvero.millenniumhotels.recycler;

public abstract interface ItemData {}
