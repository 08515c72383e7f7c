/*
 * Positive-button handler for DiningHomeFragment's sign-in prompt. It dismisses the dialog and
 * then, if the fragment's host is a LandingActivity, switches to the account tab by calling
 * onAccountTabClick with a new View built from the stored context.
 */
package com.selvero.millenniumhotels.kotlin.home.managebooking;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selvero.millenniumhotels.kotlin.home.LandingActivity;

final class SignInClickListener
  implements DialogInterface.OnClickListener
{
  final Context context;
  /**
   * The host is looked up through this fragment when the button is pressed, not when the dialog is
   * built.
   */
  final DiningHomeFragment fragment;
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    FragmentActivity hostActivity = fragment.getActivity();
    LandingActivity activity = hostActivity instanceof LandingActivity ? (LandingActivity) hostActivity : null;
    if (activity != null) {
      activity.onAccountTabClick(new View(context));
    }
  }
  
  SignInClickListener(Context context, DiningHomeFragment fragment)
  {
    this.context = context;
    this.fragment = fragment;
  }
}
