/*
 * Binds the reward detail pop-up to a RedeemDetailPresenter, including the confirm button layout
 * that fills slot 7. Ten presenter observables are local fields 0 to 9. A change to one marks its
 * own dirty bit, and executeBindings refreshes only the views that bit covers. A new presenter or
 * a full rebind refreshes all of them and hands the presenter's redeem button model to the
 * included layout. A click on the cancel text goes through PositionClickListener to onItemClick,
 * which dismisses through the presenter's view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.rewards.RedeemDetailPresenter;
import com.selvero.millenniumhotels.rewards.RedeemDetailView;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Concrete binding for activity_pop_redeem_details: a reward with icon, texts, price and the included
 * confirm button, bound to a RedeemDetailPresenter. Slots: 1 image, 2 title, 3 reward title, 4 points,
 * 5 divider, 6 description, 7 redeem button, 8 terms label, 9 terms, 10 cancel. Dirty bits: 0x1 to
 * 0x200 the presenter's observables (local fields 0 to 9), 0x400 the presenter, 0x800 full rebind.
 */
public class ActivityPopRedeemDetailsBinding extends ItemInfoBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Sized to the 11 binding slots. The include sits under slot 0, the root, and its binding
    // fills slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {7}, new int[] {R.layout.view_confirm_button_kotlin});
  }

  /**
   * Kept as its own field because it shares the description's visibility.
   */
  private final View divider;
  // listeners
  private final View.OnClickListener cancelClick;
  private long mDirtyFlags = -1L;

  public ActivityPopRedeemDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills slot 7 with the included layout's ConfirmButtonBinding2 rather than with a
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityPopRedeemDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of local fields, one for each presenter observable.
    super(bindingComponent, root, 10
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
    ((View) bindings[0]).setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.divider = (View) bindings[5];
    this.divider.setTag(null);
    this.descriptionText.setTag(null);
    // Ties the included layout's binding to this one so that it is bound as part of it.
    setContainedBinding(this.confirmButton);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first full rebind can attach it to the cancel text.
    cancelClick = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800L;
    }
    // The include is invalidated too, so its own views are rebound along with these.
    confirmButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here, since executeBindings runs it.
    if (confirmButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 is BR.viewModel; other ids return false.
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.rewards.RedeemDetailPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.rewards.RedeemDetailPresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x400 is in every field's mask, so a new presenter makes all ten fields and the redeem
      // button be read again.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field n sets dirty bit 1 << n; only whole-value changes (field id 0) count.
    if (localFieldId < 0 || localFieldId > 9 || fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // Example: local field 3, the description visibility, sets 1 << 3 = 0x8; local field 9, the
      // image URL, sets 0x200.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /** Cancel (slot 10) is the only click of this layout; it closes the pop-up through the view. */
  @Override
  public final void onItemClick(int callbackId, View callbackArg_0) {
    // Does nothing when there is no presenter or the presenter has no view.
    RedeemDetailPresenter viewModel = this.viewModel;
    RedeemDetailView view = viewModel != null ? viewModel.getView() : null;
    if (view != null) {
      view.dismiss();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RedeemDetailPresenter viewModel = this.viewModel;
    // 0xc00: the presenter or a full rebind re-reads every field
    long all = dirtyFlags & 0xc00L;
    CharSequence title = null;
    String rewardTitle = null;
    CharSequence pointsText = null;
    // These defaults reach a view only when their block below runs. Each setter below tests the
    // same mask as its read, so a value that was skipped never overwrites a view.
    int descriptionVisibility = View.VISIBLE;
    String description = null;
    int confirmVisibility = View.VISIBLE;
    CharSequence termsLabel = null;
    String terms = null;
    CharSequence cancelLabel = null;
    String imageUrl = null;
    int placeholder = 0;
    ButtonViewModel redeemButton = null;
    // 0xfff covers every bit; each read below tests its own bit together with 0xc00.
    if ((dirtyFlags & 0xfffL) != 0) {
      if ((dirtyFlags & 0xc01L) != 0) {
        ObservableField<CharSequence> field = viewModel != null ? viewModel.getTitle() : null;
        // With no presenter this registers null, which removes the listener on the earlier
        // presenter's field.
        updateRegistration(0, field);
        title = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xc02L) != 0) {
        ObservableField<String> field = viewModel != null ? viewModel.getRewardTitle() : null;
        updateRegistration(1, field);
        rewardTitle = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xc04L) != 0) {
        ObservableField<CharSequence> field = viewModel != null ? viewModel.getPointsText() : null;
        updateRegistration(2, field);
        pointsText = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xc08L) != 0) {
        // A missing presenter or field gives GONE, so with no presenter the description and its
        // divider are hidden.
        ObservableBoolean field = viewModel != null ? viewModel.getDescriptionVisible() : null;
        updateRegistration(3, field);
        // read viewModel.descriptionVisible.get() ? View.VISIBLE : View.GONE
        descriptionVisibility = field != null && field.get() ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xc10L) != 0) {
        ObservableField<String> field = viewModel != null ? viewModel.getDescription() : null;
        updateRegistration(4, field);
        description = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xc20L) != 0) {
        // Same rule as for the description: with no presenter the confirm button is hidden.
        ObservableBoolean field = viewModel != null ? viewModel.getConfirmVisible() : null;
        updateRegistration(5, field);
        // read viewModel.confirmVisible.get() ? View.VISIBLE : View.GONE
        confirmVisibility = field != null && field.get() ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xc40L) != 0) {
        ObservableField<CharSequence> field = viewModel != null ? viewModel.getTermsLabel() : null;
        updateRegistration(6, field);
        termsLabel = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xc80L) != 0) {
        ObservableField<String> field = viewModel != null ? viewModel.getTermsAndConditions() : null;
        updateRegistration(7, field);
        terms = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xd00L) != 0) {
        ObservableField<CharSequence> field = viewModel != null ? viewModel.getCancelLabel() : null;
        updateRegistration(8, field);
        cancelLabel = field != null ? field.get() : null;
      }
      if ((dirtyFlags & 0xe00L) != 0) {
        ObservableField<String> field = viewModel != null ? viewModel.getImageUrl() : null;
        updateRegistration(9, field);
        imageUrl = field != null ? field.get() : null;
        // The placeholder is read with the URL because loadImageUrl takes both; it is 0 when there
        // is no presenter.
        placeholder = viewModel != null ? viewModel.getPlaceholderRes() : 0;
      }
      // The redeem button model is not observed, so it is fetched only for a new presenter or a
      // full rebind.
      if (all != 0 && viewModel != null) {
        redeemButton = viewModel.getRedeemButton();
      }
    }
    if ((dirtyFlags & 0xc01L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, rewardTitle);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, pointsText);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
      this.divider.setVisibility(descriptionVisibility);
      this.descriptionText.setVisibility(descriptionVisibility);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, description);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
      // The visibility is set on the include's root view, which hides the whole button layout.
      this.confirmButton.getRoot().setVisibility(confirmVisibility);
    }
    if (all != 0) {
      // With no presenter this passes null, clearing the include's model.
      this.confirmButton.setViewModel(redeemButton);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
      TextViewBindingAdapter.setText(this.labelOne, termsLabel);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
      TextViewBindingAdapter.setText(this.labelTwo, terms);
    }
    // the listener never changes, so only a full rebind sets it
    if ((dirtyFlags & 0x800L) != 0) {
      this.labelThree.setOnClickListener(this.cancelClick);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
      // labelThree shows the cancel label and also carries the cancel click.
      TextViewBindingAdapter.setText(this.labelThree, cancelLabel);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
      // Example: if only the image URL changed, the flags are 0x200. 0x200 & 0xe00 is not 0, so
      // the image reloads, and no text block runs.
      BindingAdapters.loadImageUrl(this.icon, imageUrl, placeholder);
    }
    // Runs the include's pending bindings now, after its model was set above, so both layouts
    // update in the same pass.
    executeBindingsOn(confirmButton);
  }
}
