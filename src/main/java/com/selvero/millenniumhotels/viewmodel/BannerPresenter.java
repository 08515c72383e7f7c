/*
 * Drives a ViewPager of banner images and the bound state around it. observeHotel flattens each
 * gallery's categories into one url list, and BannerPagerAdapter pages through that list,
 * inflating or recycling one binding per page. The current page lives in the position
 * BehaviorSubject: onPageSelected publishes it, the constructor's subscription moves the pager to
 * any in-range value, and the previous/next helpers read it. Each selection recomputes the caption
 * and page-index text from the category that holds the selected url. setPager must be called
 * before a published position or showPrevious/showNext can move anything.
 */
package com.selvero.millenniumhotels.viewmodel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.binding.CounterBinding;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.kotlin.hotel.activity.HotelImageCategoryMode;
import com.selvero.millenniumhotels.kotlin.hotel.activity.HotelImageGalleryMode;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPresenter extends SubscriptionHolder<BannerPagerView> implements ViewPager.OnPageChangeListener {

    /**
     * Null until setPager is called; every pager use below checks for null first.
     */
    private ViewPager pager;

    private final ObservableBoolean previousEnabled;

    private final ObservableBoolean nextEnabled;

    private final ObservableField<CharSequence> captionText;
    private final ObservableField<CharSequence> pageIndexText;

    private final ObservableBoolean loadingVisible;

    private final ObservableBoolean errorVisible;

    /**
     * Image urls of the whole gallery in category order, shared with the adapter for its count and
     * page contents. observeHotel refills it in place and then calls notifyDataSetChanged.
     */
    private final ArrayList<String> urls;

    private BannerPagerView bannerView;

    private final BannerPagerAdapter adapter;

    private ImageView.ScaleType scaleType;

    /**
     * Current page index, starting at -1 for none. It is a BehaviorSubject so that
     * getCurrentPosition can read the latest value synchronously.
     */
    private final BehaviorSubject<Integer> position;
    /**
     * Last gallery received by observeHotel. While it is null, onPageSelected leaves the caption
     * and page-index text untouched.
     */
    private HotelImageGalleryMode hotel;

    private LayoutInflater inflater;

    private ResourceProvider picker;

    /**
     * Loading and error flags start true, and previous/next start false until a gallery arrives.
     * The position subscription is stored with the inherited disposables.
     */
    public BannerPresenter(BannerPagerView view, LayoutInflater inflater, ResourceProvider picker) {
        this.bannerView = view;
        this.inflater = inflater;
        this.picker = picker;
        this.previousEnabled = new ObservableBoolean(false);
        this.nextEnabled = new ObservableBoolean(false);
        this.captionText = new ObservableField<>();
        this.pageIndexText = new ObservableField<>();
        this.loadingVisible = new ObservableBoolean(true);
        this.errorVisible = new ObservableBoolean(true);
        this.urls = new ArrayList<>();
        this.adapter = new BannerPagerAdapter();
        this.scaleType = ImageView.ScaleType.CENTER_CROP;
        BehaviorSubject<Integer> subject = BehaviorSubject.createDefault(-1);
        this.position = subject;
        List<Disposable> list = getDisposables();
        // Moves the pager to every valid position that is published.
        Disposable subscription = this.position.subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer integer) {
                // Rejects the -1 that the subject replays on subscribe, and any index past the
                // current url count, such as 5 when only 3 images are loaded.
                if ((integer >= 0) && (integer < BannerPresenter.this.getAdapter().getCount())) {
                    ViewPager pager = BannerPresenter.this.getPager();
                    if (pager != null) {
                        pager.setCurrentItem(integer.intValue());
                    }
                }
            }
        });
        list.add(subscription);
    }


    public final LayoutInflater getInflater() {
        return this.inflater;
    }

    public final ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public final void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public final ObservableBoolean getLoadingVisible() {
        return this.loadingVisible;
    }

    public final ObservableBoolean getErrorVisible() {
        return this.errorVisible;
    }

    public final ObservableBoolean getPreviousEnabled() {
        return this.previousEnabled;
    }

    public final ObservableBoolean getNextEnabled() {
        return this.nextEnabled;
    }

    /**
     * Pages over urls, keeping the bindings of destroyed pages for reuse instead of inflating a
     * new layout for every page.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        /**
         * Filled by destroyItem; instantiateItem takes bindings from the front.
         */
        private final ArrayList<CounterBinding> usableBindings = new ArrayList<>();

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check holds because instantiateItem returns the page's root view itself
            // as the key object.
            return (view == object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CounterBinding bind;
            // Inflates only when no recycled binding is waiting. The click listener is attached
            // just here because a recycled binding keeps the one it got at inflation.
            if (usableBindings.size() == 0) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_banner_img, container, false);
                bind = ((CounterBinding) binding);
                bind.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Every page click goes to the presenter's view, whatever the page index.
                        getView().onBannerClicked();
                    }
                });
                bind.setName(urls.get(position));
                Integer placeholder = R.drawable.place_holder;
                bind.setCount(placeholder);
            } else {
                Object reused = usableBindings.remove(0);

                bind = (CounterBinding) reused;
                bind.setName(urls.get(position));
                Integer placeholder = R.drawable.place_holder;
                bind.setCount(placeholder);
            }
            View view = bind.getRoot();

            // The scale type is applied only when the binding's root is itself an
            // AppCompatImageView; any other root keeps its layout's setting.
            ImageView imageView = (view instanceof AppCompatImageView) ? ((AppCompatImageView) view) : null;
            if (imageView != null) {
                imageView.setScaleType(getScaleType());
            }
            bind.setVariable(3, urls.get(position));
            // PagerAdapter expects instantiateItem to add the page to the container itself.
            container.addView(bind.getRoot());
            View root = bind.getRoot();
            return root;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the root view that instantiateItem returned for this page.
            View view = (View) object;
            // Keeps the binding so that instantiateItem can reuse it.
            CounterBinding binding = (CounterBinding) DataBindingUtil.getBinding(view);
            if (binding != null) {
                usableBindings.add(binding);
            }
            container.removeView(view);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        /**
         * POSITION_NONE makes the ViewPager drop and re-create every page on notifyDataSetChanged,
         * so the pages show the new urls after observeHotel refills the list. Dropped pages pass
         * through destroyItem, so their bindings are recycled.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public final ObservableField<CharSequence> getCaptionText() {
        return this.captionText;
    }

    public final ObservableField<CharSequence> getPageIndexText() {
        return this.pageIndexText;
    }

    @Override
    public void onPageSelected(int position) {
        // position must index urls, or the get below throws. Publishing first keeps
        // getCurrentPosition in step with the pager even when no gallery is set.
        this.position.onNext(position);
        Object obj = this.urls.get(position);
        String selectedUrl = (String) obj;
        HotelImageGalleryMode hotel = this.hotel;
        if (hotel != null) {
            // Finds the category that holds the selected image.
            Iterator<HotelImageCategoryMode> it = hotel.getCategory().iterator();
            int index = 0;
            // Ends with index at the first category whose urls contain the selected one, or -1 if
            // none does. For example, categories [a,b] and [c] with c selected give index 1.
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                Iterator<String> it2 = it.next().getImageUrls().iterator();
                String match = null;
                while (it2.hasNext()) {
                    String next = it2.next();
                    if (Intrinsics.areEqual(next, selectedUrl)) {
                        match = next;
                        break;
                    }
                }
                if (match != null) {
                    break;
                }
                index++;
            }
            // When no category holds the url, the caption and page-index text keep their earlier
            // values.
            if (index >= 0) {
                HotelImageCategoryMode category = (HotelImageCategoryMode) hotel.getCategory().get(index);
                // In the example above, c is at 0 in its category, so the page-index text becomes
                // 1/1.
                int indexInCategory = category.getImageUrls().indexOf(selectedUrl);
                getCaptionText().set(category.getName());
                String str = "";
                // A category with an empty name gets empty page-index text, while the caption is
                // still set to that empty name.
                if (!(category.getName().length() == 0)) {
                    str = (indexInCategory + 1) + "/" + category.getImageUrls().size();
                }
                this.pageIndexText.set(str);
            }
        }
    }

    @Override
    public void onPageScrolled(int i2, float v, int i3) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final BannerPagerAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * False at the initial -1 and at page 0. The size check only matters if the list was emptied
     * after a position was published.
     */
    public final boolean hasPrevious() {
        return getCurrentPosition() - 1 >= 0 && urls.size() > 0;
    }

    /**
     * Starting from -1, this is true for any non-empty list, so showNext then moves to page 0.
     */
    public final boolean hasNext() {
        return getCurrentPosition() + 1 < urls.size();
    }

    public final ViewPager getPager() {
        return this.pager;
    }

    public final void setPager(ViewPager pager) {
        this.pager = pager;
    }

    /**
     * Falls back to -1, the same "no page" value the subject starts with, when the subject holds
     * no value.
     */
    public final int getCurrentPosition() {
        Integer value = this.position.getValue();
        return value != null ? value.intValue() : -1;
    }

    @Override
    public BannerPagerView getView() {
        return this.bannerView;
    }

    /**
     * Moves one page back from the published position. The position itself changes only when
     * onPageSelected, or a caller of getPosition(), publishes the new index.
     */
    public final void showPrevious() {
        ViewPager pager = this.pager;
        if (pager != null && hasPrevious()) {
            pager.setCurrentItem(getCurrentPosition() - 1);
        }
    }

    public final void showNext() {
        ViewPager pager = this.pager;
        if (pager != null && hasNext()) {
            pager.setCurrentItem(getCurrentPosition() + 1);
        }
    }

    public final BehaviorSubject<Integer> getPosition() {
        return this.position;
    }

    public final ArrayList<String> getUrls() {
        return this.urls;
    }

    /**
     * Each non-null gallery replaces hotel and refills urls with every category's urls in order;
     * for example, [a,b] and [c] give [a,b,c]. Previous and next are enabled only for more than
     * one image, and the adapter is told to rebuild its pages. The subscription joins the
     * inherited disposables list.
     */
    public final void observeHotel(BehaviorSubject<HotelImageGalleryMode> to) {
        List<Disposable> list = getDisposables();
        Disposable subscription = to.subscribe(new Consumer<HotelImageGalleryMode>() {
            @Override
            public final void accept(HotelImageGalleryMode r) {
                if (r != null) {
                    hotel = r;
                    urls.clear();
                    ArrayList<String> list = urls;

                    Iterable categories = r.getCategory();
                    Iterator iterator = categories.iterator();
                    ArrayList imageUrls = new ArrayList();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        HotelImageCategoryMode it = (HotelImageCategoryMode) element;

                        imageUrls.addAll(it.getImageUrls());
                    }
                    list.addAll(imageUrls);
                    getPreviousEnabled().set(urls.size() > 1);
                    getNextEnabled().set(urls.size() > 1);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
        list.add(subscription);
    }
}
