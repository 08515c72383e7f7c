/*
 * Fills a booking row from an OrderDetailsViewModel and turns taps on six of its text rows into
 * calls on the model's OrderDetailsView. The constructor maps 14 slots: slot 0 is the root, slots
 * 1 to 5 (image, title and three containers) go up to ListItemBinding, and slots 6 to 13 go into
 * mboundViews. It also builds six PositionClickListeners with source ids 2 to 7. executeBindings
 * writes the image, the title and the eight row texts whenever either dirty bit is set. It hides
 * the address, local-address, phone and email rows when the model reports them empty, and attaches
 * the listeners only on a full rebind.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.details.OrderDetailsView;
import com.selvero.millenniumhotels.booking.details.OrderDetailsViewModel;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

/**
 * Concrete binding for item_my_booking: hotel image and name, an optional row, the confirmation
 * numbers container and the stars container, bound to an OrderDetailsViewModel; below them the
 * stay dates and the hotel's address, local-language address, phone and email, and the add to
 * calendar and manage booking rows, each tap handed to the fragment's OrderDetailsView member that
 * does it (maps menu, local-language popup, dial, email, calendar, manage booking).
 */
public class ItemMyBookingBinding extends ListItemBinding implements PositionClickListener.PositionClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // bit 0: variable, bit 1: full rebind
  private long mDirtyFlags = -1L;

  public ItemMyBookingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 slots are: the root, the five views passed to the superclass, then the eight text
    // rows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemMyBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views in slots 1 to 5 are handed up in that order: the image, the title text and three
    // LinearLayouts.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        );
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    // Slot i becomes mboundViews[i - 6]; for example slot 6 is index 0 (check-in) and slot 13 is
    // index 7 (manage booking).
    for (int i = 6; i < 14; i++) {
      mboundViews[i - 6] = (android.widget.TextView) bindings[i];
      mboundViews[i - 6].setTag(null);
    }
    setRootTag(root);
    // The listener at mCallbacks[i - 2] carries source id i, so the array index plus 2 is the id
    // that onItemClick receives.
    for (int i = 2; i < 8; i++) {
      mCallbacks[i - 2] = new PositionClickListener(this, i);
    }
    invalidateAll();
  }

  // check-in, check-out, address, local-language address, phone, email, add to calendar, manage booking
  private final android.widget.TextView[] mboundViews = new android.widget.TextView[8];
  // taps on the views 8 to 13 above, by source id 2 to 7
  private final View.OnClickListener[] mCallbacks = new View.OnClickListener[6];

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.selvero.millenniumhotels.booking.details.OrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.selvero.millenniumhotels.booking.details.OrderDetailsViewModel listViewModel) {
    // The model is kept in the inherited listViewModel field, which is where executeBindings and
    // onItemClick both read it.
    this.listViewModel = listViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View callbackArg_0) {
    // The field is read once, so the null check and the dispatched call use the same model.
    OrderDetailsViewModel viewModel = this.listViewModel;
    OrderDetailsView view = viewModel != null ? viewModel.getView() : null;
    // A tap while no model or no view is set does nothing.
    if (view == null) {
      return;
    }
    switch (sourceId) {
      // Only source id 2 passes the tapped view along, as well as the model.
      case 2: view.onOpenMenu(callbackArg_0, viewModel); break;
      case 3: view.onCall(viewModel); break;
      case 4: view.onShowLocation(viewModel); break;
      case 5: view.onAddToCalendar(viewModel); break;
      case 6: view.onManageBooking(viewModel); break;
      case 7: view.onDirections(viewModel); break;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderDetailsViewModel viewModel = this.listViewModel;
    // The mask 0x3 matches either a new model (bit 0) or a full rebind (bit 1), so the texts are
    // rewritten in both cases.
    if ((dirtyFlags & 0x3L) != 0) {
      // These defaults remain when the model is null: eight null texts and eight false flags. The
      // rows are then cleared but stay visible, and the image and title are left as they were.
      CharSequence[] texts = new CharSequence[8];
      boolean[] empty = new boolean[8];
      if (viewModel != null) {
        com.selvero.millenniumhotels.utils.BindingAdapters.loadImageUrlOrResource(this.iconImage, viewModel.getHotelImage(), viewModel.getPlaceholder());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel.getHotelName().get());
        texts = new CharSequence[] {viewModel.getCheckInDate().get(), viewModel.getCheckOutDate().get(), viewModel.getAddress().get(),
            viewModel.getLocalAddress().get(), viewModel.getPhoneText().get(), viewModel.getEmail().get(),
            viewModel.getAddToCalendarText().get(), viewModel.getManageBookingText().get()};
        // The two date rows and the two action rows are never hidden; only the four contact rows
        // can be set to GONE.
        empty = new boolean[] {false, false, viewModel.isAddressEmpty(), viewModel.isLocalAddressEmpty(), viewModel.isPhoneEmpty(),
            viewModel.isEmailEmpty(), false, false};
      }
      for (int i = 0; i < 8; i++) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundViews[i], texts[i]);
        // GONE removes an empty row from the layout, so the rows below it close the gap.
        mboundViews[i].setVisibility(empty[i] ? View.GONE : View.VISIBLE);
      }
    }
    // The listeners are fixed objects built in the constructor, so they only need attaching on a
    // full rebind and not on each model change.
    if ((dirtyFlags & 0x2L) != 0) {
      for (int i = 0; i < 6; i++) {
        // mboundViews[i + 2] gets the listener with source id i + 2, so each tapped row reports
        // its own index in mboundViews; for example index 2 reports id 2 and goes to onOpenMenu.
        mboundViews[i + 2].setOnClickListener(mCallbacks[i]);
      }
    }
  }
}
