/*
 * Base for one section of a sectioned list. Subclasses supply the section's rows and view types.
 * The owner writes start and end and asks isInRange which section a position belongs to.
 */
package com.selvero.millenniumhotels.utils;

/**
 * One section of a SectionedAdapter. The section covers the half-open range [start, end) of the
 * adapter's positions; SectionedAdapter sets both ends when it adds or moves the section.
 */
public abstract class RangeAdapter
{
  public int start;
  public int end;

  public boolean isInRange(int paramInt)
  {
    // With start 3 and end 5, only positions 3 and 4 match; start equal to end matches nothing.
    return (paramInt >= start) && (paramInt < end);
  }

  /**
   * Number of rows this section shows.
   */
  public abstract int getItemCount();

  /**
   * View type of this section's rows, used when getItemId gives no id of its own.
   */
  public abstract int getCount();

  /**
   * Item of the section's own index paramInt (0 is the section's first row).
   */
  public abstract Object getItem(int paramInt);

  /**
   * View type of one row; -1 means the row takes the section's getCount.
   */
  public int getItemId(int paramInt)
  {
    return -1;
  }
}
