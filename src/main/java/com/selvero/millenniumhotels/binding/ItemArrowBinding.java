/*
 * Binds a LinearLayout holding two AppCompatImageViews and an AppCompatTextView to a
 * HotelInfoItemViewModel. Each of the view model's eleven observables has a registration slot and
 * a dirty bit, and a change to one sets its bit and leads to a rebind. executeBindings then
 * re-reads only the values whose bits are set and pushes them into the views. setViewModel sets
 * bit 0x1000 and invalidateAll sets bit 0x2000, and every mask in executeBindings includes 0x2000.
 * A click on the root goes through onItemClick to the view model's HotelInfoSubModeView.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;

import com.selvero.millenniumhotels.R;

/**
 * Implements PositionClickCallback so that the listener built in the constructor with this binding
 * can call back into onItemClick.
 */
public class ItemArrowBinding extends ItemArrowBindingBase implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    /**
     * Both are null, so mapBindings finds every view through its binding tag and none through a
     * plain id.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener callback;

    public ItemArrowBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root) {
        // mapBindings walks the root and returns an array of 4 views. Going by the casts below,
        // index 0 is the root LinearLayout, 1 the icon, 2 the title and 3 the arrow.
        this(bindings, root, androidx.databinding.ViewDataBinding.mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArrowBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // 11 is the number of observable slots, matching localFieldIds 0 to 10 in onFieldChange.
        super(bindings, root, 11
                , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindingComponents[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindingComponents[2]
        );
        // Clears the tags that mapBindings used to locate the views. titleView's tag is later
        // reused to hold the int read from getTextColor.
        this.arrowView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2000 and schedules the first bind. That bind
        // runs every read block and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending bits are replaced. Nothing is
                // lost, because 0x2000 is part of every mask in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 1 and 3 are the only variables accepted. Any other id changes nothing and
            // returns false.
            if (1 == variableId) {
                setClickHandler((com.selvero.millenniumhotels.viewmodel.HotelInfoSubModeView) variable);
            }
            else if (3 == variableId) {
                setViewModel((com.selvero.millenniumhotels.viewmodel.HotelInfoItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(com.selvero.millenniumhotels.viewmodel.HotelInfoItemViewModel ViewModel) {
        // The field is written outside the lock. The bit set under the lock is what makes
        // executeBindings re-read every view model value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only stores the handler: unlike setViewModel it sets no dirty bit and requests no rebind,
     * and executeBindings does not read it.
     */
    public void setClickHandler(com.selvero.millenniumhotels.viewmodel.HotelInfoSubModeView ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. When
        // this returns true, the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitleTag((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMarginEnd((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMarginTop((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitleFont((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelMarginBottom((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelMarginStart((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTitleColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArrowVisible(androidx.databinding.ObservableBoolean viewModelArrowVisible, int fieldId) {
        // The observable types report a change to their whole value with field id 0. Each handler
        // below sets bit 1 shifted left by its slot number; for example, slot 5 sets 0x20. Other
        // ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is filled from getExpanded() in executeBindings, and its bit 0x2 drives the root's
     * visibility.
     */
    private boolean onChangeViewModelHidden(androidx.databinding.ObservableBoolean viewModelHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled from getTextColor(); its bit 0x4 rewrites titleView's tag.
     */
    private boolean onChangeViewModelTitleTag(androidx.databinding.ObservableInt viewModelTitleTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginEnd(androidx.databinding.ObservableInt viewModelMarginEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginTop(androidx.databinding.ObservableInt viewModelMarginTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleFont(androidx.databinding.ObservableInt viewModelTitleFont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginBottom(androidx.databinding.ObservableInt viewModelMarginBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is filled from getDividerVisible(); its bit 0x100 picks the arrow drawable.
     */
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableInt viewModelMarginStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleColor(androidx.databinding.ObservableInt viewModelTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * mViewModel is read once into a local so a concurrent setViewModel cannot change it between
     * the null check and the call. With no view model or no view, the click does nothing.
     * Otherwise the clicked view and getMode() are passed on.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selvero.millenniumhotels.viewmodel.HotelInfoItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getView() != null
        boolean viewModelViewJavaLangObjectNull = false;
        // viewModel.getView()
        com.selvero.millenniumhotels.viewmodel.HotelInfoSubModeView viewModelView = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelView = viewModel.getView();

            viewModelViewJavaLangObjectNull = (viewModelView) != (null);
            if (viewModelViewJavaLangObjectNull) {

                viewModelView.showInfoSubMode(callbackArg_0, viewModel.getMode());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while binding runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvero.millenniumhotels.viewmodel.HotelInfoItemViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // visible (0), zero margins and ints, and null text and drawable.
        int rootVisibility = 0;
        int viewModelTitleTag = 0;
        int viewModelIconResId = 0;
        int viewModelMarginTop = 0;
        int viewModelMarginBottom = 0;
        int viewModelMarginStart = 0;
        int viewModelTitleColor = 0;
        Drawable arrowDrawable = null;
        java.lang.String viewModelTitle = null;
        int viewModelTitleFont = 0;
        int arrowVisibility = 0;
        java.lang.String viewModelIconUrl = null;
        int viewModelMarginEnd = 0;

        // 0x37ff covers bits 0 to 10 plus 0x1000 and 0x2000, so the read phase runs when any
        // observable, the view model or a full invalidation is pending.
        if ((dirtyFlags & 0x37ffL) != 0) {

                // Each mask is the block's own bit ORed with 0x1000 and 0x2000. For example,
                // 0x3001 reruns when slot 0 fires, when the view model is replaced, or when
                // everything is invalidated.
                if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelArrowVisible = null;
                    if (viewModel != null) {
                        viewModelArrowVisible = viewModel.getIconVisible();
                    }
                    // Moves slot 0's listener to the current observable. A null observable drops
                    // the listener, so an old view model's observable no longer triggers rebinds.
                    updateRegistration(0, viewModelArrowVisible);
                    boolean arrowVisible = false;
                    if (viewModelArrowVisible != null) {
                        arrowVisible = viewModelArrowVisible.get();
                    }
                    // remember which branch of the visibility condition was taken
                    if (arrowVisible) {
                            dirtyFlags |= 0x20000L;
                        arrowVisibility = 0;
                    } else {
                            dirtyFlags |= 0x10000L;
                        arrowVisibility = 8;
                    }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelHidden = null;
                    if (viewModel != null) {
                        viewModelHidden = viewModel.getExpanded();
                    }
                    updateRegistration(1, viewModelHidden);
                    boolean hidden = false;
                    if (viewModelHidden != null) {
                        hidden = viewModelHidden.get();
                    }
                    // When getExpanded() is true, the whole row becomes GONE (8); when it is false
                    // or missing, the row stays visible.
                    if (hidden) {
                            dirtyFlags |= 0x80000L;
                        rootVisibility = 8;
                    } else {
                            dirtyFlags |= 0x40000L;
                        rootVisibility = 0;
                    }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleTag1 = null;
                    if (viewModel != null) {
                        // The int from getTextColor() ends up as titleView's tag, not as its
                        // color; the color comes from slot 10.
                        viewModelTitleTag1 = viewModel.getTextColor();
                    }
                    updateRegistration(2, viewModelTitleTag1);
                    if (viewModelTitleTag1 != null) {
                        viewModelTitleTag = viewModelTitleTag1.get();
                    }
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
                    if (viewModel != null) {
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle1);
                    if (viewModelTitle1 != null) {
                        viewModelTitle = viewModelTitle1.get();
                    }
                }
                // getIconRes() and getPlaceholder() are plain getters with no registration, so
                // they are re-read only when the view model is replaced or everything is
                // invalidated. With a null view model, a null URL and resource 0 are still passed
                // on.
                if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                    viewModelIconResId = viewModel.getIconRes();
                    viewModelIconUrl = viewModel.getPlaceholder();
                }
                // 0x32b0 is the four margin bits (0x10, 0x20, 0x80, 0x200) plus 0x1000 and 0x2000.
                // Any single margin change re-reads all four. For example, a top change sets 0x20,
                // and setMargins still receives all four current values.
                if ((dirtyFlags & 0x32b0L) != 0) {
                    androidx.databinding.ObservableInt viewModelMarginEnd1 = null;
                    androidx.databinding.ObservableInt viewModelMarginTop1 = null;
                    androidx.databinding.ObservableInt viewModelMarginBottom1 = null;
                    androidx.databinding.ObservableInt viewModelMarginStart1 = null;
                    if (viewModel != null) {
                        viewModelMarginEnd1 = viewModel.getMarginRight();
                        viewModelMarginTop1 = viewModel.getMarginTop();
                        viewModelMarginBottom1 = viewModel.getMarginBottom();
                        viewModelMarginStart1 = viewModel.getMarginLeft();
                    }
                    // The margin slots are 4, 5, 7 and 9 because slots 6 and 8 belong to the title
                    // font and the arrow drawable.
                    updateRegistration(4, viewModelMarginEnd1);
                    updateRegistration(5, viewModelMarginTop1);
                    updateRegistration(7, viewModelMarginBottom1);
                    updateRegistration(9, viewModelMarginStart1);
                    if (viewModelMarginEnd1 != null) {
                        viewModelMarginEnd = viewModelMarginEnd1.get();
                    }
                    if (viewModelMarginTop1 != null) {
                        viewModelMarginTop = viewModelMarginTop1.get();
                    }
                    if (viewModelMarginBottom1 != null) {
                        viewModelMarginBottom = viewModelMarginBottom1.get();
                    }
                    if (viewModelMarginStart1 != null) {
                        viewModelMarginStart = viewModelMarginStart1.get();
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleFont1 = null;
                    if (viewModel != null) {
                        viewModelTitleFont1 = viewModel.getTitleFont();
                    }
                    updateRegistration(6, viewModelTitleFont1);
                    if (viewModelTitleFont1 != null) {
                        viewModelTitleFont = viewModelTitleFont1.get();
                    }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelExpanded = null;
                    if (viewModel != null) {
                        viewModelExpanded = viewModel.getDividerVisible();
                    }
                    updateRegistration(8, viewModelExpanded);
                    boolean expanded = false;
                    if (viewModelExpanded != null) {
                        expanded = viewModelExpanded.get();
                    }
                    // When getDividerVisible() is true, the up arrow is shown; when it is false or
                    // missing, the down arrow is shown. The drawable is loaded through
                    // AppCompatResources using the arrow view's context.
                    if (expanded) {
                            dirtyFlags |= 0x8000L;
                        arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowView.getContext(), R.drawable.vector_up_arrow);
                    } else {
                            dirtyFlags |= 0x4000L;
                        arrowDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowView.getContext(), R.drawable.vector_down_arrow);
                    }
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.databinding.ObservableInt viewModelTitleColor1 = null;
                    if (viewModel != null) {
                        viewModelTitleColor1 = viewModel.getTitleColor();
                    }
                    updateRegistration(10, viewModelTitleColor1);
                    if (viewModelTitleColor1 != null) {
                        viewModelTitleColor = viewModelTitleColor1.get();
                    }
                }
        }

        // Each write uses the same mask as its read block, so a view is set only when its value
        // was just computed. If a write ran outside its mask, it would push the default values
        // declared above.
        if ((dirtyFlags & 0x3100L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowDrawable);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.arrowView.setVisibility(arrowVisibility);
        }
        // Runs only on view model replacement or full invalidation, matching the plain-getter
        // reads above.
        if ((dirtyFlags & 0x3000L) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.loadImageUrlOrResource(this.iconView, viewModelIconUrl, viewModelIconResId);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.titleView.setTag(Integer.valueOf(viewModelTitleTag));
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.setTextColorResource(this.titleView, viewModelTitleColor);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.setFontResource(this.titleView, viewModelTitleFont);
        }
        // The listener is attached only on a full invalidation, not when the view model is
        // swapped. onItemClick reads mViewModel at click time, so it still follows later swaps.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x32b0L) != 0) {
            // Arguments go in start, top, end, bottom order. End comes from getMarginRight() and
            // start from getMarginLeft().
            com.selvero.millenniumhotels.utils.BindingAdapters.setMargins(this.rootLayout, viewModelMarginStart, viewModelMarginTop, viewModelMarginEnd, viewModelMarginBottom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
