/*
 * Contract for an object with a load step and a check of whether it is loaded.
 */
package com.selvero.millenniumhotels.textresources;

public interface Loadable {
    void load();
    boolean isLoaded();
}
