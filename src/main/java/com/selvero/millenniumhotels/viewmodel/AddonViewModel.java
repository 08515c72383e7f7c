/*
 * Holds the bindable state of one add-on card: description, inventory code, price text and a
 * quantity stepper with its button flags. bind copies an AddonMode in, derives the quantity cap
 * and builds the price text. changeQuantity and setQuantity then move the quantity, and
 * updateButtons keeps the increment and decrement flags in step. Each quantity change is reported
 * to the listener given to the constructor, and a change of removeVisible forces the quantity to 1
 * or 0.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.mode.AddonMode;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.city.ItemClickView;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.NumberFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddonViewModel implements PresenterOwner<ItemClickView> {

    private ItemClickView view;

    private ResourceProvider picker;

    public ResourceProvider getPicker() {
        return picker;
    }

    @Override
    public ItemClickView getView() {
        return view;
    }

    /**
     * Upper bound for the quantity, set by bind; it is 0 until then.
     */
    private int maxQuantity;
    /**
     * Per-unit cash rate copied from the add-on, used by the cash total and the cash price text.
     */
    private double avgDisplayRate;
    /**
     * True when bind found a maximum of exactly 1; setQuantity then also sets removeVisible.
     */
    private boolean singleQuantity;

    private final ObservableField<CharSequence> detailsLabel;
    private final ObservableField<String> descText;
    private final ObservableField<String> inventoryCode;
    private final ObservableBoolean pointsPricing;
    final private ObservableField<CharSequence> priceText;
    private final ObservableInt quantity;
    private final ObservableBoolean incrementEnabled;
    private final ObservableBoolean decrementEnabled;
    private final ObservableBoolean removeVisible;
    private final ObservableBoolean expandable;
    private ObservableBoolean selected;
    private AddonMode addon;

    public final ObservableField<CharSequence> getDetailsLabel() {
        return detailsLabel;
    }

    public final ObservableBoolean getRemoveVisible() {
        return removeVisible;
    }

    /**
     * Before bind this throws the Kotlin uninitialized-property exception, so updatePriceText and
     * the points total need bind to have run.
     */
    public final AddonMode getAddon() {
        AddonMode data = addon;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_data");
            throw null;
        }
        return data;
    }

    public final ObservableField<String> getDesc() {
        return descText;
    }

    public final ObservableBoolean getExpandable() {
        return expandable;
    }

    public final ObservableBoolean getDecrementEnabled() {
        return decrementEnabled;
    }

    public final ObservableField<CharSequence> getPriceText() {
        return priceText;
    }

    public final ObservableInt getQuantity() {
        return quantity;
    }

    public final ObservableBoolean getPointsPricing() {
        return pointsPricing;
    }

    public final ObservableField<String> getInventoryCode() {
        return inventoryCode;
    }

    /**
     * The maximum is tested before zero, so before bind (max 0) a quantity of 0 turns increment
     * off and decrement on. With a max of 5: 5 gives increment off, 0 gives decrement off, 3
     * enables both.
     */
    private void updateButtons(int quantity) {
        if (quantity == maxQuantity) {
            incrementEnabled.set(false);
            this.decrementEnabled.set(true);
        } else if (quantity == 0) {
            incrementEnabled.set(true);
            decrementEnabled.set(false);
        } else {
            incrementEnabled.set(true);
            decrementEnabled.set(true);
        }
    }

    /**
     * Quantity times the per-unit rate: add-on cost points in points mode, otherwise
     * avgDisplayRate. Example: 3 at 25.5 gives 76.5.
     */
    public final double getTotalCost() {
        double first;
        double rate;
        if (pointsPricing.get()) {
            first = quantity.get();
            rate = getAddon().getCostpoints();
        } else {
            first = quantity.get();
            rate = avgDisplayRate;
        }

        return first * rate;
    }

    public final ObservableBoolean getIncrementEnabled() {
        return incrementEnabled;
    }

    public final ObservableBoolean getSelected() {
        return selected;
    }

    public final boolean isSingleQuantity() {
        return singleQuantity;
    }

    /**
     * A step that would leave 0..maxQuantity is dropped, so nothing is reported and the buttons
     * stay as they are. With a max of 2, an increment at 2 computes 3 and is ignored.
     */
    public final void changeQuantity(boolean shouldIncrement) {
        if (shouldIncrement) {
            int newValue = quantity.get() + 1;
            if (newValue <= maxQuantity) {
                quantity.set(newValue);
                updateButtons(newValue);
            }
        } else {
            int newValue = quantity.get() - 1;
            if (newValue >= 0) {
                quantity.set(newValue);
                updateButtons(newValue);
            }
        }
    }

    public AddonViewModel(@NotNull ItemClickView view, @NotNull Observable.OnPropertyChangedCallback listener, @NotNull ResourceProvider picker) {
        this.view = view;
        this.picker = picker;


        detailsLabel = new ObservableField<>(getPicker().getString(R.string.add_on_card_more_details));
        pointsPricing = new ObservableBoolean(false);
        expandable = new ObservableBoolean(false);
        inventoryCode = new ObservableField<>("");
        priceText = new ObservableField<>();
        descText = new ObservableField<>("");
        quantity = new ObservableInt(0);
        incrementEnabled = new ObservableBoolean(true);
        decrementEnabled = new ObservableBoolean(false);
        removeVisible = new ObservableBoolean(false);
        selected = new ObservableBoolean(false);

        quantity.addOnPropertyChangedCallback(listener);

        // ObservableBoolean notifies only on an actual change, so setting removeVisible to its
        // current value does not reset the quantity.
        Observable.OnPropertyChangedCallback listener2 = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(@NotNull Observable sender, int propertyId) {
                if (getRemoveVisible().get()) {
                    getQuantity().set(1);
                } else {
                    getQuantity().set(0);
                }
            }
        };

        removeVisible.addOnPropertyChangedCallback(listener2);

    }

    /**
     * Quantity and button flags are left as they were; only the add-on, text fields, cap and price
     * text change.
     */
    public final void bind(@NotNull AddonMode value) {
        this.addon = value;

        inventoryCode.set(value.getInventorycode());
        descText.set(value.getDesc());

        // A maximum of -1 or 0 becomes 99, other values are kept: -1 gives 99, 4 gives 4, 1 gives
        // 1 and turns on single-quantity mode.
        this.maxQuantity = -1 == value.getMaxquantity() ? 99 : (value.getMaxquantity() == 0 ? 99 : value.getMaxquantity());
        if (1 == this.maxQuantity) {
            this.singleQuantity = true;
        }

        this.avgDisplayRate = value.getAvgdisplayrate();

        // Runs last because it reads the add-on and avgDisplayRate set above.
        updatePriceText();
    }

    /**
     * Nothing here observes pointsPricing, so this has to be called again after that flag changes.
     */
    public final void updatePriceText() {
        if (pointsPricing.get()) {
            priceText.set(getPicker().formatString(R.string.add_on_card_price_in_points,
                    CommonExtensionsKt.formatNumber(getAddon().getAvgcostpoints()), getAddon().getPricingtype()));
        } else {
            // Currency and formatted rate on the first line, pricing type on the second.
            priceText.set("+ " + getAddon().getRatecurrency() + " " + NumberFormatter.formatDecimal(avgDisplayRate) + "\n" + getAddon().getPricingtype());
        }
    }

    /**
     * In single-quantity mode, setting removeVisible triggers its callback, which already forces
     * quantity to 1 or 0 before the value here is applied. Button states are refreshed here.
     */
    public final void setQuantity(int newQuantity) {
        if (singleQuantity) {
            removeVisible.set(newQuantity > 0);
        }

        quantity.set(newQuantity);
        updateButtons(newQuantity);
    }
}
