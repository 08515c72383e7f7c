/*
 * Abstract data-binding base for a layout whose only exposed view is a RecyclerView, which the
 * constructor stores in a public final field.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;

  protected RecyclerListBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    recyclerView = paramRecyclerView;
  }
}
