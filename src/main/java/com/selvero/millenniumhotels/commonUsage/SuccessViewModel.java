/*
 * Holds the success screen's observable title and message and the ButtonViewModel for its single
 * button. updateTexts picks one of three text sets from the result code and reads each string
 * through a fresh StringResourceManager. The password-reset success message is formatted with the
 * extra string, so setExtra has to run first. The view passed at construction is returned by
 * getView and also handed to the ButtonViewModel.
 */
package com.selvero.millenniumhotels.commonUsage;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.textresources.StringResourceManager;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class SuccessViewModel
  implements PresenterOwner<SuccessView>
{
  private ButtonViewModel addonViewModel;
  private String extra;
  /**
   * Starts as an empty string so bound views show nothing before updateTexts runs; title starts
   * the same way.
   */
  private ObservableField<String> message = new ObservableField<>("");
  private SuccessView view;
  private ObservableField<String> title = new ObservableField<>("");

  public SuccessViewModel(SuccessView paramSuccessView)
  {
    view = paramSuccessView;
    addonViewModel = new ButtonViewModel(paramSuccessView, getResourceProvider());
    // The secondary button is hidden once here, and updateTexts never changes it.
    addonViewModel.getSecondaryButtonVisible().set(false);
  }

  public ButtonViewModel getAddonViewModel()
  {
    return addonViewModel;
  }

  public ObservableField<String> getMessage()
  {
    return message;
  }

  public ResourceProvider getResourceProvider()
  {
    // A new manager is built on every call, which includes each string lookup in updateTexts.
    return new StringResourceManager();
  }

  public ObservableField<String> getTitle()
  {
    return title;
  }

  @Override
  public SuccessView getView()
  {
    return view;
  }

  public void setExtra(String paramString)
  {
    extra = paramString;
  }

  public void updateTexts(int paramInt)
  {
    // 17 is reset success, 18 is reset failure, and every other code takes the registration
    // branch. Each branch shows the main button and lets it take taps (its binding reads enabled).
    if (paramInt != 17)
    {
      if (paramInt != 18)
      {
        title.set(getResourceProvider().getString(R.string.success_register_title).toString());
        message.set(getResourceProvider().getString(R.string.success_register_message).toString());
        addonViewModel.getMessage().set(getResourceProvider().getString(R.string.success_register_continue).toString());
        addonViewModel.getEnabled().set(true);
      }
      else
      {
        title.set(getResourceProvider().getString(R.string.failure_forget_password_title).toString());
        message.set(getResourceProvider().getString(R.string.failure_forget_password_message).toString());
        addonViewModel.getMessage().set(getResourceProvider().getString(R.string.failure_forget_password_continue).toString());
        addonViewModel.getEnabled().set(true);
      }
    }
    else
    {
      title.set(getResourceProvider().getString(R.string.success_forget_password_title).toString());
      // If setExtra was never called, extra is null here and is passed to formatString as it is.
      message.set(getResourceProvider().formatString(R.string.success_forget_password_message, extra).toString());
      addonViewModel.getMessage().set(getResourceProvider().getString(R.string.success_forget_password_continue).toString());
      addonViewModel.getEnabled().set(true);
    }
  }
}
