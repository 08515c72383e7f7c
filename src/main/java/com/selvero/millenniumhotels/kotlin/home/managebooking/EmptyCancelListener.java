/*
 * Shared cancel listener that does nothing, so a dialog can be cancelled with no follow-up action.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.DialogInterface;

// Dialog cancel listener that does nothing
final class EmptyCancelListener implements DialogInterface.OnCancelListener
{
  public static final EmptyCancelListener INSTANCE;

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
  }
  
  static
  {
    EmptyCancelListener localEmptyCancelListener = new EmptyCancelListener();
    // One instance is created when the class loads, and every caller reuses it.
    INSTANCE = localEmptyCancelListener;
  }
}
