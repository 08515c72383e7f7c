/*
 * Formats a PmgPrice for display through two observable labels. setPrice copies the website, or ""
 * when it is absent. It builds the currency label from the original currency and a price, using
 * the tax-inclusive price or the plain original price depending on getShowWithTax. The view and
 * resource provider are only stored.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.kotlin.mode.PmgPrice;
import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.NumberFormatter;

import androidx.databinding.ObservableField;

public final class PriceViewModel
        implements PresenterOwner<MvpView> {

    private MvpView view;

    /**
     * Returns the view associated with this presenter.
     */
    @Override
    public MvpView getView() {
        return this.view;
    }


    private ResourceProvider picker;

    private final ObservableField<String> websiteLabel;

    private final ObservableField<String> currencyLabel;

    public final ObservableField<String> getWebsiteLabel() {
        return this.websiteLabel;
    }

    public final ObservableField<String> getCurrencyLabel() {
        return this.currencyLabel;
    }

    /**
     * value must be non-null; each call overwrites both labels.
     */
    public final void setPrice(PmgPrice value) {

        String website;
        ObservableField<String> websiteField = this.websiteLabel;
        String websiteValue = value.getWebsite();

        if (null == websiteValue ) {
            website = "";
        } else {
            website = websiteValue;
        }
        websiteField.set(website);

        // A null currency becomes "", so the label then starts with the separating space.
        String currency = value.getOrigincurrency();
        if (currency == null) {
            currency = "";
        }

        // A null price counts as 0.0, so missing data still formats as a number.
        double price;
        if (value.getShowWithTax()) {
            Double tmp1 = value.getOriginpricewithtax();
            price = 0.0D;
            if (tmp1 != null) {
                price = tmp1.doubleValue();
            }
        } else {
            Double tmp2 = value.getOriginprice();
            price = 0.0D;
            if (tmp2 != null) {
                price = tmp2.doubleValue();
            }
        }

        // Example: currency "EUR" and price 120.5 give "EUR " followed by
        // NumberFormatter.formatDecimal(120.5).
        this.currencyLabel.set(currency + " " + NumberFormatter.formatDecimal(price));
    }

    public PriceViewModel(MvpView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;

        this.websiteLabel = new ObservableField();
        this.currencyLabel = new ObservableField();
    }

}
