/*
 * Binds a LinearLayout of four text views to an AddOnsViewModel. Five observables use slots 0 to 4
 * with dirty bits 0x1 to 0x10. setViewModel adds 0x20 and invalidateAll adds 0x40, and
 * executeBindings re-reads and writes only the values whose bits are set. The selected flag drives
 * both the title's right margin and the adapter call on the price text. A click on the price text
 * asks the view model's EmptyStateView to show its empty state.
 */
package com.selvero.millenniumhotels.binding;

import com.selvero.millenniumhotels.R;

public class ItemRoomPriceBinding extends ItemRoomPriceBindingBase implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView noteText;
    private final android.widget.TextView subtitleText;
    // listeners
    private final android.view.View.OnClickListener callback;

    public ItemRoomPriceBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root) {
        // Maps 5 views: index 0 is the root, and 1 to 4 are the title, price, note and subtitle
        // texts.
        this(bindings, root, androidx.databinding.ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoomPriceBinding(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindingComponents) {
        // 5 observable slots; no views go to the base class, so all four text views and the root
        // are held in fields here.
        super(bindings, root, 5
        );
        this.rootLayout = (android.widget.LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindingComponents[1];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindingComponents[2];
        this.priceText.setTag(null);
        this.noteText = (android.widget.TextView) bindingComponents[3];
        this.noteText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindingComponents[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses 0x40, which every mask below includes.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.viewmodel.AddOnsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.selvero.millenniumhotels.viewmodel.AddOnsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes every read block re-run against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handlers below are not in slot order, but each one's bit is 1 shifted by its slot:
        // title 0x1, subtitle 0x2, discounted 0x4, note 0x8 and price 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiscounted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle, int fieldId) {
        // Only field id 0, a change to the whole value, sets the bit and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscounted(androidx.databinding.ObservableBoolean viewModelDiscounted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.selvero.millenniumhotels.viewmodel.AddOnsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEmptyStateView()
        com.selvero.millenniumhotels.city.EmptyStateView viewModelEmptyStateView = null;
        // viewModel.getEmptyStateView() != null
        boolean viewModelEmptyStateViewJavaLangObjectNull = false;

        // The view model is read once into a local. The click does nothing without a view model or
        // a view returned by getView().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelEmptyStateView = viewModel.getView();

            viewModelEmptyStateViewJavaLangObjectNull = (viewModelEmptyStateView) != (null);
            if (viewModelEmptyStateViewJavaLangObjectNull) {

                viewModelEmptyStateView.showEmptyState();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock so that changes made during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selvero.millenniumhotels.viewmodel.AddOnsViewModel viewModel = mViewModel;
        // These defaults (null text, false, zero margin) reach the views when the view model or an
        // observable is missing.
        java.lang.CharSequence viewModelTitleValue = null;
        java.lang.String viewModelFilterTextValue = null;
        boolean viewModelSelectedValue = false;
        float titleRightMargin = 0f;
        java.lang.CharSequence viewModelNoteValue = null;
        java.lang.CharSequence viewModelPriceValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is the slot's bit plus 0x20 and 0x40. For example, 0x61 reruns for a title
            // change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    // The title text comes from getTotalLabel().
                    viewModelTitle = viewModel.getTotalLabel();
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFilterText = null;
                if (viewModel != null) {
                    // The value from getFilterText() is written to priceText below.
                    viewModelFilterText = viewModel.getFilterText();
                }
                updateRegistration(1, viewModelFilterText);
                if (viewModelFilterText != null) {
                    viewModelFilterTextValue = viewModelFilterText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    viewModelSelected = viewModel.getSelected();
                }
                updateRegistration(2, viewModelSelected);
                if (viewModelSelected != null) {
                    viewModelSelectedValue = viewModelSelected.get();
                }
                // remember which branch of the margin condition was taken
                if (viewModelSelectedValue) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
                // getDimension returns pixels as a float. Selected picks the price margin
                // dimension; not selected, or a missing observable, picks the dp0 dimension.
                titleRightMargin = this.titleText.getResources().getDimension(viewModelSelectedValue ? R.dimen.roomDetail_price_hor_margin : R.dimen.dp0);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNote = null;
                if (viewModel != null) {
                    viewModelNote = viewModel.getHintText();
                }
                updateRegistration(3, viewModelNote);
                if (viewModelNote != null) {
                    viewModelNoteValue = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrice = null;
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPriceLabel();
                }
                updateRegistration(4, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceValue = viewModelPrice.get();
                }
            }
        }

        // Both calls depend on the selected flag, so they share mask 0x64 and run after it is
        // re-read.
        if ((dirtyFlags & 0x64L) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.setRightMargin(this.titleText, titleRightMargin);
            com.selvero.millenniumhotels.utils.BindingAdapters.setGone(this.priceText, viewModelSelectedValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // Only the price text is clickable, and its listener is set only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.priceText.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelFilterTextValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // noteText shows the value from getPriceLabel().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelPriceValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // subtitleText shows the value from getHintText().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelNoteValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
