/*
 * Binds one payment-offer row layout to a PaymentSelectionPresenter. The presenter's twelve
 * observable fields become ten texts, a checkbox state and the visibility of one sub-layout, and
 * two views forward clicks back to the presenter's view. Each observable change (onFieldChange),
 * presenter swap (setOfferViewModel) or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-registers only the
 * affected fields, and pushes the values into the views. onItemClick reads the presenter at click
 * time, so the listeners never need rewiring when the presenter changes.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter;

/**
 * Implements the position-click callback so both row listeners route into onItemClick; checkBox,
 * titleText and viewModel are not declared here and come from AbstractCheckboxBinding.
 */
public class OfferItemBindingImpl extends AbstractCheckboxBinding implements PositionClickListener.PositionClickCallback {

    // views
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Click listeners built in the constructor and attached in executeBindings: mCallback75 goes
     * on mboundView1 and mCallback76 on mboundView5.
     */
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Pending-change bits as listed in the flag mapping at the end of the class: bits 0–11 are the
     * presenter's observable fields, bit 12 the presenter itself and bit 13 a full rebind. It
     * starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2000,
     * and every read and write of it is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Both tables are null, so mapBindings finds the views only through their binding tags, with
     * no included layouts and no lookups by id.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views are named by their slot in the bindings array: TextViews 4–8 and 10–13 receive
     * presenter text, mboundView9 has its visibility driven by creditCardFlag, and mboundView1 and
     * mboundView5 take clicks.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.RelativeLayout mboundView9;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated hierarchy under root and returns an array of 14 slots,
     * indices 0 to 13, which the private constructor casts into the typed view fields.
     */
    public OfferItemBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange and
        // in the updateRegistration calls; the checkbox in slot 2 and the title text in slot 3 are
        // stored by the superclass.
        super(bindingComponent, root, 12
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Each view's tag is cleared once it has been mapped, and setRootTag then tags the root
        // with this binding so the binding can be looked up from the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new PositionClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that onItemClick switches on: 1 leads
        // to onPointsChanged and 2 to onPayClicked, so adding a listener needs a new id and a
        // matching case.
        mCallback76 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 13 alone rather than OR-ing it in; every guard in
            // executeBindings includes 0x2000, so this one bit re-reads all fields and re-attaches
            // the listeners.
            mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules the bind instead of running it, so several invalidations before
        // the next frame lead to a single executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set after the last executeBindings started, means
            // some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id passed to updateRegistration in executeBindings, so the
        // order here must match those calls (0 is pointsRedeemedText, 11 is pointsEnabled); an
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeOfferViewModelPointsRedeemedText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeOfferViewModelAmountLaterText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2:
                return onChangeOfferViewModelTotalLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3:
                return onChangeOfferViewModelCreditCardLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4:
                return onChangeOfferViewModelCurrencyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeOfferViewModelCreditCardFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeOfferViewModelRemainingPointsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeOfferViewModelOfflinePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeOfferViewModelAmountChargedText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9:
                return onChangeOfferViewModelTotalPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeOfferViewModelOnlinePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeOfferViewModelPointsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOfferViewModelPointsRedeemedText(androidx.databinding.ObservableField<java.lang.CharSequence> OfferViewModelPointsRedeemedText, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports when its whole value
        // is replaced; only then is the bit set and true returned so the library schedules a
        // rebind. The handlers below repeat this with bits 0x2 through 0x800.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelAmountLaterText(androidx.databinding.ObservableField<java.lang.CharSequence> OfferViewModelAmountLaterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelTotalLabel(androidx.databinding.ObservableField<java.lang.CharSequence> OfferViewModelTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelCreditCardLabel(androidx.databinding.ObservableField<java.lang.CharSequence> OfferViewModelCreditCardLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelCurrencyText(androidx.databinding.ObservableField<java.lang.String> OfferViewModelCurrencyText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelCreditCardFlag(androidx.databinding.ObservableBoolean OfferViewModelCreditCardFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelRemainingPointsText(androidx.databinding.ObservableField<java.lang.String> OfferViewModelRemainingPointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelOfflinePriceText(androidx.databinding.ObservableField<java.lang.String> OfferViewModelOfflinePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelAmountChargedText(androidx.databinding.ObservableField<java.lang.CharSequence> OfferViewModelAmountChargedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelTotalPriceText(androidx.databinding.ObservableField<java.lang.String> OfferViewModelTotalPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelOnlinePriceText(androidx.databinding.ObservableField<java.lang.String> OfferViewModelOnlinePriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferViewModelPointsEnabled(androidx.databinding.ObservableBoolean OfferViewModelPointsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the layout's presenter variable; any other id is rejected with false so
        // the caller knows this layout has no such variable.
        if (3 == variableId) {
            setOfferViewModel((PaymentSelectionPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOfferViewModel(@androidx.annotation.Nullable PaymentSelectionPresenter OfferViewModel) {
        // Null is accepted: the next bind then unregisters every observable, clears all ten texts,
        // unchecks the checkbox and hides mboundView9.
        this.viewModel = OfferViewModel;
        synchronized (this) {
            // Bit 12 is in every field mask, so swapping presenters re-reads and re-registers all
            // twelve fields.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the pending bits in one locked step, so a change arriving while
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the presenter or a field is null: false for both booleans and null
        // for every text.
        boolean offerViewModelPointsEnabled = false;
        boolean offerViewModelCreditCardFlag = false;
        int offerViewModelCreditCardFlagViewVISIBLEViewGONE = 0;
        // Read once, so every block in this pass works with the same presenter.
        com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter offerViewModel = this.viewModel;
        java.lang.CharSequence offerViewModelPointsRedeemedTextAndroidDatabindingObservableFieldGet = null;
        java.lang.String offerViewModelRemainingPointsTextAndroidDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableBoolean offerViewModelCreditCardFlagAndroidDatabindingObservableBoolean = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> offerViewModelPointsRedeemedTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> offerViewModelTotalLabelAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> offerViewModelCurrencyTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> offerViewModelRemainingPointsTextAndroidDatabindingObservableField = null;
        java.lang.CharSequence offerViewModelCreditCardLabelAndroidDatabindingObservableFieldGet = null;
        java.lang.String offerViewModelOfflinePriceTextAndroidDatabindingObservableFieldGet = null;
        java.lang.String offerViewModelOnlinePriceTextAndroidDatabindingObservableFieldGet = null;
        java.lang.String offerViewModelCurrencyTextAndroidDatabindingObservableFieldGet = null;
        java.lang.CharSequence offerViewModelAmountChargedTextAndroidDatabindingObservableFieldGet = null;
        java.lang.String offerViewModelTotalPriceTextAndroidDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> offerViewModelTotalPriceTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> offerViewModelAmountChargedTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> offerViewModelCreditCardLabelAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> offerViewModelOnlinePriceTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> offerViewModelOfflinePriceTextAndroidDatabindingObservableField = null;
        java.lang.CharSequence offerViewModelTotalLabelAndroidDatabindingObservableFieldGet = null;
        java.lang.CharSequence offerViewModelAmountLaterTextAndroidDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> offerViewModelAmountLaterTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableBoolean offerViewModelPointsEnabledAndroidDatabindingObservableBoolean = null;

        // 0x3fff covers bits 0–13; with none of them set there is nothing to read, and the view
        // updates below are skipped too because their masks lie within it.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block runs when its own field changed or when bit 12 or bit 13 is set. For
            // example, after only pointsRedeemedText changes the flags are 0x1, and 0x1 & 0x3001
            // is nonzero, so this block alone runs; after setOfferViewModel they are 0x1000 and
            // every block runs.
            if ((dirtyFlags & 0x3001L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.pointsRedeemedText
                    offerViewModelPointsRedeemedTextAndroidDatabindingObservableField = offerViewModel.getPointsRedeemedText();
                }
                // updateRegistration moves local id 0's listener onto the field just read and
                // drops the old one; with a null field nothing stays registered, so a later change
                // in a previous presenter's field no longer marks this row dirty.
                updateRegistration(0, offerViewModelPointsRedeemedTextAndroidDatabindingObservableField);

                // With no field the text stays null, which clears mboundView10 below.
                if (offerViewModelPointsRedeemedTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.pointsRedeemedText.get()
                    offerViewModelPointsRedeemedTextAndroidDatabindingObservableFieldGet = offerViewModelPointsRedeemedTextAndroidDatabindingObservableField.get();
                }
            }
            // amountLaterText (bit 1) feeds mboundView12.
            if ((dirtyFlags & 0x3002L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.amountLaterText
                    offerViewModelAmountLaterTextAndroidDatabindingObservableField = offerViewModel.getAmountLaterText();
                }
                updateRegistration(1, offerViewModelAmountLaterTextAndroidDatabindingObservableField);

                if (offerViewModelAmountLaterTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.amountLaterText.get()
                    offerViewModelAmountLaterTextAndroidDatabindingObservableFieldGet = offerViewModelAmountLaterTextAndroidDatabindingObservableField.get();
                }
            }
            // totalLabel (bit 2) feeds mboundView4.
            if ((dirtyFlags & 0x3004L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.totalLabel
                    offerViewModelTotalLabelAndroidDatabindingObservableField = offerViewModel.getTotalLabel();
                }
                updateRegistration(2, offerViewModelTotalLabelAndroidDatabindingObservableField);

                if (offerViewModelTotalLabelAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.totalLabel.get()
                    offerViewModelTotalLabelAndroidDatabindingObservableFieldGet = offerViewModelTotalLabelAndroidDatabindingObservableField.get();
                }
            }
            // creditCardLabel (bit 3) feeds the inherited titleText.
            if ((dirtyFlags & 0x3008L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.creditCardLabel
                    offerViewModelCreditCardLabelAndroidDatabindingObservableField = offerViewModel.getCreditCardLabel();
                }
                updateRegistration(3, offerViewModelCreditCardLabelAndroidDatabindingObservableField);

                if (offerViewModelCreditCardLabelAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.creditCardLabel.get()
                    offerViewModelCreditCardLabelAndroidDatabindingObservableFieldGet = offerViewModelCreditCardLabelAndroidDatabindingObservableField.get();
                }
            }
            // currencyText (bit 4) feeds mboundView5.
            if ((dirtyFlags & 0x3010L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.currencyText
                    offerViewModelCurrencyTextAndroidDatabindingObservableField = offerViewModel.getCurrencyText();
                }
                updateRegistration(4, offerViewModelCurrencyTextAndroidDatabindingObservableField);

                if (offerViewModelCurrencyTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.currencyText.get()
                    offerViewModelCurrencyTextAndroidDatabindingObservableFieldGet = offerViewModelCurrencyTextAndroidDatabindingObservableField.get();
                }
            }
            // creditCardFlag (bit 5) controls the visibility of mboundView9.
            if ((dirtyFlags & 0x3020L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.creditCardFlag
                    offerViewModelCreditCardFlagAndroidDatabindingObservableBoolean = offerViewModel.getCreditCardFlag();
                }
                updateRegistration(5, offerViewModelCreditCardFlagAndroidDatabindingObservableBoolean);

                // A missing flag object leaves the value false, so mboundView9 ends up hidden.
                if (offerViewModelCreditCardFlagAndroidDatabindingObservableBoolean != null) {
                    // read OfferViewModel.creditCardFlag.get()
                    offerViewModelCreditCardFlag = offerViewModelCreditCardFlagAndroidDatabindingObservableBoolean.get();
                }
                // Records in the local snapshot which branch the visibility choice took: a true
                // flag adds 0x8000 and a false one adds 0x4000; mDirtyFlags itself is not touched.
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (offerViewModelCreditCardFlag) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read OfferViewModel.creditCardFlag.get() ? View.VISIBLE : View.GONE
                offerViewModelCreditCardFlagViewVISIBLEViewGONE = ((offerViewModelCreditCardFlag) ? (View.VISIBLE) : (View.GONE));
            }
            // remainingPointsText (bit 6) feeds mboundView11.
            if ((dirtyFlags & 0x3040L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.remainingPointsText
                    offerViewModelRemainingPointsTextAndroidDatabindingObservableField = offerViewModel.getRemainingPointsText();
                }
                updateRegistration(6, offerViewModelRemainingPointsTextAndroidDatabindingObservableField);

                if (offerViewModelRemainingPointsTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.remainingPointsText.get()
                    offerViewModelRemainingPointsTextAndroidDatabindingObservableFieldGet = offerViewModelRemainingPointsTextAndroidDatabindingObservableField.get();
                }
            }
            // offlinePriceText (bit 7) feeds mboundView13.
            if ((dirtyFlags & 0x3080L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.offlinePriceText
                    offerViewModelOfflinePriceTextAndroidDatabindingObservableField = offerViewModel.getOfflinePriceText();
                }
                updateRegistration(7, offerViewModelOfflinePriceTextAndroidDatabindingObservableField);

                if (offerViewModelOfflinePriceTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.offlinePriceText.get()
                    offerViewModelOfflinePriceTextAndroidDatabindingObservableFieldGet = offerViewModelOfflinePriceTextAndroidDatabindingObservableField.get();
                }
            }
            // amountChargedText (bit 8) feeds mboundView7.
            if ((dirtyFlags & 0x3100L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.amountChargedText
                    offerViewModelAmountChargedTextAndroidDatabindingObservableField = offerViewModel.getAmountChargedText();
                }
                updateRegistration(8, offerViewModelAmountChargedTextAndroidDatabindingObservableField);

                if (offerViewModelAmountChargedTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.amountChargedText.get()
                    offerViewModelAmountChargedTextAndroidDatabindingObservableFieldGet = offerViewModelAmountChargedTextAndroidDatabindingObservableField.get();
                }
            }
            // totalPriceText (bit 9) feeds mboundView6.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.totalPriceText
                    offerViewModelTotalPriceTextAndroidDatabindingObservableField = offerViewModel.getTotalPriceText();
                }
                updateRegistration(9, offerViewModelTotalPriceTextAndroidDatabindingObservableField);

                if (offerViewModelTotalPriceTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.totalPriceText.get()
                    offerViewModelTotalPriceTextAndroidDatabindingObservableFieldGet = offerViewModelTotalPriceTextAndroidDatabindingObservableField.get();
                }
            }
            // onlinePriceText (bit 10) feeds mboundView8.
            if ((dirtyFlags & 0x3400L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.onlinePriceText
                    offerViewModelOnlinePriceTextAndroidDatabindingObservableField = offerViewModel.getOnlinePriceText();
                }
                updateRegistration(10, offerViewModelOnlinePriceTextAndroidDatabindingObservableField);

                if (offerViewModelOnlinePriceTextAndroidDatabindingObservableField != null) {
                    // read OfferViewModel.onlinePriceText.get()
                    offerViewModelOnlinePriceTextAndroidDatabindingObservableFieldGet = offerViewModelOnlinePriceTextAndroidDatabindingObservableField.get();
                }
            }
            // pointsEnabled (bit 11) sets the checkbox; a missing observable leaves it unchecked.
            if ((dirtyFlags & 0x3800L) != 0) {

                if (offerViewModel != null) {
                    // read OfferViewModel.pointsEnabled
                    offerViewModelPointsEnabledAndroidDatabindingObservableBoolean = offerViewModel.getPointsEnabled();
                }
                updateRegistration(11, offerViewModelPointsEnabledAndroidDatabindingObservableBoolean);

                if (offerViewModelPointsEnabledAndroidDatabindingObservableBoolean != null) {
                    // read OfferViewModel.pointsEnabled.get()
                    offerViewModelPointsEnabled = offerViewModelPointsEnabledAndroidDatabindingObservableBoolean.get();
                }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only when its source was re-read; for example, flags 0x40 rewrite mboundView11
        // and nothing else.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, offerViewModelPointsRedeemedTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, offerViewModelRemainingPointsTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, offerViewModelAmountLaterTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, offerViewModelOfflinePriceTextAndroidDatabindingObservableFieldGet);
        }
        // Listeners are attached only on a full rebind (bit 13), not on a presenter swap. This
        // works because the callbacks read this.viewModel at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
            this.mboundView5.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, offerViewModelTotalLabelAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // mboundView5 shows the currency text and also carries the pay listener attached
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, offerViewModelCurrencyTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, offerViewModelTotalPriceTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, offerViewModelAmountChargedTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, offerViewModelOnlinePriceTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // VISIBLE when creditCardFlag is true, otherwise GONE, so the hidden sub-layout takes
            // no space in the row.
            this.mboundView9.setVisibility(offerViewModelCreditCardFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The adapter's setChecked only calls the checkbox when its state differs, so
            // rebinding the same value fires no extra change event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, offerViewModelPointsEnabled);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, offerViewModelCreditCardLabelAndroidDatabindingObservableFieldGet);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // offerViewModel.getView()
        com.selvero.millenniumhotels.booking.summary.PaymentView offerViewModelGetView = null;
        // offerViewModel
        com.selvero.millenniumhotels.booking.summary.PaymentSelectionPresenter offerViewModel = this.viewModel;
        // offerViewModel != null
        boolean offerViewModelJavaLangObjectNull = false;

        // Reads the presenter and its view at the moment of the click and ignores the click if
        // either is null. sourceId 2 (mboundView5) calls onPayClicked, sourceId 1 (mboundView1)
        // calls onPointsChanged, and any other id does nothing.
        switch (sourceId) {
            case 2: {
                offerViewModelJavaLangObjectNull = (offerViewModel) != (null);
                if (offerViewModelJavaLangObjectNull) {
                    // getView can return null, so the result is checked before calling it.
                    offerViewModelGetView = offerViewModel.getView();
                    offerViewModelJavaLangObjectNull = (offerViewModelGetView) != (null);


                    if (offerViewModelJavaLangObjectNull) {

                        offerViewModelGetView.onPayClicked();
                    }
                }
                break;
            } case 1: {
                offerViewModelJavaLangObjectNull = (offerViewModel) != (null);
                if (offerViewModelJavaLangObjectNull) {
                    offerViewModelGetView = offerViewModel.getView();
                    offerViewModelJavaLangObjectNull = (offerViewModelGetView) != (null);


                    if (offerViewModelJavaLangObjectNull) {

                        offerViewModelGetView.onPointsChanged();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): offerViewModel.pointsRedeemedText
        flag 1 (0x2L): offerViewModel.amountLaterText
        flag 2 (0x4L): offerViewModel.totalLabel
        flag 3 (0x8L): offerViewModel.creditCardLabel
        flag 4 (0x10L): offerViewModel.currencyText
        flag 5 (0x20L): offerViewModel.creditCardFlag
        flag 6 (0x40L): offerViewModel.remainingPointsText
        flag 7 (0x80L): offerViewModel.offlinePriceText
        flag 8 (0x100L): offerViewModel.amountChargedText
        flag 9 (0x200L): offerViewModel.totalPriceText
        flag 10 (0x400L): offerViewModel.onlinePriceText
        flag 11 (0x800L): offerViewModel.pointsEnabled
        flag 12 (0x1000L): offerViewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): offerViewModel.creditCardFlag.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): offerViewModel.creditCardFlag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
