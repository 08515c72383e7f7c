/*
 * Shared, stateless dialog button handler that dismisses the dialog whichever button was pressed;
 * DiningHomeFragment uses its single INSTANCE for the negative button.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.DialogInterface;

final class DismissClickListener
  implements DialogInterface.OnClickListener
{
  public static final DismissClickListener INSTANCE = new DismissClickListener();
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
