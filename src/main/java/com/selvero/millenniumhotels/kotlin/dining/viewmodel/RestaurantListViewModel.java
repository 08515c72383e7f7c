/*
 * Loads and displays the restaurants for one chosen dining search result. Call setSearchResult
 * first, then searchRestaurants, whose Single yields the response shape handleSearchResponse
 * takes. handleSearchResponse flattens each hotel's restaurants into one RestaurantItemViewModel
 * per restaurant and refreshes the adapter, which has a single section backed by that list. All
 * rows use one layout.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;
import com.selvero.millenniumhotels.kotlin.mode.Restaurant;
import com.selvero.millenniumhotels.kotlin.mode.RestaurantSearchResponseMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class RestaurantListViewModel extends SubscriptionHolder<RestaurantListView> {

    /**
     * The adapter's only section reads this list directly, so changes show only after
     * recalculateOffsets and notifyDataSetChanged.
     */
    private final ArrayList<RestaurantItemViewModel> restaurants;
    private final RestaurantAdapter adapter;
    private LayoutInflater inflater;
    private RestaurantListView view;
    private ResourceProvider picker;
    private final CharSequence heading;
    /**
     * Set through setSearchResult and read by searchRestaurants for the request type and key; it
     * must be set before a search.
     */
    public DinningSearchResult mode;
    private final RangeAdapter dataSource;

    public RestaurantListViewModel(LayoutInflater layoutInflater, RestaurantListView restaurantListView, ResourceProvider resourceProvider) {
        this.inflater = layoutInflater;
        this.view = restaurantListView;
        this.picker = resourceProvider;

        this.restaurants = new ArrayList<>();
        this.heading = getPicker().getString(R.string.dining_book_a_table_heading);

        this.adapter = new RestaurantAdapter();
        // The single section exposes every restaurant row; getCount returns the constant 1, and
        // the adapter ignores that value because it inflates the same layout for any view type.
        this.dataSource = new RangeAdapter() {
            @Override
            public int getItemCount() {
                return getRestaurants().size();
            }

            @Override
            public Object getItem(int i) {
                ArrayList<RestaurantItemViewModel> restaurants = getRestaurants();
                Object obj = restaurants.get(i);
                return obj;
            }

            @Override
            public int getCount() {
                return 1;
            }
        };
        getAdapter().addItem(dataSource);
        getAdapter().recalculateOffsets();
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Only a successful response with non-null data changes the list; otherwise the current rows
     * and adapter are left as they are. The response is flattened hotel by hotel, so two hotels
     * with 2 and 3 restaurants give 5 rows, in response order.
     */
    public final void handleSearchResponse(CommonResponse<List<RestaurantSearchResponseMode>> commonResponse) {
        if (commonResponse.success) {
            List<RestaurantSearchResponseMode> list = commonResponse.data;
            if (list != null) {
                // Clearing first makes each response replace the list instead of appending to it.
                this.restaurants.clear();
                for (RestaurantSearchResponseMode restaurantSearchResponse : list) {
                    for (Restaurant restaurant : restaurantSearchResponse.getRestaurant()) {
                        // Each Restaurant object from the response is given its hotel's name
                        // before binding, so the row shows the hotel it belongs to.
                        restaurant.setHotelName(restaurantSearchResponse.getHotelName());
                        RestaurantItemViewModel restaurantItem = new RestaurantItemViewModel(getView(), getPicker());
                        restaurantItem.bindRestaurant(restaurant);
                        this.restaurants.add(restaurantItem);
                    }
                }
                Iterable iterable = this.restaurants;
                int i2 = 0;
                // Walks every row with a running index that is only checked for overflow; each row
                // gets the white background regardless of position.
                for (Object obj : iterable) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RestaurantItemViewModel restaurantItemViewModel = (RestaurantItemViewModel) obj;
                    restaurantItemViewModel.getBackgroundDrawable().set(R.color.color_common_white);
                    i2 = i3;
                }
                // The section's item count changed, so offsets are recomputed before the full
                // refresh.
                RestaurantAdapter adapter2 = this.adapter;
                adapter2.recalculateOffsets();
                adapter2.notifyDataSetChanged();
            }
        }
    }

    public final void setSearchResult(DinningSearchResult dinningSearchResult) {
        this.mode = dinningSearchResult;
    }

    public final RestaurantAdapter getAdapter() {
        return this.adapter;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final ArrayList<RestaurantItemViewModel> getRestaurants() {
        return this.restaurants;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final CharSequence getHeading() {
        return this.heading;
    }

    @Override
    public RestaurantListView getView() {
        return this.view;
    }

    /**
     * Dereferences mode, so setSearchResult must have been called first; the request runs on the
     * io scheduler and is delivered on the Android main thread for the caller's subscriber.
     */
    public final Single<CommonResponse<List<RestaurantSearchResponseMode>>> searchRestaurants() {
        return ApiClient.service.getRestaurantList(mode.getType(), mode.getKey()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Inflates item_dining_result for every view type, since the list has only one kind of row.
     */
    public final class RestaurantAdapter extends SectionedAdapter {
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup viewGroup, int i2) {
            return new DataBindingViewHolder(DataBindingUtil.inflate(getInflater(), R.layout.item_dining_result, viewGroup, false));
        }
    }
}
