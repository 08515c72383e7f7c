/*
 * RecyclerView holder that keeps a data binding. Its bind method pushes an item into that binding
 * and runs the bindings at once.
 */
package com.selvero.millenniumhotels.recycler;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBindingViewHolder
  extends RecyclerView.ViewHolder
{
  protected ViewDataBinding binding;

  public DataBindingViewHolder(ViewDataBinding paramViewDataBinding)
  {
    super(paramViewDataBinding.getRoot());
    binding = paramViewDataBinding;
  }

  /**
   * This constructor leaves binding null, so bind must not be called on a holder built this way.
   */
  public DataBindingViewHolder(View paramView)
  {
    super(paramView);
  }

  // binding variable 3 receives the item itself, variable 1 the item's data
  public void bind(Object paramObject)
  {
    binding.setVariable(3, paramObject);
    if ((paramObject instanceof BaseItem)) {
      binding.setVariable(1, ((BaseItem)paramObject).data);
    }
    binding.executePendingBindings();
  }
}
