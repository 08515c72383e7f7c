/*
 * Binds one restaurant entry's view model to five views: a container whose background comes from a
 * resource id, a title text, a subtitle text and two tappable text buttons. Setting the view
 * model, or a change in any of its six observables, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock, re-reads only
 * the affected observables and writes their values to the matching views. The two buttons send
 * taps through PositionClickListener with positions 1 and 2 into onItemClick, which passes the
 * current view model to its RestaurantItemView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantItemView;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.RestaurantItemViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class DiningDetailBinding extends DiningBaseBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bitmask of pending work, guarded by synchronized(this): bits 0x1 to 0x20 mean the observable
   * in registration slot 0 to 5 changed, 0x40 means a new view model was set and 0x80 means full
   * invalidation; each update in executeBindings tests its own slot bit together with 0x40 and
   * 0x80, which gives masks such as 0xc2.
   */
  private long dirtyFlags = -1;

  private final LinearLayout itemContainer;

  private final AppCompatTextView titleText;

  private final AppCompatTextView subtitleText;

  private final AppCompatTextView firstButton;

  private final AppCompatTextView secondButton;

  private final View.OnClickListener firstClickListener;

  private final View.OnClickListener secondClickListener;

  public DiningDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's five views into an array whose indices the private
    // constructor relies on: 0 is the container, 1 the title, 2 the subtitle, and 3 and 4 the
    // buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DiningDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable registration slots, matching the six cases of onFieldChange.
    super(bindingComponent, root, 6);
    this.itemContainer = (LinearLayout) bindings[0];
    this.itemContainer.setTag(null);
    this.titleText = (AppCompatTextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[2];
    this.subtitleText.setTag(null);
    this.firstButton = (AppCompatTextView) bindings[3];
    this.firstButton.setTag(null);
    this.secondButton = (AppCompatTextView) bindings[4];
    this.secondButton.setTag(null);
    setRootTag(root);
    // listeners
    firstClickListener = new PositionClickListener(this, 1);
    secondClickListener = new PositionClickListener(this, 2);
    // Leaves only 0x80 set, so the first executeBindings reads every observable and also attaches
    // the two click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough here, because every update mask includes 0x80 and
        // all blocks run anyway.
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one raised while a binding pass is already
        // running.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, and slot n
    // raises bit 1<<n; for example, slot 3 holds getViewRestaurantLabel and raises 0x8. An unknown
    // slot returns false, meaning the change was not handled.
    switch (localFieldId) {
        case 0 :
            return onChangeEnabled((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeTitle((ObservableField<CharSequence>) object, fieldId);
        case 2 :
            return onChangeSubtitle((ObservableField<CharSequence>) object, fieldId);
        case 3 :
            return onChangeFirstButton((ObservableField<CharSequence>) object, fieldId);
        case 4 :
            return onChangeSecondary((ObservableField<CharSequence>) object, fieldId);
        case 5 :
            return onChangeBackgroundDrawable((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
    // Only fieldId 0 marks the slot dirty and reports a change; any other id returns false and
    // causes no rebind. Each onChange method below follows the same rule with its own bit.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<CharSequence> Title, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(ObservableField<CharSequence> Subtitle, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeFirstButton(ObservableField<CharSequence> FirstButton, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSecondary(ObservableField<CharSequence> Secondary, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeBackgroundDrawable(ObservableInt BackgroundDrawable, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted; any other id returns false so the caller knows nothing was
    // set, and a value of the wrong type fails the cast with ClassCastException.
    if (3 == variableId) {
        setViewModel((RestaurantItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

    public void setViewModel(RestaurantItemViewModel ViewModel) {
      // The model is stored before the bit is raised and the rebind is requested, so the pass that
      // follows already sees it.
      this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every update mask, so replacing the model re-reads all six
            // observables on the next pass while the click listeners stay as they are.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local, so the null checks and the call below use the same
        // model even if setViewModel runs in between.
        RestaurantItemViewModel viewModel = this.viewModel;
        switch (position) {
            // Position 1 comes from firstClickListener; a null model, or a model without a view,
            // turns the tap into a no-op.
            case 1: {
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    RestaurantItemView restaurantItemView = viewModel.getView();
                    boolean viewNotNull = (restaurantItemView != null);
                    if (viewNotNull) {
                        restaurantItemView.showRestaurantMenu(viewModel);
                    }
                }
                break;
            }
            // Position 2 comes from secondClickListener and opens the restaurant rather than its
            // menu, with the same null guards.
            case 2: {
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    RestaurantItemView restaurantItemView = viewModel.getView();
                    boolean viewNotNull = (restaurantItemView != null);
                    if (viewNotNull) {
                        restaurantItemView.showRestaurant(viewModel);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
          RestaurantItemViewModel viewModel = this.viewModel;
          CharSequence viewModelSubtitleDataValue = null;
          int viewModelEnabledFalse4 = 0;
          CharSequence viewModelSecondButtonTextDataValue = null;
          CharSequence viewModelFirstButtonTextDataValue = null;
          CharSequence viewModelTitleDataValue = null;
          int viewModelBackgroundDrawableDataValue = 0;


          // 0xff covers every bit a setter or an observable can raise; with none set, no
          // observable is read and every view-update block below also skips.
          if ((dirtyFlags & 0xffL) != 0) {


                // Example: the online booking flag toggles and raises 0x1; 0x1 & 0xc1 is non-zero,
                // so only this block and the visibility update at the end run, while the title and
                // labels are left untouched.
                if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableBoolean viewModelEnabled1 = null;
                    if (viewModel != null) {
                        // read viewModel::enabled
                        viewModelEnabled1 = viewModel.getOnlineBookAvailable();
                    }
                    // Points slot 0 at the observable now in use, or at null when there is no
                    // model, so change callbacks come from the model that is currently bound.
                    updateRegistration(0, viewModelEnabled1);


                    // Stays false when there is no model or no flag, so the second button then
                    // becomes INVISIBLE, which keeps its layout space rather than collapsing as
                    // GONE would.
                    boolean viewModelEnabled = false;
                    if (viewModelEnabled1 != null) {
                        // read viewModel.enabled.dataValue
                        viewModelEnabled = viewModelEnabled1.get();
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelEnabled) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.enabled.dataValue ? View.VISIBLE : View.INVISIBLE
                        viewModelEnabledFalse4 = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Slot 1 holds getRestaurantName, which is shown in titleText; with no model the
                // text is set to null.
                if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<CharSequence> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel::title
                        viewModelTitle = viewModel.getRestaurantName();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.dataValue
                        viewModelTitleDataValue = viewModelTitle.get();
                    }
                }
                // Slot 2 holds getBookTableLabel, which labels secondButton, while slot 3 below
                // holds getViewRestaurantLabel for firstButton.
                if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<CharSequence> viewModelSecondButtonText = null;
                    if (viewModel != null) {
                        // read viewModel::secondButtonText
                        viewModelSecondButtonText = viewModel.getBookTableLabel();
                    }
                    updateRegistration(2, viewModelSecondButtonText);


                    if (viewModelSecondButtonText != null) {
                        // read viewModel.secondButtonText.dataValue
                        viewModelSecondButtonTextDataValue = viewModelSecondButtonText.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<CharSequence> viewModelFirstButtonText = null;
                    if (viewModel != null) {
                        // read viewModel::firstButtonText
                        viewModelFirstButtonText = viewModel.getViewRestaurantLabel();
                    }
                    updateRegistration(3, viewModelFirstButtonText);


                    if (viewModelFirstButtonText != null) {
                        // read viewModel.firstButtonText.dataValue
                        viewModelFirstButtonTextDataValue = viewModelFirstButtonText.get();
                    }
                }
                // Slot 4 holds getHotelName, which is shown in subtitleText.
                if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<CharSequence> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel::subtitle
                        viewModelSubtitle = viewModel.getHotelName();
                    }
                    updateRegistration(4, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.dataValue
                        viewModelSubtitleDataValue = viewModelSubtitle.get();
                    }
                }
                // Slot 5 holds a resource id; without a model or observable, the value passed to
                // the container stays 0.
                if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableInt viewModelBackgroundDrawable = null;
                    if (viewModel != null) {
                        // read viewModel::backgroundDrawable
                        viewModelBackgroundDrawable = viewModel.getBackgroundDrawable();
                    }
                    updateRegistration(5, viewModelBackgroundDrawable);


                    if (viewModelBackgroundDrawable != null) {
                        // read viewModel.backgroundDrawable.dataValue
                        viewModelBackgroundDrawableDataValue = viewModelBackgroundDrawable.get();
                    }
                }
        }
        // A view is written only when its mask matches, so views whose source did not change are
        // not touched.
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setBackgroundResourceId(this.itemContainer, viewModelBackgroundDrawableDataValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleDataValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleDataValue);
        }
        // The listener objects never change, so they are attached only on full invalidation (0x80)
        // and not on each model swap.
        if ((dirtyFlags & 0x80L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, viewModelFirstButtonTextDataValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, viewModelSecondButtonTextDataValue);
        }
        // The booking flag controls only secondButton; firstButton's visibility is never set here.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.secondButton.setVisibility(viewModelEnabledFalse4);
        }
    }
}
