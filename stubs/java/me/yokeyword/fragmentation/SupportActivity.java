/*
 * Stand-in for me.yokeyword.fragmentation.SupportActivity of the Fragmentation library (not served
 * by any registry): an AppCompatActivity that hosts root fragments in one container (shown and
 * hidden, as tabs) and routes back presses to the visible fragment. The work is done with plain
 * androidx FragmentManager transactions; each fragment is tagged with its class name.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator fragmentAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentAnimator = onCreateFragmentAnimator();
    }

    /**
     * The animations SupportFragment.start uses for the screens of this activity.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        return fragmentAnimator;
    }

    /**
     * Adds every fragment to the container in one transaction, hiding all but the one at
     * showPosition. No back stack entry is made.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Puts the fragment in the container in place of whatever is there, as a back stack entry.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /**
     * Shows one fragment and hides the other; with no fragment to hide, hides all others.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment == null) {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment != showFragment) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * The fragment of this class in the activity's fragment manager, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Offers back to the deepest visible fragment, then to each of its parents; when none
     * consumes it, onBackPressedSupport runs.
     */
    @Override
    public void onBackPressed() {
        Fragment active = activeFragment(getSupportFragmentManager(), null);
        while (active != null) {
            if (((ISupportFragment) active).onBackPressedSupport()) {
                return;
            }
            active = active.getParentFragment();
            if (!(active instanceof ISupportFragment)) {
                active = null;
            }
        }
        onBackPressedSupport();
    }

    /**
     * Back that no fragment consumed: pops the activity's back stack while it holds more than one
     * entry, otherwise finishes the activity.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    private static Fragment activeFragment(FragmentManager fm, Fragment parent) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()) {
                return activeFragment(fragment.getChildFragmentManager(), fragment);
            }
        }
        return parent;
    }
}
