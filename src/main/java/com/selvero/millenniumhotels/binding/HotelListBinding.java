/*
 * Binds a hotel detail presenter to a layout with a frame whose alpha it sets, a recycler list, a
 * container and two included layouts. The item, one observable float and three observable booleans
 * each own a bit in mDirtyFlags, set through setItem or onFieldChange. executeBindings snapshots
 * those bits, reads and re-registers only the observables whose masks are hit, and applies the
 * frame alpha and three visibilities. The two included bindings are invalidated, executed and
 * polled together with this one.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.viewmodel.HotelDetailPresenter;

public class HotelListBinding extends FrameRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    // Six slots: 0 is the root, 1 the linear container into which item_hotel_action_bar_kotlin is
    // included as slot 4, 2 the frame into which item_hotel_title is included as slot 3, and 5 the
    // recycler found by its id.
    includedLayouts =  new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(1, new String[]{"item_hotel_action_bar_kotlin"}, new int[]{4}, new int[]{R.layout.item_hotel_action_bar_kotlin});
    includedLayouts.setIncludes(2, new String[]{"item_hotel_title"}, new int[]{3}, new int[]{R.layout.item_hotel_title});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycler_list, 5);
  }
  // Bits of the bindings that still have to be executed
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  public HotelListBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIdMap));
  }
  private HotelListBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Six observable slots match the six cases handled in onFieldChange.
    super(_bindingComponent, _root, 6
        , (FrameLayout) _bindings[2]
        , (RecyclerView) _bindings[5]
        , (IconTextBinding) _bindings[4]
        , (LinearLayout) _bindings[1]
        , (TitleBinding3) _bindings[3]
        );
    this.frameLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.headerLayout);
    this.container.setTag(null);
    setContainedBinding(this.footerLayout);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-invalidation bit, and it is present in every mask that executeBindings
        // tests, so each view is refreshed.
        mDirtyFlags = 128;
    }
    footerLayout.invalidateAll();
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to its own bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and 5 to
    // 0x20; only field id 0 marks anything.
    switch (localFieldId) {
      case 0 :
        return onChangeIconText((com.selvero.millenniumhotels.binding.IconTextBinding) object, fieldId);
      case 1 :
        return onChangeCount((androidx.databinding.ObservableFloat) object, fieldId);
      case 2 :
        return onChangeFlagC((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeFlagA((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeHotelTitle((com.selvero.millenniumhotels.binding.TitleBinding3) object, fieldId);
      case 5 :
        return onChangeFlagB((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIconText(com.selvero.millenniumhotels.binding.IconTextBinding IconText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCount(androidx.databinding.ObservableFloat Count, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFlagC(androidx.databinding.ObservableBoolean FlagC, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFlagA(androidx.databinding.ObservableBoolean FlagA, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeHotelTitle(com.selvero.millenniumhotels.binding.TitleBinding3 HotelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFlagB(androidx.databinding.ObservableBoolean FlagB, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setItem((HotelDetailPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(HotelDetailPresenter Item) {
    this.viewModel = Item;
    synchronized(this) {
      // Bit 0x40, like 0x80, lies in every mask below, so a new item re-reads the count and all
      // three flags.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HotelDetailPresenter itemViewModel = viewModel;
    int containerVisibility = View.VISIBLE;
    float itemCountGet;
    int footerVisibility;
    int headerVisibility;

    // 0xee is every bit except 0x1 and 0x10. Example: flags of only 0x10 skip this block, take the
    // defaults, match none of the setter masks below and just run the child bindings.
    if ((dirtyFlags & 0xeeL) != 0) {

        if ((dirtyFlags & 0xc2L) != 0) {
                ObservableFloat itemCount = null;
                if (itemViewModel != null) {
                    // read item.count
                    itemCount = itemViewModel.getObservableBoolean();
                }
                // Observes the float read from the item in slot 1, so its later changes come back
                // through onChangeCount.
                updateRegistration(1, itemCount);

                if (itemCount != null) {
                    // read item.count.get()
                    itemCountGet = itemCount.get();
                } else {
                    // A missing item or value yields 0f, which the alpha step then applies as
                    // fully transparent.
                    itemCountGet = 0f;
                }
        } else {
            itemCountGet = 0f;
        }
        // 0xc4 selects the footer: invalidation, a new item, or a change in slot 2.
        long footerFlags = dirtyFlags & 0xc4L;
        if (footerFlags != 0) {
                ObservableBoolean itemFooterVisible = null;
                if (itemViewModel != null) {
                    itemFooterVisible = itemViewModel.getObservableBanner();
                }
                updateRegistration(2, itemFooterVisible);

                boolean itemFooterVisibleGet = false;
                if (itemFooterVisible != null) {
                    itemFooterVisibleGet = itemFooterVisible.get();
                }
            if (footerFlags != 0) {
                // Records in the local flags which branch was taken: 0x200 for visible, 0x100 for
                // hidden.
                dirtyFlags |= itemFooterVisibleGet ? 0x200L : 0x100L;
            }

                // Hidden means INVISIBLE rather than GONE, so the footer keeps its space in the
                // layout; a null item or flag also ends here as INVISIBLE.
                footerVisibility = itemFooterVisibleGet ? View.VISIBLE : View.INVISIBLE;
        } else {
            // This default is never applied, because the footer setter below tests the same 0xc4
            // mask.
            footerVisibility = View.VISIBLE;
        }
        // 0xc8 selects the header: invalidation, a new item, or a change in slot 3; the same
        // visible-or-INVISIBLE rule applies as for the footer.
        long headerFlags = dirtyFlags & 0xc8L;
        if (headerFlags != 0) {
                ObservableBoolean itemHeaderVisible = null;
                if (itemViewModel != null) {
                    itemHeaderVisible = itemViewModel.getObservableRoomList();
                }
                updateRegistration(3, itemHeaderVisible);

                boolean itemHeaderVisibleGet = false;
                if (itemHeaderVisible != null) {
                    itemHeaderVisibleGet = itemHeaderVisible.get();
                }
            if (headerFlags != 0) {
                dirtyFlags |= itemHeaderVisibleGet ? 0x2000L : 0x1000L;
            }

                headerVisibility = itemHeaderVisibleGet ? View.VISIBLE : View.INVISIBLE;
        } else {
            headerVisibility = View.VISIBLE;
        }
        // 0xe0 selects the container: invalidation, a new item, or a change in slot 5.
        long containerFlags = dirtyFlags & 0xe0L;
        if (containerFlags != 0) {
                ObservableBoolean itemContainerVisible = null;
                if (itemViewModel != null) {
                    itemContainerVisible = itemViewModel.getObservableTitle();
                }
                updateRegistration(5, itemContainerVisible);

                boolean itemContainerVisibleGet = false;
                if (itemContainerVisible != null) {
                    itemContainerVisibleGet = itemContainerVisible.get();
                }
            if (containerFlags != 0) {
                dirtyFlags |= itemContainerVisibleGet ? 0x800L : 0x400L;
            }

                // containerVisibility starts as VISIBLE, so it only changes when the flag is false
                // or missing.
                if (!itemContainerVisibleGet) {
                    containerVisibility = View.INVISIBLE;
                }
        }
    } else {
        // Reached when only bits 0x1 or 0x10 are set; these defaults satisfy definite assignment,
        // and no setter below runs because each one tests bits that are clear here.
        containerVisibility = View.VISIBLE;
        footerVisibility = View.VISIBLE;
        headerVisibility = View.VISIBLE;
        itemCountGet = 0f;
    }
    // setAlpha is only available from API 11
    if ((dirtyFlags & 0xc2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
        // Example: a count of 0.5f leaves the frame half transparent.
        this.frameLayout.setAlpha(itemCountGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // The visibility is set on the included binding's root view.
        this.headerLayout.getRoot().setVisibility(headerVisibility);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        this.container.setVisibility(containerVisibility);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.footerLayout.getRoot().setVisibility(footerVisibility);
    }
    // Included bindings run after this binding's own setters, footer first, whether or not any of
    // its own bits were set.
    ViewDataBinding.executeBindingsOn(footerLayout);
    ViewDataBinding.executeBindingsOn(headerLayout);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending here.
    if (footerLayout.hasPendingBindings()) {
      return true;
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
