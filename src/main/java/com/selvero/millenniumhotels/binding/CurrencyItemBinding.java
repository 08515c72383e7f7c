/*
 * Binds one row of a currency list to a CurrencyItemViewModel. The currency code drives both the
 * icon and the title, and the selected flag drives the check box. The first and last flags pick
 * the row's paddings, its background shadow and whether the divider shows. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits in one synchronized step and re-applies only the values whose bits are set. A
 * click on the row reaches the view model's listener through onItemClick.
 */
package com.selvero.millenniumhotels.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.common.CurrencyItemViewModel;
import com.selvero.millenniumhotels.kotlin.common.CurrencyListener;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Inherits the image and checkBox views and the viewModel field from AbstractCheckBinding;
 * implementing PositionClickCallback lets the row's click listener call back into onItemClick.
 */
public class CurrencyItemBinding extends AbstractCheckBinding implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    /**
     * Both stay null here: the layout has no included layouts and no views that are mapped only by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits: 0x1 code value, 0x2 last flag, 0x4 first flag, 0x8 selected flag, 0x10
     * new view model, 0x20 full invalidate. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x20. It is read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    // views
    private final FrameLayout container;
    /**
     * Its paddings, background and click listener all depend on the first and last flags.
     */
    private final LinearLayout itemRow;
    private final AppCompatTextView title;
    /**
     * Hidden on the last row and visible on every other row.
     */
    private final View divider;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * The six slots filled by mapBindings are 0 container, 1 itemRow, 2 image, 3 checkBox, 4 title
     * and 5 divider; the private constructor casts them in that order.
     */
    public CurrencyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CurrencyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots, 0 to 3, that executeBindings registers and
        // onFieldChange handles.
        super(bindingComponent, root, 4, (AppCompatImageView) bindings[2], (CheckBox) bindings[3]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.image.setTag(null);
        this.checkBox.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.itemRow = (LinearLayout) bindings[1];
        this.itemRow.setTag(null);
        this.title = (AppCompatTextView) bindings[4];
        this.title.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Sets only the full-invalidate bit, so the first executeBindings reads every value and
        // also attaches the click listener, which is set under that bit alone.
        invalidateAll();
    }

    /**
     * Takes and clears the pending bits under the lock, so a change arriving during this pass sets
     * fresh bits and causes another pass instead of being lost. Each group runs only when one of
     * its input bits is set. For example, after setViewModel (0x10) every group runs, while a
     * change to selected alone (0x8) passes only the 0x3f and 0x38 checks and updates just the
     * check box.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CurrencyItemViewModel viewModel = this.viewModel;
        String viewModelCodeGetValue;
        ObservableBoolean viewModelLast;
        boolean viewModelLastGetValue;
        boolean viewModelFirstGetValue;
        boolean viewModelSelectedGetValue;
        float itemRowBottomPadding;
        float itemRowTopPadding;
        float containerBottomPadding;
        int dividerVisibility;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Code is re-read when it changed (0x1), the view model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelCode;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                } else {
                    viewModelCode = null;
                }
                // Points slot 0 at the current code field so later set calls reach onChangeTitle;
                // passing null drops the old registration, so a replaced view model stops driving
                // this row.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGetValue = viewModelCode.get();
                } else {
                    viewModelCodeGetValue = null;
                }
            } else {
                viewModelCodeGetValue = null;
            }
            // 0x32 means the last flag changed, or the view model was replaced or invalidated.
            long lastDirtyFlags = dirtyFlags & 0x32L;
            if (lastDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.last
                    viewModelLast = viewModel.getLast();
                } else {
                    viewModelLast = null;
                }
                updateRegistration(1, viewModelLast);

                if (viewModelLast != null) {
                    // read viewModel.last.get()
                    viewModelLastGetValue = viewModelLast.get();
                } else {
                    viewModelLastGetValue = false;
                }
                boolean last = ViewDataBinding.safeUnbox(viewModelLastGetValue);
                if (lastDirtyFlags != 0) {
                    if (last) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (last) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read viewModel.last.get() ? View.GONE : View.VISIBLE
                dividerVisibility = last ? View.GONE : View.VISIBLE;
                // Last row: container bottom padding is common_bottom_margin, itemRow bottom
                // padding is currency_item_vtl_extra_margin and the divider is GONE. Any other row
                // gets dp0 for both paddings and a VISIBLE divider.
                Resources containerResources = container.getResources();
                containerBottomPadding = last ? containerResources.getDimension(R.dimen.common_bottom_margin) : containerResources.getDimension(R.dimen.dp0);
                Resources itemRowResources = this.itemRow.getResources();
                if (last) {
                    itemRowBottomPadding = itemRowResources.getDimension(R.dimen.currency_item_vtl_extra_margin);
                } else {
                    itemRowBottomPadding = itemRowResources.getDimension(R.dimen.dp0);
                }
            } else {
                // These are placeholders; the bottom paddings and divider are applied only under
                // 0x32, which is not set on this path.
                viewModelLast = null;
                containerBottomPadding = 0.0F;
                itemRowBottomPadding = 0.0F;
                dividerVisibility = 0;
                viewModelLastGetValue = false;
            }
            // 0x36 includes the last bit as well, because the row background depends on both
            // flags: first must be read whenever last changes, even if first itself did not
            // change.
            long firstDirtyFlags = dirtyFlags & 0x36L;
            if (firstDirtyFlags != 0) {
                ObservableBoolean viewModelFirst;
                if (viewModel != null) {
                    // read viewModel.first
                    viewModelFirst = viewModel.getFirst();
                } else {
                    viewModelFirst = null;
                }
                updateRegistration(2, viewModelFirst);

                // read viewModel.first.get()
                viewModelFirstGetValue = ViewDataBinding.safeUnbox(viewModelFirst != null ? viewModelFirst.get() : false);
                if (firstDirtyFlags != 0) {
                    // Bit 0x40 records that this row is not first; it decides below whether the
                    // last-based drawable has to be built.
                    if (viewModelFirstGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelFirstGetValue ? 0x8000L : 0x4000L;
                }
                // Top padding depends only on first (0x34): currency_item_vtl_extra_margin on the
                // first row, dp0 otherwise.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.first.get() ? @dimen/currency_item_vtl_extra_margin : @dimen/dp0
                    itemRowTopPadding = this.itemRow.getResources()
                            .getDimension(viewModelFirstGetValue ? R.dimen.currency_item_vtl_extra_margin : R.dimen.dp0);
                } else {
                    itemRowTopPadding = 0.0F;
                }
            } else {
                viewModelFirstGetValue = false;
                itemRowTopPadding = 0.0F;
            }
            // 0x38 means selected changed, or the view model was replaced or invalidated.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelSelected;
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(3, viewModelSelected);

                // read viewModel.selected.get()
                viewModelSelectedGetValue = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : false);
            } else {
                viewModelSelectedGetValue = false;
            }
        } else {
            // No input bit is set, so none of these defaults reaches a view: every view update
            // below checks the same bits.
            viewModelCodeGetValue = null;
            viewModelLast = null;
            dividerVisibility = 0;
            viewModelSelectedGetValue = false;
            containerBottomPadding = 0.0F;
            viewModelFirstGetValue = false;
            itemRowBottomPadding = 0.0F;
            itemRowTopPadding = 0.0F;
            viewModelLastGetValue = false;
        }
        Drawable lastDrawable;
        // Only rows that are not first (0x40) need this drawable, since the first row always gets
        // shadow_clip_bottom. The last flag is re-read here because the block above is skipped
        // when only first changed, which leaves viewModelLast null.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.last
                viewModelLast = viewModel.getLast();
            }
            updateRegistration(1, viewModelLast);

            // When there is no observable, this falls back to the value read above, which is false
            // if last was not read.
            boolean last = ViewDataBinding.safeUnbox(viewModelLast != null ? viewModelLast.get() : viewModelLastGetValue);
            if ((dirtyFlags & 0x32L) != 0) {
                if (last) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= last ? 0x20000L : 0x10000L;
            }
            // read viewModel.last.get() ? @drawable/shadow_clip_top : @drawable/shadow_clip_top_and_bottom
            Context context;
            int drawableId;
            // A last row gets shadow_clip_top; a middle row gets shadow_clip_top_and_bottom.
            if (last) {
                context = this.itemRow.getContext();
                drawableId = R.drawable.shadow_clip_top;
            } else {
                context = this.itemRow.getContext();
                drawableId = R.drawable.shadow_clip_top_and_bottom;
            }
            lastDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            lastDrawable = null;
        }
        long backgroundDirtyFlags = dirtyFlags & 0x36L;
        // Worked cases: a first row gets shadow_clip_bottom even if it is also last, a middle row
        // gets shadow_clip_top_and_bottom, and a last row gets shadow_clip_top. Under 0x36 with
        // first false, the first block has already set 0x40, so lastDrawable is a real drawable
        // here and not the null placeholder.
        Drawable itemRowBackground = backgroundDirtyFlags != 0
                ? viewModelFirstGetValue ? AppCompatResources.getDrawable(this.itemRow.getContext(), R.drawable.shadow_clip_bottom) : lastDrawable : null;
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The same code string names both the icon and the title text.
            BindingAdapters.setIconFromName(image, viewModelCodeGetValue);
            TextViewBindingAdapter.setText(title, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CompoundButtonBindingAdapter.setChecked(checkBox, viewModelSelectedGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(container, containerBottomPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.itemRow, itemRowBottomPadding);
            divider.setVisibility(dividerVisibility);
        }
        if (backgroundDirtyFlags != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemRow, itemRowBackground);
        }
        // The listener depends on no value, so it is attached only on a full invalidate (0x20),
        // which the constructor always triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemRow.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.itemRow, itemRowTopPadding);
        }
    }


    /**
     * Position and view are ignored. The click is forwarded to the view model's listener together
     * with the view model itself, and nothing happens if either of them is null.
     */
    @Override
    public final void onItemClick(int mPosition, View mView) {
        // listener bound:
        CurrencyItemViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;
        CurrencyListener viewModelListener = null;
        boolean viewModelListenerJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelListener = viewModel.getView();

            viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {

                viewModelListener.onModeSelected(viewModel);

            }
        }
    }
    /**
     * Replaces the pending bits with 0x20 instead of adding to them; every mask in executeBindings
     * includes 0x20, so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20l;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, that is, until executeBindings has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, as the view model; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.kotlin.common.CurrencyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-read every value and re-register every observable slot on
     * the new model. The method then notifies property 3 and schedules the rebind.
     */
    public void setViewModel(com.selvero.millenniumhotels.kotlin.common.CurrencyItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Maps each slot given to updateRegistration to its dirty bit: 0 code to 0x1, 1 last to 0x2, 2
     * first to 0x4, 3 selected to 0x8. The handlers return true only for BR._all, which
     * ObservableField and ObservableBoolean send when set; a true result makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEnabledStateLast((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFirstState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDividerState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> viewModelCode, int fieldId) {
        switch (fieldId) {
            case com.selvero.millenniumhotels.BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabledStateLast(ObservableBoolean viewModelLast, int fieldId) {
        switch (fieldId) {
            case com.selvero.millenniumhotels.BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstState(ObservableBoolean viewModelFirst, int fieldId) {
        switch (fieldId) {
            case com.selvero.millenniumhotels.BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 3, which holds the view model's selected flag, so it marks the check-box bit
     * 0x8.
     */
    private boolean onChangeDividerState(ObservableBoolean viewModelSelected, int fieldId) {
        switch (fieldId) {
            case com.selvero.millenniumhotels.BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
}
