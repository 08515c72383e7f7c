/*
 * Keeps the views of a booking confirmation card in step with a BookingConfirmationPresenter. Each
 * of fourteen presenter observables is watched in its own slot, and a change sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits and
 * re-reads only the observables whose bit, or the view-model or full-rebind bit, is set. It writes
 * the values into text views, image loaders, one visibility and one background. Two option layouts
 * send clicks through PositionClickListener back into onItemClick, which passes a URL from the
 * presenter to its ConfirmationMessageView.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.summary.BookingConfirmationPresenter;
import com.selvero.millenniumhotels.booking.summary.ConfirmationMessageView;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * The shared views and the viewModel field read throughout come from HotelDetailsBinding3.
 * Implementing PositionClickCallback lets the two PositionClickListener instances call back into
 * onItemClick with their source id.
 */
public class OfferCardBinding extends HotelDetailsBinding3 implements PositionClickListener.PositionClickCallback {

    /**
     * With no included layouts, mapBindings resolves only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists a view that has an id but no binding expression, so that mapBindings still places it
     * in the array. The green tick image lands in slot 17, the last of the 18 slots, and is passed
     * to the superclass as its third image view.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.green_circle_tick, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final AppCompatTextView subtitleText6;
    @NonNull
    private final LinearLayout firstOptionLayout;
    @NonNull
    private final LinearLayout secondOptionLayout;
    @NonNull
    private final AppCompatTextView priceText2;
    @NonNull
    private final AppCompatTextView nameText;
    @NonNull
    private final AppCompatTextView dateText;
    @NonNull
    private final AppCompatTextView detailText;
    // listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    // one bit per observable field, 0x4000 for the view model, 0x8000 for a full rebind
    private long mDirtyFlags = -1;

    /**
     * Resolves the 18 view slots from the inflated root, then hands the array to the private
     * constructor, which picks each view out by slot.
     */
    public OfferCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots the base class tracks, matching localFieldId 0 to
        // 13 in onFieldChange. The other arguments are the shared views taken from fixed array
        // slots, so each slot number must match the layout's order.
        super(bindingComponent, root, 14 ,(AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17], (FrameLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
        // initialize components
        this.titleText.setTag(null);
        // Clears the tag that mapBindings used to locate each view.
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[10];
        this.contentLayout.setTag(null);
        this.subtitleText6 = (AppCompatTextView) bindings[12];
        this.subtitleText6.setTag(null);
        this.firstOptionLayout = (LinearLayout) bindings[13];
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout = (LinearLayout) bindings[15];
        this.secondOptionLayout.setTag(null);
        this.priceText2 = (AppCompatTextView) bindings[3];
        this.priceText2.setTag(null);
        this.nameText = (AppCompatTextView) bindings[5];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[7];
        this.dateText.setTag(null);
        this.detailText = (AppCompatTextView) bindings[9];
        this.detailText.setTag(null);
        this.container.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        // Schedules the first executeBindings, which attaches the click listeners and reads every
        // field. Until setViewModel is called, every field reads as if the view model were null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every mask in executeBindings contains 0x8000
            // (0xc001 is 0x8000 | 0x4000 | 0x1), so this one bit forces every read and write.
            mDirtyFlags = 32768L;
        }
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the view-model variable id, the same id notified in setViewModel. Any other id is
        // reported back as not set.
        if (3 == variableId) {
            setViewModel((BookingConfirmationPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable BookingConfirmationPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4000 matches every field mask in executeBindings, so a new presenter causes all
            // fourteen observables to be re-read and their registrations moved from the old
            // presenter to the new one.
            mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, not the
        // handler's name. Returning true makes the base class request a rebind, and an unknown
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelFooter((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelGuest((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelDetail((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelPrice((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelTag((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLabel((ObservableField<CharSequence>) object, fieldId);
            case 11 :
                return onChangeViewModelSummary((ObservableField<CharSequence>) object, fieldId);
            case 12 :
                return onChangeViewModelFlagged((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelHeading((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, registered to the logo URL; bit 0x1 reloads rightIcon and its placeholder.
     */
    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // ObservableField and ObservableBoolean report a set() with BR._all, so only that id marks
        // the slot dirty. Any other property id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the date text, whose bit 0x2 rewrites footerText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<CharSequence> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the points text, whose bit 0x4 rewrites subtitleText.
     */
    private boolean onChangeViewModelDescription(ObservableField<CharSequence> viewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the total text, whose bit 0x8 rewrites captionText.
     */
    private boolean onChangeViewModelFooter(ObservableField<CharSequence> viewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the guest text, whose bit 0x10 rewrites detailText.
     */
    private boolean onChangeViewModelGuest(ObservableField<CharSequence> viewModelGuest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the hotel name, whose bit 0x20 rewrites subtitleText6.
     */
    private boolean onChangeViewModelDetail(ObservableField<CharSequence> viewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the image URL, whose bit 0x40 reloads leftIcon and the placeholder.
     */
    private boolean onChangeViewModelDate(ObservableField<String> viewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the paid-later text, whose bit 0x80 rewrites priceText.
     */
    private boolean onChangeViewModelPrice(ObservableField<CharSequence> viewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the room text, whose bit 0x100 rewrites the dateText view.
     */
    private boolean onChangeViewModelTag(ObservableField<CharSequence> viewModelTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the cancel flag, whose bit 0x200 sets contentLayout's visibility.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean viewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the check-in text, whose bit 0x400 rewrites nameText.
     */
    private boolean onChangeViewModelLabel(ObservableField<CharSequence> viewModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the check-out text, whose bit 0x800 rewrites priceText2.
     */
    private boolean onChangeViewModelSummary(ObservableField<CharSequence> viewModelSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the pay-later flag, whose bit 0x1000 swaps the container background.
     */
    private boolean onChangeViewModelFlagged(ObservableBoolean viewModelFlagged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is the nights text, whose bit 0x2000 rewrites titleText.
     */
    private boolean onChangeViewModelHeading(ObservableField<CharSequence> viewModelHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a field change that arrives while
        // views are updating sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one presenter. With a null presenter every
        // value stays null, 0 or false, which clears the texts, hides contentLayout and selects
        // the red background.
        final BookingConfirmationPresenter viewModel = this.viewModel;
        String logo = null, imageUrl = null;
        CharSequence dateValue = null, pointsValue = null, totalValue = null, guestValue = null,
                nameHotelName = null, paidLaterValue = null, roomValue = null, checkInValue = null,
                checkOutValue = null, nightsValue = null;
        int viewPlaceholderRes = 0;
        int contentVisibility = 0;
        Drawable background = null;

        // 0xffff covers the fourteen field bits plus the view-model and full-rebind bits. Every
        // write mask below lies inside it, so when none is set nothing is read or written.
        if ((dirtyFlags & 0xffffL) != 0) { // check if any changes where made
            // Each block re-reads one observable when its own bit, 0x4000 or 0x8000 is set.
            // updateRegistration moves that slot's listener onto the current observable, or drops
            // it when null, so later set() calls reach onFieldChange.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> logoUrl = viewModel != null ? viewModel.getLogoUrl() : null;
                updateRegistration(0, logoUrl);
                if (logoUrl != null) logo = logoUrl.get();
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<CharSequence> date = viewModel != null ? viewModel.getDateText() : null;
                updateRegistration(1, date);
                if (date != null) dateValue = date.get();
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<CharSequence> points = viewModel != null ? viewModel.getPointsText() : null;
                updateRegistration(2, points);
                if (points != null) pointsValue = points.get();
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<CharSequence> total = viewModel != null ? viewModel.getTotalText() : null;
                updateRegistration(3, total);
                if (total != null) totalValue = total.get();
            }
            // Both image loads need the placeholder, so it is fetched when either the logo bit 0x1
            // or the image bit 0x40 is set. Example: with only 0x40 dirty, 0xc041 and 0xc040
            // match, so leftIcon reloads with a fresh placeholder while rightIcon is left alone.
            if ((dirtyFlags & 0xc041L) != 0) {
                viewPlaceholderRes = viewModel != null ? viewModel.getPlaceholderRes() : 0;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<CharSequence> guest = viewModel != null ? viewModel.getGuestText() : null;
                updateRegistration(4, guest);
                if (guest != null) guestValue = guest.get();
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<CharSequence> heading = viewModel != null ? viewModel.getHotelName() : null;
                updateRegistration(5, heading);
                if (heading != null) nameHotelName = heading.get();
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> image = viewModel != null ? viewModel.getImageUrl() : null;
                updateRegistration(6, image);
                if (image != null) imageUrl = image.get();
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<CharSequence> paidLater = viewModel != null ? viewModel.getPaidLaterText() : null;
                updateRegistration(7, paidLater);
                if (paidLater != null) paidLaterValue = paidLater.get();
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<CharSequence> roomType = viewModel != null ? viewModel.getRoomText() : null;
                updateRegistration(8, roomType);
                if (roomType != null) roomValue = roomType.get();
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableBoolean visibleField = viewModel != null ? viewModel.getCancelVisible() : null;
                updateRegistration(9, visibleField);
                boolean visible = visibleField != null ? visibleField.get() : false;
                dirtyFlags |= visible ? 131072L : 65536L;
                // A false or missing flag uses GONE rather than INVISIBLE, so contentLayout takes
                // no space.
                contentVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<CharSequence> checkIn = viewModel != null ? viewModel.getCheckInText() : null;
                updateRegistration(10, checkIn);
                if (checkIn != null) checkInValue = checkIn.get();
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<CharSequence> checkOut = viewModel != null ? viewModel.getCheckOutText() : null;
                updateRegistration(11, checkOut);
                if (checkOut != null) checkOutValue = checkOut.get();
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableBoolean flaggedField = viewModel != null ? viewModel.getPayLaterVisible() : null;
                updateRegistration(12, flaggedField);
                boolean flagged = ViewDataBinding.safeUnbox(flaggedField != null ? flaggedField.get() : false);
                dirtyFlags |= flagged ? 524288L : 262144L;
                // The drawable is loaded through the container's own context. A true flag selects
                // shadow_clip_top, while false or a missing presenter selects the _red variant.
                background = AppCompatResources.getDrawable(this.container.getContext(),
                        flagged ? R.drawable.shadow_clip_top : R.drawable.shadow_clip_top_red);
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<CharSequence> nights = viewModel != null ? viewModel.getNightsText() : null;
                updateRegistration(13, nights);
                if (nights != null) nightsValue = nights.get();
            }
        }

        // Each view is written only under the mask used to read its value above, so no view is
        // ever set from a default left by a skipped read.
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, nightsValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, pointsValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, paidLaterValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The URL and the placeholder id are passed together, and both come from this pass
            // because the placeholder read shares the image bit.
            BindingAdapters.loadImageUrlOrResource(this.leftIcon, imageUrl, viewPlaceholderRes);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            BindingAdapters.loadImageUrlOrResource(this.rightIcon, logo, viewPlaceholderRes);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText6, nameHotelName);
        }

        // Only a full rebind, as queued by invalidateAll, attaches the listeners. setViewModel
        // does not reattach them, and needs not, because onItemClick reads the current presenter
        // at click time.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.firstOptionLayout.setOnClickListener(this.firstClickListener);
            this.secondOptionLayout.setOnClickListener(this.secondClickListener);
        }

        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.priceText2, checkOutValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, checkInValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, roomValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, guestValue);
        }
        // Bit 0x1000 on its own reloads only the drawable, so toggling the flag swaps the
        // container background without touching any text.
        if ((dirtyFlags & 0xd000L) != 0) {
            ViewBindingAdapter.setBackground(this.container, background);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, dateValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, totalValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId, @Nullable View callbackArg0) {
        // Clicks that arrive before a presenter is set do nothing.
        if ((this.viewModel != null) != false) {
            // Source 1 passes the banner URL's value to showErrorMessage, and source 2 passes the
            // thumb URL's value to showMessage. A missing view or observable drops the click, but
            // a null value inside the observable is still passed on.
            if (sourceId == 1) {
                ConfirmationMessageView msgView = this.viewModel.getView();
                if (msgView != null) {
                    ObservableField<String> banner = this.viewModel.getBannerUrl();
                    if (banner != null)
                        msgView.showErrorMessage(banner.get());
                }
            } else if (sourceId == 2) {
                ConfirmationMessageView msgView = this.viewModel.getView();
                if (msgView != null) {
                    ObservableField<String> banner = this.viewModel.getThumbUrl();
                    if (banner != null)
                        msgView.showMessage(banner.get());
                }
            }
        }
    }

}
