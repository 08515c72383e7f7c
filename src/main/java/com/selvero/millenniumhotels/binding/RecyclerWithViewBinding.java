/*
 * Abstract data-binding base for a layout pairing a RecyclerView with a separate view. The
 * constructor takes that view first, then the list, and stores both.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWithViewBinding
  extends ViewDataBinding
{
  public final View emptyView;
  public final RecyclerView recyclerView;

  protected RecyclerWithViewBinding(Object paramObject, View paramView1, int paramInt, View paramView2, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView1, paramInt);
    emptyView = paramView2;
    recyclerView = paramRecyclerView;
  }
}
