/*
 * Screen shown after registration or a password reset. onCreate reads a result code and an
 * optional extra string from the intent and picks the screen-name resource that getTitleRes
 * returns. It then has the SuccessViewModel fill in the title, message and button text. The
 * included button binding gets the view model's ButtonViewModel and this activity, and a confirm
 * click finishes the activity. Until onCreate stores resultCode it is 0, so getDefaultTitleRes
 * gives the registration title.
 */
package com.selvero.millenniumhotels.commonUsage;

import android.os.Bundle;
import android.view.View;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.SuccessActivityBinding;
import com.selvero.millenniumhotels.deeplink.DataBindingActivity;

public class SuccessActivity
  extends DataBindingActivity<SuccessActivityBinding, SuccessView, SuccessViewModel>
  implements SuccessView
{
  private int resultCode;
  private SuccessViewModel viewModel = new SuccessViewModel(this);
  private int layoutRes = R.layout.activity_success;
  /**
   * Replaced in onCreate once the result code is known.
   */
  private int screenNameRes = R.string.adb_screen_registerSuccessful;

  // 18: password reset failed, 17: password reset succeeded, anything else: registration
  @Override
  public int getDefaultTitleRes()
  {
    if (resultCode == 18) {
      return R.string.screen_forget_password_failed;
    }
    if (this.resultCode == 17) {
      return R.string.screen_forget_password_success;
    }
    return R.string.screen_register_success;
  }

  @Override
  public int getLayoutId()
  {
    return layoutRes;
  }

  @Override
  public int getTitleRes()
  {
    return screenNameRes;
  }

  @Override
  public SuccessViewModel getViewModel()
  {
    return viewModel;
  }

  @Override
  public boolean isTrackable()
  {
    return true;
  }

  @Override
  public void onConfirmButtonClick(View paramView)
  {
    finish();
  }

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    ((SuccessActivityBinding)binding).confirmButton.setSummaryViewModel(viewModel.getAddonViewModel());
    ((SuccessActivityBinding)binding).confirmButton.setItemViewModel(this);
    // A missing extra yields 0, which takes the registration branch here and in updateTexts.
    int code = getIntent().getIntExtra("SuccessActivity", 0);
    resultCode = code;
    if (code == 18)
    {
      screenNameRes = R.string.adb_screen_resetPasswordFailed;
    }
    else if (resultCode == 17)
    {
      screenNameRes = R.string.adb_screen_resetPasswordSuccess;
    }
    else
    {
      screenNameRes = R.string.adb_screen_registerSuccessful;
    }
    // The extra must be set before updateTexts, because the reset-success message is formatted
    // with it.
    viewModel.setExtra(getIntent().getStringExtra("SuccessActivity_Extra"));
    viewModel.updateTexts(resultCode);
  }
}
