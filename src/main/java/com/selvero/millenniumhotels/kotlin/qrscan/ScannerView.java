/*
 * Draws a scanner overlay: a translucent black layer over the whole view with a square window left
 * clear, then four green corner brackets just inside that window. The window sits 36dp from each
 * side and 120dp from the top, so its side is the view width minus 72dp. A single L-shaped path
 * from getGreenFramePath is the top-left bracket, and the other three corners reuse it by
 * translating and rotating the canvas between save and restore calls.
 */
package com.selvero.millenniumhotels.kotlin.qrscan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ScannerView extends View {
   private final Paint paint = new Paint();

   /**
    * Rounds density times dp; for example 43dp at density 2.625 gives 112.875, rounded to 113 px.
    */
   private final int dpToPx(int dp) {
      Context context = this.getContext();
      Resources resources = context.getResources();
      float density = resources.getDisplayMetrics().density;
      return Math.round(density * dp);
   }

   /**
    * Builds the top-left bracket: an L whose outer corner is at 43dp, 127dp, 7dp inside the window
    * corner, with 73dp arms 8dp thick. At density 3 it starts at 129,381 px, runs right to 348,
    * down to 405, back to 153, down to 600 and left to 129.
    */
   public final Path getGreenFramePath() {
      Path path = new Path();
      float left = (float)this.dpToPx(43);
      float top = (float)this.dpToPx(127);
      float length = (float)this.dpToPx(73);
      path.moveTo(left, top);
      path.lineTo(left + length, top);
      path.lineTo(left + length, top + (float)this.dpToPx(8));
      path.lineTo(left + (float)this.dpToPx(8), top + (float)this.dpToPx(8));
      path.lineTo(left + (float)this.dpToPx(8), top + length);
      path.lineTo(left, top + length);
      path.close();
      return path;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (canvas != null) {
         // This save confines the clip below to the dim layer; after restore the brackets, which
         // lie inside the cleared window, are drawn without it.
         canvas.save();
      }

      if (Build.VERSION.SDK_INT >= 26) {
         if (canvas != null) {
            // Example at 1080 px wide and density 3: the window spans 108 to 972 across and 360 to
            // 1224 down, an 864 px square.
            canvas.clipOutRect((float)this.dpToPx(36), (float)this.dpToPx(120), (float)this.getMeasuredWidth() - (float)this.dpToPx(36), (float)(this.getMeasuredWidth() - this.dpToPx(72)) + (float)this.dpToPx(120));
         }
      } else if (canvas != null) {
         // Before API 26 clipOutRect is missing, and DIFFERENCE removes the window, so the dim
         // layer lands around it rather than inside it.
         canvas.clipRect((float)this.dpToPx(36), (float)this.dpToPx(120), (float)this.getMeasuredWidth() - (float)this.dpToPx(36), (float)(this.getMeasuredWidth() - this.dpToPx(72)) + (float)this.dpToPx(120), Region.Op.DIFFERENCE);
      }

      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(Color.argb(125, 0, 0, 0));
      if (canvas != null) {
         canvas.drawRect(0.0F, 0.0F, (float)this.getMeasuredWidth(), (float)this.getMeasuredHeight(), this.paint);
      }

      if (canvas != null) {
         canvas.restore();
      }

      this.paint.setColor(Color.argb(255, 46, 176, 37));
      if (canvas != null) {
         canvas.drawPath(this.getGreenFramePath(), this.paint);
      }

      if (canvas != null) {
         canvas.save();
      }

      float scanSize = (float)this.getMeasuredWidth() - (float)this.dpToPx(72);
      float frameLeft = (float)this.dpToPx(43);
      float frameTop = (float)this.dpToPx(127);
      float topRightY = frameTop - frameLeft;
      // Rotating 90 degrees maps a path point x,y to -y,x, so adding this offset puts the bracket
      // corner at width minus 43dp, 127dp, the top-right.
      float topRightX = (float)this.getMeasuredWidth() - frameLeft + frameTop;
      if (canvas != null) {
         canvas.translate(topRightX, topRightY);
      }

      if (canvas != null) {
         canvas.rotate(90.0F);
      }

      if (canvas != null) {
         canvas.drawPath(this.getGreenFramePath(), this.paint);
      }

      if (canvas != null) {
         canvas.restore();
      }

      if (canvas != null) {
         canvas.save();
      }

      float bottomLeftX = frameLeft - frameTop;
      // After the -90 degree turn, x,y maps to y,-x, so the corner lands at 43dp across and
      // scanSize plus 113dp down, 7dp above the window's bottom edge.
      float bottomLeftY = frameLeft + frameTop + scanSize - (float)this.dpToPx(14);
      if (canvas != null) {
         canvas.translate(bottomLeftX, bottomLeftY);
      }

      if (canvas != null) {
         canvas.rotate(-90.0F);
      }

      if (canvas != null) {
         canvas.drawPath(this.getGreenFramePath(), this.paint);
      }

      if (canvas != null) {
         canvas.restore();
      }

      if (canvas != null) {
         canvas.save();
      }

      if (canvas != null) {
         // A 180 degree turn maps x,y to -x,-y, so this offset puts the corner at width minus
         // 43dp, scanSize plus 113dp, the bottom-right.
         canvas.translate((float)this.getMeasuredWidth(), frameTop + frameTop + scanSize - (float)this.dpToPx(14));
      }

      if (canvas != null) {
         canvas.rotate(180.0F);
      }

      if (canvas != null) {
         canvas.drawPath(this.getGreenFramePath(), this.paint);
      }

   }

   public final Paint getPaint() {
      return this.paint;
   }

   public ScannerView(Context mcontext, AttributeSet attrs) {
      super(mcontext, attrs);
   }
}
