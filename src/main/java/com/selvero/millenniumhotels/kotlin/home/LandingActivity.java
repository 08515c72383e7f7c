/*
 * Runs the landing screen as five root fragments in one container. Tab clicks swap the visible
 * root through showHideFragment and record it in currentFragment, which the keyboard, back and
 * floating-button handlers read to reach the top child of that root. onCreate starts a fetch of
 * the mobile app config and stores its links and images in shared preferences. It also builds the
 * roots, or looks up ones the fragment manager already holds, and creates the keyboard watcher
 * that onResume registers and onStop unregisters. A banner fades in and out as a top hint, and
 * permission requests are answered either through an observable or by opening the camera capture.
 * A logged-out user's account-tab click sends them to login and is replayed on a later resume,
 * where a changed login state also pops the search root back to its search page.
 */
package com.selvero.millenniumhotels.kotlin.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.MillenniumHotelsApplication;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.binding.BookingBindingBase;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.KeyboardCallback;
import com.selvero.millenniumhotels.helpers.KeyboardHeightWatcher;
import com.selvero.millenniumhotels.textresources.ConditionalAction;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.BaseFragment;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;
import com.selvero.millenniumhotels.kotlin.analytics.AnalyticsTracker;
import com.selvero.millenniumhotels.kotlin.common.NotificationFragment;
import com.selvero.millenniumhotels.kotlin.common.PopUpActivity;
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingFragment;
import com.selvero.millenniumhotels.kotlin.home.managebooking.DiningRootFragment;
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingRootFragment;
import com.selvero.millenniumhotels.kotlin.home.managebooking.LandingSearchFragment;
import com.selvero.millenniumhotels.kotlin.home.managebooking.ManageBookingRootFragment;
import com.selvero.millenniumhotels.kotlin.home.managebooking.ProfileRootFragment;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.FirstViewModel;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.LandingTabsViewModel;
import com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity;
import com.selvero.millenniumhotels.kotlin.mode.AppConfigMode;
import com.selvero.millenniumhotels.kotlin.mode.IconUserMode;
import com.selvero.millenniumhotels.kotlin.mode.IconsMode;
import com.selvero.millenniumhotels.kotlin.mode.NoticeMode;
import com.selvero.millenniumhotels.kotlin.mode.StaticUrlMode;
import com.selvero.millenniumhotels.kotlin.mode.UrlMode;
import com.selvero.millenniumhotels.mode.User;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.utils.AppUtils;

import me.yokeyword.fragmentation.SupportFragment;

import java.util.List;

public class LandingActivity extends DataBindingActivity<BookingBindingBase, FirstViewModel, LandingTabsViewModel>
        implements FirstViewModel, KeyboardCallback {
    /**
     * Subject handed out by requestPermission. It is replaced on each call, and
     * onRequestPermissionsResult emits the granted permission name on it for request code 99, so
     * only the subject from the latest call receives a grant.
     */
    private io.reactivex.subjects.BehaviorSubject<String> permissionSubject;

    /**
     * The five tab roots. onCreate assigns all of them, and the tab handlers throw an
     * uninitialized-property exception if one is still null when they run.
     */
    public LandingRootFragment searchFragment;
    public ProfileRootFragment profileFragment;
    public DiningRootFragment diningFragment;
    public ManageBookingRootFragment manageFragment;
    public LandingFragment contactFragment;

    /**
     * Root fragment currently shown. onCreate sets it to the search root, and after that only the
     * tab click handlers change it.
     */
    private BaseFragment currentFragment;
    /**
     * Login state seen at the last resume that found a change. It starts false, so the first
     * resume with a logged-in user counts as a change.
     */
    private boolean lastLoginState;

    /**
     * Layout handed to the base class through getLayoutId.
     */
    private int layoutId = R.layout.activity_landing;
    /**
     * View model built once when the activity object is constructed, with this activity as its
     * callback target; getViewModel returns this same instance on every call.
     */
    private LandingTabsViewModel presenter = new LandingTabsViewModel(this, getStringResolver());
    /**
     * Reported by isAdjustable. It starts true, and only resetHint or setHintEnabled change it.
     */
    private boolean hintEnabled = true;
    /**
     * Action kept until the next onResume, which runs it once and then clears it.
     */
    private ConditionalAction pendingCallback;
    private boolean hintShown;
    /**
     * Keyboard watcher created at the end of onCreate. onResume and onStop throw an
     * uninitialized-property exception if it is still null.
     */
    public KeyboardHeightWatcher util;

    /**
     * Fills in defaults before calling showTopHint; mask holds one bit for each argument that was
     * left out. A non-null superHandler is rejected with an exception.
     */
    public static void showTopHintWithDefaults(LandingActivity landingActivity, CharSequence msg, long delay, boolean isError, boolean keepVisible, int mask, Object superHandler) {
        if (superHandler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTopHint");
        } else {
            boolean actualError;
            boolean actualKeepVisible;
            long actualDelay;
            // Bit 2 replaces delay with 1500 ms, bit 4 forces isError to false and bit 8 forces
            // keepVisible to false. For example, mask 6 with delay 0 and isError true ends as
            // showTopHint(msg, 1500, false, keepVisible).
            if ((mask & 2) != 0) {
                actualDelay = 1500;
            } else {
                actualDelay = delay;
            }

            if ((mask & 4) != 0) {
                actualError = false;
            } else {
                actualError = isError;
            }

            if ((mask & 8) != 0) {
                actualKeepVisible = false;
            } else {
                actualKeepVisible = keepVisible;
            }

            landingActivity.showTopHint(msg, actualDelay, actualError, actualKeepVisible);
        }
    }

    /**
     * Only clears hintEnabled, which changes what isAdjustable reports; it does not hide a banner
     * that is already on screen.
     */
    public final void resetHint() {
        setHintEnabled(false);
    }

    /**
     * Replaces any action already waiting; the new one runs on the next onResume.
     */
    public final void setPendingCallback(ConditionalAction action) {
        pendingCallback = action;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
    }

    /**
     * Shows the hint banner by fading firstCard in and, unless keepVisible is set, hides it
     * through hideTopHint delay ms after the fade ends. With delay 1500 the banner stays fully
     * shown for about 1.5 s, between a 600 ms fade-in and a 600 ms fade-out.
     */
    public final void showTopHint(CharSequence msg, long delay, boolean isError, boolean keepVisible) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
        getViewModel().getTitle().set(msg);
        getViewModel().getEmptyVisible().set(keepVisible);
        ConstraintLayout constraintLayout = ((BookingBindingBase) getBinding()).firstCard;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.hintTop");
        // Error hints get the error red background and all others the ad background colour. The
        // colour is set on every call, so a later call replaces it.
        constraintLayout.setBackgroundColor(ResourceHelper.getColor(isError ? R.color.color_error_red : R.color.color_ad_background));
        // Alpha runs from 0 to 1 on every call, so a banner already on screen restarts from fully
        // transparent.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(constraintLayout, "alpha", 0.0f, 1.0f);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "anim");
        objectAnimator.setDuration(600);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // A kept-visible hint stays until it is hidden explicitly
                if (!keepVisible) {
                    // The hide is posted on the banner view, so it is timed from the end of the
                    // fade-in, not from when this method returns.
                    constraintLayout.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            LandingActivity.this.hideTopHint();
                        }
                    }, delay);
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
                // loadingVisible is raised when the fade-in starts and lowered again only when the
                // fade-out in hideTopHint ends.
                LandingActivity.this.getViewModel().getLoadingVisible().set(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        objectAnimator.start();
    }

    /**
     * Passes the fragment to the top child of the current root, and only when that child is a SupportFragment.
     * Otherwise the fragment is dropped without notice.
     */
    public final void attachFragment(BaseFragment baseFragment) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(baseFragment, "fragment");
        SupportFragment topFragment;
        me.yokeyword.fragmentation.ISupportFragment top;
        if (currentFragment != null) {
            top = currentFragment.getTopChildFragment();
        } else {
            top = null;
        }

        if (top instanceof SupportFragment) {
            topFragment = (SupportFragment) top;
        } else {
            topFragment = null;
        }

        if (topFragment != null) {
            topFragment.start(baseFragment);
        }

    }

    /**
     * Asks for storage and camera together under request code 222; onRequestPermissionsResult
     * opens the camera only when none of them was denied.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 222);
        } else {
            // Below API 23, permissions are granted at install time, so the camera opens directly
            // without a request.
            openCameraCapture();
        }
    }

    /**
     * Fragment changes made through the fragmentation library in this activity use its default
     * horizontal animator.
     */
    @Override
    public me.yokeyword.fragmentation.anim.FragmentAnimator onCreateFragmentAnimator() {
        return new me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator();
    }

    @Override
    public boolean isAdjustable() {
        return hintEnabled;
    }

    /**
     * Returns the tab bar's measured height, which is 0 until the layout has been measured.
     */
    @Override
    public int getOffset() {
        LinearLayout linearLayout = ((BookingBindingBase) getBinding()).buttonContainer;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.tabContainer");
        return linearLayout.getMeasuredHeight();
    }

    /**
     * Shows the profile root for a logged-in user. Otherwise it starts login and leaves an action
     * that repeats this click on a later resume.
     */
    @Override
    public void onAccountTabClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        User user = CommonExtensionsKt.getApp().user;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
        if (!user.getIsLogin()) {
            // Re-run this click once the user comes back logged in
            pendingCallback = new ConditionalAction() {
                @Override
                public boolean check() {
                    User user = CommonExtensionsKt.getApp().user;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
                    Boolean isLogin = user.getIsLogin();
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isLogin, "app.user.isLogin");
                    return isLogin;
                }

                @Override
                public void onTrue() {
                    LandingActivity activity = LandingActivity.this;
                    ConstraintLayout tabAccount = ((BookingBindingBase) activity.getBinding()).sixthCard;
                    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tabAccount, "binding.tabAccount");
                    activity.onAccountTabClick(tabAccount);
                }

                @Override
                public void onFalse() {
                }
            };
            // Login is started for a result with an extra LOGIN_STATE_NAME of 1. The pending
            // action set above runs from onResume once this activity is back in front.
            openActivityForResultWithExtra(LoginActivity.class, 99, "LOGIN_STATE_NAME", 1);
        } else {
            // The tab selection is updated even when the profile root is already shown.
            getViewModel().selectTab(getViewModel().getTab4Selected());
            BaseFragment baseFragment = currentFragment;

            ProfileRootFragment profileRootFragment = null;

            // The null checks throw, so onCreate must have run first. When the profile root is
            // already current, nothing is swapped.
            if (profileFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                throw null;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(baseFragment, profileFragment)) {
                if (profileFragment != null) {
                    profileRootFragment = profileFragment;
                    // showHideFragment shows its first argument and hides its second.
                    // currentFragment is updated right after, so the next tab click hides the
                    // right root.
                    showHideFragment(profileRootFragment, currentFragment);
                    currentFragment = profileRootFragment;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                    throw null;
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code -1 (RESULT_OK) for request code 98 finishes this activity and the activities
        // below it in the task that share its affinity.
        if (resultCode == -1 && requestCode == 98) {
            ActivityCompat.finishAffinity(this);
        }

    }

    /**
     * Back acts on the current root's child back stack. With two or more entries, the top child is
     * popped; with one or none, the press is consumed and nothing else happens, because super is
     * never called.
     */
    @Override
    public void onBackPressedSupport() {
        Fragment fragment;
        int count;
        androidx.fragment.app.FragmentManager childManager;
        // Hides the keyboard before any pop, so it does not stay over the screen being returned
        // to.
        AppUtils.hideKeyboard(this);
        fragment = currentFragment;
        if (fragment != null && (childManager = fragment.getChildFragmentManager()) != null) {
            count = childManager.getBackStackEntryCount();
        } else {
            count = 0;
        }

        if (count > 1) {
            SupportFragment current = currentFragment;
            if (current != null) {
                current.popChild();
                return;
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        Resources resources = getResources();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Orientation 2 is landscape; the activity then requests portrait (1), so turning the
        // device brings the screen back to portrait.
        if (resources.getConfiguration().orientation == 2) {
            AppUtils.logDebug("Orientation Changed");
            setRequestedOrientation(1);
        }

    }

    /**
     * The steps run in order: the application receives this activity, the config request starts,
     * the roots are set up, and the keyboard watcher is built last, once searchFragment is known
     * to be non-null.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        LandingFragment contactRoot;
        super.onCreate(bundle);
        // Stores this instance on the application object through setLandingActivity.
        CommonExtensionsKt.getApp().setLandingActivity(this);
        List<io.reactivex.disposables.Disposable> pendingRequests = getPendingRequests();
        // Fetches the app config on the io scheduler. The disposable goes into the base class's
        // pending-request list below, and errors go to UrlErrorHandler, which only logs.
        io.reactivex.disposables.Disposable subscribe = ApiClient.service.getMobileAppConfig()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<CommonResponse<AppConfigMode>>() {
                    @Override
                    public final void accept(CommonResponse<AppConfigMode> response) {
                        // A response that is not successful, or that has null data, changes
                        // nothing.
                        if (response.success) {
                            AppConfigMode appConfigMode = response.data;
                            if (appConfigMode != null) {
                                SharedPreferences.Editor editor = CommonExtensionsKt.getApp().getPreferences().edit();
                                StaticUrlMode links = appConfigMode.getLinks();
                                UrlMode url;
                                String voucherIcon = null;

                                if (links != null) {
                                    url = links.getUrl();
                                } else {
                                    url = null;
                                }

                                // Each URL goes through a null-safe chain of links and url, so a
                                // missing part stores null under its key. For
                                // SharedPreferences.Editor, that removes the key.
                                SharedPreferences.Editor editorWithPastBooking = editor
                                        .putString("PastBookingUrl", url != null ? url.getViewPastBookingUrl() : null);
                                StaticUrlMode links2 = appConfigMode.getLinks();
                                UrlMode url2;
                                if (links2 != null) {
                                    url2 = links2.getUrl();
                                } else {
                                    url2 = null;
                                }
                                SharedPreferences.Editor editorWithCatalogue = editorWithPastBooking
                                        .putString("BrowseCatalogueUrl", url2 != null ? url2.getBrowseCatalogueUrl() : null);
                                StaticUrlMode links3 = appConfigMode.getLinks();
                                UrlMode url3;
                                if (links3 != null) {
                                    url3 = links3.getUrl();
                                } else {
                                    url3 = null;
                                }

                                SharedPreferences.Editor editorWithTransfer = editorWithCatalogue
                                        .putString("TransferPointUrl", url3 != null ? url3.getTransferPointsUrl() : null);
                                StaticUrlMode links4 = appConfigMode.getLinks();
                                UrlMode url4;
                                if (links4 != null) {
                                    url4 = links4.getUrl();
                                } else {
                                    url4 = null;
                                }

                                SharedPreferences.Editor editorWithRewards = editorWithTransfer
                                        .putString("DiscoverRewardUrl", url4 != null ? url4.getDiscoverRewardsUrl() : null);
                                StaticUrlMode links5 = appConfigMode.getLinks();
                                UrlMode url5;
                                if (links5 != null) {
                                    url5 = links5.getUrl();
                                } else {
                                    url5 = null;
                                }

                                SharedPreferences.Editor editorWithVoucher = editorWithRewards
                                        .putString("ViewMyVoucherUrl", url5 != null ? url5.getViewMyVoucherUrl() : null);
                                // The night notice and voucher icons come from appIcon's icons in
                                // the same way; a missing appIcon or icons leaves the value null.
                                IconUserMode appIcon = appConfigMode.getAppIcon();
                                IconsMode icons;
                                if (appIcon != null) {
                                    icons = appIcon.getIcons();
                                } else {
                                    icons = null;
                                }

                                SharedPreferences.Editor editorWithNightNotice = editorWithVoucher
                                        .putString("NightNotice", icons != null ? icons.getNightNoticeIcon() : null);
                                IconUserMode appIcon2 = appConfigMode.getAppIcon();
                                if (appIcon2 != null) {
                                    IconsMode icons2 = appIcon2.getIcons();
                                    if (icons2 != null) {
                                        voucherIcon = icons2.getVoucherNotice();
                                    }
                                }

                                // All keys are written in one apply call, so they change together
                                // in memory and are saved to disk in the background.
                                editorWithNightNotice.putString("VoucherIcon", voucherIcon).putString("LandingImage", appConfigMode.getLandingImage())
                                        .putString("launchImage", appConfigMode.getLoadingImage()).apply();
                                // After the preferences are written, 888 is emitted on the
                                // application's retryCounter subject.
                                MillenniumHotelsApplication.retryCounter.onNext(888);
                                // A notice whose tag is 1 is stored in the application extras
                                // under NotificationFragment's tag, and a PopUpActivity is shown
                                // with a new NotificationFragment. Any other tag, or a missing
                                // notice, shows nothing.
                                NoticeMode notice = response.data.getNotice();
                                if (notice != null) {
                                    if (notice.getTag() == 1) {
                                        CommonExtensionsKt.getApp().putExtra(NotificationFragment.Companion.getTag(), notice);
                                        PopUpActivity.Companion.show(LandingActivity.this, new NotificationFragment());
                                    }
                                }
                            }
                        }

                    }
                }, UrlErrorHandler.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(subscribe, "API.service.staticUrl()\n\u2026rror\")\n                })");
        pendingRequests.add(subscribe);
        // When the fragment manager already holds a search root, as after the activity is
        // recreated, all five roots are taken from it rather than added again. The casts expect
        // all five to be present.
        if (findFragment(LandingRootFragment.class) != null) {
            me.yokeyword.fragmentation.ISupportFragment findFragment = findFragment(LandingRootFragment.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findFragment, "findFragment(LandingRootFragment::class.java)");
            searchFragment = (LandingRootFragment) findFragment;
            me.yokeyword.fragmentation.ISupportFragment findFragment2 = findFragment(ProfileRootFragment.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findFragment2, "findFragment(ProfileRootFragment::class.java)");
            profileFragment = (ProfileRootFragment) findFragment2;
            me.yokeyword.fragmentation.ISupportFragment findFragment3 = findFragment(DiningRootFragment.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findFragment3, "findFragment(DiningRootFragment::class.java)");
            diningFragment = (DiningRootFragment) findFragment3;
            me.yokeyword.fragmentation.ISupportFragment findFragment4 = findFragment(ManageBookingRootFragment.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findFragment4, "findFragment(ManageBooki\u2026RootFragment::class.java)");
            manageFragment = (ManageBookingRootFragment) findFragment4;
            me.yokeyword.fragmentation.ISupportFragment findFragment5 = findFragment(LandingFragment.class);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findFragment5, "findFragment(ContactRootFragment::class.java)");
            contactFragment = (LandingFragment) findFragment5;
        } else {
            // On a fresh start, five new roots are built and loaded in this order: search, manage,
            // dining, profile, contact.
            searchFragment = new LandingRootFragment();
            profileFragment = new ProfileRootFragment();
            diningFragment = new DiningRootFragment();
            manageFragment = new ManageBookingRootFragment();
            contactRoot = new LandingFragment();
            contactFragment = contactRoot;

            me.yokeyword.fragmentation.ISupportFragment[] rootFragments = new me.yokeyword.fragmentation.ISupportFragment[5];
            LandingRootFragment landingRootFragment = searchFragment;
            if (landingRootFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
                throw null;
            }
            rootFragments[0] = landingRootFragment;
            ManageBookingRootFragment manageBookingRootFragment = manageFragment;
            if (manageBookingRootFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("manageFragment");
                throw null;
            }
            rootFragments[1] = manageBookingRootFragment;
            DiningRootFragment diningRootFragment = diningFragment;
            if (diningRootFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("diningFragment");
                throw null;
            }
            rootFragments[2] = diningRootFragment;
            ProfileRootFragment profileRootFragment = profileFragment;
            if (profileRootFragment == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profileFragment");
                throw null;
            }
            rootFragments[3] = profileRootFragment;
            if (contactRoot == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contactFragment");
                throw null;
            }
            rootFragments[4] = contactRoot;
            // The 0 picks rootFragments[0], the search root, as the one shown; the other four are
            // added hidden.
            loadMultipleRootFragment(R.id.fragment_container, 0, rootFragments);
        }

        // Both branches end with the search root as currentFragment, and the landing search screen
        // is then reported to analytics.
        LandingRootFragment searchFragment2 = searchFragment;
        if (searchFragment2 != null) {
            currentFragment = searchFragment2;
            AnalyticsTracker.Companion.trackScreenInternal$default(AnalyticsTracker.COMPANION, R.string.adb_screen_landingSearch, false, 2, null);
            Window window = getWindow();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(window, "this.window");
            View decorView = window.getDecorView();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(decorView, "this.window.decorView");
            FrameLayout frameLayout = ((BookingBindingBase) getBinding()).contentFrame;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.fragmentContainer");
            // The watcher gets the decor view, the content frame and this activity as its
            // callback. It is registered only in onResume.
            util = new KeyboardHeightWatcher(decorView, frameLayout, this);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
        throw null;
    }

    /**
     * Shows the dining root and marks tab 3. As with the other tab handlers, a click on the tab
     * already shown only updates the selection in the view model.
     */
    @Override
    public void onDiningTabClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        getViewModel().selectTab(getViewModel().getTab3Selected());
        BaseFragment baseFragment = currentFragment;
        DiningRootFragment diningRootFragment = null;

        if (diningFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("diningFragment");
            throw null;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(baseFragment, diningFragment)) {
            if (diningFragment != null) {
                diningRootFragment = diningFragment;
                showHideFragment(diningRootFragment, currentFragment);
                currentFragment = diningRootFragment;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("diningFragment");
                throw null;
            }
        }
    }

    /**
     * Acts only when the top child does not hide its toolbar and allows back; when there is no top
     * child, both checks pass.
     */
    @Override
    public void onFloatingButtonClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        boolean hasBackStack = true;
        if (getCurrentFragment() == null || !getCurrentFragment().isToolbarHidden()) {
            if (getCurrentFragment() == null || getCurrentFragment().isBackEnabled()) {
                AppUtils.hideKeyboard(this);
                int backStackCount;
                Fragment fragment = currentFragment;
                androidx.fragment.app.FragmentManager childManager;
                if (fragment != null && (childManager = fragment.getChildFragmentManager()) != null) {
                    backStackCount = childManager.getBackStackEntryCount();
                } else {
                    backStackCount = 0;
                }
                // With one or no entries in the current root's child stack, the button logs the
                // user out and finishes the task's activities instead of popping. For example, a
                // back stack count of 3 pops one child, while a count of 1 logs out.
                if (backStackCount <= 1) {
                    hasBackStack = false;
                }
                if (hasBackStack) {
                    SupportFragment current = currentFragment;
                    if (current != null) {
                        current.popChild();
                    }
                } else {
                    CommonExtensionsKt.getApp().user.logout();
                    ActivityCompat.finishAffinity(this);
                }
            }
        }
    }

    /**
     * Shows the search root and marks tab 1. This is also the root onCreate makes current, and the
     * root onResume pops back when the login state changes.
     */
    @Override
    public void onHomeTabClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        getViewModel().selectTab(getViewModel().getTab1Selected());
        BaseFragment baseFragment = currentFragment;
        LandingRootFragment landingRootFragment = null;

        if (searchFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
            throw null;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(baseFragment, searchFragment)) {
            if (searchFragment != null) {
                landingRootFragment = searchFragment;
                showHideFragment(landingRootFragment, currentFragment);
                currentFragment = landingRootFragment;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
                throw null;
            }
        }
    }

    /**
     * Asks the top child of the current root to apply its default floating margin for the reported
     * height; a top child that is not a BaseFragment is left alone.
     */
    @Override
    public void onKeyboardHidden(int height) {
        me.yokeyword.fragmentation.ISupportFragment top;
        if (currentFragment != null) {
            top = currentFragment.getTopChildFragment();
        } else {
            top = null;
        }

        BaseFragment baseFragment;
        if (top instanceof BaseFragment) {
            baseFragment = (BaseFragment) top;
        } else {
            baseFragment = null;
        }

        if (baseFragment != null) {
            baseFragment.applyDefaultFloatMargin(height);
        }
    }

    @Override
    public void onKeyboardShown(int height) {
        me.yokeyword.fragmentation.ISupportFragment top;
        if (currentFragment != null) {
            top = currentFragment.getTopChildFragment();
        } else {
            top = null;
        }

        BaseFragment baseFragment = null;
        if (top instanceof BaseFragment) {
            baseFragment = (BaseFragment) top;
        }

        if (baseFragment != null) {
            LinearLayout linearLayout = ((BookingBindingBase) getBinding()).buttonContainer;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.tabContainer");
            // The margin is the keyboard height without its sign, minus the tab bar's measured
            // height; for example, a height of -840 with a 140 px tab bar gives 700.
            baseFragment.setFloatMarginBottom(Math.abs(height) - linearLayout.getMeasuredHeight());
        }
    }

    /**
     * Shows the manage-booking root and marks tab 2, swapping it with the current root through
     * showHideFragment.
     */
    @Override
    public void onManageTabClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        getViewModel().selectTab(getViewModel().getTab2Selected());
        BaseFragment baseFragment = currentFragment;
        ManageBookingRootFragment manageBookingRootFragment = null;

        if (manageFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("manageFragment");
            throw null;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(baseFragment, manageFragment)) {
            if (manageFragment != null) {
                manageBookingRootFragment = manageFragment;
                showHideFragment(manageBookingRootFragment, currentFragment);
                currentFragment = manageBookingRootFragment;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("manageFragment");
                throw null;
            }
        }
    }

    /**
     * Shows the contact root, held in contactFragment as a LandingFragment, and marks tab 5. A
     * null field throws, so onCreate must have run first.
     */
    @Override
    public void onMoreTabClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        getViewModel().selectTab(getViewModel().getTab5Selected());
        BaseFragment baseFragment = currentFragment;
        LandingFragment contactRootFragment = null;

        if (contactFragment == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contactFragment");
            throw null;
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(baseFragment, contactFragment)) {
            if (contactFragment != null) {
                contactRootFragment = contactFragment;
                showHideFragment(contactRootFragment, currentFragment);
                currentFragment = contactRootFragment;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contactFragment");
                throw null;
            }
        }
    }

    /**
     * Request code 99 comes from requestPermission and 222 from requestStoragePermissions; a grant
     * result of 0 is PERMISSION_GRANTED.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int deniedCount = 0;
        if (requestCode == 99) {
            // Code 99 asks for one permission, so a grant needs exactly one result, and that
            // result must be granted. Anything else, including an empty array, shows the
            // permission-denied toast and emits nothing.
            if (grantResults.length == 1 && grantResults[0] == 0) {
                if (permissionSubject != null) {
                    permissionSubject.onNext(permissions[0]);
                }
            } else {
                String string = ResourceHelper.getString(R.string.permission_denied);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(string, "Asset.getString(R.string.permission_denied)");
                BaseActivity.showToastDefault(this, string, 0, 2, null);
            }
        } else if (requestCode == 222) {
            // Counts the results that are not granted. The camera opens only at zero denials, and
            // an empty array also gives zero.
            for (int result : grantResults) {
                if (result != 0) {
                    deniedCount++;
                }
            }
            if (deniedCount <= 0) {
                openCameraCapture();
            }

        }

    }

    /**
     * Registering the keyboard watcher here pairs with unregistering it in onStop; util must
     * already have been set by onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        KeyboardHeightWatcher keyboardHeightWatcher = util;
        if (keyboardHeightWatcher != null) {
            keyboardHeightWatcher.register();
            User user = CommonExtensionsKt.getApp().user;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(user, "app.user");
            Boolean isLogin = user.getIsLogin();
            // When the login state differs from the one last seen, the search root's top child
            // pops back to LandingSearchFragment, and false keeps that fragment itself. For
            // example, a user who logged in on the login screen comes back to the search page.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(isLogin, lastLoginState)) {
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isLogin, "isLogin");
                lastLoginState = isLogin.booleanValue();
                SupportFragment searchRoot = searchFragment;
                if (searchRoot != null) {
                    me.yokeyword.fragmentation.ISupportFragment top = searchRoot.getTopChildFragment();
                    if (!(top instanceof BaseFragment)) {
                        top = null;
                    }
                    BaseFragment baseFragment = (BaseFragment) top;
                    if (baseFragment != null) {
                        baseFragment.popTo(LandingSearchFragment.class, false);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("searchFragment");
                    throw null;
                }
            }
            // The pending action runs once and is then cleared, so a later resume does not repeat
            // the account-tab click.
            ConditionalAction action = pendingCallback;
            if (action != null) {
                action.run();
                pendingCallback = null;
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("util");
        throw null;
    }

    /**
     * Unregisters the keyboard watcher on stop, matching the register call in onResume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        KeyboardHeightWatcher keyboardHeightWatcher = util;
        if (keyboardHeightWatcher != null) {
            keyboardHeightWatcher.unregister();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("util");
            throw null;
        }
    }

    /**
     * Exposes the binding's actionButton to callers outside the activity.
     */
    public final AppCompatButton getFloatingBackButton() {
        AppCompatButton appCompatButton = ((BookingBindingBase) getBinding()).actionButton;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(appCompatButton, "binding.floatingBack");
        return appCompatButton;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Returns the current root's top child when it is a BaseFragment, and null otherwise;
     * onFloatingButtonClick treats null as allowing back.
     */
    public final BaseFragment getCurrentFragment() {
        BaseFragment baseFragment = null;
        SupportFragment current = currentFragment;
        me.yokeyword.fragmentation.ISupportFragment top;
        if (current != null) {
            top = current.getTopChildFragment();
        } else {
            top = null;
        }

        if (top instanceof BaseFragment) {
            baseFragment = (BaseFragment) top;
        }

        return baseFragment;
    }

    @Override
    public boolean isResumeTracking() {
        return hintShown;
    }

    @Override
    public LandingTabsViewModel getViewModel() {
        return presenter;
    }


    /**
     * Fades the banner out over 600 ms and lowers loadingVisible when the fade ends. The fade
     * always starts from alpha 1, even when the banner is already hidden.
     */
    public final void hideTopHint() {
        ConstraintLayout constraintLayout = ((BookingBindingBase) getBinding()).firstCard;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "binding.hintTop");
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(constraintLayout, "alpha", 1.0f, 0.0f);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(objectAnimator, "anim");
        objectAnimator.setDuration(600);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                LandingActivity.this.getViewModel().getLoadingVisible().set(false);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
        objectAnimator.start();
    }

    /**
     * Only hides the top hint banner.
     */
    @Override
    public void showTabs() {
        hideTopHint();
    }

    /**
     * Ends the same way as the floating button with no back stack: the user is logged out, and
     * this activity and those below it in the task with the same affinity are finished.
     */
    public final void logoutUser() {
        CommonExtensionsKt.getApp().user.logout();
        ActivityCompat.finishAffinity(this);
    }

    /**
     * Returns an observable that emits the permission name once it is granted. A fresh
     * BehaviorSubject is made on each call, so a grant emitted before the caller subscribes is
     * still delivered.
     */
    public final io.reactivex.Observable<String> requestPermission(String permission) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(permission, "permission");
        permissionSubject = io.reactivex.subjects.BehaviorSubject.create();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a permission already held; in
        // that case the name is emitted at once without asking.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != 0) {
            // When a rationale should be shown, only a confirm dialog with no-op listeners
            // appears. No request is made, so the returned observable emits nothing for this call.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                CharSequence title = getStringResolver().getString(R.string.alert_are_you_sure);
                String permissionMessage = AppConfig.permissionHint(permission);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(permissionMessage, "Config.permissionHint(permission)");
                showConfirmDialog(title, permissionMessage, NoOpClickListener.INSTANCE, CancelClickListener.INSTANCE);
            } else {
                // Asks the system under request code 99, which onRequestPermissionsResult answers.
                ActivityCompat.requestPermissions(this, new String[]{permission}, 99);
            }
        } else if (permissionSubject != null) {
            permissionSubject.onNext(permission);
        }

        io.reactivex.subjects.BehaviorSubject<String> subject = permissionSubject;
        if (subject != null) {
            return subject;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
