/*
 * Lets code without a Context reach resources through the Application instance, so every method
 * needs the Application's onCreate to have run. Texts go through the language package, while
 * arrays, colors, dimensions, drawables and the raw key come straight from Android resources.
 */
package com.selvero.millenniumhotels;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.selvero.millenniumhotels.textresources.LanguageManager;

/**
 * Static access to the application's resources. String resources hold translation keys: getKey
 * returns the key, getString the language package's text for it.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    /**
     * The current language's text for the resource's key (the key itself when the package has
     * none), as the language picker reads it.
     */
    public static String getString(int id) {
        return LanguageManager.companion.getInstance().getLanguageCache().getString(id).toString();
    }

    public static String getKey(int id) {
        return MillenniumHotelsApplication.getInstance().getResources().getString(id);
    }

    /**
     * Replaces {0}, {1}, ... in the resource's text with the arguments in order.
     */
    public static String getFormattedString(int id, Object... args) {
        // Example: the text "{0} of {1}" with args (2, 5) gives "2 of 5". Every copy of a
        // placeholder is replaced, a placeholder with no matching argument stays as written, and a
        // null argument becomes "null".
        String text = getString(id);
        for (int i = 0; i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return text;
    }

    public static String[] getStringArray(int id) {
        return MillenniumHotelsApplication.getInstance().getResources().getStringArray(id);
    }

    public static int getColor(int id) {
        // ContextCompat picks the right lookup for the device's API level.
        return ContextCompat.getColor(MillenniumHotelsApplication.getInstance(), id);
    }

    public static float getDimension(int id) {
        return MillenniumHotelsApplication.getInstance().getResources().getDimension(id);
    }

    /**
     * Unlike getDimension, this gives a whole number of pixels.
     */
    public static int getDimensionPixelSize(int id) {
        return MillenniumHotelsApplication.getInstance().getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(MillenniumHotelsApplication.getInstance(), id);
    }

    public static int getScreenWidth() {
        return MillenniumHotelsApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
