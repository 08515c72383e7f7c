/*
 * Runs a destination search by keyword and manages the result list shown under it. Text pushed
 * into keyword goes through an Rx chain built in the constructor. Input under two characters
 * clears the list at once. Longer input is debounced for 800 ms and sent to the search service,
 * and the reply comes back on the main thread to onNext or onError, because this object is the
 * Observer. Each reply sets resultState. Three RangeAdapter sections read that state so that only
 * one of them has items, and setResultState then refreshes SearchResultsAdapter, which inflates a
 * layout for each section type.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.mode.CityAndHotel;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.net.responses.SearchKeywordResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.TextHeaderModel;
import com.selvero.millenniumhotels.city.SearchView;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SearchKeywordPresenter extends SubscriptionHolder<SearchView>
        implements Observer<CommonResponse<SearchKeywordResponse>> {

    private SearchView view;

    /**
     * Never assigned, so it keeps the int default of 0; with noneType 1 and cityType 2, the three
     * section types are 0, 1 and 2.
     */
    private int hotelType;

    public final int getHotelType() {
        return this.hotelType;
    }

    private final int cityType;

    public final int getCityType() {
        return this.cityType;
    }

    private final int noneType;

    public final int getNoneType() {
        return this.noneType;
    }

    /**
     * Section holding the single no-result header, cityAdapterSource, only while resultState
     * equals noneType.
     */
    private final RangeAdapter noneRange;

    /**
     * Section holding the single hotelAdapterSource item only while resultState equals cityType,
     * which is the state onError sets.
     */
    private final RangeAdapter cityRange;

    private final TextHeaderModel hotelAdapterSource;

    public final TextHeaderModel getHotelAdapterSource() {
        return this.hotelAdapterSource;
    }

    /**
     * Section listing every entry of results, but only while resultState equals hotelType.
     */
    private final RangeAdapter resultsRange;

    private final ObservableField<CharSequence> placeholderText;

    public final ObservableField<CharSequence> getPlaceholderText() {
        return this.placeholderText;
    }

    @Override
    public SearchView getView() {
        return this.view;
    }

    private ResourceProvider picker;

    public ResourceProvider getPicker() {
        return this.picker;
    }

    private final TextHeaderModel cityAdapterSource;

    public final TextHeaderModel getCityAdapterSource() {
        return this.cityAdapterSource;
    }

    /**
     * Decides which of the three sections has items. The constructor sets its start value
     * directly; after that it changes only through setResultState.
     */
    private int resultState;

    public final int getResultState() {
        return this.resultState;
    }

    /**
     * City entries come first, then hotel entries. The list is rebuilt on each non-empty
     * successful reply and cleared by the chain's short-keyword step.
     */
    private final List<CityHotelItemPresenter> results;

    public final List<CityHotelItemPresenter> getResults() {
        return this.results;
    }

    /**
     * The debounced search chain, kept so onError can subscribe to it again.
     */
    private Observable<CommonResponse<SearchKeywordResponse>> observable;

    private final ObservableField<CharSequence> hintText;

    public final ObservableField<CharSequence> getHintText() {
        return this.hintText;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registers each subscription with the holder's disposables, including the new one made
        // after an error.
        getDisposables().add(disposable);
    }

    @Override
    public void onNext(CommonResponse<SearchKeywordResponse> response) {

        int newState;

        // A failed reply and a successful reply with no cities or hotels both end in noneType with
        // the same message.
        if (response.success) {

            CharSequence query = "";

            Object data = response.data;

            List<CityAndHotel> city = ((SearchKeywordResponse) data).city;

            List<CityAndHotel> hotel = ((SearchKeywordResponse) data).hotel;
            // Example: 0 cities and 0 hotels give noneType, while 2 cities and 3 hotels take the
            // else branch.
            if (0 == city.size() + hotel.size()) {

                newState = noneType;

                ObservableField<CharSequence> title = cityAdapterSource.getTitle();
                ResourceProvider resources = picker;
                int messageRes = com.selvero.millenniumhotels.R.string.search_hotel_no_result;
                CharSequence[] formatArgs = new CharSequence[1];
                // Fills the message's single format argument with the current keyword, or with the
                // empty string when the field holds null.
                CharSequence currentKeyword = keyword.get();
                if (currentKeyword == null) {
                    currentKeyword = query;
                }
                formatArgs[0] = currentKeyword;
                CharSequence text = resources.formatString(messageRes, formatArgs);
                title.set(text);
            } else {

                newState = hotelType;

                // Clearing first stops entries from an earlier search mixing with the new ones.
                results.clear();

                List<CityHotelItemPresenter> target = results;

                Iterable<CityAndHotel> cities = city;
                Collection<CityHotelItemPresenter> mapped = new ArrayList
                        (city.size());
                Iterator<CityAndHotel> iterator = cities.iterator();

                while (iterator.hasNext()) {
                    CityAndHotel item;
                    item = iterator.next();
                    // Each presenter gets the current keyword as its query, or "" when the field
                    // is null.
                    CityHotelItemPresenter cityPresenter = new CityHotelItemPresenter(
                            view, item, picker);
                    String cityQuery = keyword.get();
                    cityPresenter.setQuery(cityQuery != null ? cityQuery : "");
                    mapped.add(cityPresenter);
                }
                // Cities are added before hotels, so with 2 cities and 3 hotels the cities sit at
                // indices 0 and 1 and the hotels at 2 to 4.
                target.addAll(mapped);

                List<CityHotelItemPresenter> target1 = results;

                Iterable<CityAndHotel> hotels = hotel;
                mapped = new ArrayList
                        (hotel.size());
                Iterator<CityAndHotel> hotelIterator = hotels.iterator();

                while (hotelIterator.hasNext()) {
                    CityAndHotel item;
                    item = hotelIterator.next();
                    CityHotelItemPresenter hotelPresenter = new CityHotelItemPresenter(
                            view, (CityAndHotel) item, picker);
                    String hotelQuery = keyword.get();
                    hotelPresenter.setQuery(hotelQuery != null ? hotelQuery : "");
                    mapped.add(hotelPresenter);
                }
                target1.addAll(mapped);

                List<CityHotelItemPresenter> allResults = results;

                // This branch runs only when city and hotel together hold at least one item, so
                // size() - 1 is a valid index; in the example above, index 4, the last hotel, is
                // marked selected.
                CityHotelItemPresenter lastItem = allResults.get
                        (allResults.size() - 1);
                lastItem.setSelected(true);
            }
        } else {
            // A reply with success false shows the same no-result header as an empty result.
            newState = noneType;

            ObservableField<CharSequence> title = cityAdapterSource.getTitle();
            ResourceProvider resources = picker;
            int messageRes = com.selvero.millenniumhotels.R.string.search_hotel_no_result;
            CharSequence[] formatArgs = new CharSequence[1];
            CharSequence nullCheck = keyword.get();
            nullCheck = nullCheck != null ? nullCheck : "";
            formatArgs[0] = nullCheck;
            CharSequence text2 = resources.formatString(messageRes, formatArgs);
            title.set(text2);
        }

        // Runs on every reply so the sections and the adapter refresh together.
        this.setResultState(newState);
    }

    public final void setResultState(int state) {

        // The three ranges' item counts read this field, so it must be stored before the adapter
        // recalculates offsets and is notified.
        this.resultState = state;

        SearchResultsAdapter adapter = this.adapter;

        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable error) {

        // An error switches to the cityType section, whose view type falls to the net-error layout
        // in createBindingViewHolder.
        this.setResultState(cityType);

        Observable<CommonResponse<SearchKeywordResponse>> source = this.observable;
        // An error ends the Rx subscription, so subscribing again keeps later keyword edits
        // reaching the search service.
        source.subscribe(this);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Source of the search chain; the result presenters and the no-result message copy its current
     * value.
     */
    private final ObservableField<String> keyword;

    public final ObservableField<String> getKeyword() {
        return this.keyword;
    }

    private LayoutInflater layoutInflater;

    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    private final SearchResultsAdapter adapter;

    public final SearchResultsAdapter getAdapter() {
        return this.adapter;
    }

    public SearchKeywordPresenter(SearchView view, LayoutInflater layoutInflater, ResourceProvider picker) {

        this.view = view;
        this.layoutInflater = layoutInflater;
        this.picker = picker;

        // noneType and cityType are set before anything reads them, while hotelType stays 0.
        this.noneType = 1;
        this.cityType = 2;
        this.placeholderText = new ObservableField
                (getPicker().getString(com.selvero.millenniumhotels.R.string.search_hotel_enter_a_location));
        this.hintText = new ObservableField
                (getPicker().getString(com.selvero.millenniumhotels.R.string.search_hotel_where_do_you_want_to_go));
        this.keyword = new ObservableField();
        this.results = new ArrayList();
        // The view and picker are already assigned above, so both header models receive them set.
        // cityAdapterSource carries the no-result text, and hotelAdapterSource is the single item
        // of the cityType section.
        this.cityAdapterSource = new TextHeaderModel(getView(), getPicker());
        this.hotelAdapterSource = new TextHeaderModel(getView(), getPicker());
        // setResultState, which the chain below calls, uses this adapter, so the adapter must
        // exist before the chain is subscribed.
        this.adapter = new SearchResultsAdapter();

        // Keyword changes: short input resets the results, longer input triggers a search.
        Observable source = CommonExtensionsKt.publishSubject(this.keyword)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String it) {
                        // This step runs before debounce, so an empty or one-letter keyword
                        // empties the list at once and not 800 ms later.
                        if (it.length() < 2) {
                            getResults().clear();
                            setResultState(getHotelType());
                        }
                        return it;
                    }
                })
                .debounce(800L, TimeUnit.MILLISECONDS)
                .filter(KeywordLengthFilter.INSTANCE)
                .switchMap(KeywordSearchMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The chain waits for 800 ms without new input and passes only keywords of two or more
        // characters. Its switchMap drops any search still running when a newer keyword arrives.
        // Requests run on the io scheduler and results return on the main thread.
        this.observable = source;
        // Starts in the results state with an empty list, so all three sections begin with zero
        // items.
        this.resultState = this.hotelType;

        this.noneRange = new RangeAdapter() {

            @Override
            public int getCount() {
                // getCount returns the section's type constant, not a size; the item counts come
                // from getItemCount.
                return getNoneType();
            }

            @Override
            public int getItemCount() {
                // Returns 1 only in the no-result state, and 0 otherwise.
                return SearchKeywordPresenter.this.getResultState()
                        == SearchKeywordPresenter.this.getNoneType() ? 1 : 0;
            }

            @Override
            public Object getItem(int position) {
                // Every position returns the same header model.
                return SearchKeywordPresenter.this.getCityAdapterSource();
            }
        };

        this.cityRange =  new RangeAdapter() {
            @Override
            public int getCount() {
                return getCityType();
            }

            @Override
            public int getItemCount() {
                return (getResultState() == getCityType()) ? 1 : 0;
            }

            @Override
            public Object getItem(int position) {
                return getHotelAdapterSource();
            }
        };

        this.resultsRange = new RangeAdapter() {
            @Override
            public int getCount() {
                return SearchKeywordPresenter.this.getHotelType();
            }

            @Override
            public int getItemCount() {
                // Example: in state 0 with 5 results, this section reports 5 items while the other
                // two report 0.
                return (SearchKeywordPresenter.this.getResultState()
                        == SearchKeywordPresenter.this.getHotelType()) ? SearchKeywordPresenter.this.getResults().size() : 0;

            }

            @Override
            public Object getItem(int position) {

                // position indexes results directly, so it must be below results.size().
                return getResults().get(position);
            }
        };


        // Until the first reply, the no-result title is formatted with an empty keyword and the
        // subtitle holds the spell-check hint.
        this.cityAdapterSource.getTitle().set(this.getPicker().formatString
                (com.selvero.millenniumhotels.R.string.search_hotel_no_result, ""));
        this.cityAdapterSource.getSubtitle().set(this.getPicker().getString
                (com.selvero.millenniumhotels.R.string.search_hotel_check_spell));
        // Sections are added in this order: no-result, the cityType item, then results.
        this.adapter.addItem(this.noneRange);
        this.adapter.addItem(this.cityRange);
        this.adapter.addItem(this.resultsRange);

        Observable<CommonResponse<SearchKeywordResponse>> subscription = this.observable;
        // Subscribing last means the first emission finds the ranges, the adapter and the header
        // texts already built.
        subscription.subscribe(this);
    }


    /**
     * Sectioned adapter whose sections are the three ranges added in the constructor.
     */
    public final class SearchResultsAdapter extends SectionedAdapter {

        /**
         * Called to create a ViewHolder instance. You should keep your implementation lightweight
         * in this method as view hierarchy does not exist yet.<br>
         * <p>
         * You can use RecyclerView.ViewHolder's constructor to setup View-related properties until
         * onBindViewHolder is called.
         *
         * @param parent   The parent View where the ViewHolder's view will be added.
         * @param viewType The type of the items that this ViewHolder will bind.
         * @return A ViewHolder.
         */
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {

            DataBindingViewHolder viewHolder;
            // Maps a view type to a layout: hotelType to the result row, noneType to the no-result
            // layout, and any other value, cityType included, to the net-error layout.
            if (viewType == SearchKeywordPresenter.this.getHotelType()) {

                viewHolder = new DataBindingViewHolder(DataBindingUtil.inflate
                        (SearchKeywordPresenter.this.getLayoutInflater(), R.layout.item_search_text_kotlin,
                        parent, false));
            } else if (viewType == SearchKeywordPresenter.this.getNoneType()) {

                viewHolder = new DataBindingViewHolder(DataBindingUtil.inflate
                        (SearchKeywordPresenter.this.getLayoutInflater(), R.layout.layout_search_none_kotlin,
                                parent, false));

            } else {

                viewHolder = new DataBindingViewHolder(DataBindingUtil.inflate
                        (SearchKeywordPresenter.this.getLayoutInflater(), R.layout.layout_search_net_error_kotlin, parent, false));
            }

            return viewHolder;
        }
    }
}
