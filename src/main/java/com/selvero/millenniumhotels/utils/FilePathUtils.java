/*
 * Maps between image file paths and Uris for picking and cropping photos. getPath turns a picked
 * Uri into a path, and getFileUri looks a path up in MediaStore's external images to get a content
 * Uri back. Both query through the activity's content resolver and close the cursor in a finally
 * block.
 */
package com.selvero.millenniumhotels.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a picked image's Uri to a file path.
 */
public final class FilePathUtils {

    private FilePathUtils() {
    }

    /**
     * The file path of a file Uri, or of a content Uri through the MediaStore data column; null
     * when the provider does not give one.
     */
    public static String getPath(Activity activity, Uri uri) {
        // A file Uri already holds the path, so no query is made.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // getColumnIndex gives -1 when the provider has no data column, and moveToFirst fails
            // on an empty result; either way the answer is null.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The MediaStore content Uri of the image stored at path, which the crop screen can be granted;
     * null when MediaStore holds no image there.
     */
    public static Uri getFileUri(Activity activity, String path) {
        String[] projection = {MediaStore.Images.Media._ID};
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
