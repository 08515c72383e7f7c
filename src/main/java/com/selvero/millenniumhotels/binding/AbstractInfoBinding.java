/*
 * Base binding for a redeem layout with title and subtitle text, an image and an included confirm
 * button layout exposed as its own nested binding. Subclasses supply the home redeem view model,
 * and the constructor keeps the listed views for direct access.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemViewModel;

public abstract class AbstractInfoBinding extends ViewDataBinding {

  protected RedeemViewModel viewModel;
  public final AppCompatTextView titleText;
  public final ConfirmButtonBinding2 includedLayout;
  public final AppCompatTextView subtitleText;
  public final AppCompatImageView image;

  protected AbstractInfoBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatTextView titleText, ConfirmButtonBinding2 includedLayout,
        AppCompatTextView subtitleText, AppCompatImageView image,
        FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.includedLayout = includedLayout;
    this.subtitleText = subtitleText;
    this.image = image;
  }
}
