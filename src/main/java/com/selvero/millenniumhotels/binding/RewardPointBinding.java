/*
 * Shows a RedeemRewardPresenter's subtitle in pointsText and its name in a second text view.
 * pointsText is coloured with the reward-point colour when isRedeemable is true and common red
 * otherwise. The subtitle and name are observed fields in slots 0 and 1, so a change to either
 * rebinds only its own view. The colour comes from a plain getter, so only setItem or
 * invalidateAll recomputes it. Bits 1 and 2 mark the two fields, 4 the presenter and 8 a full
 * rebind.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.summary.RedeemRewardPresenter;

public class RewardPointBinding extends RewardPointBinding2 {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray includedViewIds;
    private long dirtyFlags;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView1;

    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    public RewardPointBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root layout at 0, the name view at 1 and pointsText at 2,
        // which the superclass holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, includedViewIds));
    }

    private boolean onSubtitleChanged(ObservableField<String> o, int i) {
        // Handles slot 1, the name field, by setting bit 2; only field id 0 counts as a change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onCharSequenceChanged(ObservableField<CharSequence> o, int i) {
        // Handles slot 0, the subtitle field, by setting bit 1; only field id 0 counts as a
        // change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, which every mask in executeBindings includes.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCharSequenceChanged((ObservableField) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setItem((RedeemRewardPresenter) variable);
        return true;
    }

    public void setItem(RedeemRewardPresenter item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 is part of all three masks in executeBindings, so a new presenter refreshes
            // both texts and the colour.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int i = 0;
        long dirtyFlags;
        CharSequence usedLoyaltyPoints = null;
        String availableRewardsLabel = null;
        // Snapshot and clear under the lock, so bits set after this point survive to the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RedeemRewardPresenter presenter = this.item;
        // 15 is any of the four bits; with none set all values keep their null or zero defaults
        // and every write below is skipped.
        if ((dirtyFlags & 15) != 0) {
            // 13 is bits 1, 4 and 8: the subtitle is re-read when it changed itself or when the
            // presenter or the whole binding changed.
            if ((dirtyFlags & 13) != 0) {
                ObservableField<CharSequence> usedLoyaltyPointsField = null;
                if (presenter != null) {
                    usedLoyaltyPointsField = presenter.getSubtitle();
                }
                updateRegistration(0, usedLoyaltyPointsField);
                if (usedLoyaltyPointsField != null) {
                    usedLoyaltyPoints = usedLoyaltyPointsField.get();
                }
            }
            // 12 is only the presenter and full-rebind bits, so a subtitle or name change never
            // recolours; a null presenter counts as not redeemable and gives red.
            if ((dirtyFlags & 12) != 0) {
                int mboundView1Color;
                boolean isMaxRedeemed = presenter != null ? presenter.isRedeemable() : false;
                if ((dirtyFlags & 12) != 0) {
                    long l;
                    if (isMaxRedeemed) {
                        l = 32;
                    } else {
                        l = 16;
                    }
                    dirtyFlags |= l;
                }
                if (isMaxRedeemed) {
                    mboundView1Color = ViewDataBinding.getColorFromResource(this.pointsText, R.color.color_instance_reward_point_color);
                } else {
                    mboundView1Color = ViewDataBinding.getColorFromResource(this.pointsText, R.color.color_common_red);
                }
                i = mboundView1Color;
            }
            // 14 adds bit 2, the name field, to the presenter and full-rebind bits; a null
            // presenter unregisters slot 1 and leaves the label null.
            if ((dirtyFlags & 14) != 0) {
                ObservableField<String> availableRewardPoints = null;
                if (presenter != null) {
                    availableRewardPoints = presenter.getName();
                }
                updateRegistration(1, availableRewardPoints);
                if (availableRewardPoints != null) {
                    availableRewardsLabel = availableRewardPoints.get();
                }
            }
        }
        // Each view is written under the same mask its value was computed under, so a default from
        // a skipped block never reaches a view.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, usedLoyaltyPoints);
        }
        if ((dirtyFlags & 12) != 0) {
            this.pointsText.setTextColor(i);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, availableRewardsLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private RewardPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two cases in onFieldChange; bindings[2] becomes the
        // superclass's pointsText.
        super(bindingComponent, root, 2, (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.pointsText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
