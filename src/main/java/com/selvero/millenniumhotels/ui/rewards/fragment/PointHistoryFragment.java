/*
 * Shows a paged, vertically scrolling list whose data and adapter are owned by
 * PointHistoryPresenter2. onCreateView gives the presenter a layout inflater before the base class
 * builds the view. onViewCreated then wires a linear layout manager, the presenter's adapter and a
 * scroll listener to the binding's RecyclerView, and asks the presenter to refresh. Later pages
 * are requested only by that scroll listener.
 */
package com.selvero.millenniumhotels.ui.rewards.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.binding.RecyclerBinding3;
import com.selvero.millenniumhotels.deeplink.DataBindingFragment;
import com.selvero.millenniumhotels.rewards.PointHistoryPresenter2;
import com.selvero.millenniumhotels.rewards.PointsView;

import java.util.HashMap;

public final class PointHistoryFragment extends DataBindingFragment<RecyclerBinding3, PointsView, PointHistoryPresenter2> implements PointsView {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private HashMap _$_viewCache;
    private PointHistoryPresenter2 presenter = new PointHistoryPresenter2(this, getStringResolver());
    private int layoutId = com.selvero.millenniumhotels.R.layout.fragment_my_point_history;
    private int titleResId = com.selvero.millenniumhotels.R.string.adb_screen_point_history;
    private boolean floatingButtonEnabled = true;

    @Override
    public PointHistoryPresenter2 getViewModel() {
        return this.presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.layoutManager = new LinearLayoutManager(this.getContext());
        RecyclerView y = ((RecyclerBinding3) this.getBinding()).recyclerView;
        this.recyclerView = y;
        // The listener has no guard of its own, so loadNextPage is called again every time
        // scrolling settles at the end; any protection against loading the same page twice or
        // loading past the last page has to be in the presenter.
        y.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Load more once scrolling stops at the bottom of the list
                if (newState == 0 && !recyclerView.canScrollVertically(1)) {
                    PointHistoryFragment.this.getViewModel().loadNextPage();
                }
            }
        });
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.getViewModel().getAdapter());
        // refresh runs only after the layout manager and adapter are attached, so the first data
        // lands in a list that is already wired up.
        this.getViewModel().refresh();
    }

    @Override
    public void setupFloatButton(Button button) {
        button.setBackgroundResource(com.selvero.millenniumhotels.R.drawable.button_float_normal);
        this.resetFloatMargin();
    }

    @Override
    public boolean getTrackable() {
        // Always true, since the field is never reassigned in this class.
        return this.floatingButtonEnabled;
    }

    @Override
    public int getScreenNameResId() {
        return this.titleResId;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PointHistoryPresenter2 viewModel = this.getViewModel();
        LayoutInflater inflater = this.getLayoutInflater();
        // Set before super.onCreateView, so the presenter already has an inflater when the view is
        // built; the fragment's own getLayoutInflater is passed, not the layoutInflater argument.
        viewModel.setInflater(inflater);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this._$_viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
