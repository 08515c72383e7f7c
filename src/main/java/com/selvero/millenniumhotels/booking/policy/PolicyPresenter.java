/*
 * Presenter for the guarantee and cancellation section. It builds four row presenters, for hotel
 * name, rate name, guarantee policy and cancellation policy, that share a single view with no
 * methods. Each row's title is set once from string resources in the constructor, and each value
 * comes later through the matching setter. The adult and child counts feed getRoomOfText, and an
 * observable expanded flag starts false.
 */
package com.selvero.millenniumhotels.booking.policy;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class PolicyPresenter implements PresenterOwner<PolicyItemContract> {
    /**
     * Starts false and is exposed for binding; nothing in this class changes it.
     */
    private final ObservableField<Boolean> expanded = new ObservableField<>(Boolean.FALSE);
    private final PolicyItemPresenter cancellationItem;
    private final PolicyItemPresenter guaranteeItem;
    private final PolicyItemPresenter hotelNameItem;
    private final PolicyItemPresenter rateNameItem;
    /**
     * One anonymous instance is shared by all four rows, since the row view has no methods.
     */
    private final PolicyItemView emptyItemView;
    private PolicyItemContract view;
    private ResourceProvider picker;
    /**
     * Both counts stay 0 until setAdults or setChildren is called.
     */
    private int adults;
    private int children;

    public PolicyPresenter(PolicyItemContract view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.emptyItemView = new PolicyItemView() {
        };
        // The rows are built after picker is assigned, because getPicker() reads that field.
        this.hotelNameItem = new PolicyItemPresenter(this.emptyItemView, this.getPicker());
        this.rateNameItem = new PolicyItemPresenter(this.emptyItemView, this.getPicker());
        this.guaranteeItem = new PolicyItemPresenter(this.emptyItemView, this.getPicker());
        this.cancellationItem = new PolicyItemPresenter(this.emptyItemView, this.getPicker());
        this.hotelNameItem.getTitleLabel().set(this.getPicker().getString(R.string.guarantee_and_cancellation_hotel_name));
        this.rateNameItem.getTitleLabel().set(this.getPicker().getString(R.string.guarantee_and_cancellation_rate_name));
        this.guaranteeItem.getTitleLabel().set(this.getPicker().getString(R.string.guarantee_and_cancellation_guarantee_policy));
        this.cancellationItem.getTitleLabel().set(this.getPicker().getString(R.string.guarantee_and_cancellation_cancellation_policy));
    }

    public final PolicyItemPresenter getCancellationItem() {
        return this.cancellationItem;
    }

    public final PolicyItemPresenter getGuaranteeItem() {
        return this.guaranteeItem;
    }

    public final PolicyItemPresenter getHotelNameItem() {
        return this.hotelNameItem;
    }

    /**
     * The counts are read at call time and passed as strings. For example, 2 adults and 1 child
     * pass "2" and "1" into the room-of format. The result is not observable, so it has to be
     * requested again after the counts change.
     */
    public final String getRoomOfText() {
        return this.getPicker().formatString(R.string.guarantee_and_cancellation_room_of, String.valueOf(this.adults), String.valueOf(this.children)).toString();
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final PolicyItemPresenter getRateNameItem() {
        return this.rateNameItem;
    }

    @Override
    public PolicyItemContract getView() {
        return this.view;
    }

    public final ObservableField<Boolean> getExpanded() {
        return this.expanded;
    }

    /**
     * Each policy setter writes only the value label of its own row; the title set in the
     * constructor is left unchanged.
     */
    public final void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationItem.getValueLabel().set(cancellationPolicy);
    }

    public final void setGuaranteePolicy(String guaranteePolicy) {
      this.guaranteeItem.getValueLabel().set(guaranteePolicy);
    }

    public final void setHotelName(String hotelName) {
        this.hotelNameItem.getValueLabel().set(hotelName);
    }

    public final void setAdults(int a) {
        this.adults = a;
    }

    public final void setRateName(String rateName) {
        this.rateNameItem.getValueLabel().set(rateName);
    }

    public final void setChildren(int a) {
        this.children = a;
    }
}
