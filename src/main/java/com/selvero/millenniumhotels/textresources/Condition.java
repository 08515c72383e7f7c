/*
 * Pairs a test, check, with an action, run. The interface itself does not tie one to the other.
 */
package com.selvero.millenniumhotels.textresources;

/**
 * An action that runs according to a condition checked when it runs.
 */
public interface Condition {

    boolean check();

    void run();
}
