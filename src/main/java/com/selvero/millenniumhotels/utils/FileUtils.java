/*
 * Creates and deletes the files of photos taken with the camera. The app's content resolver
 * handles content Uris, and java.io.File handles the rest.
 */
package com.selvero.millenniumhotels.utils;

import android.net.Uri;

import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;

import java.io.File;

/**
 * Files for the camera's full-size photos.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file name in dir, creating dir when it does not exist yet. The file itself is left for
     * the camera app to write.
     */
    public static File createFile(String dir, String name) {
        // dir may be nested; mkdirs creates every missing parent folder.
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, name);
    }

    /**
     * Deletes a camera photo: a content Uri (the MediaStore entry getFileUri made) through the
     * content resolver, which also removes its file, a file Uri directly.
     */
    public static boolean deleteFile(Uri uri) {
        if (uri == null) {
            return false;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Returns true only when at least one row was deleted.
            return CommonExtensionsKt.getApp().getContentResolver().delete(uri, null, null) > 0;
        }
        File file = new File(uri.getPath());
        // Returns false when the file is already gone.
        return file.exists() && file.delete();
    }
}
