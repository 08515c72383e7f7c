/*
 * Stand-in for me.yokeyword.fragmentation.ISupportFragment of the Fragmentation library (not served
 * by any registry): the interface of a fragment that SupportActivity and SupportFragment navigate.
 * Only the members the app uses are here.
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /**
     * Called when the fragment becomes the one the user sees: resumed, not hidden, and its parent
     * fragment (if any) visible too.
     */
    void onSupportVisible();

    /**
     * Called when the fragment stops being the one the user sees.
     */
    void onSupportInvisible();

    /**
     * Back press, offered first to the deepest visible fragment and then to its parents. Returns
     * true when the fragment consumed it.
     */
    boolean onBackPressedSupport();
}
