package com.selvero.millenniumhotels.kotlin.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

/**
 * A TextureView that measures itself to the ratioWidth:ratioHeight aspect ratio when both are non-zero.
 */
public final class AutoFitTextureView extends TextureView {
    private int ratioWidth;
    private int ratioHeight;

    /**
     * Sets the ratio to measure to, for example the camera preview's size; zero in either turns
     * it off.
     */
    public void setAspectRatio(int width, int height) {
        this.ratioWidth = width;
        this.ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the spec sizes are used, whatever the spec mode.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (this.ratioWidth != 0 && this.ratioHeight != 0) {
            // Integer division truncates. Ratio 4:3 in 1000x900: 1000 > 900*4/3=1200 is false, so
            // the size is 1200x900, which can exceed the given width.
            if (width > height * this.ratioWidth / this.ratioHeight) {
                this.setMeasuredDimension(width, width * this.ratioHeight / this.ratioWidth);
            } else {
                this.setMeasuredDimension(height * this.ratioWidth / this.ratioHeight, height);
            }
        } else {
            // A zero in either ratio term turns the ratio off and fills the given size.
            this.setMeasuredDimension(width, height);
        }

    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
