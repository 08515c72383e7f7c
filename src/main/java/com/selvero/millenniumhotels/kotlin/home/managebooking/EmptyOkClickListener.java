/*
 * Shared dialog button listener that does nothing, for dialogs whose only button just closes them.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.DialogInterface;

// Dialog button listener that does nothing
final class EmptyOkClickListener implements DialogInterface.OnClickListener
{
  public static final EmptyOkClickListener INSTANCE;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
  }
  
  static
  {
    EmptyOkClickListener localEmptyOkClickListener = new EmptyOkClickListener();
    // One instance is created when the class loads; callers use INSTANCE instead of allocating a
    // new listener.
    INSTANCE = localEmptyOkClickListener;
  }
}
