package com.selvero.millenniumhotels;

/**
 * Attribute arrays read by custom views, backed by the declare-styleable entries in
 * res/values/attrs.xml. The index order is the one the readers use.
 */
public class StyleableIds {
  /** DashCircleView: 0 dashBorderBackgroundColor, 1 dashBorderColor, 2 dashMaxBorderColor, 3 dashBorderWidth. */
  public static final int[] sizeAttrs = R.styleable.DashCircleView;

  /** FlowLayout.LayoutParams: 0 android:layout_gravity. */
  public static final int[] styleAttrs = R.styleable.GravityFlowLayout_Layout;

  /** FlowLayout: 0 android:gravity. */
  public static final int[] themeAttrs = R.styleable.GravityFlowLayout;
}
