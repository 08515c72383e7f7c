/*
 * Binds a redeem-offer card to a RedeemViewModel. Five observable text and image fields are shown
 * in the card's views, a button model is handed to an included confirm-button binding, and a click
 * on actionView passes the view model to its view. The onChange handlers, setRedeemViewModel and
 * invalidateAll record changes as bits in mDirtyFlags, and executeBindings consumes them,
 * re-reading only the affected fields. The included binding is invalidated and checked for pending
 * work together with this one, and it is rebound at the end of every pass.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class RedeemPointBindingImpl extends AbstractInfoBinding implements PositionClickListener.PositionClickCallback {

    // listeners
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Bits follow the mapping at the end of the class: 0 and 2–5 are view-model fields, 1 the
     * included binding, 6 the view model itself and 7 a full rebind. It starts at -1 until the
     * constructor's invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout maps 9 views; the view at index 1 contains an include of
        // view_confirm_button_kotlin, whose binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"view_confirm_button_kotlin"},
                new int[]{7},
                new int[]{R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id redeem_point has no binding expression but is still mapped, into slot
        // 8, and passed to the superclass as the FrameLayout.
        sViewsWithIds.put(R.id.redeem_point, 8);
    }
    private final androidx.cardview.widget.CardView cardView;

    public RedeemPointBindingImpl(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private final androidx.constraintlayout.widget.ConstraintLayout containerView;
    private final androidx.appcompat.widget.AppCompatTextView titleView;
    private final androidx.appcompat.widget.AppCompatTextView actionView;

    private RedeemPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields (ids 0–5 in onFieldChange); slots 4 and 5
        // (text views), 7 (the included binding), 2 (the image) and 8 are held by the superclass.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
        );
        this.titleText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerView.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.actionView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.actionView.setTag(null);
        // Marks the included binding as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includedLayout);
        this.subtitleText.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit and also invalidates the included confirm button, so both
            // refresh on the next pass.
            mDirtyFlags = 0x80L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because it is rebound from this
        // binding's executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2–5 are the view model's observable fields as registered in
        // executeBindings; id 1 is the included binding.
        switch (localFieldId) {
            case 0:
                return onChangeRedeemViewModelDetailLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1:
                return onChangeIncludedLayout((com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) object, fieldId);
            case 2:
                return onChangeRedeemViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeRedeemViewModelDescText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4:
                return onChangeRedeemViewModelPriceText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5:
                return onChangeRedeemViewModelTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRedeemViewModelDetailLabel(androidx.databinding.ObservableField<java.lang.CharSequence> RedeemViewModelDetailLabel, int fieldId) {
        // fieldId 0 signals a whole-value replacement; the other handlers repeat this with their
        // own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 lies outside the 0xfd mask, so a change in the included binding re-reads no view-model
     * fields; the executeBindingsOn call at the end still brings its views up to date.
     */
    private boolean onChangeIncludedLayout(com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> RedeemViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemViewModelDescText(androidx.databinding.ObservableField<java.lang.CharSequence> RedeemViewModelDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemViewModelPriceText(androidx.databinding.ObservableField<java.lang.CharSequence> RedeemViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedeemViewModelTitleText(androidx.databinding.ObservableField<java.lang.CharSequence> RedeemViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the layout's view-model variable; other ids return false.
        if (3 == variableId) {
            setRedeemViewModel((RedeemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRedeemViewModel(@androidx.annotation.Nullable RedeemViewModel RedeemViewModel) {
        this.viewModel = RedeemViewModel;
        synchronized (this) {
            // Bit 6 is in every field mask, so a new view model, or null, re-reads everything.
            // With null, every text is cleared, the image gets a null url and placeholder 0, and
            // the button receives a null model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so changes made during the bind start
        // another pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvero.millenniumhotels.inputfield.ButtonViewModel redeemViewModelRedeemStatus = null;
        com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemViewModel redeemViewModel = this.viewModel;
        int redeemViewModelPlaceholderRes = 0;
        java.lang.CharSequence redeemViewModelDetailLabelAndroidDatabindingObservableFieldGet = null;
        java.lang.String redeemViewModelImgUrlAndroidDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> redeemViewModelDetailLabelAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> redeemViewModelImgUrlAndroidDatabindingObservableField = null;
        java.lang.CharSequence redeemViewModelDescTextAndroidDatabindingObservableFieldGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> redeemViewModelPriceTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> redeemViewModelDescTextAndroidDatabindingObservableField = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> redeemViewModelTitleTextAndroidDatabindingObservableField = null;
        java.lang.CharSequence redeemViewModelTitleTextAndroidDatabindingObservableFieldGet = null;
        java.lang.CharSequence redeemViewModelPriceTextAndroidDatabindingObservableFieldGet = null;

        // 0xfd is every bit from 0 to 7 except bit 1, the included binding.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: after only detailLabel changes the flags are 0x1, and 0x1 & 0xc1 is
            // nonzero, so only this block and the actionView text update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (redeemViewModel != null) {
                    // read redeemViewModel.detailLabel
                    redeemViewModelDetailLabelAndroidDatabindingObservableField = redeemViewModel.getDetailLabel();
                }
                updateRegistration(0, redeemViewModelDetailLabelAndroidDatabindingObservableField);

                if (redeemViewModelDetailLabelAndroidDatabindingObservableField != null) {
                    // read redeemViewModel.detailLabel.get()
                    redeemViewModelDetailLabelAndroidDatabindingObservableFieldGet = redeemViewModelDetailLabelAndroidDatabindingObservableField.get();
                }
            }
            // placeholderRes is read together with imgUrl but is not observable, so a new
            // placeholder appears only when imgUrl changes, the view model is swapped or
            // everything is invalidated.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (redeemViewModel != null) {
                    // read redeemViewModel.imgUrl
                    redeemViewModelImgUrlAndroidDatabindingObservableField = redeemViewModel.getImgUrl();
                    // read redeemViewModel.placeholderRes
                    redeemViewModelPlaceholderRes = redeemViewModel.getPlaceholderRes();
                }
                updateRegistration(2, redeemViewModelImgUrlAndroidDatabindingObservableField);

                if (redeemViewModelImgUrlAndroidDatabindingObservableField != null) {
                    // read redeemViewModel.imgUrl.get()
                    redeemViewModelImgUrlAndroidDatabindingObservableFieldGet = redeemViewModelImgUrlAndroidDatabindingObservableField.get();
                }
            }
            // redeemStatus is not observed, so the included button gets a new model only on a
            // view-model swap or a full rebind (bits 6 and 7).
            if ((dirtyFlags & 0xc0L) != 0) {

                if (redeemViewModel != null) {
                    // read redeemViewModel.redeemStatus
                    redeemViewModelRedeemStatus = redeemViewModel.getRedeemStatus();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (redeemViewModel != null) {
                    // read redeemViewModel.descText
                    redeemViewModelDescTextAndroidDatabindingObservableField = redeemViewModel.getDescText();
                }
                updateRegistration(3, redeemViewModelDescTextAndroidDatabindingObservableField);

                if (redeemViewModelDescTextAndroidDatabindingObservableField != null) {
                    // read redeemViewModel.descText.get()
                    redeemViewModelDescTextAndroidDatabindingObservableFieldGet = redeemViewModelDescTextAndroidDatabindingObservableField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (redeemViewModel != null) {
                    // read redeemViewModel.priceText
                    redeemViewModelPriceTextAndroidDatabindingObservableField = redeemViewModel.getPriceText();
                }
                updateRegistration(4, redeemViewModelPriceTextAndroidDatabindingObservableField);

                if (redeemViewModelPriceTextAndroidDatabindingObservableField != null) {
                    // read redeemViewModel.priceText.get()
                    redeemViewModelPriceTextAndroidDatabindingObservableFieldGet = redeemViewModelPriceTextAndroidDatabindingObservableField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (redeemViewModel != null) {
                    // read redeemViewModel.titleText
                    redeemViewModelTitleTextAndroidDatabindingObservableField = redeemViewModel.getTitleText();
                }
                updateRegistration(5, redeemViewModelTitleTextAndroidDatabindingObservableField);

                if (redeemViewModelTitleTextAndroidDatabindingObservableField != null) {
                    // read redeemViewModel.titleText.get()
                    redeemViewModelTitleTextAndroidDatabindingObservableFieldGet = redeemViewModelTitleTextAndroidDatabindingObservableField.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, redeemViewModelTitleTextAndroidDatabindingObservableFieldGet);
        }
        // titleView shows the view model's priceText.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, redeemViewModelPriceTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is attached only on a full rebind. The click handler reads
            // this.viewModel when it fires.
            this.actionView.setOnClickListener(mCallback90);
        }
        // actionView both shows detailLabel and carries the click listener.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, redeemViewModelDetailLabelAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includedLayout.setViewModel(redeemViewModelRedeemStatus);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, redeemViewModelDescTextAndroidDatabindingObservableFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The url and its placeholder are passed together to
            // BindingAdapters.loadImageUrlOrResource for the image view.
            BindingAdapters.loadImageUrlOrResource(this.image, redeemViewModelImgUrlAndroidDatabindingObservableFieldGet, redeemViewModelPlaceholderRes);
        }
        // Runs the included binding's pending work on every pass, after its view model may have
        // been replaced above.
        executeBindingsOn(includedLayout);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // redeemViewModel
        com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemViewModel redeemViewModel = this.viewModel;
        // redeemViewModel.getView()
        com.selvero.millenniumhotels.kotlin.home.viewmodel.RedeemView redeemViewModelGetView = null;
        // redeemViewModel != null
        boolean redeemViewModelJavaLangObjectNull = false;



        // Reads the view model at click time and does nothing if it or its view is null; sourceId
        // is not examined because mCallback90 is the only listener.
        redeemViewModelJavaLangObjectNull = (redeemViewModel) != (null);
        if (redeemViewModelJavaLangObjectNull) {
            redeemViewModelGetView = redeemViewModel.getView();
            redeemViewModelJavaLangObjectNull = (redeemViewModelGetView) != (null);


            if (redeemViewModelJavaLangObjectNull) {

                // Passes this card's own view model to its view, so the detail shown matches the
                // card that was clicked.
                redeemViewModelGetView.showRedeemDetail(redeemViewModel);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): redeemViewModel.detailLabel
        flag 1 (0x2L): includedLayout
        flag 2 (0x4L): redeemViewModel.imgUrl
        flag 3 (0x8L): redeemViewModel.descText
        flag 4 (0x10L): redeemViewModel.priceText
        flag 5 (0x20L): redeemViewModel.titleText
        flag 6 (0x40L): redeemViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
