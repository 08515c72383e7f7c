/*
 * Stand-in for com.king.zxing.OnCaptureCallback of the ZXingLite 1.x QR scanner library (not
 * served by any registry): receives each scanned text.
 */
package com.king.zxing;

public interface OnCaptureCallback {

    /**
     * Returns true when the callback handled the result itself; otherwise the scanner closes the
     * activity with the text as its result.
     */
    boolean onResultCallback(String result);
}
