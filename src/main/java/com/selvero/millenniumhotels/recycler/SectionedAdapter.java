/*
 * RecyclerView adapter that joins several RangeAdapter sections into one list. Each section stores
 * its own start and end positions in the combined list, with end exclusive. addToEnd, insertAt and
 * removeItem keep these ranges contiguous and notify the RecyclerView of the changed range.
 * Binding and view types map a global position to its section and a local offset, which is the
 * position minus start. Subclasses create the holders, and only DataBindingViewHolder instances
 * receive items.
 */
package com.selvero.millenniumhotels.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedAdapter
  extends RecyclerView.Adapter
{
  private List<RangeAdapter> items = new ArrayList();

  // binary search over the sections' position ranges
  private RangeAdapter findSection(int paramInt)
  {
    if (items.size() == 0) {
      return null;
    }
    // Searches the section indexes by halving. It assumes the ranges are ascending and that some
    // section accepts the position. Example, if isInRange matches the start/end range: sections
    // [0,3), [3,5), [5,9) and position 6. mid starts at 1, and since 6 >= 5, low becomes 2 and mid
    // becomes (2+3)/2 = 2, so section 2 is returned.
    int low = 0;
    int high = items.size();
    int mid = (low + high) / 2;
    RangeAdapter localRangeAdapter;
    for (localRangeAdapter = items.get(mid); !localRangeAdapter.isInRange(paramInt); localRangeAdapter = items.get(mid))
    {
      if (paramInt >= localRangeAdapter.end)
      {
        mid++;
        int next = (mid + high) / 2;
        low = mid;
        mid = next;
      }
      else if (paramInt <= localRangeAdapter.start)
      {
        mid--;
        int next = (low + mid) / 2;
        high = mid;
        mid = next;
      }
    }
    return localRangeAdapter;
  }

  private Object getItemAt(int paramInt)
  {
    RangeAdapter localRangeAdapter = findSection(paramInt);
    return localRangeAdapter.getItem(paramInt - localRangeAdapter.start);
  }

  private int getStartPosition(int paramInt)
  {
    if ((paramInt < 0) || (items.size() == 0)) {
      return 0;
    }
    return ((RangeAdapter)items.get(paramInt)).start;
  }

  public SectionedAdapter addItem(RangeAdapter paramRangeAdapter)
  {
    items.add(paramRangeAdapter);
    paramRangeAdapter.start = getItemCount();
    paramRangeAdapter.end = (paramRangeAdapter.start + paramRangeAdapter.getItemCount());
    return this;
  }

  /**
   * Appends after the last section's end. Example: with [0,3) and [3,5), a 4-item section gets
   * [5,9), and 4 items are reported inserted at position 5.
   */
  public void addToEnd(RangeAdapter paramRangeAdapter)
  {
    int i = paramRangeAdapter.getItemCount();
    int j;
    if (items.size() == 0) {
      j = 0;
    } else {
      j = ((RangeAdapter)items.get(items.size() - 1)).end;
    }
    int k = j + i;
    items.add(paramRangeAdapter);
    paramRangeAdapter.start = j;
    paramRangeAdapter.end = k;
    notifyItemRangeInserted(j, i);
  }

  @Override
  public int getItemCount()
  {
    int j = 0;
    for (int i = 0; i < items.size(); i++) {
      j += ((RangeAdapter)items.get(i)).getItemCount();
    }
    return j;
  }

  public void clearItems()
  {
    items.clear();
  }

  public boolean containsItem(RangeAdapter paramRangeAdapter)
  {
    return items.contains(paramRangeAdapter);
  }

  /**
   * Returns -1 when there are no sections. When the section's getItemId gives -1 for the offset,
   * the section's getCount is used as the view type.
   */
  @Override
  public int getItemViewType(int paramInt)
  {
    RangeAdapter localRangeAdapter = findSection(paramInt);
    if (localRangeAdapter == null) {
      return -1;
    }
    paramInt = localRangeAdapter.getItemId(paramInt - localRangeAdapter.start);
    if (-1 == paramInt) {
      return localRangeAdapter.getCount();
    }
    return paramInt;
  }

  public void insertAt(RangeAdapter paramRangeAdapter, int paramInt)
  {
    // A negative index is treated as 0, and an index at or past the end becomes an append.
    if (paramInt < 0)
    {
      insertAt(paramRangeAdapter, 0);
    }
    else if (paramInt >= items.size())
    {
      addToEnd(paramRangeAdapter);
    }
    else
    {
      int j = paramRangeAdapter.getItemCount();
      int k = getStartPosition(paramInt);
      // Every section from the index onward shifts right by the new count, and the new section
      // takes the old start. Example: with [0,3) and [3,5), inserting 2 items at index 1 gives the
      // new section [3,5) and moves the old second section to [5,7).
      for (int i = paramInt; i < items.size(); i++)
      {
        RangeAdapter localRangeAdapter = (RangeAdapter)items.get(i);
        localRangeAdapter.start += j;
        localRangeAdapter.end += j;
      }
      paramRangeAdapter.start = k;
      paramRangeAdapter.end = (k + j);
      items.add(paramInt, paramRangeAdapter);
      notifyItemRangeInserted(k, j);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    if ((paramViewHolder instanceof DataBindingViewHolder)) {
      ((DataBindingViewHolder)paramViewHolder).bind(getItemAt(paramInt));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    return createBindingViewHolder(paramViewGroup, paramInt);
  }

  public abstract DataBindingViewHolder createBindingViewHolder(ViewGroup paramViewGroup, int paramInt);

  public void removeItem(RangeAdapter paramRangeAdapter)
  {
    // A section that is not in the list is ignored. Later sections shift left by the removed
    // count, and the freed range is reported at the removed section's old start.
    int j = items.indexOf(paramRangeAdapter);
    if (j >= 0)
    {
      int i = paramRangeAdapter.getItemCount();
      int k = getStartPosition(j);
      items.remove(j);
      while (j < items.size())
      {
        paramRangeAdapter = (RangeAdapter)items.get(j);
        paramRangeAdapter.start -= i;
        paramRangeAdapter.end -= i;
        j++;
      }
      notifyItemRangeRemoved(k, i);
    }
  }

  public SectionedAdapter recalculateOffsets()
  {
    // Rebuilds every start and end from the sections' current counts, starting at 0 with no gaps.
    // It sends no change notification.
    int j = 0;
    for (int i = 0; i < items.size(); i++)
    {
      RangeAdapter localRangeAdapter = (RangeAdapter)items.get(i);
      int k = localRangeAdapter.getItemCount();
      localRangeAdapter.start = j;
      j += k;
      localRangeAdapter.end = j;
    }
    return this;
  }
}
