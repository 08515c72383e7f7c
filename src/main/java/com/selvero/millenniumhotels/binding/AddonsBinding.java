/*
 * Binds a RoomDetailViewModel to a list-with-header layout. Its room name, total price and three
 * ObservableBoolean flags drive the text, alpha and visibility of the empty-state views and the
 * visibility of an included toolbar, whose two variables come from the view model's search mode.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes those bits, re-reads only the dirty values, re-registers
 * observers on them and writes the views, then runs the two included bindings. Bit 0x40 marks a
 * new view model and 0x80 a full invalidation, and every mask in executeBindings contains both.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel;

public class AddonsBinding extends ListWithHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Seven binding slots in all: the layout in slot 1 holds an include mapped into slot 4, and
    // the layout in slot 3 holds one mapped into slot 5, so the constructor can pick both included
    // bindings out of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        1,
        new String[] {"item_hotel_action_bar_kotlin"},
        new int[] {4},
        new int[] {R.layout.item_hotel_action_bar_kotlin});
    sIncludes.setIncludes(
        3,
        new String[] {"view_confirm_button"},
        new int[] {5},
        new int[] {R.layout.view_confirm_button});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // addons_recycler is found by id and lands in slot 6; the remaining plain views are found
    // through their view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addons_recycler, 6);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final IconTextBinding includedToolbar;
  @NonNull
  private final FrameLayout addonsContainer;

  /**
   * Dirty bits are 0x1 title field, 0x2 included pager binding, 0x4 total price, 0x8 showDefault,
   * 0x10 showPoints, 0x20 showHeader, 0x40 view model and 0x80 full invalidation; -1 keeps every
   * bit set until the constructor's invalidateAll replaces it with 0x80.
   */
  private long mDirtyFlags = -1L;
  public AddonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the seven-slot array that the private
    // constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observer slots, matching the six cases in onFieldChange; bindings[5]
    // is cast to AbstractViewPagerBinding, so the layout included there must yield that binding
    // type or the cast throws.
    super(bindingComponent, root, 6
        , (AbstractViewPagerBinding) bindings[5]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Registers the included binding as contained in this one, so its rebind requests are routed
    // through this binding.
    this.setContainedBinding(this.mToolbar);
    // The tags that were used to find these views during mapping are cleared once the views are
    // held in fields.
    this.mEmptyLayout.setTag(null);
    this.mEmptyText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.includedToolbar = (IconTextBinding) bindings[4];
    setContainedBinding(this.includedToolbar);
    this.addonsContainer = (FrameLayout) bindings[3];
    this.addonsContainer.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Forces a first full bind; nothing from the view model reaches the views until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x80 alone selects every read and write
        // block in executeBindings.
        mDirtyFlags = 0x80L;
    }
    // Included bindings keep their own flags, so they are invalidated separately.
    this.includedToolbar.invalidateAll();
    this.mToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change inside either include also counts, since executeBindings runs both at its
    // end.
    if (this.includedToolbar.hasPendingBindings()) {
        return true;
    }
    if (this.mToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 3 is the only one accepted; any other id returns false and changes nothing,
      // and a value of another type fails the cast with ClassCastException.
      if (3 == variableId) {
        setViewModel((RoomDetailViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable RoomDetailViewModel ViewModel) {
    // Null is accepted: every getter is then skipped, observers are dropped and the views get null
    // text, alpha 0 and INVISIBLE.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 alone later refreshes every value read from the view model, because each mask
      // includes it.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    // localFieldId is the slot given to updateRegistration; slots 0 and 2 to 5 must keep the same
    // slot-to-type pairing as the calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<java.lang.String>) variable, fieldId);
      case 1 :
        return onChangeIncludedViewPager((AbstractViewPagerBinding) variable, fieldId);
      case 2 :
        return onChangeViewModelTotalPrice((ObservableFloat) variable, fieldId);
      case 3 :
        return onChangeViewModelQuaternary((ObservableBoolean) variable, fieldId);
      case 4 :
        return onChangeViewModelSecondary((ObservableBoolean) variable, fieldId);
      case 5 :
        return onChangeViewModelTertiary((ObservableBoolean) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // fieldId 0 is the whole-value change an observable reports; other ids return false, so no
    // rebind is scheduled for them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedViewPager(AbstractViewPagerBinding IncludedViewPager, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalPrice(ObservableFloat ViewModelTotalPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 is registered on showDefault, so this handler sets the showDefault bit 0x8; the
   * handlers for slots 4 and 5 likewise cover showPoints (0x10) and showHeader (0x20).
   */
  private boolean onChangeViewModelQuaternary(ObservableBoolean ViewModelQuaternary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondary(ObservableBoolean ViewModelSecondary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTertiary(ObservableBoolean ViewModelTertiary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a change arriving during the pass sets
    // fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<java.lang.String> viewModelTitle = null;
    SearchSummaryViewModel viewModelSearchMode = null;
    RoomDetailViewModel viewModel = this.mViewModel;
    RoomPickerView viewModelSearchModeView = null;
    java.lang.String viewModelTitleGet = null;
    ObservableFloat viewModelTotalPrice = null;
    int viewModelShowHeaderViewVISIBLEViewINVISIBLE = 0;
    float viewModelTotalPriceGet = 0.0f;
    int viewModelShowDefaultViewVISIBLEViewINVISIBLE = 0;
    int viewModelShowPointsViewVISIBLEViewINVISIBLE = 0;
    androidx.databinding.ObservableBoolean viewModelShowDefault = null;
    java.lang.Boolean viewModelShowDefaultGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultGet = false;
    ObservableBoolean viewModelShowHeader = null;
    java.lang.Boolean viewModelShowHeaderGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderGet = false;
    ObservableBoolean viewModelShowPoints = null;
    java.lang.Boolean viewModelShowPointsGet = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowPointsGet = false;

    // 0xfd is every bit except 0x2, so a change in the included pager binding alone re-reads
    // nothing here. Example: only the title changed, so the flags are 0x1; 0x1 & 0xc1 passes and
    // the title is re-read, while every other mask gives 0.
    if ((dirtyFlags & 0xfdL) != 0) {

        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                  // read viewModel.title
                  viewModelTitle = viewModel.getRoomName();
                }
                // Re-pointing slot 0 at the current field moves the listener when the view model
                // hands out a new field object, and passing null removes it.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                  // read viewModel.title.get()
                  viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The search mode has no observer slot, so the toolbar variables follow only a new view
        // model or a full invalidation, not changes inside the search mode.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                  // read viewModel.searchMode
                  viewModelSearchMode = viewModel.getSearchMode();
                }

                if (viewModelSearchMode != null) {
                  // read viewModel.searchMode.view
                  viewModelSearchModeView = viewModelSearchMode.getView();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                  // read viewModel.totalPrice
                  viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateRegistration(2, viewModelTotalPrice);

                // With no view model or no price field, the price stays 0.0f, which becomes the
                // text's alpha below.
                if (viewModelTotalPrice != null) {
                  // read viewModel.totalPrice.get()
                  viewModelTotalPriceGet = viewModelTotalPrice.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                  // read viewModel.showDefault
                  viewModelShowDefault = viewModel.getShowDefault();
                }
                updateRegistration(3, viewModelShowDefault);

                if (viewModelShowDefault != null) {
                  // read viewModel.showDefault.get()
                  viewModelShowDefaultGet = viewModelShowDefault.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDefault.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultGet = ViewDataBinding.safeUnbox(viewModelShowDefaultGet);
                if((dirtyFlags & 0xc8L) != 0) {
                  if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultGet) {
                          dirtyFlags |= 0x800L;
                  }
                  else {
                          dirtyFlags |= 0x400L;
                  }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDefault.get()) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelShowDefaultViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowDefaultGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                  // read viewModel.showPoints
                  viewModelShowPoints = viewModel.getShowPoints();
                }
                updateRegistration(4, viewModelShowPoints);

                if (viewModelShowPoints != null) {
                  // read viewModel.showPoints.get()
                  viewModelShowPointsGet = viewModelShowPoints.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPoints.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowPointsGet = ViewDataBinding.safeUnbox(viewModelShowPointsGet);
                if((dirtyFlags & 0xd0L) != 0) {
                  if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowPointsGet) {
                          dirtyFlags |= 0x2000L;
                  }
                  else {
                          dirtyFlags |= 0x1000L;
                  }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPoints.get()) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelShowPointsViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowPointsGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                  // read viewModel.showHeader
                  viewModelShowHeader = viewModel.getShowHeader();
                }
                updateRegistration(5, viewModelShowHeader);

                if (viewModelShowHeader != null) {
                  // read viewModel.showHeader.get()
                  viewModelShowHeaderGet = viewModelShowHeader.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeader.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderGet = ViewDataBinding.safeUnbox(viewModelShowHeaderGet);
                if((dirtyFlags & 0xe0L) != 0) {
                  if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderGet) {
                          dirtyFlags |= 0x200L;
                  }
                  else {
                          dirtyFlags |= 0x100L;
                  }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showHeader.get()) ? (View.VISIBLE) : (View.INVISIBLE)
                viewModelShowHeaderViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowHeaderGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0xe0L) != 0) {
      // showHeader drives the empty-state container: true gives VISIBLE, while false or a missing
      // field gives INVISIBLE, which hides it but keeps its space in the layout.
      this.mEmptyLayout.setVisibility(viewModelShowHeaderViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // setAlpha exists only from API level 11, so older platforms skip this step.
      if(getBuildSdkInt() >= 11) {
          // The total price is used directly as alpha, where 0 is fully transparent and 1 opaque;
          // for example, 0.5f draws the text at half opacity.
          this.mEmptyText.setAlpha(viewModelTotalPriceGet);
      }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.mEmptyText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      this.mEmptyText.setVisibility(viewModelShowDefaultViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      // showPoints toggles the whole root view of the included toolbar, not a single view inside
      // it.
      this.includedToolbar.getRoot().setVisibility(viewModelShowPointsViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // Both toolbar variables come from the search mode, first its view and then the search mode
      // itself; either may be null.
      this.includedToolbar.setFirstViewModel(viewModelSearchModeView);
      this.includedToolbar.setSecondViewModel(viewModelSearchMode);
    }
    // The included bindings run on every pass, even when this binding had nothing dirty, so their
    // own pending changes are applied here.
    executeBindingsOn(includedToolbar);
    executeBindingsOn(mToolbar);
  }
}
