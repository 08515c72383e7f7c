/*
 * Binds a SearchSummaryViewModel to a date-filter row. Its guests text, selected flag, icon
 * resource and date string each come from an observable on that view model and land on the row's
 * views. A tap on the root layout is forwarded to the RoomPickerView that the view model's getView
 * returns. Field changes and setSecondViewModel only raise bits in dirtyFlags and ask for a
 * rebind; executeBindings then takes and clears the bits and refreshes only the views whose mask
 * they match. Every read and write of dirtyFlags after construction sits inside synchronized
 * (this).
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.viewmodel.RoomPickerView;
import com.selvero.millenniumhotels.viewmodel.SearchSummaryViewModel;

public class DateFilterBinding extends IconTextBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener clickListener;
    /**
     * Bit map: 1 guests field, 2 selected flag, 4 icon field, 8 date field, 32 secondViewModel
     * replaced, 64 full refresh from invalidateAll; the constructor's call to invalidateAll
     * overwrites the -1 start with 64.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public DateFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the seven bound views into an array indexed 0 to 6; with no includes
        // and no id map, each one is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DateFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use; the array index fixes which view fills each base-class field, e.g.
        // index 3 is the background view and index 0 is the root layout kept below.
        super(bindingComponent, root, 4, (View) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5]);
        this.background.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Clicks on the root layout reach onItemClick through this listener, which executeBindings
        // attaches only when the full-refresh bit is present.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 3 holds the date field; fieldId 0 means the whole value changed, so bit 8 is raised and
     * true tells the framework a rebind is due, while any other fieldId is ignored.
     */
    private boolean onChangeViewModelLabel(@Nullable ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the selected flag; a change raises bit 2, which only mask 98 contains.
     */
    private boolean onChangeViewModelSelected(@Nullable ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the guests field registered in executeBindings; a change raises bit 1, which
     * only the subtitle mask 97 contains.
     */
    private boolean onChangeViewModelTitle(@Nullable ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the icon field; a change raises bit 4, read by mask 100.
     */
    private boolean onChangeViewModelColor(@Nullable ObservableInt viewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces pending bits; 64 sits in every mask, so the
            // next pass redoes all four groups and also attaches the click listener.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 must be a RoomPickerView and id 3 a SearchSummaryViewModel, or the cast throws
     * ClassCastException; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setFirstViewModel((RoomPickerView) variable);
        } else if (3 == variableId) {
            setSecondViewModel((SearchSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstViewModel(@Nullable RoomPickerView firstViewModel) {
        // Only stores the reference: no dirty bit is raised, no rebind is requested, and
        // executeBindings does not read this field.
        this.firstViewModel = firstViewModel;
    }

    @Override
    public void setSecondViewModel(@Nullable SearchSummaryViewModel secondViewModel) {
        // Bit 32 is part of every mask, so a new view model rebinds all four fields and
        // re-registers their observables on the next pass.
        this.secondViewModel = secondViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change on slot 0 to 3 to the handler that raises its bit; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass raises
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean viewModelSelectedGet = false;
        ObservableBoolean viewModelSelected = null;
        String viewModelSubtitleGet = null;
        SearchSummaryViewModel viewModel = this.secondViewModel;
        int backgroundColor = 0;
        Drawable iconDrawable = null;
        int iconVisibility = 0;
        int iconColor = 0;
        int iconId = 0;
        ObservableInt viewModelIcon = null;
        int viewModelIconGet = 0;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        // 111 is the union of the group masks 97, 98, 100 and 104, each being 64|32 plus one field
        // bit; e.g. a lone change to the selected flag leaves dirtyFlags at 2, so only the 98
        // group runs.
        if ((111 & dirtyFlags) != 0) {

            if ((dirtyFlags & 97) != 0) {


                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getGuests();
                }
                // Registering before reading moves slot 0's listener to the current guests field;
                // with a null view model the slot is cleared and the subtitle later gets null.
                updateRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(1, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }

                // Mark the resource lookups that depend on the selection state
                if ((dirtyFlags & 98) != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 256L | 1024L | 4096L;
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 128L | 512L | 2048L;
                        dirtyFlags |= 8192L;
                    }
                }

                // Selected gives color_action_bar on the root layout, widgetbar_date_active as
                // icon, a VISIBLE left icon and color_common_white on the background view;
                // unselected gives color_common_white_cf, icon_date_darkgray, GONE and
                // color_common_gray_7e.
                int viewModelSelectedColor1 = getColorFromResource(this.rootLayout,
                        viewModelSelectedGet ? R.color.color_action_bar : R.color.color_common_white_cf);

                Drawable viewModelSelectedColor = viewModelSelectedGet ? AppCompatResources
                        .getDrawable(this.icon.getContext(), R.drawable.widgetbar_date_active) : AppCompatResources
                        .getDrawable(this.icon.getContext(), R.drawable.icon_date_darkgray);

                iconId = viewModelSelectedGet ? View.VISIBLE : View.GONE;
                int viewModelSelectedColor2 = viewModelSelectedGet ? getColorFromResource(this.background,
                        R.color.color_common_white) :
                        getColorFromResource(this.background, R.color.color_common_gray_7e);
                backgroundColor = viewModelSelectedColor2;
                iconDrawable = viewModelSelectedColor;
                iconVisibility = iconId;
                iconColor = viewModelSelectedColor1;
            }
            if ((dirtyFlags & 100) != 0) {


                if (viewModel != null) {
                    viewModelIcon = viewModel.getIcon();
                }

                updateRegistration(2, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {


                if (viewModel != null) {
                    viewModelTitle = viewModel.getDate();
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }

        // Each apply step tests the same mask as the step that computed its values, so locals
        // still at their defaults (false, 0, null) are never written to a view.
        if ((dirtyFlags & 98) != 0) {
            ViewBindingAdapter.setBackground(this.background, AppUtils.createColorDrawable(backgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.icon,
                    iconDrawable);
            this.title.setEnabled(viewModelSelectedGet);
            ViewBindingAdapter.setBackground(this.rootLayout, AppUtils.createColorDrawable(iconColor));
            this.leftIcon.setVisibility(iconVisibility);
            this.subtitle.setEnabled(viewModelSelectedGet);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        // Only a full refresh attaches the listener, not a field or view-model change.
        if ((dirtyFlags & 64) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 100) != 0) {
            // A null view model or icon field leaves viewModelIconGet at 0, which is passed on to
            // setImageResource as it is.
            BindingAdapters.setImageResource(this.rightIcon, viewModelIconGet);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleGet);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {

        SearchSummaryViewModel viewModel = this.secondViewModel;
        if (viewModel != null) {

            RoomPickerView viewModel1 = viewModel.getView();
            if (viewModel1 != null) {
                viewModel1.onSearchClick(view);
            }
        }
    }
}
