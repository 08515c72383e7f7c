package com.selvero.millenniumhotels;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every layout the mapper knows inflates into its binding class with each view and include that
 * the class holds, so no screen meets a missing view, a wrong tag or a wrong view type; and once
 * its bindings have run, every view it gives a click listener (and every button) is a control a
 * user can see and read.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBuildsItsBindingWithAllItsViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            mapped++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), new FrameLayout(context), false);
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                        field.setAccessible(true);
                        if (view && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                            failures.add(layout.getName() + ": " + type.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        assertEquals(158, mapped);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** Stands for a text view the layout leaves empty and no binding sets. */
    private static final String UNSET = "\u0000";

    @Test
    public void everyTappedViewOfAMappedLayoutHasASizeAndShowsAWord() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            // Each variable gets an instance built without its constructor; one whose binding then
            // throws is left null on a fresh inflation (a binding that threw never runs again).
            Set<Method> leftNull = new HashSet<>();
            Map<View, Object> tags = new IdentityHashMap<>();
            FrameLayout frame = new FrameLayout(context);
            try {
                for (boolean bound = false; !bound; ) {
                    frame = new FrameLayout(context);
                    View root = inflater.inflate(layout.getInt(null), frame, false);
                    frame.addView(root);
                    tags.clear();
                    markEmptyTexts(root, tags);
                    ViewDataBinding binding = DataBindingUtil.bind(root);
                    bound = true;
                    for (Method setter : binding.getClass().getMethods()) {
                        if (setter.getName().startsWith("set") && setter.getParameterCount() == 1 && !setter.getParameterTypes()[0].isPrimitive()
                                && setter.getDeclaringClass() != ViewDataBinding.class && ViewDataBinding.class.isAssignableFrom(setter.getDeclaringClass())
                                && !leftNull.contains(setter)) {
                            try {
                                setter.invoke(binding, instanceOf(setter.getParameterTypes()[0]));
                                binding.executePendingBindings();
                            } catch (ReflectiveOperationException | RuntimeException e) {
                                leftNull.add(setter);
                                bound = false;
                                break;
                            }
                        }
                    }
                    if (bound) {
                        binding.executePendingBindings();
                    }
                }
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": its bindings throw " + e);
            }
            showAll(frame);
            frame.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            frame.layout(0, 0, 720, 1280);
            checkTappedViews(layout.getName(), frame, tags, failures);
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** Interfaces get a proxy answering defaults; classes an instance made without running a constructor. */
    private static Object instanceOf(Class<?> type) throws Exception {
        if (type.isInstance("")) {
            return "";
        }
        if (type.isInterface()) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                    method.getName().equals("equals") ? (Object) (proxy == args[0])
                            : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy)
                            : method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                            ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
        }
        if (Modifier.isAbstract(type.getModifiers()) || type.isArray()) {
            return null;
        }
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        return unsafe.getType().getMethod("allocateInstance", Class.class).invoke(unsafe.get(null), type);
    }

    /** Notes each view's binding tag (the binding clears them) and fills empty texts with UNSET. */
    private static void markEmptyTexts(View view, Map<View, Object> tags) {
        if (view.getTag() != null) {
            tags.put(view, view.getTag());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() == 0) {
            ((TextView) view).setText(UNSET);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            markEmptyTexts(((ViewGroup) view).getChildAt(i), tags);
        }
    }

    /** Whatever the data, every view of the layout gets checked: nothing stays hidden. */
    private static void showAll(View view) {
        view.setVisibility(View.VISIBLE);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            showAll(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void checkTappedViews(String layout, View view, Map<View, Object> tags, List<String> failures) {
        if (view.hasOnClickListeners() || view instanceof Button && !(view instanceof CompoundButton)) {
            String problem = view.getWidth() == 0 || view.getHeight() == 0 ? "is zero-sized" : showsWord(view) ? null : "shows no word";
            if (problem != null) {
                // names the view by its binding tag, or its nearest tagged parent's, and the include it sits in
                String where = tags.containsKey(view) ? "" + tags.get(view) : null;
                for (View parent = view; parent.getParent() instanceof View; ) {
                    String tag = tags.containsKey(parent = (View) parent.getParent()) ? "" + tags.get(parent) : null;
                    if (("layout/" + layout + "_0").equals(tag)) {
                        break;
                    }
                    boolean include = tag != null && tag.startsWith("layout/");
                    where = where == null ? (tag != null ? "in " + tag : null) : include ? where + " of include " + tag.substring(7, tag.length() - 2) : where;
                }
                failures.add(layout + ": " + view.getClass().getSimpleName() + " " + where + (view.hasOnClickListeners() ? " (tapped) " : " ") + problem);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkTappedViews(layout, ((ViewGroup) view).getChildAt(i), tags, failures);
        }
    }

    /** A text the layout gives or a binding sets, or an image with a description, on the view or a child. */
    private static boolean showsWord(View view) {
        if (view instanceof TextView && !UNSET.contentEquals(((TextView) view).getText())
                || view instanceof ImageView && view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsWord(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
