package com.selvero.millenniumhotels;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Static access to the application's resources. String resources hold translation keys, so
 * getString returns the key; the text for it comes from the language package.
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    public static String getString(int id) {
        return MillenniumHotelsApplication.getInstance().getResources().getString(id);
    }

    /**
     * Replaces {0}, {1}, ... in the resource's value with the arguments in order.
     */
    public static String getFormattedString(int id, Object... args) {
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
        return ContextCompat.getColor(MillenniumHotelsApplication.getInstance(), id);
    }

    public static float getDimension(int id) {
        return MillenniumHotelsApplication.getInstance().getResources().getDimension(id);
    }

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
