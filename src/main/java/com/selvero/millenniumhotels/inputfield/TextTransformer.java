/*
 * Two-way string conversion contract in which parse and format each map one string to another.
 */
package com.selvero.millenniumhotels.inputfield;

public interface TextTransformer {

    String parse(String value);

    String format(String value);
}
