/*
 * Shows a list of booking confirmations chosen by checkbox, and opens the booking-management flow
 * for the one picked. onViewCreated reads a list left in the application's extras under a fixed
 * key, keeps only ConfirmationInfo entries, hands them to the view model and attaches its adapter.
 * The confirm click finds the first checked row and uses its position to look up the matching
 * info, so the view model's confirmation rows and items must stay in the same order.
 */
package com.selvero.millenniumhotels.mybooking;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.RecyclerViewBinding;
import com.selvero.millenniumhotels.helpers.BookingUtils;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.BaseActivity;
import com.selvero.millenniumhotels.deeplink.BaseBindingFragment;
import com.selvero.millenniumhotels.booking.details.ConfirmationInfo;
import com.selvero.millenniumhotels.booking.details.ConfirmationItemViewModel;
import com.selvero.millenniumhotels.booking.details.ConfirmationListView;
import com.selvero.millenniumhotels.booking.details.ConfirmationListViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConfirmationSelectFragment extends BaseBindingFragment<RecyclerViewBinding, ConfirmationListView, ConfirmationListViewModel> implements ConfirmationListView {
    private int layoutId;

    private ConfirmationListViewModel presenter;
    private HashMap viewCache;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Without a context the fragment is not attached, and the whole setup is skipped.
        Context context = this.getContext();
        if (context != null) {
            this.getViewModel().setInflater(this.getLayoutInflater());
            RecyclerView recycler = ((RecyclerViewBinding) this.getBinding()).recyclerView;
            this.recyclerView = recycler;
            this.layoutManager = new LinearLayoutManager(context);
            RecyclerView target = this.recyclerView;
            // Fails fast if the binding supplied no recycler view.
            if (target == null) {
                throw new NullPointerException();
            }

            LinearLayoutManager manager = this.layoutManager;

            target.setLayoutManager((RecyclerView.LayoutManager) manager);
            Object cached = CommonExtensionsKt.getApp().getExtra("ConfirmationSelectPopupFragment");
            // A missing extra, or one of another type, leaves the list with a layout manager but
            // no adapter.
            List cachedList = (List) (!(cached instanceof List) ? null : cached);
            if (cachedList != null) {
                List list = new ArrayList();
                final Iterator iterator = cachedList.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    // Entries of other types are dropped silently; only matching entries are
                    // logged and shown.
                    if (entry instanceof ConfirmationInfo) {
                        list.add(entry);
                        AppUtils.logDebug("Reservation Number: " + ((ConfirmationInfo) entry).getInfoNumber());
                    }
                }
                this.getViewModel().setItems((List) list);
                target = this.recyclerView;
                if (target == null) {
                    throw new NullPointerException();
                }

                target.setAdapter(this.getViewModel().getAdapter());
            }
        }
    }

    @Override
    public ConfirmationListViewModel getViewModel() {
        return this.presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // Finds the position of the first checked row, e.g. flags false, true, false give 1; no
        // checked row gives -1.
        int index = 0;
        Iterator iterator = this.getViewModel().getConfirmations().iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (((ConfirmationItemViewModel) iterator.next()).getChecked().get()) {
                break;
            }
            ++index;
        }

        // The bounds check skips the click when nothing is checked or when there are more rows
        // than items.
        if (index >= 0 && index < this.getViewModel().getItems().size()) {
            ConfirmationInfo item = (ConfirmationInfo) this.getViewModel().getItems().get(index);
            // The host activity must be a BaseActivity for this cast; the returned value is added
            // to the fragment's disposables.
            this.getDisposables().add(BookingUtils.manageBooking((BaseActivity) this.getActivity(), item.getInfoNumber(), item.getInfoName()));
        }

    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearCache() {
        if (null != this.viewCache) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared only after the superclass has torn the view down.
        this.clearCache();
    }

    public ConfirmationSelectFragment() {
        // Presenter and layout are set here so getViewModel and getLayoutId can answer before any
        // view exists.
        this.presenter = new ConfirmationListViewModel(this, getStringResolver());
        this.layoutId = R.layout.activity_pop_confirmation_select;

    }
}
