package com.selvero.millenniumhotels;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * The host's part of running the app under Robolectric: it starts the API stand-in and points the
 * app's base URL at it, launches the launcher activity the manifest declares, starts each activity
 * the app asks for, hands activity results back, lets time pass, and renders screens to PNG.
 * Everything else (what to show, where to go) is the app's own code.
 */
public final class AppHost {

    /** Starts the API stand-in; call before the application is created (a @BeforeClass). */
    public static ApiServer startServer() throws Exception {
        ApiServer server = ApiServer.start(0);
        String url = server.baseUrl();
        System.setProperty("app.baseUrl", url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
        // AppConfig reads the setting once; a test class that ran before may have loaded it already
        AppConfig.baseUrl = System.getProperty("app.baseUrl");
        return server;
    }

    /** The hosts of the running test; see closeScreens(). */
    private static final List<AppHost> HOSTS = new ArrayList<>();

    /** Exceptions nothing in the app caught, on its main thread or a worker: on a device each ends the app. */
    private static final List<Throwable> CRASHES = java.util.Collections.synchronizedList(new ArrayList<>());

    public AppHost() {
        HOSTS.add(this);
        CRASHES.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> CRASHES.add(error));
    }

    /**
     * A rule that closes every screen the test's hosts opened once the test ends, as the system does
     * when the app's task goes, so no window of one test still draws while the next one starts.
     */
    public static org.junit.rules.TestRule closeScreens() {
        return new org.junit.rules.ExternalResource() {
            @Override
            protected void after() {
                for (AppHost host : HOSTS) {
                    // the top screen is resumed, the ones below it are stopped
                    for (int i = host.stack.size() - 1; i >= 0; i--) {
                        (i == host.stack.size() - 1 ? host.stack.get(i).pause().stop() : host.stack.get(i)).destroy();
                    }
                    host.stack.clear();
                }
                HOSTS.clear();
                shadowOf(Looper.getMainLooper()).idle();
            }
        };
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int screens;

    /** Launches the activity that the manifest declares as MAIN/LAUNCHER. */
    @SuppressWarnings("unchecked")
    public Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        main.setClassName(RuntimeEnvironment.getApplication(), name);
        start((Class<? extends Activity>) Class.forName(name), main, -1);
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets up to maxMillis of real time pass (app time runs 50 ms a step) until done says so. */
    public boolean runUntil(BooleanSupplier done, long maxMillis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + maxMillis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            step();
            if (!CRASHES.isEmpty()) {
                throw new AssertionError("the app crashed", CRASHES.get(0));
            }
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    public boolean waitFor(Class<? extends Activity> screen, long maxMillis) throws InterruptedException {
        return runUntil(() -> screen.isInstance(top()), maxMillis);
    }

    /** Starts what the app asked for, and closes what the app finished, handing its result back. */
    @SuppressWarnings("unchecked")
    private void step() {
        for (boolean changed = true; changed; ) {
            changed = false;
            // Every start is in the application's list; one made for a result is in the activities' list too.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult next = top() != null ? shadowOf(top()).peekNextStartedActivityForResult() : null;
            if (next != null && intent != null && next.intent.filterEquals(intent)) {
                shadowOf(top()).getNextStartedActivityForResult();
            } else {
                next = null;
            }
            if (intent != null) {
                changed = true;
                if (intent.getComponent() == null) {
                    System.out.println("outside the app: " + intent);
                    outside.add(intent);
                    answerOutside(intent, next);
                    continue;
                }
                try {
                    start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent, next != null ? next.requestCode : -1);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                continue;
            }
            for (int i = stack.size() - 1; i >= 0 && !changed; i--) {
                if (stack.get(i).get().isFinishing()) {
                    close(i);
                    changed = true;
                }
            }
        }
    }

    private void start(Class<? extends Activity> cls, Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(cls, intent));
        requestCodes.add(requestCode);
        stack.get(stack.size() - 1).setup();
    }

    private void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        boolean wasTop = index == stack.size();
        controller.pause().stop().destroy();
        if (index > 0) {
            // the caller gets the result also when the finished one was not on top (it had started another)
            ActivityController<? extends Activity> caller = stack.get(index - 1);
            if (requestCode >= 0) {
                ShadowActivity finished = shadowOf(controller.get());
                shadowOf(caller.get()).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
            }
            if (wasTop) {
                caller.restart().resume();
            }
        }
    }

    /** The dialog on top of the screen, if one shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // a dialog of a screen below the top one stays behind that screen
        Activity owner = dialog != null ? activityOf(dialog.getContext()) : null;
        return dialog != null && dialog.isShowing() && (owner == null || owner == top()) ? dialog : null;
    }

    /** A fresh install's start: agrees to the privacy terms and confirms the language; ends on the sign-in screen or landing. */
    public void startFresh() throws Exception {
        launch();
        runUntil(() -> dialog() != null, 5000);
        tap("Agree");
        waitFor(com.selvero.millenniumhotels.kotlin.common.LanguageActivity.class, 20000);
        tap("Confirm language");
        runUntil(() -> !(top() instanceof com.selvero.millenniumhotels.kotlin.common.LanguageActivity), 20000);
    }

    /** Starts fresh and goes on as a guest to the landing tabs. */
    public void startAsGuest() throws Exception {
        startFresh();
        if (top() instanceof com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity) {
            tap("Continue as guest");
        }
        waitFor(com.selvero.millenniumhotels.kotlin.home.LandingActivity.class, 20000);
    }

    /** Starts as a guest, then signs in from the Account tab through "Sign in with email". */
    public void startAsMember(String email, String password) throws Exception {
        startAsGuest();
        tap("Account");
        waitFor(com.selvero.millenniumhotels.kotlin.login.activity.LoginActivity.class, 5000);
        tap("Sign in with email");
        runUntil(() -> false, 1000);
        type("Email", email);
        type("Password", password);
        runUntil(() -> false, 1000);
        tap("Sign in");
        waitFor(com.selvero.millenniumhotels.kotlin.home.LandingActivity.class, 20000);
    }

    /** Types text into the first editable field at or after the view that shows label (its text or hint). */
    public boolean type(String label, String text) {
        Dialog dialog = dialog();
        List<View> views = new ArrayList<>();
        collectViews(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), views);
        boolean seen = false;
        for (View view : views) {
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                seen |= label.contentEquals(textView.getText().toString().trim())
                        || (textView.getHint() != null && label.contentEquals(textView.getHint().toString().trim()));
                if (seen && view instanceof android.widget.EditText) {
                    textView.requestFocus();
                    textView.setText(text);
                    return true;
                }
            }
        }
        System.out.println("type \"" + label + "\": no field");
        return false;
    }

    private static void collectViews(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    /** Taps the visible view that shows text or an image so described (on the dialog if one shows, else on the screen); false if none does. */
    public boolean tap(String text) {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        System.out.println("tap \"" + text + "\": " + (view == null ? "nothing to tap" : view.getClass().getSimpleName() + " " + view.hasOnClickListeners()));
        // a disabled control takes no tap
        return view != null && view.isEnabled() && view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText().toString().trim()) && inClickable(view)
                || view instanceof android.widget.ImageView && text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Renders the top screen (and a dialog over it) to target/screens/NN-name.png and prints its texts. */
    public File render(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.drawARGB(96, 0, 0, 0);
            canvas.save();
            canvas.translate((bitmap.getWidth() - dialogRoot.getWidth()) / 2f, (bitmap.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
            texts.add("| dialog:");
            collectTexts(dialogRoot, texts);
        }
        File out = new File(String.format("target/screens/%02d-%s.png", ++screens, name));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        StringBuilder names = new StringBuilder();
        for (ActivityController<? extends Activity> controller : stack) {
            names.append(names.length() > 0 ? " > " : "").append(controller.get().getClass().getSimpleName());
        }
        System.out.println("screen " + out + " (" + names + "): " + String.join(" | ", texts));
        return out;
    }

    /** The texts of the visible text views below root, in drawing order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private final java.util.Map<String, java.util.function.Function<Intent, android.app.Instrumentation.ActivityResult>> outsideApps = new java.util.HashMap<>();

    /**
     * Installs an app outside this one (a camera, a system screen) that handles action: the action's
     * intents resolve, and each one started for a result is answered by answer, as that app would.
     */
    public void installOutsideApp(String action, java.util.function.Function<Intent, android.app.Instrumentation.ActivityResult> answer) {
        android.content.ComponentName app = new android.content.ComponentName("outside." + action, "OutsideActivity");
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
        outsideApps.put(action, answer);
    }

    /** The caller steps aside while the outside app shows, gets its result, and comes back. */
    private void answerOutside(Intent intent, ShadowActivity.IntentForResult forResult) {
        if (forResult == null || !outsideApps.containsKey(intent.getAction())) {
            return;
        }
        android.app.Instrumentation.ActivityResult result = outsideApps.get(intent.getAction()).apply(intent);
        ActivityController<? extends Activity> caller = stack.get(stack.size() - 1);
        caller.pause().stop();
        shadowOf(caller.get()).receiveResult(intent, result.getResultCode(), result.getResultData());
        caller.restart().resume();
    }

    /** Points the running app at another API stand-in, as the app's own server switch does (base URL, new API client). */
    public static void pointAt(ApiServer server) {
        String url = server.baseUrl();
        AppConfig.baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        com.selvero.millenniumhotels.api.ApiClient.initService(AppConfig.baseUrl);
    }

    /** Picks item in the first drop-down list at or after the view that shows label (its text or hint). */
    public boolean choose(String label, String item) {
        List<View> views = new ArrayList<>();
        collectViews(top().getWindow().getDecorView(), views);
        boolean seen = false;
        for (View view : views) {
            seen |= view instanceof TextView && (label.contentEquals(((TextView) view).getText().toString().trim())
                    || ((TextView) view).getHint() != null && label.contentEquals(((TextView) view).getHint().toString().trim()));
            if (seen && view instanceof android.widget.Spinner) {
                android.widget.Spinner spinner = (android.widget.Spinner) view;
                if (!spinner.isEnabled()) {
                    break;
                }
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                        spinner.setSelection(i);
                        return true;
                    }
                }
            }
        }
        System.out.println("choose \"" + item + "\" under \"" + label + "\": not found");
        return false;
    }

    /** Taps the check box that shows text or sits beside the view showing it, in the same row. */
    public boolean tick(String text) {
        View label = find(top().getWindow().getDecorView(), text);
        ViewGroup row = label != null ? (ViewGroup) label.getParent() : null;
        for (int i = 0; row != null && i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof android.widget.CompoundButton) {
                row.getChildAt(i).performClick();
                return true;
            }
        }
        System.out.println("tick \"" + text + "\": no check box");
        return false;
    }

    /** The system back key: on the dialog if one shows, else on the top screen. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    /** The intents the app sent outside itself (dialer, mail, browser, maps, system dialogs), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** Answers the top screen's last permission request as the user does on the system dialog. */
    public void answerPermissions(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        java.util.Arrays.fill(results, allow ? 0 : -1);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Whether a tap on view reaches a clickable view (itself or one that holds it). */
    private static boolean inClickable(View view) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.isClickable()) {
                return true;
            }
        }
        return false;
    }

    /** Swipes every visible list that scrolls sideways on by its own width. */
    public void swipeLists() {
        List<View> views = new ArrayList<>();
        collectViews(top().getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof androidx.recyclerview.widget.RecyclerView && view.canScrollHorizontally(1)) {
                view.scrollBy(view.getWidth(), 0);
            }
        }
    }

    /** Taps the first view showing text at or after the view that shows anchor (e.g. a row's own button). */
    public boolean tapAfter(String anchor, String text) {
        List<View> views = new ArrayList<>();
        Dialog dialog = dialog();
        collectViews(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), views);
        boolean seen = false;
        for (View view : views) {
            if (view instanceof TextView) {
                String shown = ((TextView) view).getText().toString().trim();
                seen |= anchor.contentEquals(shown);
                if (seen && text.contentEquals(shown) && inClickable(view)) {
                    while (!view.isClickable()) {
                        view = (View) view.getParent();
                    }
                    return view.isEnabled() && view.performClick();
                }
            }
        }
        System.out.println("tap \"" + text + "\" after \"" + anchor + "\": nothing to tap");
        return false;
    }

    /** Touches view at (x, y) of its own coordinates, as a finger does: down, then up. */
    public void touch(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The activity a context belongs to (through its wrappers), or null. */
    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The user leaves the app for another one (e.g. the browser it opened): the top screen stops. */
    public void leaveApp() {
        stack.get(stack.size() - 1).pause().stop();
    }

    /** The user comes back to the app: the top screen starts and resumes again. */
    public void returnToApp() {
        stack.get(stack.size() - 1).restart().resume();
    }

    /** Swipes every visible pager on to its next page, as a finger's fling does. */
    public void swipePagers() {
        List<View> views = new ArrayList<>();
        collectViews(top().getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
                if (pager.getAdapter() != null && pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    /** Whether the top screen shows all these texts. */
    public boolean shows(String... texts) {
        return texts(top().getWindow().getDecorView()).containsAll(java.util.Arrays.asList(texts));
    }

    /** The URL that the visible web page of the top screen loaded last, "" when none shows. */
    public String pageUrl() {
        List<View> views = new ArrayList<>();
        collectViews(top().getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof android.webkit.WebView) {
                String url = shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
                return url == null ? "" : url;
            }
        }
        return "";
    }
}
