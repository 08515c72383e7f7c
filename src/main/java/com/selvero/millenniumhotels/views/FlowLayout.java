/*
 * Places children left to right in rows and wraps to a new row when the next child, with its
 * margins, would pass the inner width. onMeasure runs this wrapping to size the layout from the
 * row widths and heights. onLayout repeats it, filling rows, rowHeights and rowStartX in step, and
 * then places each row. Layout gravity shifts each row horizontally and the whole block
 * vertically; a child's own gravity shifts it within its row. GONE children take no space in
 * either pass.
 */
package com.selvero.millenniumhotels.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.selvero.millenniumhotels.StyleableIds;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * isLayoutRtlAlways is always true, so the default is START|TOP.
     */
    private int gravity = (isLayoutRtlAlways() ? Gravity.START : Gravity.LEFT) | Gravity.TOP;

    /**
     * Margin params plus a per-child gravity; the layout accepts only this type, so the casts in
     * onMeasure and onLayout hold.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        /**
         * -1 means unset; Gravity.isVertical is false for it, so such a child sits at the top of
         * its row.
         */
        public int gravity = -1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray array = c.obtainStyledAttributes(attrs, StyleableIds.styleAttrs);
            try {
                gravity = array.getInt(0, -1);
            } finally {
                array.recycle();
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Only width and height are taken from source, even when it carries margins, so margins
         * start at 0 and gravity at -1.
         */
        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Scratch lists rebuilt at the start of each onLayout; entry i of rows, rowHeights and
     * rowStartX describes the same row.
     */
    private final List<List<View>> rows = new ArrayList<List<View>>();
    private final List<Integer> rowHeights = new ArrayList<Integer>();
    private final List<Integer> rowStartX = new ArrayList<>();

    /**
     * With these defaults a child gets MATCH_PARENT width in onMeasure, which is the full inner
     * width, so it takes a row of its own.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    /**
     * Params of any other type fail this check, and ViewGroup converts them through
     * generateLayoutParams(ViewGroup.LayoutParams) when the child is added.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return super.checkLayoutParams(params) && params instanceof LayoutParams;
    }

    @SuppressWarnings("unused")
    public int getGravity() {
        return gravity;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        rows.clear();
        rowHeights.clear();
        rowStartX.clear();

        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();

        int linesHeight = getPaddingTop();

        List<View> row = new ArrayList<View>();
        int largestInRow = 0;
        int widthInRow = 0;

        // Only the low horizontal bits are kept, so START and END match LEFT and RIGHT whatever
        // the layout direction. The multiplier sets where a row's spare width goes: all of it
        // before the row for RIGHT, half for CENTER_HORIZONTAL.
        final int horizontalGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        final float rowAlignmentMult;
        switch (horizontalGravity) {
            case Gravity.RIGHT:
                rowAlignmentMult = 1;
                break;
            case Gravity.CENTER_HORIZONTAL:
                rowAlignmentMult = 0.5f;
                break;
            case Gravity.LEFT:
            default:
                rowAlignmentMult = 0;
                break;
        }

        // Arrange the children into a 2D array which contains rows of views for the
        // flowlayout view
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            LayoutParams p = (LayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            int childHeight = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;

            // Closes the current row when this child would overflow it. A first child wider than
            // the space closes an empty row of height 0, which places nothing.
            if (widthInRow + childWidth > width) {
                rowHeights.add(largestInRow);
                rows.add(row);
                // Example: width 300, row content 200 and CENTER_HORIZONTAL give 0.5 * 100 = 50,
                // plus the left padding.
                rowStartX.add(((int)(rowAlignmentMult * (width - widthInRow))) + getPaddingLeft());
                linesHeight += largestInRow;

                row = new ArrayList<View>();
                largestInRow = 0;
                widthInRow = 0;
            }

            widthInRow += childWidth;
            largestInRow = Math.max(largestInRow, childHeight);
            row.add(child);
        }
        // The last row is recorded after the loop; with no visible children it is an empty row of
        // height 0.
        rowHeights.add(largestInRow);
        rows.add(row);
        rowStartX.add(((int)(rowAlignmentMult*(width-widthInRow))) + getPaddingLeft());
        linesHeight += largestInRow;

        final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        final int linesStartY;
        // linesHeight counts the top padding plus every row height. Example: height 500, top
        // padding 10, rows 100 and 50: BOTTOM gives 500 - 160 = 340. Because rowY also starts at
        // the top padding, the first row begins at 350 and the last ends at 500.
        switch (verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                linesStartY = (height - linesHeight) / 2;
                break;
            case Gravity.BOTTOM:
                linesStartY = height - linesHeight;
                break;
            case Gravity.TOP:
            default:
                linesStartY = 0;
                break;
        }
        final int rowCount = rows.size();
        int rowY = getPaddingTop();

        for (int rowNum = 0; rowNum < rowCount; rowNum++) {
            int rowHeight = rowHeights.get(rowNum);
            List<View> rowViews = rows.get(rowNum);
            int x = rowStartX.get(rowNum);
            final int columnCount = rowViews.size();

            for (int i = 0; i < columnCount; i++) {
                View child = rowViews.get(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }

                LayoutParams p = (LayoutParams) child.getLayoutParams();

                // Row height is known only now, so a MATCH_PARENT-height child is measured again
                // to exactly the row height minus its vertical margins.
                if (p.height == LayoutParams.MATCH_PARENT) {
                    int childWidthSpec;
                    if (p.width == LayoutParams.MATCH_PARENT) {
                        childWidthSpec = MeasureSpec.makeMeasureSpec(width - p.leftMargin - p.rightMargin, MeasureSpec.EXACTLY);
                    }
                    else if (p.width >= 0) {
                        childWidthSpec = MeasureSpec.makeMeasureSpec(p.width, MeasureSpec.EXACTLY);
                    }
                    else {
                        childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                    }

                    child.measure(childWidthSpec,
                            MeasureSpec.makeMeasureSpec(rowHeight - p.topMargin - p.bottomMargin, MeasureSpec.EXACTLY));
                }

                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();

                final int childVOffset;
                // The switch compares the whole value, so only exactly CENTER, CENTER_VERTICAL or
                // BOTTOM shift the child; a combination such as BOTTOM|RIGHT gets offset 0.
                if (Gravity.isVertical(p.gravity)) {
                    switch (p.gravity) {
                        case Gravity.CENTER:
                        case Gravity.CENTER_VERTICAL:
                            childVOffset =
                                    (rowHeight - childHeight - p.topMargin - p.bottomMargin) / 2;
                            break;
                        case Gravity.BOTTOM:
                            childVOffset = rowHeight - childHeight - p.topMargin - p.bottomMargin;
                            break;
                        case Gravity.TOP:
                        default:
                            childVOffset = 0;
                    }
                }
                else {
                    childVOffset = 0;
                }

                child.layout(x + p.leftMargin,
                        linesStartY + rowY + p.topMargin + childVOffset,
                        x + p.leftMargin + childWidth,
                        linesStartY + rowY + p.topMargin + childVOffset + childHeight);
                // Advances by the child's full margin box, matching the widths summed when the
                // rows were built.
                x += childWidth + p.leftMargin + p.rightMargin;
            }
            rowY += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int
            heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int maxWidth = 0;

        // The total height
        int height = getPaddingTop() + getPaddingBottom();

        // The width and height of the current row
        int rowWidth = 0;
        int rowHeight = 0;

        int count = getChildCount();
        // Measure each child and put it in the correct row
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            // Skip this child if it is GONE. The measurement and
            // positioning are skipped too
            boolean lastChild = i == count - 1;
            if (child.getVisibility() == GONE) {
                // A GONE last child still has to add the open row to maxWidth and height, because
                // the flush at the end of the loop is skipped.
                if (lastChild) {
                    maxWidth = Math.max(maxWidth, rowWidth);
                    height += rowHeight;
                }
                continue;
            }

            // The sizes used come from the child.measure call below, which replaces this
            // measurement.
            measureChildWithMargins(child, widthMeasureSpec, rowWidth,
                    heightMeasureSpec, height);
            LayoutParams p = (LayoutParams) child.getLayoutParams();

            int childWidthSpecSize = p.width;
            int childWidthSpecMode;
            // MATCH_PARENT width gets exactly the inner width minus margins, WRAP_CONTENT at most
            // the inner width, and a fixed width exactly that width.
            if(p.width == LayoutParams.MATCH_PARENT) {
                childWidthSpecMode = MeasureSpec.EXACTLY;
                childWidthSpecSize = sizeWidth - (p.leftMargin + p.rightMargin);
            }
            else if(p.width < 0) {
                childWidthSpecMode = MeasureSpec.AT_MOST;
                childWidthSpecSize = sizeWidth;
            }
            else {
                childWidthSpecMode = MeasureSpec.EXACTLY;
            }

            int childHeightSpecSize;
            int childHeightSpecMode;
            // Fixed heights are exact. Otherwise the child may grow up to the parent's full height
            // size, or freely when the parent is UNSPECIFIED.
            if (p.height >= 0) {
                childHeightSpecSize = p.height;
                childHeightSpecMode = MeasureSpec.EXACTLY;
            } else if (modeHeight == MeasureSpec.UNSPECIFIED) {
                childHeightSpecSize = 0;
                childHeightSpecMode = MeasureSpec.UNSPECIFIED;
            } else {
                childHeightSpecSize = sizeHeight;
                childHeightSpecMode = MeasureSpec.AT_MOST;
            }
            child.measure(MeasureSpec.makeMeasureSpec(childWidthSpecSize, childWidthSpecMode),
                    MeasureSpec.makeMeasureSpec(childHeightSpecSize, childHeightSpecMode));

            // Same wrap test as onLayout. Example: inner width 300, children 120 wide with heights
            // 40, 50 and 30. The third overflows at 360, so row one closes at width 240 and height
            // 50, and the third starts row two at height 30.
            if (rowWidth + child.getMeasuredWidth() + p.leftMargin + p.rightMargin > sizeWidth) {
                // Need to start a new row
                maxWidth = Math.max(maxWidth, rowWidth);

                height += rowHeight;
                rowWidth = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                rowHeight = child.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            } else {
                // Add child to the current row
                rowWidth += child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            }

            // After the last child its row is added, which gives maxWidth 240 and height 80 plus
            // vertical padding in the example above.
            if (lastChild) {
                maxWidth = Math.max(maxWidth, rowWidth);

                height += rowHeight;
            }
        }

        // Total dimension
        int width = maxWidth + (getPaddingLeft() + getPaddingRight());

        // EXACTLY uses the spec size; AT_MOST and UNSPECIFIED both report the content size, which
        // is not capped at the spec size.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    /**
     * Missing parts are filled in before storing: with no horizontal bits START is added, and with
     * no vertical bits TOP is added. Example: CENTER_VERTICAL becomes START|CENTER_VERTICAL.
     * Passing the current value does nothing and skips requestLayout.
     */
    @SuppressWarnings("unused")
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity |= isLayoutRtlAlways() ? Gravity.START : Gravity.LEFT;
            }

            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }

            this.gravity = gravity;
            requestLayout();
        }
    }

    public FlowLayout(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.themeAttrs, defStyle, 0);
        try {
            int gravity = array.getInt(0, -1);
            // The field initialiser has already set START|TOP. The int read from index 0 of
            // StyleableIds.themeAttrs is -1 when absent, and only positive values replace the
            // default.
            if (gravity > 0) {
                //noinspection WrongConstant
                setGravity(gravity);
            }
        } finally {
            array.recycle();
        }
    }

    private static boolean isLayoutRtlAlways() {
        return true;
    }
}
