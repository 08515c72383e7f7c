/*
 * Binds an expandable booking summary card to a BookingInfoPresenter: a header that toggles the
 * details, a confirmation value, a total price, a subtotal, an instant-reward label, a
 * loading-dependent background and eight included field rows. Seven observables are registered in
 * slots 0 to 6, and each one's handler sets its own bit in mDirtyFlags (1, 2, 4, 8, 0x10, 0x20,
 * 0x40), while bit 0x80 marks a new presenter and 0x100 a full refresh. executeBindings takes and
 * clears the flags, computes only the values whose masks hit, adds branch bits above 0x100 to its
 * local copy, applies the results, and then runs the bindings of the included rows in the same
 * pass. The price-visible flag acts as the expanded state, and it decides the arrow icon, the
 * visibility of the detail rows and whether the rewards and add-on rows may appear. A click on the
 * header asks the presenter's RedeemRewardScreen to show a page picked by the adult count.
 */
package com.selvero.millenniumhotels.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.summary.BookingInfoPresenter;
import com.selvero.millenniumhotels.booking.summary.RedeemRewardScreen;
import com.selvero.millenniumhotels.inputfield.TextFieldViewModel;

public class ItemInformationBinding extends LinearLayoutBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final AppCompatTextView title;
    private final TwoTextBinding2 mboundView11;
    private final TwoTextBinding2 mboundView12;
    private final TwoTextBinding2 mboundView13;
    private final TwoTextBinding2 mboundView14;
    private final TwoTextBinding2 mboundView15;
    private final TwoTextBinding2 mboundView16;
    private final TwoTextBinding2 mboundView17;
    private final TwoTextBinding2 mboundView18;
    private final RelativeLayout mboundView2;
    private final View mboundView8;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView9;
    private final View.OnClickListener mCallback19;
    /**
     * Bits 0x1 to 0x100 are the only ones stored here; higher bits exist only in the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags;

    /**
     * Slot 0; the slot is registered only while the card is expanded, so the add-on row reacts to
     * this field only then.
     */
    private boolean onChangeHasAddOns(ObservableBoolean hasAddOns, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the confirmation number's value text, which is shown in mboundView4, not in the
     * title view.
     */
    private boolean onTitleChanged(ObservableField<CharSequence> valueText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<CharSequence> instantRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onNoteChanged(ObservableField<CharSequence> subtotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2; this flag drives the expanded state, so its bit 4 is part of the 0x184 and 0x185
     * masks that control the arrow, the detail rows and the add-on row.
     */
    private boolean onVisibleChanged(ObservableBoolean priceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4; bit 0x10 only picks between the two background drawables of the root frame.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3; despite the handler name, this value is the total price shown in the title view.
     */
    private boolean onLabelChanged(ObservableField<CharSequence> totalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    static {
        // Nineteen bound views are mapped; index 1 receives eight copies of
        // item_information_field, placed at indices 11 to 18 and bound as the TwoTextBinding2
        // children.
        IncludedLayouts includedLayouts = new IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field", "item_information_field"}, new int[]{11, 12, 13, 14, 15, 16, 17, 18}, new int[]{R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field, R.layout.item_information_field});
        sViewsWithIds = null;
    }

    public ItemInformationBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 is inside every value mask used below, so one full refresh recomputes
            // everything, and the included rows are invalidated as well because they keep their
            // own flags.
            this.mDirtyFlags = 256;
        }
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        this.mboundView17.invalidateAll();
        this.mboundView18.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeHasAddOns((ObservableBoolean) obj, i2);
        }
        if (i == 1) {
            return onTitleChanged((ObservableField) obj, i2);
        }
        if (i == 2) {
            return onVisibleChanged((ObservableBoolean) obj, i2);
        }
        if (i == 3) {
            return onLabelChanged((ObservableField) obj, i2);
        }
        if (i == 4) {
            return onLoadingChanged((ObservableBoolean) obj, i2);
        }
        if (i == 5) {
            return onSubtitleChanged((ObservableField) obj, i2);
        }
        if (i != 6) {
            return false;
        }
        return onNoteChanged((ObservableField) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (3 != i) {
            return false;
        }
        setInformation((BookingInfoPresenter) obj);
        return true;
    }

    public void setInformation(BookingInfoPresenter bookingInfoPresenter) {
        this.viewModel = bookingInfoPresenter;
        synchronized (this) {
            // Bit 0x80 is in every value mask, so a new presenter re-reads all fields and moves
            // each slot registration to the new presenter's observables.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        BookingInfoPresenter bookingInfoPresenter = this.viewModel;
        if (bookingInfoPresenter != null) {
            RedeemRewardScreen redeemRewardScreen = bookingInfoPresenter.getView();
            if (redeemRewardScreen != null) {
                // The adult count is read at click time; without a presenter, a screen or a count
                // the click is ignored.
                androidx.databinding.ObservableInt adultCount = bookingInfoPresenter.getAdultCount();
                if (adultCount != null) {
                    redeemRewardScreen.showPage(adultCount.get());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means changes that arrive during this pass set new bits and
            // trigger another rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        BookingInfoPresenter bookingInfoPresenter = this.viewModel;
        int goneVisibility = 8;
        TextFieldViewModel guestName;
        boolean expanded;
        int detailsVisibility;
        Drawable arrowDrawable;
        CharSequence totalPrice;
        Drawable background;
        CharSequence instantRewardText;
        TextFieldViewModel occupancy;
        TextFieldViewModel ratePlan;
        TextFieldViewModel addOns;
        CharSequence valueText;
        TextFieldViewModel dates;
        CharSequence subtotal;
        TextFieldViewModel roomCount;
        TextFieldViewModel bedType;
        TextFieldViewModel roomType;
        if ((0x1ffL & dirtyFlags) != 0L) {
            // The TextFieldViewModel children change only with the presenter or a full refresh, so
            // a single observable change never rebinds the eight rows.
            if ((dirtyFlags & 0x180L) != 0L && bookingInfoPresenter != null) {
                guestName = bookingInfoPresenter.getGuestName();
                roomType = bookingInfoPresenter.getRoomType();
                occupancy = bookingInfoPresenter.getOccupancy();
                roomCount = bookingInfoPresenter.getRoomCount();
                bedType = bookingInfoPresenter.getBedType();
                dates = bookingInfoPresenter.getDates();
                ratePlan = bookingInfoPresenter.getRatePlan();
                addOns = bookingInfoPresenter.getAddOns();
            } else {
                guestName = null;
                roomType = null;
                occupancy = null;
                roomCount = null;
                bedType = null;
                dates = null;
                ratePlan = null;
                addOns = null;
            }
            // Mask 0x185 covers the expanded state (4), the add-ons flag (1), the presenter and a
            // full refresh; the add-ons bit is included because the add-on row depends on the
            // expanded state.
            if ((dirtyFlags & 0x185L) != 0L) {
                ObservableBoolean priceVisible;
                if (bookingInfoPresenter != null) {
                    priceVisible = bookingInfoPresenter.getPriceVisible();
                } else {
                    priceVisible = null;
                }
                updateRegistration(2, priceVisible);
                if (priceVisible != null) {
                    expanded = priceVisible.get();
                } else {
                    expanded = false;
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (expanded) {
                        // These branch bits are added only to the local copy; 0x1000 is read below
                        // to decide whether to ask the presenter for rewards, and the others are
                        // set but not read again.
                        dirtyFlags |= 0x1000L | 0x4000L | 4194304L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L | 2097152L;
                    }
                }
                if ((dirtyFlags & 0x185L) != 0L) {
                    if (expanded) {
                        // 0x40000 gates reading and registering the add-ons flag: when collapsed,
                        // slot 0 is not touched and hasAddOns stays false.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (expanded) {
                        // Example: price visible true gives detailsVisibility 0 (VISIBLE) and the
                        // up arrow; false gives 8 (GONE) and the down arrow.
                        detailsVisibility = 0;
                    } else {
                        detailsVisibility = 8;
                    }
                    arrowDrawable = AppCompatResources.getDrawable(this.icon.getContext(), expanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
                } else {
                    // When only the add-ons bit is dirty, the arrow and detail rows are not
                    // applied, so these defaults are never written to views.
                    detailsVisibility = 0;
                    arrowDrawable = null;
                }
            } else {
                expanded = false;
                detailsVisibility = 0;
                arrowDrawable = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableField<CharSequence> totalPriceField;
                if (bookingInfoPresenter != null) {
                    totalPriceField = bookingInfoPresenter.getTotalPrice();
                } else {
                    totalPriceField = null;
                }
                updateRegistration(3, totalPriceField);
                if (totalPriceField != null) {
                    totalPrice = totalPriceField.get();
                } else {
                    totalPrice = null;
                }
            } else {
                totalPrice = null;
            }
            long loadingFlags = dirtyFlags & 0x190L;
            if (loadingFlags != 0L) {
                ObservableBoolean loading;
                if (bookingInfoPresenter != null) {
                    loading = bookingInfoPresenter.getLoading();
                } else {
                    loading = null;
                }
                updateRegistration(4, loading);
                // safeUnbox turns the Boolean from the ternary back into a primitive, and a
                // missing loading field counts as not loading.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.get() : false);
                if (loadingFlags != 0L) {
                    // loadingFlags is already known to be nonzero here, so this always records
                    // which branch was taken in the local flags.
                    dirtyFlags |= isLoading ? 1048576L : 524288L;
                }
                Context context;
                int backgroundRes;
                if (isLoading) {
                    // Loading selects the plain shadow drawable, and not loading selects the red
                    // variant.
                    context = this.mboundView0.getContext();
                    backgroundRes = R.drawable.shadow_clip_top_and_bottom;
                } else {
                    context = this.mboundView0.getContext();
                    backgroundRes = R.drawable.shadow_clip_top_and_bottom_red;
                }
                background = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                background = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<CharSequence> instantRewardField;
                if (bookingInfoPresenter != null) {
                    instantRewardField = bookingInfoPresenter.getInstantRewardText();
                } else {
                    instantRewardField = null;
                }
                updateRegistration(5, instantRewardField);
                if (instantRewardField != null) {
                    instantRewardText = instantRewardField.get();
                } else {
                    instantRewardText = null;
                }
            } else {
                instantRewardText = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                TextFieldViewModel headerField;
                if (bookingInfoPresenter != null) {
                    // The header value comes from the confirmation number's own observable, which
                    // is nested one level inside the presenter field, so slot 1 follows whichever
                    // value text the current header provides.
                    headerField = bookingInfoPresenter.getConfirmationNumber();
                } else {
                    headerField = null;
                }
                ObservableField<CharSequence> valueTextField;
                if (headerField != null) {
                    valueTextField = headerField.getValueText();
                } else {
                    valueTextField = null;
                }
                updateRegistration(1, valueTextField);
                if (valueTextField != null) {
                    valueText = valueTextField.get();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<CharSequence> subtotalField;
                if (bookingInfoPresenter != null) {
                    subtotalField = bookingInfoPresenter.getSubtotal();
                } else {
                    subtotalField = null;
                }
                updateRegistration(6, subtotalField);
                if (subtotalField != null) {
                    subtotal = subtotalField.get();
                } else {
                    subtotal = null;
                }
            } else {
                subtotal = null;
            }
        } else {
            // No bit was dirty, so every computed value keeps a default and none of the guarded
            // setters below run.
            guestName = null;
            expanded = false;
            detailsVisibility = 0;
            arrowDrawable = null;
            totalPrice = null;
            dates = null;
            roomCount = null;
            background = null;
            occupancy = null;
            ratePlan = null;
            instantRewardText = null;
            subtotal = null;
            valueText = null;
            bedType = null;
            roomType = null;
            addOns = null;
        }
        boolean hasAddOns;
        // The add-ons flag is read only when the card is expanded, because 0x40000 is set only on
        // that branch.
        if ((dirtyFlags & 0x40000L) != 0L) {
            ObservableBoolean hasAddOnsField;
            if (bookingInfoPresenter != null) {
                hasAddOnsField = bookingInfoPresenter.getHasAddOns();
            } else {
                hasAddOnsField = null;
            }
            updateRegistration(0, hasAddOnsField);
            if (hasAddOnsField != null) {
                hasAddOns = hasAddOnsField.get();
            } else {
                hasAddOns = false;
            }
        } else {
            hasAddOns = false;
        }
        boolean hasRewards;
        // Rewards are asked from the presenter only on the expanded branch (0x1000), so a
        // collapsed card never calls hasRewards.
        if ((dirtyFlags & 0x1000L) != 0L && bookingInfoPresenter != null) {
            hasRewards = bookingInfoPresenter.hasRewards();
        } else {
            hasRewards = false;
        }
        long expandFlags = dirtyFlags & 0x184L;
        int rewardsVisibility;
        if (expandFlags != 0L) {
            // Example: rewards true but collapsed forces hasRewards false, so firstLayout gets 8
            // (GONE); only expanded with rewards gives 0.
            if (!expanded) {
                hasRewards = false;
            }
            if (expandFlags != 0L) {
                dirtyFlags |= hasRewards ? 1024L : 512L;
            }
            if (!hasRewards) {
                rewardsVisibility = 8;
            } else {
                rewardsVisibility = 0;
            }
        } else {
            rewardsVisibility = 0;
        }
        long addOnsFlags = dirtyFlags & 0x185L;
        int addOnsVisibility;
        if (addOnsFlags != 0L) {
            // The add-on row needs both expanded and hasAddOns; either false gives goneVisibility,
            // which is 8.
            if (!expanded) {
                hasAddOns = false;
            }
            if (addOnsFlags != 0L) {
                dirtyFlags |= hasAddOns ? 65536L : 32768L;
            }
            addOnsVisibility = hasAddOns ? 0 : goneVisibility;
        } else {
            addOnsVisibility = 0;
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, arrowDrawable);
            // The eighth row, mboundView18, is left out here on purpose because its visibility
            // comes from addOnsVisibility further down.
            this.firstLayout.setVisibility(rewardsVisibility);
            this.mboundView11.getRoot().setVisibility(detailsVisibility);
            this.mboundView12.getRoot().setVisibility(detailsVisibility);
            this.mboundView13.getRoot().setVisibility(detailsVisibility);
            this.mboundView14.getRoot().setVisibility(detailsVisibility);
            this.mboundView15.getRoot().setVisibility(detailsVisibility);
            this.mboundView16.getRoot().setVisibility(detailsVisibility);
            this.mboundView17.getRoot().setVisibility(detailsVisibility);
            this.mboundView8.setVisibility(detailsVisibility);
            this.secondLayout.setVisibility(detailsVisibility);
        }
        if ((0x190L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        if ((0x188L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, totalPrice);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // The child rows receive their view models in a fixed order that matches the included
            // layouts at indices 11 to 18.
            this.mboundView11.setViewModel(guestName);
            this.mboundView12.setViewModel(dates);
            this.mboundView13.setViewModel(occupancy);
            this.mboundView14.setViewModel(roomCount);
            this.mboundView15.setViewModel(ratePlan);
            this.mboundView16.setViewModel(roomType);
            this.mboundView17.setViewModel(bedType);
            this.mboundView18.setViewModel(addOns);
        }
        if ((dirtyFlags & 0x185L) != 0L) {
            // This runs after the block above, so the add-on row's visibility is decided only by
            // the expanded state combined with the add-ons flag.
            this.mboundView18.getRoot().setVisibility(addOnsVisibility);
        }
        if ((0x100L & dirtyFlags) != 0L) {
            // Only a full refresh sets 0x100, which happens once through the constructor, so the
            // header listener is attached a single time.
            this.mboundView2.setOnClickListener(this.mCallback19);
        }
        if ((0x182L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, valueText);
        }
        if ((0x1c0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, subtotal);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.label, instantRewardText);
        }
        // Running the children here applies the view models and visibility just set on them in the
        // same frame, instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn(this.mboundView11);
        ViewDataBinding.executeBindingsOn(this.mboundView12);
        ViewDataBinding.executeBindingsOn(this.mboundView13);
        ViewDataBinding.executeBindingsOn(this.mboundView14);
        ViewDataBinding.executeBindingsOn(this.mboundView15);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
        ViewDataBinding.executeBindingsOn(this.mboundView17);
        ViewDataBinding.executeBindingsOn(this.mboundView18);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending if its own flags or any of the eight included rows still have
        // work to do.
        if (!this.mboundView11.hasPendingBindings() && !this.mboundView12.hasPendingBindings() && !this.mboundView13.hasPendingBindings() && !this.mboundView14.hasPendingBindings() && !this.mboundView15.hasPendingBindings() && !this.mboundView16.hasPendingBindings() && !this.mboundView17.hasPendingBindings() && !this.mboundView18.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    private ItemInformationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 7 is the number of observer slots, matching indices 0 to 6 in onFieldChange; four
        // views are handed to the superclass, which owns icon, firstLayout, secondLayout and
        // label.
        super(dataBindingComponent, view, 7, (AppCompatImageView) objArr[3], (LinearLayout) objArr[5], (LinearLayout) objArr[7], (AppCompatTextView) objArr[6]);
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.firstLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[10];
        this.title = appCompatTextView;
        appCompatTextView.setTag(null);
        TwoTextBinding2 twoTextBinding2 = (TwoTextBinding2) objArr[11];
        this.mboundView11 = twoTextBinding2;
        // setContainedBinding links each child row to this binding so they are rebound together;
        // every one of the eight rows goes through this step.
        setContainedBinding(twoTextBinding2);
        TwoTextBinding2 twoTextBinding22 = (TwoTextBinding2) objArr[12];
        this.mboundView12 = twoTextBinding22;
        setContainedBinding(twoTextBinding22);
        TwoTextBinding2 twoTextBinding23 = (TwoTextBinding2) objArr[13];
        this.mboundView13 = twoTextBinding23;
        setContainedBinding(twoTextBinding23);
        TwoTextBinding2 twoTextBinding24 = (TwoTextBinding2) objArr[14];
        this.mboundView14 = twoTextBinding24;
        setContainedBinding(twoTextBinding24);
        TwoTextBinding2 twoTextBinding25 = (TwoTextBinding2) objArr[15];
        this.mboundView15 = twoTextBinding25;
        setContainedBinding(twoTextBinding25);
        TwoTextBinding2 twoTextBinding26 = (TwoTextBinding2) objArr[16];
        this.mboundView16 = twoTextBinding26;
        setContainedBinding(twoTextBinding26);
        TwoTextBinding2 twoTextBinding27 = (TwoTextBinding2) objArr[17];
        this.mboundView17 = twoTextBinding27;
        setContainedBinding(twoTextBinding27);
        TwoTextBinding2 twoTextBinding28 = (TwoTextBinding2) objArr[18];
        this.mboundView18 = twoTextBinding28;
        setContainedBinding(twoTextBinding28);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[2];
        this.mboundView2 = relativeLayout;
        relativeLayout.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[4];
        this.mboundView4 = appCompatTextView2;
        appCompatTextView2.setTag(null);
        View divider = (View) objArr[8];
        this.mboundView8 = divider;
        divider.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[9];
        this.mboundView9 = appCompatTextView3;
        appCompatTextView3.setTag(null);
        this.secondLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // The id 1 is passed to onItemClick and is not read there.
        this.mCallback19 = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
