package com.selvero.millenniumhotels.booking.policy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.mode.hotel.summary.Roomlist;
import com.selvero.millenniumhotels.net.responses.BookingSummaryResponse;
import com.selvero.millenniumhotels.recycler.DataBindingViewHolder;
import com.selvero.millenniumhotels.recycler.SectionedAdapter;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.utils.RangeAdapter;

import java.util.ArrayList;

/**
 * MVP presenter for Guarantee Policy
 *
 * @property picker source of strings
 * @property view display interface adapter owns
 * @property adapter recycler adapter that displays ordered data sets
 *
 * @property title string of the title of the fragment
 * @property navigator interface handling navigation for MVP chain of command
 * @property itemList collection of presenters handling the data items to display
 * @property headerItems holds header item loader for adapter
 * @property contentItems holds data item loader for adapter
 *
 * @property headerViewType view type for the header
 * @property contentViewType view type for the content
 */
public final class GuaranteePolicyPresenter implements PresenterOwner<PolicyFragmentView> {

    private PolicyFragmentView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> title;
    private final PolicyItemContract navigator;
    private final ArrayList<PolicyPresenter> itemList;
    private final int headerViewType;
    private final int contentViewType;
    private final RangeAdapter headerItems;
    private final RangeAdapter contentItems;
    private final SectionedAdapter adapter;

    /**
     * Builds the title, router, item list and the two-section adapter; the header section always
     * precedes the content section in the recycler.
     */
    public GuaranteePolicyPresenter(PolicyFragmentView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        // The title is read once here from the picker, so a later change of resources does not
        // update it.
        title = new ObservableField<>(getPicker().getString(R.string.guarantee_and_cancellation_title));
        navigator = new PolicyRouter();
        itemList = new ArrayList<>();
        // Header and content view types must differ, since onCreateViewHolder tells them apart
        // only by comparing against the header type.
        headerViewType = 1;
        contentViewType = 2;
        // Header section: a single row whose bound item is this presenter itself, so the header
        // layout binds to the presenter's fields such as the title.
        headerItems = new RangeAdapter() {
            @Override
            public int getCount() {
                // getCount returns the section's view type, not a row count; the row count comes
                // from getItemCount.
                return GuaranteePolicyPresenter.this.getHeaderViewType();
            }

            @Override
            public Object getItem(int position) {
                return GuaranteePolicyPresenter.this;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        };
        // Content section: one row per room presenter, read live from itemList so populate changes
        // show after the adapter refreshes.
        contentItems = new RangeAdapter() {
            @Override
            public int getCount() {
                return GuaranteePolicyPresenter.this.getContentViewType();
            }

            @Override
            public int getItemCount() {
                return itemList.size();
            }

            @Override
            public Object getItem(int position) {
                return itemList.get(position);
            }
        };
        adapter = new SectionedAdapter() {
            @Override
            public DataBindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater factory = LayoutInflater.from(parent.getContext());
                PaymentViewHolder inflater;
                // Any view type other than the header type falls through to the content layout.
                if (viewType == GuaranteePolicyPresenter.this.getHeaderViewType()) {
                    ViewDataBinding binding = DataBindingUtil.inflate(factory,
                            R.layout.item_guarantee_policy_header, parent, false);
                    inflater = new PaymentViewHolder(binding);
                } else {
                    ViewDataBinding binding = DataBindingUtil.inflate(factory, R.layout.item_policy_content, parent,
                            false);
                    inflater = new PaymentViewHolder(binding);
                }
                return inflater;
            }
        };
    }

    /**
     * Class to handle navigation for screen/view
     */
    public static final class PolicyRouter implements PolicyItemContract {
        PolicyRouter() {}
    }

    public final int getContentViewType() {
        return contentViewType;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final int getHeaderViewType() {
        return headerViewType;
    }

    public final ObservableField<CharSequence> getTitle() {
        return title;
    }

    @Override
    public PolicyFragmentView getView() {
        return view;
    }

    /**
     * Function used to populate data set on view/screen into presenters then list
     * @param data response model of data from the server
     */
    public final void populate(BookingSummaryResponse data) {
        // Clearing first keeps repeated calls from stacking rows from an earlier response.
        itemList.clear();
        int roomCount = data.getRoomlist().size();
        // One-based position of the room; for three rooms the items get 1, 2 and 3.
        int index = 1;
        for (Roomlist room : data.getRoomlist()) {
            PolicyPresenter item = new PolicyPresenter(navigator, getPicker());
            // The room's position goes into setAdults and the room count into setChildren, so for
            // room 2 of 3 these receive 2 and 3, not guest numbers.
            item.setAdults(index);
            item.setChildren(roomCount);
            item.setHotelName(room.getHoteldetail().getName());
            item.setRateName(room.getRateplandetail().getName());
            item.setGuaranteePolicy(room.getRateplandetail().getGuaranteeDesc());
            item.setCancellationPolicy(room.getCancelpenalty().getPenaltyDescription());
            // Only the last room starts expanded; an empty room list adds no items and expands
            // none.
            if (index == roomCount) {
                item.getExpanded().set(Boolean.TRUE);
            }
            itemList.add(item);
            index++;
        }
    }

    /**
     * Initializes recycler view with the adapter setup with the appropriate list of items
     * @param recyclerView view to display adapter and its contents
     */
    public final void setupRecyclerView(RecyclerView recyclerView) {
        // Sections are added each call, so calling this twice appends the header and content
        // again.
        adapter.addItem(headerItems);
        adapter.addItem(contentItems);
        // Offsets are recalculated after both sections are added and before refresh, so positions
        // map to the right section.
        adapter.recalculateOffsets();
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
    }
}
