/*
 * Turns an instant reward into a display name and a subtitle: a points-spent message when the
 * reward has a redemption id, otherwise a redeem-failed message.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.mode.InstanceReward;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class RedeemRewardPresenter extends SubscriptionHolder<RedeemRewardView> {
    private final ObservableField<String> name;
    private final ObservableField<CharSequence> subtitle;
    private RedeemRewardView view;
    private ResourceProvider picker;
    /**
     * Starts true and is overwritten on every bindReward call.
     */
    private boolean redeemable;

    public final ObservableField<String> getName() {
        return this.name;
    }

    public final ObservableField<CharSequence> getSubtitle() {
        return this.subtitle;
    }

    @Override
    public RedeemRewardView getView() {
        return this.view;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final boolean isRedeemable() {
        return this.redeemable;
    }

    public final void bindReward(InstanceReward value) {
        this.name.set(value.getName());
        // An empty id is treated the same as a null one.
        CharSequence id = value.getRedemptionId();
        // A reward counts as redeemed only when a redemption id came back
        this.redeemable = !(id == null || id.length() == 0);
        CharSequence text;
        if (this.redeemable) {
            Double requiredPoints = value.getRequiredPoints();
            // A null required-points value is formatted as 0 instead of failing.
            CharSequence[] args = new CharSequence[]{CommonExtensionsKt.formatWholeNumber(
                    requiredPoints != null ? requiredPoints.doubleValue() : 0.0)};
            text = this.getPicker().formatString(R.string.redeem_instantly_reward_points_spent, args);
        } else {
            text = this.getPicker().getString(R.string.redeem_instantly_redeem_failed);
        }

        this.subtitle.set(text);
    }

    public RedeemRewardPresenter(RedeemRewardView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.name = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.redeemable = true;
    }
}
