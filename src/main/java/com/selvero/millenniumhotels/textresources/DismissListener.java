/*
 * Single-method callback, so it can be given as a lambda.
 */
package com.selvero.millenniumhotels.textresources;

/**
 * Work held back until a pop-up has been dismissed; onDismiss runs it.
 */
public interface DismissListener {
    void onDismiss();
}
