/*
 * Binds a room-booking summary layout to a BookingSummaryViewModel, copying forty observable
 * fields into the text, visibility, colour and drawable of 34 views, and sending one edited text
 * and three taps back to the view model. Each observable is registered under a slot number n, and
 * a change to it sets bit n of dirtyFlags through onFieldChange. Bit 40 marks a new view model and
 * bit 41 a full invalidation, and every section mask includes both, so either one forces every
 * section to re-read. executeBindings snapshots and clears the flags under the lock, reads and
 * re-registers only the observables whose bits are set, and then writes only to the views those
 * bits cover. The click listeners and the input field's text watcher are attached only on a full
 * invalidation, which the constructor requests, and taps return through onItemClick as fixed
 * position numbers.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.policy.BookingAddonView;
import com.selvero.millenniumhotels.booking.summary.BookingSummaryViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Holds the views that RoomBookingBindingBase does not keep, and implements PositionClickCallback
 * so that its own PositionClickListener instances can report taps back to onItemClick by number.
 */
public class RoomBookingBinding extends RoomBookingBindingBase implements PositionClickListener.PositionClickCallback {

    // Includes
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Because this and sIncludes are both null, mapBindings has no included layouts and no extra
     * id lookups to resolve.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // Writes the edited text of the input field back into the view model
    private InverseBindingListener inputTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputField);
            // Reads the outer field each time the text changes instead of capturing it, so the
            // listener keeps writing into whichever model setViewModel installed last.
            BookingSummaryViewModel viewModel = RoomBookingBinding.this.viewModel;
            // When there is no view model or no observable, the typed text is dropped, because
            // nothing here stores it to apply later.
            if (viewModel != null) {
                ObservableField<String> rateNameText = viewModel.getSpecialRequestText();
                if (rateNameText != null) {
                    // Setting the observable notifies slot 9, which sets bit 0x200 and schedules a
                    // pass that writes this text back into inputField.
                    rateNameText.set(text);
                }
            }
        }
    };

    /**
     * Bits 0 to 39 mark observable slots 0 to 39 as changed, bit 40 marks a new view model and bit
     * 41 a full invalidation. The initial -1 sets every bit until the constructor's invalidateAll
     * replaces it with bit 41 alone.
     */
    private long dirtyFlags = -1L;
    /**
     * A second flag word that hasPendingBindings checks alongside dirtyFlags and that
     * invalidateAll and executeBindings reset.
     */
    private long dirtyFlagsExtra = -1L;

    // Callbacks
    private final android.view.View.OnClickListener secondaryClickListener;
    /**
     * Each listener is built with the number that onItemClick switches on. Primary (1) goes on
     * primaryButton and shows add-on details, tertiary (2) goes on currencyText and calls
     * hideLoading, and secondary (3) goes on arrowView and toggles the nightly state.
     */
    private final android.view.View.OnClickListener primaryClickListener;
    private final android.view.View.OnClickListener tertiaryClickListener;

    // UI references
    private final android.widget.LinearLayout rootLayout;
    /**
     * Its visibility follows getHideSubtotal: true gives VISIBLE, and false or null gives GONE.
     */
    private final android.view.View overlayView;
    /**
     * Shows the room type label from slot 16.
     */
    private final android.widget.TextView labelPrimary;
    /**
     * Shows the nightly breakdown label from slot 34.
     */
    private final android.widget.TextView labelSecondary;
    /**
     * Shown only while the ObservableBoolean from getShowPointsIcon (slot 13) is true.
     */
    private final android.widget.LinearLayout infoLayout;
    /**
     * Shows the add-ons label from slot 27.
     */
    private final android.widget.TextView labelTertiary;
    /**
     * Shows getRoomCountText from slot 7.
     */
    private final android.widget.TextView valueFirst;
    /**
     * Shows the amount-to-be-charged label from slot 28.
     */
    private final android.widget.TextView valueSecond;
    /**
     * Shows the amount-to-be-paid-later label from slot 32.
     */
    private final android.widget.TextView valueThird;
    /**
     * Shows the rate selection label from slot 36.
     */
    private final android.widget.TextView actionLabel;
    /**
     * Shows the special requests label from slot 0.
     */
    private final android.widget.TextView hintLabel;
    /**
     * Three slots drive this view: slot 31 sets its text (the error message), slot 29 its text
     * colour (the error code), and slot 18 its visibility.
     */
    private final android.widget.TextView priceText;
    /**
     * Three slots drive this view: slot 3 sets its text (the discount message), slot 5 its colour,
     * and slot 30 its visibility.
     */
    private final android.widget.TextView taxText;
    /**
     * Its visibility follows getShowTotal (slot 11), and a null value hides it.
     */
    private final android.view.View dividerLine;
    private final android.widget.TextView iconLabel;
    /**
     * Shows the occupancy label from slot 6.
     */
    private final android.widget.TextView detailLabel;
    /**
     * Shows the date label from slot 17.
     */
    private final android.widget.TextView subtitleLabel;

    /**
     * Resolves the layout's 34 bound views into an array via mapBindings and passes that array to
     * the private constructor.
     */
    public RoomBookingBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 34, sIncludes, sViewsWithIds));
    }

    private RoomBookingBinding(androidx.databinding.DataBindingComponent component, View root,
            Object[] bindings) {
        // The 40 is the number of observable slots, matching cases 0 to 39 in onFieldChange. The
        // array indices pick the views the base class stores, and the indices used here and below
        // together cover each of 0 to 33 exactly once.
        super(component, root, 40,
                (android.widget.EditText) bindings[20],
                (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[13]);

        // Clears the lookup tag that mapBindings used to find each view. The base-class views are
        // handled here, and the views this class owns are handled as they are assigned below.
        this.inputField.setTag(null);
        this.roomSequenceText.setTag(null);
        this.itemSummaryLlNightly.setTag(null);
        this.captionText.setTag(null);
        this.helperText.setTag(null);
        this.tertiaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.currencyText.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowView.setTag(null);
        this.footerText.setTag(null);
        this.infoView.setTag(null);
        this.totalPrice.setTag(null);
        this.rateName.setTag(null);
        this.primaryButton.setTag(null);
        this.roomCountView.setTag(null);
        this.categoryText.setTag(null);

        // Keeps the remaining 17 indices, the ones the super call did not take, as private finals,
        // so that no view is held twice.
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);

        overlayView = (android.view.View) bindings[1];
        overlayView.setTag(null);

        labelPrimary = (android.widget.TextView) bindings[12];
        labelPrimary.setTag(null);

        labelSecondary = (android.widget.TextView) bindings[14];
        labelSecondary.setTag(null);

        infoLayout = (android.widget.LinearLayout) bindings[16];
        infoLayout.setTag(null);

        labelTertiary = (android.widget.TextView) bindings[17];
        labelTertiary.setTag(null);

        valueFirst = (android.widget.TextView) bindings[19];
        valueFirst.setTag(null);

        valueSecond = (android.widget.TextView) bindings[21];
        valueSecond.setTag(null);

        valueThird = (android.widget.TextView) bindings[27];
        valueThird.setTag(null);

        actionLabel = (android.widget.TextView) bindings[29];
        actionLabel.setTag(null);

        hintLabel = (android.widget.TextView) bindings[3];
        hintLabel.setTag(null);

        priceText = (android.widget.TextView) bindings[31];
        priceText.setTag(null);

        taxText = (android.widget.TextView) bindings[32];
        taxText.setTag(null);

        dividerLine = (android.view.View) bindings[33];
        dividerLine.setTag(null);

        iconLabel = (android.widget.TextView) bindings[5];
        iconLabel.setTag(null);

        detailLabel = (android.widget.TextView) bindings[7];
        detailLabel.setTag(null);

        subtitleLabel = (android.widget.TextView) bindings[9];
        subtitleLabel.setTag(null);

        // Stores this binding on the root view so that the binding can be looked up later from
        // that view.
        setRootTag(root);

        // Initialize click listeners
        secondaryClickListener = new PositionClickListener(this, 3);
        // The listeners are created after every view is assigned and before invalidateAll, because
        // the binding pass that attaches them depends on them already existing.
        primaryClickListener = new PositionClickListener(this, 1);
        tertiaryClickListener = new PositionClickListener(this, 2);

        // Requests a full pass so the first executeBindings reads every observable and attaches
        // the listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 41 is set. Since every section mask contains it, this alone makes all
            // sections run, and it also gates the one-time wiring of listeners. Per-slot bits that
            // were pending are overwritten, because the full pass re-reads those slots anyway.
            dirtyFlags = 0x20000000000L;
            dirtyFlagsExtra = 0;
        }
        // Schedules executeBindings through the base class rather than binding straight away, so
        // several invalidations before the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit in either word is set, meaning a change has been recorded
            // that executeBindings has not yet consumed.
            return !(dirtyFlags == 0 && dirtyFlagsExtra == 0);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Each
        // case casts the object to the type registered in that slot and marks bit 1 <<
        // localFieldId. For example, slot 13, the points-icon ObservableBoolean, sets 0x2000. A
        // true result makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0: return onChangeViewModelSelectionLabel((ObservableField<CharSequence>) object, fieldId);
            case 1: return onChangeViewModelValue((ObservableField<String>) object, fieldId);
            case 2: return onChangeViewModelCountDisplay((ObservableField<CharSequence>) object, fieldId);
            case 3: return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 4: return onChangeViewModelGuests((ObservableField<String>) object, fieldId);
            case 5: return onChangeViewModelSubtitleColor((ObservableInt) object, fieldId);
            case 6: return onChangeViewModelLabelText((ObservableField<CharSequence>) object, fieldId);
            case 7: return onChangeViewModelInputHint((ObservableField<CharSequence>) object, fieldId);
            case 8: return onChangeViewModelPriceSummary((ObservableField<String>) object, fieldId);
            case 9: return onChangeViewModelRateNameText((ObservableField<String>) object, fieldId);
            case 10: return onChangeViewModelRateDescription((ObservableField<String>) object, fieldId);
            case 11: return onChangeViewModelShowTotal((ObservableField<Boolean>) object, fieldId);
            case 12: return onChangeViewModelAmountLabel((ObservableField<String>) object, fieldId);
            case 13: return onChangeViewModelOverlayVisible((ObservableBoolean) object, fieldId);
            case 14: return onChangeViewModelRoomsLabel((ObservableField<CharSequence>) object, fieldId);
            case 15: return onChangeViewModelSpecialRequest((ObservableField<CharSequence>) object, fieldId);
            case 16: return onChangeViewModelRoomType((ObservableField<CharSequence>) object, fieldId);
            case 17: return onChangeViewModelLabel((ObservableField<CharSequence>) object, fieldId);
            case 18: return onChangeViewModelErrorVisible((ObservableBoolean) object, fieldId);
            case 19: return onChangeViewModelHideSubtotal((ObservableField<Boolean>) object, fieldId);
            case 20: return onChangeViewModelHasServices((ObservableBoolean) object, fieldId);
            case 21: return onChangeViewModelHideRoomSequence((ObservableField<Boolean>) object, fieldId);
            case 22: return onChangeViewModelOccupancy((ObservableField<CharSequence>) object, fieldId);
            case 23: return onChangeViewModelPrice((ObservableField<CharSequence>) object, fieldId);
            case 24: return onChangeViewModelButtonText((ObservableField<String>) object, fieldId);
            case 25: return onChangeViewModelIsNightPrice((ObservableField<Boolean>) object, fieldId);
            case 26: return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
            case 27: return onChangeViewModelAddOns((ObservableField<CharSequence>) object, fieldId);
            case 28: return onChangeViewModelTotalDisplay((ObservableField<CharSequence>) object, fieldId);
            case 29: return onChangeViewModelErrorCode((ObservableField<Integer>) object, fieldId);
            case 30: return onChangeViewModelDiscountVisible((ObservableBoolean) object, fieldId);
            case 31: return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 32: return onChangeViewModelAmountText((ObservableField<CharSequence>) object, fieldId);
            case 33: return onChangeViewModelFooterText((ObservableField<CharSequence>) object, fieldId);
            case 34: return onChangeViewModelToggleText((ObservableField<CharSequence>) object, fieldId);
            case 35: return onChangeViewModelTotalLabel((ObservableField<CharSequence>) object, fieldId);
            case 36: return onChangeViewModelBalanceLabel((ObservableField<CharSequence>) object, fieldId);
            case 37: return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 38: return onChangeViewModelHeaderHighlight((ObservableField<String>) object, fieldId);
            case 39: return onChangeViewModelCurrencyCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectionLabel(ObservableField<CharSequence> observable, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField and the primitive
        // observables send when set() changes the value. Any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                // This is slot 0's bit. Both the section that reads getSpecialRequestsLabel and
                // the hintLabel update test 0x1, through mask 0x30000000001.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelValue(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountDisplay(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This is slot 2's bit, which re-reads the room sequence text into
                // roomSequenceText but leaves its visibility alone, since slot 21 controls that.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGuests(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleColor(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This is slot 5's bit, and a change here re-reads getDiscountColor and recolours
                // taxText. For example, a new value of -1 makes the next pass apply the dark_gray
                // resource.
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputHint(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceSummary(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRateNameText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRateDescription(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTotal(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOverlayVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This is slot 13's bit, 1 << 13. It re-reads getShowPointsIcon and sets
                // infoLayout's visibility on the next pass.
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoomsLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpecialRequest(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoomType(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideSubtotal(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasServices(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideRoomSequence(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOccupancy(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrice(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNightPrice(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This is slot 25's bit. A single change here updates both the nightly section's
                // visibility and the arrow drawable on arrowView.
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaption(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddOns(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalDisplay(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorCode(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This is slot 29's bit, which makes the next pass re-read getErrorCode and reset
                // priceText's text colour.
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooterText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToggleText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTotalLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalanceLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderHighlight(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrencyCode(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // This is the highest slot bit, 1 << 39. Bit 40 directly above it belongs to the
                // view model and bit 41 to full invalidation, so these two must stay free of
                // slots.
                dirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // 3 is the variable id of the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            // If the value is not a BookingSummaryViewModel, this cast throws ClassCastException.
            // A null value is accepted and unbinds every observable on the next pass.
            setViewModel((BookingSummaryViewModel) value);
        } else {
            result = false;
        }
        return result;
    }

    public void setViewModel(BookingSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 40 makes every section re-read and re-register its observable from the new
            // model. Because bit 41 is not included, the text watcher and click listeners are not
            // attached again; they read this.viewModel when they fire instead.
            dirtyFlags |= 0x10000000000L;
        }
        // Tells observers of this binding that variable 3 changed, and then the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives while the
            // views are being written sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExtra = 0;
        }
        // Read once into a local so that every section in this pass sees the same model even if
        // setViewModel runs in the meantime.
        BookingSummaryViewModel viewModel = this.viewModel;

        // Variables
        CharSequence selectionLabel = null;
        // Each value starts as null or 0. When a section is skipped its value stays at that
        // default, but the view setter below tests the same mask, so the default is never written
        // to a view.
        String valueText = null;
        CharSequence countDisplay = null;
        String subtitle = null;
        String guests = null;
        int subtitleColor = 0;
        int subtitleColorIsDefault = 0;
        CharSequence labelText = null;
        CharSequence inputHint = null;
        String priceSummary = null;
        String rateNameText = null;
        String rateDescription = null;
        int dividerVisibility = 0;
        String amountLabel = null;
        int infoLayoutVisibility = 0;
        InputFilter inputFilter = null;
        CharSequence roomsLabel = null;
        CharSequence specialRequest = null;
        CharSequence roomType = null;
        CharSequence label = null;
        int priceVisibility = 0;
        int overlayVisibility = 0;
        int infoVisibility = 0;
        int countDisplayVisibility = 0;
        CharSequence occupancy = null;
        CharSequence price = null;
        String buttonText = null;
        int arrowVisibility = 0;
        Drawable arrowIcon = null;
        String caption = null;
        CharSequence addOns = null;
        CharSequence totalDisplay = null;
        int priceTextColor = 0;
        int priceColorIsDefault = 0;
        int taxVisibility = 0;
        String errorMessage = null;
        CharSequence amountText = null;
        CharSequence footer = null;
        CharSequence toggleText = null;
        CharSequence totalLabel = null;
        CharSequence balanceLabel = null;
        String headerText = null;
        String headerHighlight = null;
        String currencyCode = null;

        // Data binding — multiple sections
        if ((dirtyFlags & 0x3ffffffffffL) != 0) {

            // CharSequence: Selection Label
            if ((dirtyFlags & 0x30000000001L) != 0) {
                // Mask 0x30000000001 is bit 0 plus bits 40 and 41. With a null model, obs is null,
                // updateRegistration(0, null) stops watching the old field, and selectionLabel
                // stays null, which clears hintLabel.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getSpecialRequestsLabel() : null;
                // Makes slot 0 watch this observable instead of whatever it watched before, so a
                // model that has been replaced no longer triggers rebinds here.
                updateRegistration(0, obs);
                if (obs != null) selectionLabel = obs.get();
            }

            // String: Value
            if ((dirtyFlags & 0x30000000002L) != 0) {
                // The promo text feeds helperText.
                ObservableField<String> obs = viewModel != null ? viewModel.getPromoText() : null;
                updateRegistration(1, obs);
                if (obs != null) valueText = obs.get();
            }

            // CharSequence: Count Display
            if ((dirtyFlags & 0x30000000004L) != 0) {
                // The room sequence text feeds roomSequenceText's text only.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getRoomSequenceText() : null;
                updateRegistration(2, obs);
                if (obs != null) countDisplay = obs.get();
            }

            // String: Subtitle Text
            if ((dirtyFlags & 0x30000000008L) != 0) {
                // The discount message feeds taxText's text.
                ObservableField<String> obs = viewModel != null ? viewModel.getDiscountMessage() : null;
                updateRegistration(3, obs);
                if (obs != null) subtitle = obs.get();
            }

            // String: Guests
            if ((dirtyFlags & 0x30000000010L) != 0) {
                // The guests text feeds footerText.
                ObservableField<String> obs = viewModel != null ? viewModel.getGuestsText() : null;
                updateRegistration(4, obs);
                if (obs != null) guests = obs.get();
            }

            // Color: Subtitle Color
            if ((dirtyFlags & 0x30000000020L) != 0) {
                ObservableInt obs = viewModel != null ? viewModel.getDiscountColor() : null;
                updateRegistration(5, obs);
                // A null observable yields 0. The value -1 is treated as a request for the default
                // colour, so subtitleColorIsDefault becomes 1 and the dark_gray resource is
                // resolved after this block. Any other value, 0 included, is applied to taxText as
                // it is.
                subtitleColor = ViewDataBinding.safeUnbox(obs != null ? obs.get() : 0);
                subtitleColorIsDefault = subtitleColor == -1 ? 1 : 0;
                if ((dirtyFlags & 0x30000000020L) != 0) {
                    // Sets one of two high bits in the local copy only, chosen by whether the
                    // default colour applies; the dirtyFlags field is not changed.
                    dirtyFlags |= subtitleColorIsDefault != 0 ? 2305843009213693952L : 1152921504606846976L;
                }
            }

            // CharSequence: Label Text (the occupancy label beside the guests)
            if ((dirtyFlags & 0x30000000040L) != 0) {
                // The occupancy label feeds detailLabel.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getOccupancyLabel() : null;
                updateRegistration(6, obs);
                if (obs != null) labelText = obs.get();
            }

            // CharSequence: Input Hint
            if ((dirtyFlags & 0x30000000080L) != 0) {
                // getRoomCountText feeds valueFirst.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getRoomCountText() : null;
                updateRegistration(7, obs);
                if (obs != null) inputHint = obs.get();
            }

            // String: Price Summary
            if ((dirtyFlags & 0x30000000100L) != 0) {
                // The total price feeds totalPrice.
                ObservableField<String> obs = viewModel != null ? viewModel.getTotalPrice() : null;
                updateRegistration(8, obs);
                if (obs != null) priceSummary = obs.get();
            }

            // String: Rate Name Text
            if ((dirtyFlags & 0x30000000200L) != 0) {
                // The special-request text is both what inputField shows and where
                // inputTextCallback writes edits, so slot 9 carries changes in both directions.
                ObservableField<String> obs = viewModel != null ? viewModel.getSpecialRequestText() : null;
                updateRegistration(9, obs);
                if (obs != null) rateNameText = obs.get();
            }

            // String: Rate Description
            if ((dirtyFlags & 0x30000000400L) != 0) {
                // The stay dates feed subtitleText.
                ObservableField<String> obs = viewModel != null ? viewModel.getStayDates() : null;
                updateRegistration(10, obs);
                if (obs != null) rateDescription = obs.get();
            }

            // Boolean: Show Total
            if ((dirtyFlags & 0x30000000800L) != 0) {
                ObservableField<Boolean> obs = viewModel != null ? viewModel.getShowTotal() : null;
                updateRegistration(11, obs);
                // A null Boolean unboxes to false. So a missing value hides dividerLine (GONE, 8),
                // and true shows it (VISIBLE, 0).
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : null);
                if ((dirtyFlags & 0x30000000800L) != 0) {
                    dirtyFlags |= flag ? 8796093022208L : 4398046511104L;
                }
                dividerVisibility = flag ? 0 : 8;
            }

            // String: Amount Label
            if ((dirtyFlags & 0x30000001000L) != 0) {
                // The online price feeds secondaryText.
                ObservableField<String> obs = viewModel != null ? viewModel.getOnlinePrice() : null;
                updateRegistration(12, obs);
                if (obs != null) amountLabel = obs.get();
            }

            // Boolean: Overlay Visible
            if ((dirtyFlags & 0x30000002000L) != 0) {
                ObservableBoolean obs = viewModel != null ? viewModel.getShowPointsIcon() : null;
                updateRegistration(13, obs);
                // An ObservableBoolean that is false or missing gives GONE for infoLayout.
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : false);
                if ((dirtyFlags & 0x30000002000L) != 0) {
                    dirtyFlags |= flag ? 144115188075855872L : 72057594037927936L;
                }
                infoLayoutVisibility = flag ? 0 : 8;
            }

            // Input filter
            if ((dirtyFlags & 0x30000000000L) != 0 && viewModel != null) {
                // getInputFilter is a plain getter, not an observable, so it is read only on a new
                // model or a full invalidation. A later change to what it returns is not seen
                // until one of those happens.
                inputFilter = viewModel.getInputFilter();
            }

            // CharSequence: Rooms Label
            if ((dirtyFlags & 0x30000004000L) != 0) {
                // The room count label feeds roomCountView.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getRoomCountLabel() : null;
                updateRegistration(14, obs);
                if (obs != null) roomsLabel = obs.get();
            }

            // CharSequence: Special Request
            if ((dirtyFlags & 0x30000008000L) != 0) {
                // The special-requests placeholder becomes inputField's hint.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getSpecialRequestsPlaceholder() : null;
                updateRegistration(15, obs);
                if (obs != null) specialRequest = obs.get();
            }

            // CharSequence: Room Type
            if ((dirtyFlags & 0x30000010000L) != 0) {
                // The room type label feeds labelPrimary.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getRoomTypeLabel() : null;
                updateRegistration(16, obs);
                if (obs != null) roomType = obs.get();
            }

            // CharSequence: Label
            if ((dirtyFlags & 0x30000020000L) != 0) {
                // The date label feeds subtitleLabel.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getDateLabel() : null;
                updateRegistration(17, obs);
                if (obs != null) label = obs.get();
            }

            // Boolean: Error Visible
            if ((dirtyFlags & 0x30000040000L) != 0) {
                ObservableBoolean obs = viewModel != null ? viewModel.getErrorVisible() : null;
                updateRegistration(18, obs);
                // true shows priceText, and false or a missing observable gives GONE.
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : false);
                if ((dirtyFlags & 0x30000040000L) != 0) {
                    dirtyFlags |= flag ? 562949953421312L : 281474976710656L;
                }
                priceVisibility = flag ? 0 : 8;
            }

            // Boolean: Hide Subtotal
            if ((dirtyFlags & 0x30000080000L) != 0) {
                ObservableField<Boolean> obs = viewModel != null ? viewModel.getHideSubtotal() : null;
                updateRegistration(19, obs);
                // true makes overlayView VISIBLE, and false or null makes it GONE.
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : null);
                if ((dirtyFlags & 0x30000080000L) != 0) {
                    dirtyFlags |= flag ? 9007199254740992L : 4503599627370496L;
                }
                overlayVisibility = flag ? 0 : 8;
            }

            // Boolean: Has Services
            if ((dirtyFlags & 0x30000100000L) != 0) {
                ObservableBoolean obs = viewModel != null ? viewModel.getHasServices() : null;
                updateRegistration(20, obs);
                boolean flag = obs != null ? obs.get() : false;
                if ((dirtyFlags & 0x30000100000L) != 0) {
                    dirtyFlags |= flag ? 140737488355328L : 70368744177664L;
                }
                infoVisibility = flag ? 0 : 8;
            }

            // Boolean: Hide Room Sequence (true hides the view)
            if ((dirtyFlags & 0x30000200000L) != 0) {
                ObservableField<Boolean> obs = viewModel != null ? viewModel.getShowSubtotal() : null;
                updateRegistration(21, obs);
                // Slot 21 reads getShowSubtotal. A null value unboxes to false and so leaves
                // roomSequenceText visible.
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : null);
                if ((dirtyFlags & 0x30000200000L) != 0) {
                    dirtyFlags |= flag ? Long.MIN_VALUE : 4611686018427387904L;
                }
                countDisplayVisibility = flag ? 8 : 0;
            }

            // CharSequence: the rate details label, on the view whose tap opens the rate page
            if ((dirtyFlags & 0x30000400000L) != 0) {
                // This label is shown on primaryButton, whose tap (position 1) calls
                // showAddonDetails.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getRateDetailsLabel() : null;
                updateRegistration(22, obs);
                if (obs != null) occupancy = obs.get();
            }

            // CharSequence: Price
            if ((dirtyFlags & 0x30000800000L) != 0) {
                // The points text feeds iconLabel.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getPointsText() : null;
                updateRegistration(23, obs);
                if (obs != null) price = obs.get();
            }

            // String: Button Text
            if ((dirtyFlags & 0x30001000000L) != 0) {
                // The offline price feeds tertiaryText.
                ObservableField<String> obs = viewModel != null ? viewModel.getOfflinePrice() : null;
                updateRegistration(24, obs);
                if (obs != null) buttonText = obs.get();
            }

            // Boolean: Is Night Price
            if ((dirtyFlags & 0x30002000000L) != 0) {
                ObservableField<Boolean> obs = viewModel != null ? viewModel.isNightlyOpen() : null;
                updateRegistration(25, obs);
                // When true, arrowView gets the up arrow and itemSummaryLlNightly is VISIBLE. When
                // false or null, it gets the down arrow and GONE. The drawable is loaded with
                // arrowView's context.
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : null);
                if ((dirtyFlags & 0x30002000000L) != 0) {
                    dirtyFlags |= flag ? 0x8000000000000L : 0x4000000000000L;
                    dirtyFlags |= flag ? 576460752303423488L : 288230376151711744L;
                }
                arrowIcon = AppCompatResources.getDrawable(
                        arrowView.getContext(),
                        flag ? com.selvero.millenniumhotels.R.drawable.icon_arrow_up
                                : com.selvero.millenniumhotels.R.drawable.icon_arrow_down);
                arrowVisibility = flag ? 0 : 8;
            }

            // String: Caption
            if ((dirtyFlags & 0x30004000000L) != 0) {
                // The service text feeds captionText.
                ObservableField<String> obs = viewModel != null ? viewModel.getServiceText() : null;
                updateRegistration(26, obs);
                if (obs != null) caption = obs.get();
            }

            // CharSequence: Add Ons
            if ((dirtyFlags & 0x30008000000L) != 0) {
                // The add-ons label feeds labelTertiary.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getAddOnsLabel() : null;
                updateRegistration(27, obs);
                if (obs != null) addOns = obs.get();
            }

            // CharSequence: Total Display
            if ((dirtyFlags & 0x30010000000L) != 0) {
                // The amount-to-be-charged label feeds valueSecond.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getAmountToBeChargedLabel() : null;
                updateRegistration(28, obs);
                if (obs != null) totalDisplay = obs.get();
            }

            // Integer: Error Code
            if ((dirtyFlags & 0x30020000000L) != 0) {
                ObservableField<Integer> obs = viewModel != null ? viewModel.getErrorCode() : null;
                updateRegistration(29, obs);
                // The Integer comes from getErrorCode, and null unboxes to 0. -1 selects dark_gray
                // below, and any other value stays in priceTextColor and becomes priceText's text
                // colour.
                priceTextColor = ViewDataBinding.safeUnbox(obs != null ? obs.get() : null);
                priceColorIsDefault = priceTextColor == -1 ? 1 : 0;
                if ((dirtyFlags & 0x30020000000L) != 0) {
                    dirtyFlags |= priceColorIsDefault != 0 ? 35184372088832L : 17592186044416L;
                }
            }

            // Boolean: Discount Visible
            if ((dirtyFlags & 0x30040000000L) != 0) {
                ObservableBoolean obs = viewModel != null ? viewModel.getDiscountVisible() : null;
                updateRegistration(30, obs);
                // false or a missing observable hides taxText with GONE, and true shows it.
                boolean flag = ViewDataBinding.safeUnbox(obs != null ? obs.get() : false);
                if ((dirtyFlags & 0x30040000000L) != 0) {
                    dirtyFlags |= flag ? 36028797018963968L : 18014398509481984L;
                }
                taxVisibility = flag ? 0 : 8;
            }

            // String: Error Message
            if ((dirtyFlags & 0x30080000000L) != 0) {
                // The error message becomes priceText's text.
                ObservableField<String> obs = viewModel != null ? viewModel.getErrorMessage() : null;
                updateRegistration(31, obs);
                if (obs != null) errorMessage = obs.get();
            }

            // CharSequence: Amount Text
            if ((dirtyFlags & 0x30100000000L) != 0) {
                // The paid-later label feeds valueThird.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getAmountToBePaidLaterLabel() : null;
                updateRegistration(32, obs);
                if (obs != null) amountText = obs.get();
            }

            // CharSequence: Footer Text
            if ((dirtyFlags & 0x30200000000L) != 0) {
                // The validate-card label feeds infoView's text, while slot 20 controls its
                // visibility.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getValidateCreditCardLabel() : null;
                updateRegistration(33, obs);
                if (obs != null) footer = obs.get();
            }

            // CharSequence: Toggle Text
            if ((dirtyFlags & 0x30400000000L) != 0) {
                // The nightly breakdown label feeds labelSecondary.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getNightlyBreakdownLabel() : null;
                updateRegistration(34, obs);
                if (obs != null) toggleText = obs.get();
            }

            // CharSequence: Total Label
            if ((dirtyFlags & 0x30800000000L) != 0) {
                // The total label becomes arrowView's text, next to the arrow drawable set from
                // slot 25.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getTotalLabel() : null;
                updateRegistration(35, obs);
                if (obs != null) totalLabel = obs.get();
            }

            // CharSequence: Balance Label
            if ((dirtyFlags & 0x31000000000L) != 0) {
                // The rate selection label feeds actionLabel.
                ObservableField<CharSequence> obs = viewModel != null ? viewModel.getRateSelectionLabel() : null;
                updateRegistration(36, obs);
                if (obs != null) balanceLabel = obs.get();
            }

            // String: Header Text
            if ((dirtyFlags & 0x32000000000L) != 0) {
                // The rate name feeds rateName.
                ObservableField<String> obs = viewModel != null ? viewModel.getRateName() : null;
                updateRegistration(37, obs);
                if (obs != null) headerText = obs.get();
            }

            // String: Header Highlight
            if ((dirtyFlags & 0x34000000000L) != 0) {
                // The room category name feeds categoryText.
                ObservableField<String> obs = viewModel != null ? viewModel.getRoomCategoryName() : null;
                updateRegistration(38, obs);
                if (obs != null) headerHighlight = obs.get();
            }

            // String: Currency Code
            if ((dirtyFlags & 0x38000000000L) != 0) {
                // The currency code feeds currencyText, which is also the tap target for position
                // 2.
                ObservableField<String> obs = viewModel != null ? viewModel.getCurrencyCode() : null;
                updateRegistration(39, obs);
                if (obs != null) currencyCode = obs.get();
            }
        }

        // Error code color
        long priceColorDirty = dirtyFlags & 0x30020000000L;
        // This is resolved after the section loop because it needs a view to look up the resource.
        // When the mask is clear the colour is zeroed, but it is not applied, because the setter
        // tests the same mask.
        if (priceColorDirty != 0) {
            if (priceColorIsDefault != 0) {
                // The -1 case replaces the value with dark_gray, looked up through priceText's
                // context.
                priceTextColor = ViewDataBinding.getColorFromResource(priceText,
                        com.selvero.millenniumhotels.R.color.dark_gray);
            }
        } else {
            priceTextColor = 0;
        }

        // Subtitle color
        long subtitleColorDirty = dirtyFlags & 0x30000000020L;
        // The same -1 rule applies to taxText: dark_gray when the discount colour is -1 and the
        // raw value otherwise. The result is 0, and not applied, when slot 5, bit 40 and bit 41
        // are all clear.
        int taxTextColor = subtitleColorDirty != 0
                ? subtitleColorIsDefault != 0
                        ? ViewDataBinding.getColorFromResource(taxText,
                                com.selvero.millenniumhotels.R.color.dark_gray)
                        : subtitleColor
                : 0;

        // View bindings — EditText / input field
        if ((dirtyFlags & 0x30000008000L) != 0) {
            this.inputField.setHint(specialRequest);
        }
        if ((dirtyFlags & 0x30000000000L) != 0) {
            // Applies the model's filter to the special-request field. Because the mask is bits 40
            // and 41 only, this happens only on a new model or a full invalidation.
            BindingAdapters.setInputFilter(this.inputField, inputFilter);
        }
        if ((dirtyFlags & 0x30000000200L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the contents already match. That
            // is why the text written back by inputTextCallback does not restart the cursor or
            // loop.
            TextViewBindingAdapter.setText(this.inputField, rateNameText);
        }
        // Bit 41 alone: setViewModel's bit 40 does not reach here, so the watcher and the three
        // click listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // The three nulls leave out the before, on and after text-change hooks, so the only
            // thing passed is the inverse listener, which fires on each text change.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.inputTextCallback);
            this.currencyText.setOnClickListener(this.tertiaryClickListener);
            this.arrowView.setOnClickListener(this.secondaryClickListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
        }

        // Remaining view updates
        if ((dirtyFlags & 0x30000000004L) != 0) {
            TextViewBindingAdapter.setText(this.roomSequenceText, countDisplay);
        }
        if ((dirtyFlags & 0x30000200000L) != 0) {
            // The visibility comes from slot 21, separately from the text set just above from slot
            // 2.
            this.roomSequenceText.setVisibility(countDisplayVisibility);
        }
        if ((dirtyFlags & 0x30002000000L) != 0) {
            // The nightly section's visibility and the arrow direction come from the same flag, so
            // the two change together.
            this.itemSummaryLlNightly.setVisibility(arrowVisibility);
            TextViewBindingAdapter.setDrawableRight(this.arrowView, arrowIcon);
        }
        if ((dirtyFlags & 0x30004000000L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, caption);
        }
        if ((dirtyFlags & 0x30000000002L) != 0) {
            // helperText shows the promo text.
            TextViewBindingAdapter.setText(this.helperText, valueText);
        }
        if ((dirtyFlags & 0x30001000000L) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, buttonText);
        }
        if ((dirtyFlags & 0x30000001000L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, amountLabel);
        }
        if ((dirtyFlags & 0x38000000000L) != 0) {
            // This view shows the currency code and also carries the position-2 listener attached
            // above.
            TextViewBindingAdapter.setText(this.currencyText, currencyCode);
        }
        if ((dirtyFlags & 0x30000000400L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, rateDescription);
        }
        if ((dirtyFlags & 0x30800000000L) != 0) {
            // arrowView shows both this text and the arrow drawable, and its tap (position 3)
            // toggles the nightly state.
            TextViewBindingAdapter.setText(this.arrowView, totalLabel);
        }
        if ((dirtyFlags & 0x30000000010L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, guests);
        }
        if ((dirtyFlags & 0x30200000000L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, footer);
        }
        if ((dirtyFlags & 0x30000100000L) != 0) {
            // The visibility from slot 20 is applied separately from the text set from slot 33.
            this.infoView.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x30000000100L) != 0) {
            TextViewBindingAdapter.setText(this.totalPrice, priceSummary);
        }
        if ((dirtyFlags & 0x32000000000L) != 0) {
            TextViewBindingAdapter.setText(this.rateName, headerText);
        }
        if ((dirtyFlags & 0x30000400000L) != 0) {
            // primaryButton shows the rate details label set from slot 22.
            TextViewBindingAdapter.setText(this.primaryButton, occupancy);
        }
        if ((dirtyFlags & 0x30000004000L) != 0) {
            TextViewBindingAdapter.setText(this.roomCountView, roomsLabel);
        }
        if ((dirtyFlags & 0x34000000000L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, headerHighlight);
        }
        if ((dirtyFlags & 0x30000080000L) != 0) {
            // overlayView has no text; only its visibility is bound.
            this.overlayView.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x30000010000L) != 0) {
            TextViewBindingAdapter.setText(this.labelPrimary, roomType);
        }
        if ((dirtyFlags & 0x30400000000L) != 0) {
            TextViewBindingAdapter.setText(this.labelSecondary, toggleText);
        }
        if ((dirtyFlags & 0x30000002000L) != 0) {
            // infoLayout is a container, so only its visibility is bound.
            this.infoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x30008000000L) != 0) {
            TextViewBindingAdapter.setText(this.labelTertiary, addOns);
        }
        if ((dirtyFlags & 0x30000000080L) != 0) {
            TextViewBindingAdapter.setText(this.valueFirst, inputHint);
        }
        if ((dirtyFlags & 0x30010000000L) != 0) {
            TextViewBindingAdapter.setText(this.valueSecond, totalDisplay);
        }
        if ((dirtyFlags & 0x30100000000L) != 0) {
            TextViewBindingAdapter.setText(this.valueThird, amountText);
        }
        if ((dirtyFlags & 0x31000000000L) != 0) {
            TextViewBindingAdapter.setText(this.actionLabel, balanceLabel);
        }
        if ((dirtyFlags & 0x30000000001L) != 0) {
            TextViewBindingAdapter.setText(this.hintLabel, selectionLabel);
        }
        if ((dirtyFlags & 0x30080000000L) != 0) {
            // The error message text, colour and visibility for priceText each depend on their own
            // slot, so each can change without the others.
            TextViewBindingAdapter.setText(this.priceText, errorMessage);
        }
        if (priceColorDirty != 0) {
            // Applied only under the error-code mask, so a pass that skips slot 29 keeps the
            // colour already set.
            this.priceText.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0x30000040000L) != 0) {
            this.priceText.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x30000000008L) != 0) {
            TextViewBindingAdapter.setText(this.taxText, subtitle);
        }
        if (subtitleColorDirty != 0) {
            // Uses the subtitle colour mask captured before the view updates, so taxText is
            // recoloured only when slot 5, bit 40 or bit 41 was set.
            this.taxText.setTextColor(taxTextColor);
        }
        if ((dirtyFlags & 0x30040000000L) != 0) {
            // taxText's visibility comes from slot 30, separately from its text and colour.
            this.taxText.setVisibility(taxVisibility);
        }
        if ((dirtyFlags & 0x30000000800L) != 0) {
            // dividerLine has only its visibility bound, driven by the show-total flag.
            this.dividerLine.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x30000800000L) != 0) {
            TextViewBindingAdapter.setText(this.iconLabel, price);
        }
        if ((dirtyFlags & 0x30000000040L) != 0) {
            TextViewBindingAdapter.setText(this.detailLabel, labelText);
        }
        if ((dirtyFlags & 0x30000020000L) != 0) {
            // subtitleLabel shows the date label, and it is the last of the views written in this
            // pass.
            TextViewBindingAdapter.setText(this.subtitleLabel, label);
        }
    }

    /**
     * Dispatches on the number each PositionClickListener was built with. Each branch reads
     * this.viewModel at tap time, so taps follow the current model, and does nothing if the model
     * is null.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Click event dispatch
        if (position == 1) {
            // primaryClickListener
            BookingSummaryViewModel vm = viewModel;
            if (vm != null) {
                // getView supplies the BookingAddonView that receives showAddonDetails, with the
                // model itself as the argument. A null view makes the tap do nothing.
                BookingAddonView v = vm.getView();
                if (v != null) {
                    v.showAddonDetails(vm);
                }
            }
        } else if (position == 2) {
            // tertiaryClickListener
            BookingSummaryViewModel vm = viewModel;
            if (vm != null) {
                BookingAddonView v = vm.getView();
                if (v != null) {
                    // Position 2 comes from currencyText's listener and calls hideLoading on the
                    // model's view, if there is one.
                    v.hideLoading();
                }
            }
        } else if (position == 3) {
            // secondaryClickListener
            BookingSummaryViewModel vm = viewModel;
            if (vm != null) {
                // Position 3 comes from arrowView. The screen shows the new state only through the
                // observable that isNightlyOpen returns (slot 25), which swaps the arrow and the
                // nightly section's visibility on the next pass.
                vm.toggleNightlyOpen();
            }
        }
    }

}
