/*
 * Binds a GalleryViewModel to a banner layout with a pager, left and right arrow views, titleText
 * and titleView. It keeps the arrows' and titleText's visibility and the two texts in step with
 * five observable fields of the model. Each observable change or new model sets a bit in
 * dirtyFlags. requestRebind later runs executeBindings, which takes and clears those bits under
 * the object's lock and updates only the views whose masks match. Clicks on the arrows and
 * titleText reach onItemClick through PositionClickListener stubs, each carrying a fixed index,
 * and onItemClick turns that index into a call on the model.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.R;

/**
 * Implementing the position callback lets the three PositionClickListener stubs built in the
 * constructor send every click back into onItemClick with their own index.
 */
public class BannerBinding extends ViewPagerBinding2 implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    // views
    private final ConstraintLayout rootLayout;

    // Listener Stubs
    private final View.OnClickListener clickCallback1;
    /**
     * Each stub carries the index it was built with: 1 is set on rightArrow and calls
     * showNextPage, 2 is set on leftArrow and calls showPreviousPage, and 3 is set on titleText
     * and binds the model to its GalleryView.
     */
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback2;
    // values
    private final AppCompatTextView titleView;
    /**
     * Pending-change bits are 0x1 hasNext, 0x2 page indicator, 0x4 swipeEnabled, 0x8 hasPrevious,
     * 0x10 title text, 0x20 new view model and 0x40 full rebind. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x40 before any bind.
     */
    private long dirtyFlags = -1L;


    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that are found by id rather than by binding tag to their slot in the bindings
     * array.
     */
    private static final SparseIntArray viewsWithIds;


    static {
        viewsWithIds = new SparseIntArray();
        // The pager lands in slot 5, which the private constructor passes on to the superclass as
        // the ViewPager.
        viewsWithIds.put(R.id.banner_pager, 5);
    }

    public BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects six views, slots 0 to 5, from the inflated root into an array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }


    /**
     * Watches slot 1, which executeBindings fills from getPageIndicator. A fieldId of 0 means the
     * whole value changed, so it marks bit 0x2 and returns true to ask for a rebind; any other
     * fieldId is ignored.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches slot 4, filled from getTitleText. It marks 0x10, so only titleText's text is
     * rebound.
     */
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<CharSequence> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches slot 2, filled from getSwipeEnabled. Bit 0x4 drives titleText's visibility.
     */
    private boolean onChangeFlagTwo(androidx.databinding.ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches slot 3, filled from getHasPrevious. Bit 0x8 drives leftArrow's visibility.
     */
    private boolean onChangeFlagThree(androidx.databinding.ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Watches slot 0, filled from getHasNext. Bit 0x1 drives rightArrow's visibility.
     */
    private boolean onChangeFlagOne(androidx.databinding.ObservableBoolean field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The next pass then sees 0x40, which every mask
            // includes, and 0x40 is also the only bit that reattaches the click listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration. Each case must stay paired with
        // that slot's observable type, or the cast fails.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeFlagTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFlagThree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled here; any other id returns false so the caller knows the
        // variable was not set.
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.inputfield.GalleryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.selvero.millenniumhotels.inputfield.GalleryViewModel viewModel) {
        // Bit 0x20 is in every value mask of executeBindings, so a new model re-reads all five
        // observables and moves the registrations to the new model's fields. The click listeners
        // are left alone because they read mViewModel at click time.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 3 changed, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // index is the one given to the stub that was clicked. A null mViewModel turns every case
        // into a no-op, so clicks before setViewModel are ignored.
        switch(index) {
            case 1: {
                // viewModel
                com.selvero.millenniumhotels.inputfield.GalleryViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showNextPage();
                }
                break;
            }
            case 2: {
                // viewModel
                com.selvero.millenniumhotels.inputfield.GalleryViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showPreviousPage();
                }
                break;
            }
            // Hands the current model to the GalleryView that getView returns. Nothing happens if
            // either the model or that view is null.
            case 3: {
                // viewModel
                com.selvero.millenniumhotels.inputfield.GalleryViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getView()
                com.selvero.millenniumhotels.inputfield.GalleryView viewModelViewInputfieldGalleryViewNull = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelViewInputfieldGalleryViewNull = viewModel.getView();
                    // viewModel.getView() != null
                    boolean viewModelViewInputfieldGalleryViewJavaLangObjectNull = false;
                    // viewModel.getView() != null
                    viewModelViewInputfieldGalleryViewJavaLangObjectNull = (viewModelViewInputfieldGalleryViewNull) != (null);
                    if (viewModelViewInputfieldGalleryViewJavaLangObjectNull) {
                        viewModelViewInputfieldGalleryViewNull.bindViewModel(viewModel);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. Changes that arrive during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass works against the same model even if
        // setViewModel runs meanwhile.
        com.selvero.millenniumhotels.inputfield.GalleryViewModel viewModel = this.mViewModel;
        int viewModelFlagTwoBooleanViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelPageIndicatorGetValueViewTitleTextCharSequenceGetValue = null;
        int viewModelFlagOneBooleanViewVISIBLEViewGONE = 0;
        int viewModelFlagThreeBooleanViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelTitleTextGetValueViewTitleCharSequenceGetValue = null;

        // 0x7f covers bits 0x1 through 0x40; with none of them set, no observable is read. Values
        // keep their defaults (null text, or 0) when a branch is skipped, but the view updates
        // below use the same masks, so a default is only written when its branch ran.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is the hasNext bit 0x1 plus 0x20 and 0x40. For example, after hasNext
            // flips the flags are 0x1, so only this branch and the rightArrow visibility update
            // run.
            long flagOneDirtyFlags = dirtyFlags & 0x61L;
            if (flagOneDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelFlagOne = null;
                boolean viewModelFlagOneGet = false;
                if (viewModel != null) {
                    // read viewModel.getFlagOne()
                    viewModelFlagOne = viewModel.getHasNext();
                }
                // Registers the observable, or clears slot 0 when it is null, so later changes
                // call onFieldChange(0, ...).
                updateRegistration(0, viewModelFlagOne);
                if (viewModelFlagOne != null) {
                    // read viewModel.getFlagOne().get()
                    viewModelFlagOneGet = viewModelFlagOne.get();
                }
                if (flagOneDirtyFlags != 0) {
                    dirtyFlags |= viewModelFlagOneGet ? 4096L : 2048L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A null model or null field leaves the
                // flag false, which hides rightArrow.
                viewModelFlagOneBooleanViewVISIBLEViewGONE = viewModelFlagOneGet ? 0 : 8;
            }
            // Mask 0x62 combines the page-indicator bit with the model and full-rebind bits. A
            // null model or field leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPageIndicator = null;
                if (viewModel != null) {
                    // read viewModel.getPageIndicator()
                    viewModelPageIndicator = viewModel.getPageIndicator();
                }
                updateRegistration(1, viewModelPageIndicator);
                if (viewModelPageIndicator != null) {
                    // read viewModel.getPageIndicator().get()
                    viewModelPageIndicatorGetValueViewTitleTextCharSequenceGetValue = viewModelPageIndicator.get();
                }
            }
            // Mask 0x64: swipeEnabled true shows titleText, and false or missing hides it.
            long flagTwoDirtyFlags = dirtyFlags & 0x64L;
            if (flagTwoDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelFlagTwo = null;
                boolean viewModelFlagTwoGet = false;
                if (viewModel != null) {
                    // read viewModel.getFlagTwo()
                    viewModelFlagTwo = viewModel.getSwipeEnabled();
                }
                updateRegistration(2, viewModelFlagTwo);
                if (viewModelFlagTwo != null) {
                    // read viewModel.getFlagTwo().get()
                    viewModelFlagTwoGet = viewModelFlagTwo.get();
                }
                if (flagTwoDirtyFlags != 0) {
                    dirtyFlags |= viewModelFlagTwoGet ? 256L : 128L;
                }
                viewModelFlagTwoBooleanViewVISIBLEViewGONE = viewModelFlagTwoGet ? 0 : 8;
            }
            // Mask 0x68: hasPrevious decides whether leftArrow is VISIBLE or GONE.
            long flagThreeDirtyFlags = dirtyFlags & 0x68L;
            if (flagThreeDirtyFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelFlagThree = null;
                boolean viewModelFlagThreeGet = false;
                if (viewModel != null) {
                    // read viewModel.getFlagThree()
                    viewModelFlagThree = viewModel.getHasPrevious();
                }
                updateRegistration(3, viewModelFlagThree);
                if (viewModelFlagThree != null) {
                    // read viewModel.getFlagThree().get()
                    viewModelFlagThreeGet = viewModelFlagThree.get();
                }
                if (flagThreeDirtyFlags != 0) {
                    dirtyFlags |= viewModelFlagThreeGet ? 1024L : 512L;
                }
                viewModelFlagThreeBooleanViewVISIBLEViewGONE = viewModelFlagThreeGet ? 0 : 8;
            }
            // Mask 0x70 is the title-text bit 0x10 together with 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitleText = null;
                if (viewModel != null) {
                    // read viewModel.getTitleText()
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(4, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.getTitleText().get()
                    viewModelTitleTextGetValueViewTitleCharSequenceGetValue = viewModelTitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.leftArrow.setVisibility(viewModelFlagThreeBooleanViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass. A new view model alone (0x20) does not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.leftArrow.setOnClickListener(clickCallback2);
            this.titleText.setOnClickListener(clickCallback3);
            this.rightArrow.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The page-indicator value goes to titleView, while getTitleText goes to titleText
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPageIndicatorGetValueViewTitleTextCharSequenceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValueViewTitleCharSequenceGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleText.setVisibility(viewModelFlagTwoBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.rightArrow.setVisibility(viewModelFlagOneBooleanViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including right after construction, since
        // invalidateAll leaves 0x40.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }





    /**
     * Slot 5 (the pager) and then slots 2, 3 and 1 go to the superclass in that order, slot 0 is
     * the root layout and slot 4 is titleView. The local field count of 5 matches the observable
     * slots 0 to 4 used by updateRegistration.
     */
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ViewPager) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the binding tags the layout placed on these views once they have been found.
        this.leftArrow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.rightArrow.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        clickCallback3 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 3);
        clickCallback1 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        clickCallback2 = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 2);
        // Runs after the final callbacks are assigned; it marks a full rebind and schedules it, so
        // the first pass sets every visibility, both texts and all three listeners.
        invalidateAll();
    }
}
