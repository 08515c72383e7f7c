/*
 * Binds a summary state to a row of two text views inside a relative layout. The first view shows
 * the title, can be hidden and takes taps; the second shows the subtitle at a size taken from an
 * integer observable. Four observables use registration slots 0 to 3 and raise bits 0x1 to 0x8
 * when they change, setOffer raises 0x10 and invalidateAll sets 0x20. executeBindings takes these
 * bits out under the lock and updates only the views whose masks match, and taps on the first text
 * go through PositionClickListener to onItemClick, which passes the state to its
 * ItemSelectionListener.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.ItemSelectionListener;
import com.selvero.millenniumhotels.viewmodel.SummaryState;

public class OfferRowBinding extends TwoTextBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits 0x1 to 0x8 stand for registration slots 0 to 3, 0x10 for a new offer and 0x20 for full
   * invalidation; all reads and writes are guarded by synchronized(this).
   */
  private long dirtyFlags = -1;

  private final RelativeLayout rootLayout;

  private final View.OnClickListener rowClickListener;

  public OfferRowBinding(DataBindingComponent bindingComponent, View root) {
    // Three views are mapped: index 0 is the root layout kept here, and indices 1 and 2 are the
    // two text views handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OfferRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    rowClickListener = new PositionClickListener(this, 1);
    // Sets only 0x20, which every update mask includes, so the first pass reads all four
    // observables and attaches the row listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n raises bit 1<<n; for example, slot 2 holds getVisible and raises 0x4. An unknown slot
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeSubtitleLocal((ObservableField<CharSequence>) object, fieldId);
        case 1 :
            return onChangeTitle((ObservableField<CharSequence>) object, fieldId);
        case 2 :
            return onChangeEnabled((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeVisibilityLocal((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubtitleLocal(ObservableField<CharSequence> SubtitleLocal, int fieldId) {
    // Only fieldId 0 marks the slot dirty and reports a change; the other three handlers follow
    // the same rule with their own bits.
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
  private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeVisibilityLocal(ObservableInt VisibilityLocal, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is set; any other id returns false, and a value of the wrong type fails
    // the cast.
    if (3 == variableId) {
        setOffer((SummaryState) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

    public void setOffer(SummaryState Offer) {
      this.viewModel = Offer;
        synchronized(this) {
            // 0x10 is part of every update mask, so a new offer refreshes the text, visibility and
            // size, but not the listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A single read keeps the checks and the call on one state; with no offer or no listener,
        // the tap is ignored.
        SummaryState offer = this.viewModel;
        boolean offerNotNull = (offer != null);
        if (offerNotNull) {
            ItemSelectionListener itemSelectionListener = offer.getView();
            boolean itemSelectionListenerNotNull = (itemSelectionListener != null);
            if (itemSelectionListenerNotNull) {
                itemSelectionListener.onItemSelected(offer);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock lets changes made during this pass schedule a later
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
          SummaryState offer = this.viewModel;
          int offerSubtitleValueDataValue = 0;
          CharSequence offerSubtitleLocalDataValue = null;
          int offerEnabledVisibility = 0;
          CharSequence offerTitleDataValue = null;


          if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                    // A raw ObservableField is used, and its value is cast to CharSequence below,
                    // so a value that is not a CharSequence would throw ClassCastException.
                    ObservableField offerSubtitleLocal = null;
                    if (offer != null) {
                        // read offer::subtitle
                        offerSubtitleLocal = offer.getSubtitleText();
                    }
                    updateRegistration(0, offerSubtitleLocal);


                    if (offerSubtitleLocal != null) {
                        // read offer.subtitle.dataValue
                        offerSubtitleLocalDataValue = (CharSequence) offerSubtitleLocal.get();
                    }
                }
                // Slot 1 holds getTitleText, which is shown in firstText.
                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField offerTitle = null;
                    if (offer != null) {
                        // read offer::title
                        offerTitle = offer.getTitleText();
                    }
                    updateRegistration(1, offerTitle);


                    if (offerTitle != null) {
                        // read offer.title.dataValue
                        offerTitleDataValue = (CharSequence) offerTitle.get();
                    }
                }

                // Example: getVisible flips to false and raises 0x4; 0x4 & 0x34 is non-zero, so
                // firstText becomes GONE and stops taking space, while both texts keep their
                // values.
                if ((dirtyFlags & 0x34L) != 0) {
                    // With no offer this stays null and safeUnbox yields false, so firstText is
                    // hidden with GONE.
                    ObservableBoolean offerEnabled1 = null;
                    if (offer != null) {
                        // read offer::enabled
                        offerEnabled1 = offer.getVisible();
                    }
                    updateRegistration(2, offerEnabled1);


                    // read offer.enabled.dataValue
                    boolean offerEnabled = ViewDataBinding.safeUnbox(offerEnabled1 != null ? offerEnabled1.get() : false);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(offerEnabled) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read (offer.enabled.dataValue)?(View.VISIBLE):(View.GONE)
                        offerEnabledVisibility = ((offerEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Slot 3 holds getBadgeCount, which is used as secondText's text size; without an
                // offer or observable, the value stays 0.
                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableInt offerSubtitleValue = null;
                    if (offer != null) {
                        // read offer::subtitleValue
                        offerSubtitleValue = offer.getBadgeCount();
                    }
                    updateRegistration(3, offerSubtitleValue);


                    if (offerSubtitleValue != null) {
                        // read offer.subtitleValue.dataValue
                        offerSubtitleValueDataValue = offerSubtitleValue.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, offerTitleDataValue);
        }
        // The row listener goes on firstText rather than the root layout, and it is attached only
        // on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstText.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.firstText.setVisibility(offerEnabledVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, offerSubtitleLocalDataValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The int is widened to the float that setTextSize takes.
            TextViewBindingAdapter.setTextSize(this.secondText, offerSubtitleValueDataValue);
        }
    }
}
