/*
 * Adds no fields or overrides of its own. Its one constructor passes the component and root
 * straight to DiningItemBinding2, so all view mapping, dirty tracking and binding come from that
 * class.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for fragment_receipt_submit, bound to a ReceiptSubmitViewModel: the title, the
 * confirm message, the cancel text that closes the popup and the included confirm button that
 * submits. The generated body for these views is DiningItemBinding2's.
 */
public class FragmentReceiptSubmitBinding extends DiningItemBinding2 {

  public FragmentReceiptSubmitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
