/*
 * Presenter state for a hotel info list. It keeps its view and resource provider, a list of
 * HotelInfoItemViewModel and two observables for a loading indicator. The constructor leaves the
 * list empty and sets loading to true with a fixed drawable, so a layout bound to it starts in the
 * loading state.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.city.ApplyCodeView;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;

public final class CityPickerPresenter extends SubscriptionHolder<HotelInfoSubModeView> {

    private HotelInfoSubModeView view;

    /**
     * Returns the view associated with this presenter.
     */
    @Override
    public HotelInfoSubModeView getView() {
        return view;
    }

    private ResourceProvider picker;

    private ArrayList<HotelInfoItemViewModel> items;

    public final ArrayList<HotelInfoItemViewModel> getItems() {
        return this.items;
    }

    private ObservableBoolean loading;

    private ObservableInt loadingDrawable;

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    public final ObservableInt getLoadingDrawable() {
        return this.loadingDrawable;
    }

    public CityPickerPresenter(HotelInfoSubModeView view, ResourceProvider picker) {

        this.view = view;
        this.picker = picker;

        // Created here so getItems never returns null.
        this.items = new ArrayList();

        // Holds a drawable resource id, not a flag, so a binding can swap the indicator image.
        loadingDrawable = new ObservableInt(R.drawable.lengs);
        loading = new ObservableBoolean(true);
    }

}
