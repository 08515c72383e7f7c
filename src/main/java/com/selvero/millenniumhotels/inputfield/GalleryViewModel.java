/*
 * Keeps the observable state behind an image pager: a URL array, paging flags, a page counter and
 * labels. attachPager installs the inner ImagePagerAdapter on a ViewPager and registers this
 * object for scroll callbacks. The adapter reads imageUrls on every call, so its page count and
 * images follow whatever array is currently set. showPreviousPage and showNextPage step the
 * attached pager by one page, and onPageScrolled refreshes the flags and counter as the user
 * swipes.
 */
package com.selvero.millenniumhotels.inputfield;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.ArrayList;

public final class GalleryViewModel extends SubscriptionHolder<GalleryView> implements ViewPager.OnPageChangeListener {

    private final ImagePagerAdapter pagerAdapter;
    private final ObservableBoolean hasPrevious;
    private final ObservableBoolean hasNext;
    private final ObservableField<String[]> imageUrls;
    private final ObservableField<CharSequence> titleText;
    private final ObservableField<CharSequence> pageIndicator;
    private final ObservableBoolean swipeEnabled;
    private ViewPager pager;
    private GalleryView view;
    private ResourceProvider picker;

    public GalleryViewModel(GalleryView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        hasPrevious = new ObservableBoolean(false);
        hasNext = new ObservableBoolean(false);
        imageUrls = new ObservableField<>();
        titleText = new ObservableField<>();
        pageIndicator = new ObservableField<>();
        swipeEnabled = new ObservableBoolean(true);
        pagerAdapter = new ImagePagerAdapter();
    }

    public ObservableField<CharSequence> getPageIndicator() {
        return pageIndicator;
    }

    public void showPreviousPage() {
        // Returns when no URL array is set, because the length then stands at -1. A set but empty
        // array passes this check and is stopped by the bounds check below.
        if (!((imageUrls.get() != null ? imageUrls.get().length : -1) >= 0)) return;

        // Nothing happens before attachPager or on the first page, and the step is animated.
        if (pager != null && pager.getCurrentItem() - 1 >= 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }

    public ObservableField<CharSequence> getTitleText() {
        return titleText;
    }

    public void showNextPage() {
        int pageCount = imageUrls.get() != null ? imageUrls.get().length : -1;

        if (!(pageCount >= 0)) return;

        // Example: with three URLs and the pager on index 2, 2 + 1 < 3 fails and the pager stays
        // put, while on index 1 it moves to 2.
        if (pager != null && pager.getCurrentItem() + 1 < pageCount) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
    }

    public ObservableBoolean getSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * Accepts null, which only drops the pager reference. notifyDataSetChanged makes the adapter
     * re-read imageUrls, so an already set array shows up.
     */
    public void attachPager(ViewPager pager) {
        this.pager = pager;
        if (this.pager != null) this.pager.setAdapter(pagerAdapter);
        if (this.pager != null) this.pager.addOnPageChangeListener(this);
        pagerAdapter.notifyDataSetChanged();
    }

    public ObservableBoolean getHasPrevious() {
        return hasPrevious;
    }

    public ObservableBoolean getHasNext() {
        return hasNext;
    }

    public ObservableField<String[]> getImageUrls() {
        return imageUrls;
    }

    @Override
    public GalleryView getView() {
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Both flags follow the URL count alone, not the position, so with two or more URLs both
        // are true on every page.
        hasPrevious.set((imageUrls.get() != null ? imageUrls.get().length : 0) > 1);
        hasNext.set((imageUrls.get() != null ? imageUrls.get().length : 0) > 1);
        // Position is zero-based, so index 0 of four URLs shows 1/4.
        pageIndicator.set((position + 1) + "/" + (imageUrls.get() != null ? imageUrls.get().length : 10));
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public ImagePagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public final class ImagePagerAdapter extends PagerAdapter {

        private final ArrayList<AppCompatImageView> recycledViews = new ArrayList<>();

        // Removed image views are kept for reuse by instantiateItem.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof AppCompatImageView) {
                container.removeView((View) object);
                recycledViews.add((AppCompatImageView) object);
            }
        }

        @Override
        public int getCount() {
            String[] urls = imageUrls.get();

            // A null array counts as zero pages, so the pager stays empty until URLs are set and
            // the adapter is notified.
            return urls != null ? urls.length : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A recycled view is taken oldest first, and a new one is created only when none is
            // waiting.
            AppCompatImageView view = recycledViews.size() == 0
                    ? new AppCompatImageView(container.getContext())
                    : recycledViews.remove(0);

            String[] urls = imageUrls.get();
            // A missing entry falls back to an empty string rather than passing null to Glide.
            String url = urls != null && urls[position] != null ? urls[position] : "";

            container.addView(view);
            // The view is added to the container before the load starts. Glide shows the
            // placeholder drawable until the image arrives, then crops the image to fill the view.
            Glide.with(container)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .into(view);

            // The view itself serves as the page key, which is why isViewFromObject compares by
            // equality.
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }
    }
}
