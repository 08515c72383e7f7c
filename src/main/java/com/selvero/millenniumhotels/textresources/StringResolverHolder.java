/*
 * Gives implementers a way to expose their StringResourceManager.
 */
package com.selvero.millenniumhotels.textresources;

public interface StringResolverHolder {

    StringResourceManager getStringResolver();

}
