/*
 * The presenter treats Single specially; Multiple and Attraction take the default button branch.
 */
package com.selvero.millenniumhotels.kotlin.map;

public enum MapMode {
  Single,
  Multiple,
  Attraction;
}
