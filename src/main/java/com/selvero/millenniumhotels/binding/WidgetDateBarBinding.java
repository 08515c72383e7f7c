/*
 * Binds a SearchSummaryViewModel to a date bar row. The left text shows the date, the right text
 * shows the guests, and the arrow icon is set from an integer code. A selected flag switches the
 * icons, the colors, the enabled state of both texts and the right icon's visibility. Observable
 * callbacks and setPage set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears those bits and updates only the affected views. A click on the root goes through a
 * PositionClickListener back to onItemClick, which forwards it to the model's room picker.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class WidgetDateBarBinding extends ItemRowBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built in the constructor with this binding as its callback. It is attached to the root only
     * when a full invalidate runs.
     */
    private final View.OnClickListener mCallback;
    /**
     * Dirty bits: 1 is guests, 2 selected, 4 the icon code, 8 the date, 0x20 a replaced page
     * model, and 0x40 a full invalidate. The field starts at -1 until the constructor's
     * invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public WidgetDateBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Observes slot 3, the date field. Only property id 0 marks it dirty; any other id returns
     * false.
     */
    private boolean onChangeModelDate(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Observes slot 1, which holds the selected flag. Bit 2 redoes all of the selection-dependent
     * styling.
     */
    private boolean onChangeModelEnabled(ObservableBoolean observableBoolean, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Observes slot 0, which holds the guests text.
     */
    private boolean onChangeModelLabel(ObservableField<String> observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Observes slot 2, the arrow icon code.
     */
    private boolean onChangeModelFlag(ObservableInt observable, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 lies in every mask tested in executeBindings, so all observables are
            // re-read. It is also the only bit that reattaches the click listener.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Cases map registration slots 0 to 3 as they are assigned in executeBindings. Changing
        // one order without the other marks the wrong bit.
        switch (i) {
            case 0:
                return onChangeModelLabel((ObservableField) obj, i2);
            case 1:
                return onChangeModelEnabled((ObservableBoolean) obj, i2);
            case 2:
                return onChangeModelFlag((ObservableInt) obj, i2);
            case 3:
                return onChangeModelDate((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Id 1 sets the room picker and id 3 sets the summary; any other id reports false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (1 == i) {
            setItem((RoomPickerView) obj);
        } else if (3 == i) {
            setPage((SearchSummaryViewModel) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(RoomPickerView roomPickerView) {

        // This only stores the value. executeBindings reads itemViewModel rather than this field,
        // so no dirty bit or rebind is requested here.
        this.viewModel = roomPickerView;

    }

    public void setPage(SearchSummaryViewModel searchSummaryViewModel) {

        this.itemViewModel = searchSummaryViewModel;

        synchronized (this) {
            // Bit 0x20 is in every data mask, so a new summary re-reads and re-registers all four
            // observables.
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(3);
        super.requestRebind();

    }

    @Override
    public final void onItemClick(int index, View view) {

        SearchSummaryViewModel searchSummaryViewModel = this.itemViewModel;
        Boolean viewModelNotNull = searchSummaryViewModel != null;
        if (viewModelNotNull) {

            RoomPickerView roomPickerViewModel = searchSummaryViewModel.getView();
            Boolean roomPickerNotNull = roomPickerViewModel != null;
            if (roomPickerNotNull) {
                roomPickerViewModel.onSearchClick(view);
            }

        }

    }

    @Override
    protected void executeBindings() {
        long j;
        String date = null;

        int i = 0;

        boolean selected = false;
        Drawable drawable = null;
        ObservableField<String> guestsField = null;
        String guests = null;

        SearchSummaryViewModel searchSummaryViewModel = null;
        ObservableBoolean observableBoolean = null;
        ObservableInt iconField = null;

        int dividerColor = 0;
        int arrowCode = 0;

        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When this is null, every read below yields null, false or 0. The row then shows no texts
        // and the unselected styling.
        searchSummaryViewModel = this.itemViewModel;
        if ((j & 0x6f) != 0) {
            if ((j & 0x61) != 0) {
                // Example: a guests change from slot 0 sets j = 0x01. Only the 0x61 blocks, here
                // and below, match that value, so just the right text is updated.
                guestsField = searchSummaryViewModel != null ? searchSummaryViewModel.getGuests() : null;
                updateRegistration(0, guestsField);
                guests = guestsField != null ? guestsField.get() : null;
            }
            if ((j & 0x62) != 0) {
                observableBoolean = searchSummaryViewModel != null ? searchSummaryViewModel.getSelected() : null;
                updateRegistration(1, observableBoolean);
                selected = observableBoolean != null ? observableBoolean.get() : false;
                if ((j & 0x62) != 0) {
                    // mark the branch-dependent expressions for the current selection state
                    if (selected) {
                        j |= 0x100 | 0x400 | 0x1000;
                        i = 16384;
                    } else {
                        j |= 0x80 | 0x200 | 0x800;
                        i = 8192;
                    }
                    j |= (long) i;
                }
                drawable = selected ? AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.widgetbar_date_active) : AppCompatResources.getDrawable(this.leftIcon.getContext(), R.drawable.icon_date_darkgray);
                // Visibility for the right icon: 0 (View.VISIBLE) when selected and 8 (View.GONE)
                // otherwise. This replaces the value of i that was used for the bits above.
                i = selected ? 0 : 8;
                // The divider is white when selected and gray otherwise.
                dividerColor = selected ? ViewDataBinding.getColorFromResource(this.divider, R.color.color_common_white) : ViewDataBinding.getColorFromResource(this.divider, R.color.color_common_gray_7e);
            }
            if ((j & 0x64) != 0) {
                iconField = searchSummaryViewModel != null ? searchSummaryViewModel.getIcon() : null;
                updateRegistration(2, iconField);
                if (iconField != null) {
                    arrowCode = iconField.get();
                }
            }
            if ((j & 0x68) != 0) {
                ObservableField<String> dateField = searchSummaryViewModel != null ? searchSummaryViewModel.getDate() : null;
                updateRegistration(3, dateField);
                if (dateField != null) {
                    date = dateField.get();
                }
            }


        }
        // All selection styling is applied together. Example: selected = false gives the dark-gray
        // date icon, the gray divider, the color_common_white_cf root background, both texts
        // disabled and the right icon gone.
        if ((j & 0x62) != 0) {
            ViewBindingAdapter.setBackground(this.divider, AppUtils.createColorDrawable(dividerColor));
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, drawable);
            leftText.setEnabled(selected);
            ViewBindingAdapter.setBackground(this.mboundView0, AppUtils.createColorDrawable(selected ? ViewDataBinding.getColorFromResource(mboundView0, R.color.color_action_bar) : ViewDataBinding.getColorFromResource(mboundView0, R.color.color_common_white_cf)));
            this.rightIcon.setVisibility(i);
            this.rightText.setEnabled(selected);
        }
        if ((j & 0x68) != 0) {
            TextViewBindingAdapter.setText(this.leftText, date);
        }
        // Only a full invalidate sets 0x40. The listener is therefore attached on the
        // constructor's pass and left in place through later partial rebinds.
        if ((j & 0x40) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((j & 0x64) != 0) {
            // The arrow image is set from the raw integer code read from the icon field, which is
            // 0 when the model or field is null.
            BindingAdapters.bindAdapterDrawable(this.arrowIcon, arrowCode);
        }
        if ((j & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.rightText, guests);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private WidgetDateBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 4 is the number of observable slots registered in executeBindings. Array slot 0 is the
        // root layout, and slots 1 to 6 are the child views handed to the parent.
        super(dataBindingComponent, view, 4, (View) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[5]);
        this.divider.setTag(null);
        this.leftIcon.setTag(null);
        this.leftText.setTag(null);
        mboundView0 = (RelativeLayout) objArr[0];
        mboundView0.setTag((Object) null);
        this.rightIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.rightText.setTag(null);
        setRootTag(view);
        // The listener is created before invalidateAll, so it exists before the first rebind,
        // which carries bit 0x40.
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
