/*
 * Drives an image carousel from a list of URLs, a pager adapter with one page per URL, and a page
 * indicator text. setImageUrls replaces the list, rebuilds the pages and resets the indicator.
 * Bindings of destroyed pages go into a pool, and instantiateItem draws from that pool before it
 * inflates new pages. Page selection updates the indicator and the current index. A tap on any
 * page reports the URL at that index to the listener.
 */
package com.selvero.millenniumhotels.inputfield;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.CounterBinding;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BannerViewModel implements PresenterOwner<BannerActionListener>,
        ViewPager.OnPageChangeListener, View.OnClickListener {
    private BannerActionListener view;
    private LayoutInflater inflater;
    private ResourceProvider picker;
    /**
     * This is the selected page. It stays 0 until onPageSelected runs, setImageUrls does not reset
     * it, and onClick reads it.
     */
    private int currentIndex;
    private ObservableArrayList<String> imageUrls;
    private ObservableField<String> pageIndicator;
    private BannerPagerAdapter adapter;
    /**
     * Pool of bindings from destroyed pages. instantiateItem reuses them from the front of the
     * list before it inflates anything new.
     */
    private final List<CounterBinding> bannerItems;
    /**
     * Receives each newly inflated binding. destroyItem removes a binding from here when it moves
     * that binding into the pool.
     */
    private final List<CounterBinding> inactiveItems;

    public BannerViewModel(
            BannerActionListener view,
            LayoutInflater inflater,
            ResourceProvider picker) {
        super();
        this.view = view;
        this.inflater = inflater;
        this.picker = picker;
        this.imageUrls = new ObservableArrayList();
        this.pageIndicator = new ObservableField<>();
        this.adapter = new BannerViewModel.BannerPagerAdapter();
        bannerItems = new ArrayList<>();
        inactiveItems = new ArrayList<>();
    }

    public class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed makes notifyDataSetChanged destroy and recreate all
            // pages, so pooled bindings get rebound to the new URLs.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's root view as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CounterBinding bind;
            // inflate a new page only when no recycled binding is left
            if (bannerItems.size() == 0) {
                bind = (CounterBinding) DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_banner_img,
                        container,
                        false);
                // The listener is set once, at inflation. Pooled bindings keep it when they are
                // reused.
                bind.getRoot().setOnClickListener(BannerViewModel.this);
                inactiveItems.add(bind);
            } else {
                bind = bannerItems.remove(0);
            }
            // Rebinding on every call is required, because a pooled binding still holds the URL of
            // its previous page.
            bind.setName(imageUrls.get(position));
            bind.setCount(R.drawable.place_holder);
            container.addView(bind.getRoot());
            View root = bind.getRoot();
            return root;
        }

        @Override
        public void destroyItem(ViewGroup container,
                                int position,
                                Object object) {
            View view = (View) object;
            // A view that has no data binding is only removed from the container and is not
            // pooled.
            CounterBinding bind = (CounterBinding) DataBindingUtil.getBinding(view);
            if (bind != null) {
                bannerItems.add(bind);
                inactiveItems.remove(bind);
            }

            container.removeView(view);
        }
    }

    private final void updateIndicator(int index) {
        // An index past the end is ignored, so with an empty list the early return leaves the old
        // indicator text in place. For example, index 1 with three pages gives "2/3", while a
        // single page gives an empty string.
        if(index >= adapter.getCount()) return;
        if (adapter.getCount() <= 1) {
            pageIndicator.set("");
        } else {
            pageIndicator.set(String.valueOf(index + 1) + "/" + adapter.getCount());
        }

    }

    @Override
    public void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final BannerPagerAdapter getAdapter() {
        return adapter;
    }

    public final ObservableArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public final List<CounterBinding> getInactiveItems() {
        return inactiveItems;
    }

    public final LayoutInflater getInflater() {
        return inflater;
    }

    public final ObservableField<String> getPageIndicator() {
        return pageIndicator;
    }

    public final List<CounterBinding> getBannerItems() {
        return bannerItems;
    }

    @Override
    public BannerActionListener getView() {
        return this.view;
    }

    public final void setImageUrls(Collection<String> urls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(urls);
        // The adapter must be notified before updateIndicator runs, because updateIndicator reads
        // the new page count from the adapter.
        this.adapter.notifyDataSetChanged();
        updateIndicator(0);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not consulted; the tap is mapped to currentIndex. The size check
        // avoids a lookup past the end after the list has shrunk.
        if(imageUrls.size() > currentIndex) getView().onImageClick(imageUrls.get(currentIndex));
    }
}
