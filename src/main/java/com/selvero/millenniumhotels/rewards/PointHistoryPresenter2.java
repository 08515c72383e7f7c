/*
 * Shows the member's point history as a sectioned list, fetched from the API one page at a time:
 * one title row, then one row presenter per entry. refresh and loadNextPage pick requestedPage and
 * call loadPointHistory, which fetches on the io scheduler and hands the result to updatePoints on
 * the main thread. updatePoints merges the page into points, syncs the items row presenters and
 * notifies the adapter. The loading and hasMore flags gate new requests, so at most one is in
 * flight.
 */
package com.selvero.millenniumhotels.rewards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.inputfield.HotelListViewModel;
import com.selvero.millenniumhotels.kotlin.mode.PointHistoryMode;
import com.selvero.millenniumhotels.net.responses.CommonResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointHistoryPresenter2 extends SubscriptionHolder<PointsView> {
    // View types of the title row and of the history rows
    private final int viewTypeTitle;
    private final int viewTypeItem;

    /**
     * Must be set through setInflater before the adapter creates any view holder, since
     * getInflater throws while it is null.
     */
    public LayoutInflater inflater;

    public final LayoutInflater getInflater() {
        LayoutInflater current = this.inflater;
        if (this.inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
        }

        return current;
    }

    public final void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    private PointsView view;
    private ResourceProvider resourceProvider;
    private final HotelListViewModel toolbarController;
    private final ArrayList<PointHistoryPresenter> items;
    /**
     * Entries per request, fixed at 100; a response of exactly this many entries is what keeps
     * hasMore true.
     */
    private final int pageSize;
    /**
     * Last page whose response updatePoints applied; it starts at 1 and failed or unsuccessful
     * responses leave it unchanged.
     */
    private int currentPage;
    /**
     * Page asked for by the latest request; updatePoints compares it with currentPage to choose
     * between appending and replacing.
     */
    private int requestedPage;
    private boolean loading;
    private boolean hasMore;
    private final HistoryAdapter adapter;
    private final RangeAdapter titleSection;
    private final RangeAdapter itemSection;
    private List<PointHistoryMode> points;

    @Override
    public PointsView getView() {
        return this.view;
    }

    public ResourceProvider getResourceProvider() {
        return this.resourceProvider;
    }

    public final HotelListViewModel getToolbarController() {
        return this.toolbarController;
    }

    public final ArrayList<PointHistoryPresenter> getItems() {
        return this.items;
    }

    /**
     * Does nothing while a request is in flight.
     */
    public final void refresh() {
        if (!this.loading) {
            // Going back to page 1 makes updatePoints replace points instead of appending, since 1
            // is never greater than currentPage.
            this.requestedPage = 1;
            this.loadPointHistory();
        }

    }

    public final int getPageSize() {
        return this.pageSize;
    }

    /**
     * Asks for the page after the last one applied; does nothing while a request is in flight or
     * after a short page has set hasMore to false.
     */
    public final void loadNextPage() {
        if (!this.loading && this.hasMore) {
            // Example: after page 1 returned 100 entries, this requests page 2; if that returns
            // 37, they are appended (137 entries) and hasMore turns false.
            this.requestedPage = this.currentPage + 1;
            this.loadPointHistory();
        }

    }

    private final void loadPointHistory() {
        // Set before subscribing and cleared in both the success and error consumers, so refresh
        // and loadNextPage ignore calls until the response arrives.
        this.loading = true;
        List<Disposable> subscriptions = this.getDisposables();
        // Runs on the io scheduler and delivers on the main thread, so updatePoints and
        // notifyDataSetChanged happen on the UI thread.
        Disposable subscription = ApiClient.service.getPointHistory(this.requestedPage, this.pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<List<PointHistoryMode>>>() {
            @Override
            public final void accept(CommonResponse<List<PointHistoryMode>> response) {
                PointHistoryPresenter2.this.setLoading(false);
                // An unsuccessful response or null data changes nothing, so currentPage stays put
                // and the next loadNextPage asks for the same page again.
                if (response.success) {
                    List<PointHistoryMode> data;
                    if ((data = response.data) != null) {
                        // A full page means more entries may follow
                        PointHistoryPresenter2.this.setHasMore(data.size() == PointHistoryPresenter2.this.getPageSize() ? true :false);
                        PointHistoryPresenter2.this.updatePoints(CollectionsKt.toList(data));
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // A failed request only clears loading; no rows or pages change.
                PointHistoryPresenter2.this.setLoading(false);
            }
        });
        subscriptions.add(subscription);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void updatePoints(List<PointHistoryMode> value) {
        // A later page is appended, any other page replaces the list
        if (this.requestedPage > this.currentPage) {
            this.points.addAll(value);
        } else {
            this.points = value;
        }

        this.currentPage = this.requestedPage;
        // Creates a fresh row presenter from the shared view and resource provider;
        // HistoryItemBinder, passed alongside it, binds an entry to a presenter.
        final class HistoryItemFactory extends Lambda<PointHistoryPresenter> implements Function1<PointHistoryMode, PointHistoryPresenter> {

            @Override
            public final PointHistoryPresenter invoke(PointHistoryMode it) {
                return new PointHistoryPresenter(PointHistoryPresenter2.this.getView(), PointHistoryPresenter2.this.getResourceProvider());
            }

            HistoryItemFactory() {
                super(1);
            }
        }
        // keepEqualMap receives the row list, the entries, a factory for new rows and
        // HistoryItemBinder for binding.
        CommonExtensionsKt.keepEqualMap(this.items, this.points, new HistoryItemFactory(), HistoryItemBinder.INSTANCE);
        int counter = 0;
        Iterator<PointHistoryPresenter> iterator = this.items.iterator();

        // Gives each row presenter its position in items, counted from 0.
        while(iterator.hasNext()) {
            Object item = iterator.next();
            int index = counter++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            PointHistoryPresenter presenter = (PointHistoryPresenter)item;
            presenter.setSelectedIndex(index);
        }

        // Section offsets are recomputed before notifyDataSetChanged because the item section's
        // size follows items, which may have changed.
        this.adapter.recalculateOffsets();
        this.adapter.notifyDataSetChanged();
    }

    public final int getViewTypeItem() {
        return this.viewTypeItem;
    }

    public final int getViewTypeTitle() {
        return this.viewTypeTitle;
    }

    public final HistoryAdapter getAdapter() {
        return this.adapter;
    }

    public PointHistoryPresenter2(PointsView view, ResourceProvider resourceProvider) {
        super();
        this.view = view;
        this.resourceProvider = resourceProvider;
        // View types 1 and 2 tell the title row apart from history rows in
        // createBindingViewHolder.
        this.viewTypeTitle = 1;
        this.viewTypeItem = 2;
        this.toolbarController = new HotelListViewModel(this.getView(), this.getResourceProvider());

        this.items = new ArrayList<>();
        this.pageSize = 100;
        this.currentPage = 1;
        this.requestedPage = 1;
        this.hasMore = true;
        this.adapter = new PointHistoryPresenter2.HistoryAdapter();
        // Single-row section whose item is toolbarController; getCount returns the title view
        // type.
        this.titleSection = new RangeAdapter() {
            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public int getCount() {
                return PointHistoryPresenter2.this.getViewTypeTitle();
            }

            @Override
            public Object getItem(int i) {
                return PointHistoryPresenter2.this.getToolbarController();
            }
        };
        // Section sized by items; it returns each row presenter as its item and the item view type
        // from getCount.
        this.itemSection = new RangeAdapter() {
            @Override
            public int getCount() {
                return PointHistoryPresenter2.this.getViewTypeItem();
            }

            @Override
            public int getItemCount() {
                return PointHistoryPresenter2.this.getItems().size();
            }

            @Override
            public Object getItem(int position) {
                Object item = PointHistoryPresenter2.this.getItems().get(position);
                return item;
            }
        };
        this.points = new ArrayList<>();
        // The title section is added first, so the title row comes before every history row.
        this.adapter.addItem(this.titleSection);
        this.adapter.addItem(this.itemSection);
        this.adapter.recalculateOffsets();
        // Only the title is set here; no page is fetched until refresh or loadNextPage is first
        // called.
        this.toolbarController.getTitle().set(this.getResourceProvider().getString(R.string.points_history_title));
    }

    /**
     * Inflates item_top_title_view for the title type and item_point_history for the item type,
     * not attached to parent; any other view type yields null.
     */
    public final class HistoryAdapter extends SectionedAdapter {
        @Override
        public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
            return viewType == PointHistoryPresenter2.this.getViewTypeTitle() ? new DataBindingViewHolder(DataBindingUtil.inflate(PointHistoryPresenter2.this.getInflater(), R.layout.item_top_title_view, parent, false)):
                    (viewType == PointHistoryPresenter2.this.getViewTypeItem() ? new DataBindingViewHolder(DataBindingUtil.inflate(PointHistoryPresenter2.this.getInflater(), R.layout.item_point_history, parent, false)) : null);
        }
    }
}
