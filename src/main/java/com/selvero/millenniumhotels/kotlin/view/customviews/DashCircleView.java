/*
 * Draws a dashed progress ring: first a full circle of dashes in the background color, then over
 * it one dash per step, in maxBorderColor once step equals max and borderColor before that.
 * onMeasure fits circular arc bounds inside the view, and onDraw walks both rings with the same
 * dash length and gap, trimming any arc that would pass one full turn. The constructor fixes the
 * dash sizes and reads the colors and width from styled attributes.
 */
package com.selvero.millenniumhotels.kotlin.view.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selvero.millenniumhotels.StyleableIds;

public final class DashCircleView extends View {
   private int step;
   private float radius;
   private float borderWidth;
   private int borderColor;
   private int maxBorderColor;
   private int borderBackgroundColor;
   private int max;
   /**
    * Both dash sizes are computed once in the constructor while max is 10, so they stay 3.6 and
    * 32.4 degrees even after setMax or setMaxProgress change max.
    */
   private final float dashGap;
   private final float dashLength;
   private RectF arcBounds;
   private Paint arcPaint;

   private final float getSingleArc() {
      return (float)(360.0D / this.max);
   }

   public final int getBorderBackgroundColor() {
      return this.borderBackgroundColor;
   }

   public final int getMaxProgress() {
      return this.max;
   }

   public final int getStep() {
      return this.step;
   }

   public final void setMaxProgress(int max) {
      this.max = max;
   }

   /**
    * Only setStep and setMax invalidate; the other setters show on the next redraw, and a new
    * borderWidth reaches arcBounds only at the next measure.
    */
   public final void setStep(int step) {
      this.step = step;
      this.invalidate();
   }

   public final int getBorderColor() {
      return this.borderColor;
   }

   public final void setBorderColor(int borderColor) {
      this.borderColor = borderColor;
   }

   public final float getBorderWidth() {
      return this.borderWidth;
   }

   public final void setBorderWidth(float borderWidth) {
      this.borderWidth = borderWidth;
   }

   public final int getMaxBorderColor() {
      return this.maxBorderColor;
   }

   public final void setMaxBorderColor(int maxBorderColor) {
      this.maxBorderColor = maxBorderColor;
   }

   public final void setBorderBackgroundColor(int borderBackgroundColor) {
      this.borderBackgroundColor = borderBackgroundColor;
   }

   public final int getMax() {
      return this.max;
   }

   public final void setMax(int max) {
      this.max = max;
      this.invalidate();
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Example: 200 by 300 px with border 10 gives radius 100 and bounds 5,55 to 195,245; the
      // half-border inset keeps the centered stroke inside the view.
      this.radius = (float)Math.min(this.getMeasuredHeight(), this.getMeasuredWidth()) / (float)2;
      this.arcBounds.left = (float)(this.getMeasuredWidth() / 2) - this.radius + this.borderWidth / (float)2;
      this.arcBounds.top = (float)(this.getMeasuredHeight() / 2) - this.radius + this.borderWidth / (float)2;
      this.arcBounds.right = (float)(this.getMeasuredWidth() / 2) + this.radius - this.borderWidth / (float)2;
      this.arcBounds.bottom = (float)(this.getMeasuredHeight() / 2) + this.radius - this.borderWidth / (float)2;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (canvas != null) {
         // Background ring: dashes from the top (90 degrees) round to 450 degrees
         float sweepAngle = this.dashLength;
         this.arcPaint.setStrokeWidth(this.borderWidth);
         this.arcPaint.setColor(this.borderBackgroundColor);
         this.arcPaint.setStyle(Paint.Style.STROKE);
         // drawArc measures angles clockwise from the 3 o'clock position, so 90 is the bottom of
         // the circle and 450 is one full turn later.
         float progressStart = 90.0F;
         float startAngle = 90.0F;
         while (sweepAngle != 0.0F) {
            canvas.drawArc(this.arcBounds, startAngle, sweepAngle, false, this.arcPaint);
            float arcEnd = startAngle + sweepAngle;
            if (arcEnd + this.dashGap >= 450.0F) {
               sweepAngle = 0.0F;
               continue;
            }
            if (arcEnd + this.dashGap < 450.0F) {
               startAngle += sweepAngle + this.dashGap;
               // Each dash starts one dash plus one gap after the last (36 degrees with max 10:
               // 90, 126, 162 and so on), and the min keeps the final dash from passing 450.
               sweepAngle = Math.min(450.0F - startAngle, this.dashLength);
            }
         }

         // Progress ring: one dash per step
         float progressSweep = this.dashLength;
         this.arcPaint.setStrokeWidth(this.borderWidth);
         this.arcPaint.setColor(this.step == this.max ? this.maxBorderColor : this.borderColor);
         this.arcPaint.setStyle(Paint.Style.STROKE);
         // Loops until index equals step, drawing step dashes; once the ring is full, any further
         // iterations draw with a sweep of zero.
         for (int index = 0; index != this.step; index++) {
            canvas.drawArc(this.arcBounds, progressStart, progressSweep, false, this.arcPaint);
            float arcEnd = progressStart + progressSweep;
            if (arcEnd + this.dashGap >= 450.0F) {
               progressSweep = 0.0F;
            } else if (arcEnd + this.dashGap < 450.0F) {
               progressStart += progressSweep + this.dashGap;
               progressSweep = Math.min(450.0F - progressStart, this.dashLength);
            }
         }
      }

   }

   public DashCircleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.borderWidth = 10.0F;
      this.borderColor = -65536;
      this.maxBorderColor = -16711936;
      this.borderBackgroundColor = -7829368;
      // max must be set before the two getSingleArc calls below, which divide 360 by it.
      this.max = 10;
      this.dashGap = this.getSingleArc() * 0.1F;
      this.dashLength = this.getSingleArc() * 0.9F;
      this.arcBounds = new RectF();
      this.arcPaint = new Paint();
      if (context != null) {
         // Indices 0 to 3 of sizeAttrs give background color, border color, max color and width,
         // each falling back to the default set above.
         TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.sizeAttrs);
         this.borderWidth = a.getDimension(3, 10.0F);
         this.borderColor = a.getColor(1, -65536);
         this.borderBackgroundColor = a.getColor(0, -7829368);
         this.maxBorderColor = a.getColor(2, -16711936);
         // The TypedArray is recycled once read; with a null context the defaults stay and
         // anti-aliasing is left off.
         a.recycle();
         this.arcPaint.setAntiAlias(true);
      }

   }
}
