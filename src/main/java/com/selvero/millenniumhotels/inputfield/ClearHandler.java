/*
 * Callback that receives the TextInputViewModel of an item reported as selected.
 */
package com.selvero.millenniumhotels.inputfield;

public interface ClearHandler {
    void onItemSelected(TextInputViewModel viewModel);
}
