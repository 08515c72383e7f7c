/*
 * Stand-in for com.king.zxing.ViewfinderView of the ZXingLite 1.x QR scanner library (not served
 * by any registry): the scan frame drawn over the camera preview. There is no camera here, so it
 * is an empty view.
 */
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private boolean showResultPoint;

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowResultPoint(boolean showResultPoint) {
        this.showResultPoint = showResultPoint;
    }
}
