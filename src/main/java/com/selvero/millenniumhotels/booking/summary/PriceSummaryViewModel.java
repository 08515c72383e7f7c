/*
 * Holds a price summary row's label and formatted amount as observable strings for data binding.
 * setPrice fills both in one call, and until it is called both read as the empty strings set in
 * the constructor.
 */
package com.selvero.millenniumhotels.booking.summary;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.NumberFormatter;

/**
 * <h1>PriceSummaryViewModel</h1>
 *
 * <p>
 * PriceSummaryViewModel holds the text and the formatted amount of a price summary item
 * </p>
 */
public final class PriceSummaryViewModel implements PresenterOwner<PriceSummaryView> {

    private ObservableField<String> priceText;
    private ObservableField<String> currencyText;
    private PriceSummaryView view;
    private ResourceProvider picker;

    public final ObservableField<String> getPriceText() {
        return this.priceText;
    }

    public final ObservableField<String> getCurrencyText() {
        return this.currencyText;
    }

    /**
     * The label is stored in priceText as given, while the numeric amount goes through
     * NumberFormatter.formatDecimal into currencyText; each set notifies bound views when the
     * value changes.
     */
    public final void setPrice(String data, double price) {
        priceText.set(data);
        currencyText.set(NumberFormatter.formatDecimal(price));
    }

    @Override
    public PriceSummaryView getView() {
        return view;
    }

    public PriceSummaryViewModel(PriceSummaryView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        // Starting from an empty string rather than null lets bound text views show blank before
        // setPrice runs.
        this.priceText = new ObservableField<>("");
        this.currencyText = new ObservableField<>("");
    }
}
