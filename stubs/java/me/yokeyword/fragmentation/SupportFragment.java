/*
 * Stand-in for me.yokeyword.fragmentation.SupportFragment of the Fragmentation library (not served
 * by any registry): an androidx Fragment that starts screens on top of itself in the same
 * container (the new one is added, the top one hidden, one back stack entry each), pops them,
 * loads a root child into one of its own containers, shows one child in place of another, and
 * tells when it becomes visible. The work is done with plain androidx FragmentManager
 * transactions; each fragment and back stack entry is tagged with its class name.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean supportVisible;

    /**
     * Adds the fragment in this fragment's container on top of the current top one, which is
     * hidden; back returns to it.
     */
    public void start(ISupportFragment toFragment) {
        addOnTop(getParentFragmentManager(), getId(), toFragment, animator());
    }

    /**
     * Pops the screens above the target (and the target too when includeTargetFragment is
     * true), then starts the fragment on top of what is left.
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // Read before the pop, which may remove this fragment too.
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        FragmentAnimator animator = animator();
        fm.popBackStackImmediate(targetFragmentClass.getName(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        addOnTop(fm, containerId, toFragment, animator);
    }

    /**
     * Pops the top entry of the back stack this fragment is in.
     */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Pops the top entry of this fragment's child back stack.
     */
    public void popChild() {
        getChildFragmentManager().popBackStack();
    }

    /**
     * Pops every screen above the target in the back stack this fragment is in; the target goes
     * too when includeTargetFragment is true. Nothing happens when the target is not there.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getParentFragmentManager().popBackStack(targetFragmentClass.getName(), includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Puts the fragment in one of this fragment's own containers, as the first entry of the child
     * back stack.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /**
     * The child fragment of this class, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Shows one child fragment and hides the other.
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        getChildFragmentManager().beginTransaction().show((Fragment) showFragment).hide((Fragment) hideFragment).commitAllowingStateLoss();
    }

    /**
     * The child fragment added last, which is the one on top; null when there is none.
     */
    public ISupportFragment getTopChildFragment() {
        return (ISupportFragment) topFragment(getChildFragmentManager(), 0);
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment parent = getParentFragment();
        if (!isHidden() && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible)) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            Fragment parent = getParentFragment();
            dispatchSupportVisible(!hidden && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible));
        }
    }

    /**
     * Children follow their parent: they become visible after it and invisible before it.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed()) {
                ((SupportFragment) child).dispatchSupportVisible(visible && !child.isHidden());
            }
        }
        if (!visible) {
            onSupportInvisible();
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        if (topFragment(fm, containerId) == null) {
            fm.beginTransaction()
                    .replace(containerId, to, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
            return;
        }
        // A root loaded in place of an earlier one is not stacked above it: the screens above the
        // first root go, and the new root is added over it with no back stack entry of its own, so
        // back at the new root stays there. The earlier root stays attached, hidden, and can still
        // finish what it started.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack(fm.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getId() == containerId) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * The animations of the host activity; null when it is not a SupportActivity.
     */
    private FragmentAnimator animator() {
        FragmentActivity activity = getActivity();
        return activity instanceof SupportActivity ? ((SupportActivity) activity).getFragmentAnimator() : null;
    }

    private static void addOnTop(FragmentManager fm, int containerId, ISupportFragment toFragment, FragmentAnimator animator) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        Fragment top = topFragment(fm, containerId);
        ft.add(containerId, to, tag);
        if (top != null) {
            ft.hide(top);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    /**
     * The fragment added last to the container (any container when containerId is 0).
     */
    private static Fragment topFragment(FragmentManager fm, int containerId) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && (containerId == 0 || fragment.getId() == containerId)) {
                return fragment;
            }
        }
        return null;
    }
}
