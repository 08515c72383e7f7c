/*
 * Binds a CityHotelItemPresenter to a clickable row made of a text view and two indicator views.
 * The row shows the highlighted text when there is one, and the display text otherwise. The
 * selection flag makes one indicator visible and the other gone. The container's click listener is
 * a PositionClickListener built around this binding. onItemClick, the callback this binding
 * implements, passes the presenter's city-and-hotel value to the presenter's listener. No
 * observable fields are watched, so only setBannerModel and invalidateAll mark the binding dirty.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;

public class ClickableRowBinding extends TextBannerBinding implements PositionClickListener.PositionClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 new presenter, 0x2 full invalidation. Bits 0x4 and 0x8 are set inside
     * executeBindings to record the text choice, and 0x10 to 0x80 to record the selection branch.
     */
    private long mDirtyFlags = -1l;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ClickableRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClickableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.bannerText.setTag(null);
        this.bannerContainer.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setBannerModel((com.selvero.millenniumhotels.viewmodel.CityHotelItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerModel(@Nullable com.selvero.millenniumhotels.viewmodel.CityHotelItemPresenter BannerModel) {
        this.bannerModel = BannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        com.selvero.millenniumhotels.viewmodel.CityHotelItemPresenter bannerModel = this.bannerModel;

        // With no presenter, or with a presenter whose listener is null, a tap does nothing. The
        // position and view arguments are not used.
        if (bannerModel != null) {
            // bannerModel.view
            com.selvero.millenniumhotels.viewmodel.CityAndHotelListener bannerModelView = bannerModel.getView();

            if (bannerModelView != null) {
                bannerModelView.onCityAndHotelPicked(bannerModel.getCityAndHotel());
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setBannerModel call during this
        // pass leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bannerModelIsSelectedViewGoneViewVISIBLE = 0;
        com.selvero.millenniumhotels.viewmodel.CityHotelItemPresenter bannerModel = this.bannerModel;
        java.lang.CharSequence bannerModelDisplayText = null;
        int bannerModelIsSelectedViewVISIBLEViewGone = 0;
        boolean bannerModelHighlightedTextIsNull = false;
        android.text.SpannableString bannerModelHighlightedText = null;
        boolean bannerModelHighlightedTextJavaLangObjectNull = false;
        boolean bannerModelIsSelected1 = false;

        // Both a new presenter (0x1) and a full invalidation (0x2) rebind the text and both
        // indicators.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerModel != null) {
                    // read bannerModel.highlightedText
                    bannerModelHighlightedText = bannerModel.getHighlightedText();
                    // read bannerModel.isSelected
                    bannerModelIsSelected1 = bannerModel.isSelected();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(bannerModelIsSelected1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read bannerModel.highlightedText != null
                bannerModelHighlightedTextJavaLangObjectNull = (bannerModelHighlightedText) != (null);
                // read bannerModel.isSelected ? View.GONE : View.VISIBLE
                bannerModelIsSelectedViewGoneViewVISIBLE = ((bannerModelIsSelected1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bannerModel.isSelected ? View.VISIBLE : View.GONE
                bannerModelIsSelectedViewVISIBLEViewGone = ((bannerModelIsSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bannerModel.highlightedText == null
                bannerModelHighlightedTextIsNull = !bannerModelHighlightedTextJavaLangObjectNull;

            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 means the display text must be read below, and 0x4 means the highlighted
                // text is used. For example, a null highlighted text sets 0x8, and the row then
                // shows displayText().
                if(bannerModelHighlightedTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // displayText() is called only when the highlighted text is null, so a row that has a
        // highlighted text never reads it.
        if ((dirtyFlags & 0x8L) != 0) {

            if (bannerModel != null) {
                // read bannerModel.displayText
                bannerModelDisplayText = bannerModel.displayText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a selected row with a highlighted text shows that text, hides mboundView2
            // and shows mboundView3. An unselected row shows mboundView2 and hides mboundView3.
            TextViewBindingAdapter.setText(this.bannerText, ((bannerModelHighlightedTextIsNull) ? (bannerModelDisplayText) : (bannerModelHighlightedText)));
            this.mboundView2.setVisibility(bannerModelIsSelectedViewGoneViewVISIBLE);
            this.mboundView3.setVisibility(bannerModelIsSelectedViewVISIBLEViewGone);
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bannerContainer.setOnClickListener(mCallback1);
        }
    }
}
