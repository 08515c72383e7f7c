/*
 * Stand-in for me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator of the Fragmentation
 * library (not served by any registry). The library slides screens in from the side with
 * animation resources of its own, which this stand-in does not carry: 0 means no animation, so
 * screens change at once.
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(0, 0, 0, 0);
    }
}
