/*
 * Drives a debounced dining search: keyword edits flow through an Rx chain to the restaurant
 * search API, and each response switches the screen among three states: list (0), no result (1)
 * and error (2). A SectionedAdapter holds three RangeAdapter sections whose item counts depend on
 * the current state, so only one section has rows at a time. Any change to the state or the
 * results must go through updateState so offsets are recomputed before the list refreshes. The
 * view model subscribes itself as the Observer of the chain at the end of its constructor.
 */
package com.selvero.millenniumhotels.kotlin.dining.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.TextHeaderModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.DinningSearchResult;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class HotelSearchViewModel extends SubscriptionHolder<HotelSearchView> implements Observer<CommonResponse<List<DinningSearchResult>>> {

    /**
     * Never assigned, so it keeps the int default 0; the three state values 0, 1 and 2 must stay
     * distinct because each section's item count tests equality with the current state.
     */
    private int listState;
    private final int errorState;
    private final int noResultState;
    private final TextHeaderModel errorViewModel;
    private final ObservableField<CharSequence> hint;
    private final ObservableField<CharSequence> heading;
    /**
     * Rows for the list state; emptied when the keyword drops below two characters and rebuilt
     * from each non-empty successful response.
     */
    private final List<SearchHighlightPresenter> results;
    private final ObservableField<String> keyword;
    private final TextHeaderModel noResultViewModel;
    private final HotelSearchAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Kept so onError can subscribe to the same chain again.
     */
    private Observable<CommonResponse<List<DinningSearchResult>>> searchObservable;
    private final RangeAdapter errorSource;
    private final RangeAdapter noResultSource;
    private final RangeAdapter resultsSource;
    /**
     * The current state value; each section compares against it to decide whether it shows any
     * rows.
     */
    private int state;
    private HotelSearchView view;
    private ResourceProvider picker;

    public HotelSearchViewModel(LayoutInflater layoutInflater, HotelSearchView hotelSearchView, ResourceProvider resourceProvider) {
        this.inflater = layoutInflater;
        this.view = hotelSearchView;
        this.picker = resourceProvider;
        this.noResultState = 1;
        this.errorState = 2;
        this.heading = new ObservableField<>(getPicker().getString(R.string.dining_search_heading));
        this.hint = new ObservableField<>(getPicker().getString(R.string.dining_search_hint));
        this.results = new ArrayList<>();
        this.keyword = new ObservableField<>("");
        this.noResultViewModel = new TextHeaderModel(getView(), getPicker());
        this.errorViewModel = new TextHeaderModel(getView(), getPicker());
        this.adapter = new HotelSearchAdapter();
        // Short keywords clear the list; longer ones are searched once typing pauses
        Observable k2 = CommonExtensionsKt.publishSubject(this.keyword)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        // Runs on every keyword change before the debounce, so deleting down to
                        // one character empties the list at once instead of after 800 ms; for
                        // example, going from "ab" to "a" clears results and shows the list state
                        // with no rows.
                        if (s.length() < 2) {
                            getResults().clear();
                            updateState(getListState());
                        }
                        return s;
                    }

                }).debounce(800L, TimeUnit.MILLISECONDS)
                .filter(MinKeywordLengthPredicate.INSTANCE)
                .switchMap(KeywordSearchFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The chain waits for 800 ms without edits, drops keywords under two characters, and
        // switchMap drops the previous request when a newer keyword arrives. For example, typing
        // "piz" with gaps under 800 ms sends one request for "piz"; if "pi" had already been sent,
        // its response is discarded once "piz" is emitted.
        this.searchObservable = k2;
        // Starting in the list state with empty results makes the adapter show no rows at first.
        this.state = this.listState;
        // Each section reports its own state constant from getCount, the same values
        // createBindingViewHolder compares against; this section has its single header row only in
        // the no-result state.
        this.noResultSource = new RangeAdapter() {
            @Override
            public int getCount() {
                return HotelSearchViewModel.this.getNoResultState();
            }

            @Override
            public int getItemCount() {
                return getCurrentState() == HotelSearchViewModel.this.getNoResultState() ? 1 : 0;
            }

            @Override
            public Object getItem(int i) {
                return HotelSearchViewModel.this.getNoResultViewModel();
            }
        };
        // Shows its one header row only in the error state; the same TextHeaderModel is returned
        // for any index.
        this.errorSource = new RangeAdapter() {
            @Override
            public int getCount() {
                return HotelSearchViewModel.this.getErrorState();
            }

            @Override
            public int getItemCount() {
                return getCurrentState() == HotelSearchViewModel.this.getErrorState() ? 1 : 0;
            }

            @Override
            public Object getItem(int i) {
                return getErrorViewModel();
            }
        };
        // Exposes every result only in the list state and zero rows otherwise, so old results stay
        // hidden while the error or no-result header shows.
        this.resultsSource = new RangeAdapter() {
            @Override
            public int getCount() {
                return HotelSearchViewModel.this.getListState();
            }

            @Override
            public int getItemCount() {
                return getCurrentState() == HotelSearchViewModel.this.getListState() ? getResults().size() : 0;
            }

            @Override
            public Object getItem(int i) {
                return getResults().get(i);
            }
        };
        // Pre-filled with an empty keyword; onNext formats the title again with the real keyword
        // before showing this header.
        this.noResultViewModel.getTitle().set(getPicker().formatString(R.string.search_hotel_no_result, ""));
        this.noResultViewModel.getSubtitle().set(getPicker().getString(R.string.search_hotel_check_spell));
        // Sections are added in the order no-result, error, results, and offsets must be
        // recalculated before the first notify.
        getAdapter().addItem(this.noResultSource);
        getAdapter().addItem(this.errorSource);
        getAdapter().addItem(this.resultsSource);
        getAdapter().recalculateOffsets();
        getAdapter().notifyDataSetChanged();
        // Subscribing last means every section and header model exists before the first emission
        // can reach onNext or onError.
        this.searchObservable.subscribe(this);
    }

    public final int getListState() {
        return this.listState;
    }

    public final int getErrorState() {
        return this.errorState;
    }

    public final int getNoResultState() {
        return this.noResultState;
    }

    public final TextHeaderModel getErrorViewModel() {
        return this.errorViewModel;
    }

    public final ObservableField<CharSequence> getHeading() {
        return this.heading;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public final TextHeaderModel getNoResultViewModel() {
        return this.noResultViewModel;
    }

    public final int getCurrentState() {
        return this.state;
    }

    @Override
    public HotelSearchView getView() {
        return this.view;
    }

    public final List<SearchHighlightPresenter> getResults() {
        return this.results;
    }

    public final ObservableField<CharSequence> getHint() {
        return this.hint;
    }


    /**
     * An Rx error ends the subscription, so after switching to the error state the view model
     * subscribes to the same chain again so that later keywords are still searched.
     */
    @Override
    public void onError(Throwable th) {
        updateState(this.errorState);
        this.searchObservable.subscribe(this);
    }

    @Override
    public void onComplete() {
    }


    @Override
    public void onSubscribe(Disposable disposable) {
    }


    /**
     * A successful non-empty response rebuilds the rows, gives each one the current keyword
     * through updateQuery (a null keyword becomes ""), and enables only the last row. A successful
     * empty response and an unsuccessful one both show the no-result header titled with the
     * keyword. For example, "sushi" with three results gives three rows, with only the third
     * enabled.
     */
    @Override
    public void onNext(CommonResponse<List<DinningSearchResult>> list) {
        String str = "";
        int newState;
        if (list.success) {
            // The old results are not cleared here; they stay hidden because resultsSource counts
            // zero outside the list state.
            if (list.data.isEmpty()) {
                ObservableField<CharSequence> title = this.noResultViewModel.getTitle();
                ResourceProvider resourceProvider = getPicker();
                CharSequence[] args = new CharSequence[1];
                String str2 = this.keyword.get();
                args[0] = str2 != null ? str2 : str;
                title.set(resourceProvider.formatString(R.string.search_hotel_no_result, args));
                newState = this.noResultState;
            } else {
                this.results.clear();
                List<SearchHighlightPresenter> list2 = this.results;
                Iterable<DinningSearchResult> iterable = list.data;
                // Pre-sizes the list to the data size when it is a Collection, otherwise to 10.
                Collection<SearchHighlightPresenter> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DinningSearchResult next : iterable) {
                    SearchHighlightPresenter bookATableSearchResultViewModel = new SearchHighlightPresenter(next, getView(), getPicker());
                    String str2 = this.keyword.get();
                    String str3 = "";
                    if (str2 == null) {
                        str2 = str3;
                    }
                    bookATableSearchResultViewModel.updateQuery(str2);
                    arrayList.add(bookATableSearchResultViewModel);
                }
                list2.addAll(arrayList);
                // getLastIndex is size minus one, which is never negative here because this branch
                // runs only for non-empty data.
                this.results.get(CollectionsKt.getLastIndex(this.results)).setEnabled(true);
                newState = this.listState;
            }
        } else {
            ObservableField<CharSequence> title = this.noResultViewModel.getTitle();
            ResourceProvider resourceProvider = getPicker();
            CharSequence[] args = new CharSequence[1];
            String str2 = this.keyword.get();
            args[0] = str2 != null ? str2 : str;
            title.set(resourceProvider.formatString(R.string.search_hotel_no_result, args));
            newState = this.noResultState;
        }
        updateState(newState);
    }

    /**
     * Every section's item count depends on the state, so offsets are recomputed before
     * notifyDataSetChanged; this also refreshes the list when results change under an unchanged
     * state.
     */
    public final void updateState(int i2) {
        this.state = i2;
        HotelSearchAdapter bookATableSearchAdapter = this.adapter;
        bookATableSearchAdapter.recalculateOffsets();
        bookATableSearchAdapter.notifyDataSetChanged();
    }

    public final ObservableField<String> getKeyword() {
        return this.keyword;
    }

    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final HotelSearchAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * A view type equal to listState inflates the result row and noResultState the empty-result
     * layout; any other value, including the error state, gets the network error layout.
     */
    public final class HotelSearchAdapter extends SectionedAdapter {
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup viewGroup, int i2) {

            DataBindingViewHolder dataBindingViewHolder;

            if (i2 == getListState()) {
                dataBindingViewHolder = new DataBindingViewHolder(DataBindingUtil.inflate(getInflater(), R.layout.item_search_dinning_kotlin, viewGroup, false));
            } else {
                if (i2 == getNoResultState()) {
                    dataBindingViewHolder = new DataBindingViewHolder(DataBindingUtil.inflate(getInflater(), R.layout.layout_search_none_kotlin, viewGroup, false));
                } else {
                    dataBindingViewHolder = new DataBindingViewHolder(DataBindingUtil.inflate(getInflater(), R.layout.layout_search_net_error_kotlin, viewGroup, false));
                }
            }
            return dataBindingViewHolder;
        }
    }
}
