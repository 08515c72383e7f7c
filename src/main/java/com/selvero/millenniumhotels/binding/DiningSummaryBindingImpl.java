/*
 * Binds one search-result row to a SearchHighlightPresenter. It fills the title text, shows one of
 * two sections depending on the presenter's enabled flag, and turns clicks on the row container
 * into a showSearchResult call on the presenter's view. Setting the presenter marks a dirty bit
 * and requests a rebind; executeBindings later reads the bits, pulls values from the presenter and
 * writes them to the views. mDirtyFlags is read and written only under synchronized(this).
 */
package com.selvero.millenniumhotels.binding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiningSummaryBindingImpl extends ListItemBindingBase implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View sectionOne;
    @NonNull
    private final android.view.View sectionTwo;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bit 0x1 means the presenter was replaced and 0x2 means a full invalidation; the starting
     * value of all ones is replaced with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DiningSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the root into an array by index; there are no
        // included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiningSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this row observes no observable fields; index 1
        // becomes the title text and index 0 the LinearLayout container that later receives the
        // click listener.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.sectionOne = (android.view.View) bindings[2];
        this.sectionOne.setTag(null);
        this.sectionTwo = (android.view.View) bindings[3];
        this.sectionTwo.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false to report that the layout has
        // no such variable, and a value of the wrong type fails the cast with a
        // ClassCastException.
        if (3 == variableId) {
            setListItemViewModel((com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchHighlightPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListItemViewModel(@Nullable com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchHighlightPresenter ListItemViewModel) {
        this.listItemViewModel = ListItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so there is no field change to react to.
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg0) {
        // listItemViewModel != null
        boolean listItemViewModelJavaLangObjectNull = false;
        // listItemViewModel
        com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchHighlightPresenter listItemViewModel = this.listItemViewModel;


        listItemViewModelJavaLangObjectNull = (listItemViewModel) != (null);
        if (listItemViewModelJavaLangObjectNull) {


            // listItemViewModel.getView() != null
            boolean listItemViewModelGetViewJavaLangObjectNull = false;
            // listItemViewModel.getView()
            com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchResultView listItemViewModelGetView = listItemViewModel.getView();


            listItemViewModelGetViewJavaLangObjectNull = (listItemViewModelGetView) != (null);
            if (listItemViewModelGetViewJavaLangObjectNull) {


                // listItemViewModel.getSearchResult()
                listItemViewModelGetView.showSearchResult(listItemViewModel.getSearchResult());
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs after this point sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listItemViewModelTitleHighlightedJavaLangObjectNull = false;
        java.lang.CharSequence listItemViewModelTitle = null;
        SpannableString listItemViewModelTitleHighlighted = null;
        boolean listItemViewModelEnabled = false;
        int listItemViewModelSectionOneJavaLangObjectNullViewVISIBLEViewGONE1 = 0;
        int listItemViewModelSectionTwoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        com.selvero.millenniumhotels.kotlin.dining.viewmodel.SearchHighlightPresenter listItemViewModel = this.listItemViewModel;

        // Mask 0x3 means either the presenter changed or everything was invalidated. The bits 0x4
        // to 0x80 set inside record which branch each conditional took; of these, only 0x8 is read
        // again below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (listItemViewModel != null) {
                // read listItemViewModel.titleHighlighted
                listItemViewModelTitleHighlighted = listItemViewModel.getHighlightedTitle();
                // read listItemViewModel.enabled
                listItemViewModelEnabled = listItemViewModel.isEnabled();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (listItemViewModelEnabled) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // Worked case: enabled true gives sectionOne GONE and sectionTwo VISIBLE; a null
            // presenter leaves enabled false, so sectionOne shows and sectionTwo hides.
            listItemViewModelTitleHighlightedJavaLangObjectNull = (listItemViewModelTitleHighlighted) == (null);
            // listItemViewModel.enabled? View.GONE : View.VISIBLE
            listItemViewModelSectionOneJavaLangObjectNullViewVISIBLEViewGONE1 = ((listItemViewModelEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // listItemViewModel.enabled? View.VISIBLE : View.GONE
            listItemViewModelSectionTwoJavaLangObjectNullViewVISIBLEViewGONE = ((listItemViewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (listItemViewModelTitleHighlightedJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // The plain title is fetched only when there is no highlighted title, which bit 0x8
        // signals. With a null presenter the bit is still set, but the null check keeps the title
        // null, so the text is cleared.
        if (((dirtyFlags & 0x8L) != 0) && (listItemViewModel != null)) {
            // read listItemViewModel.title
            listItemViewModelTitle = listItemViewModel.getTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the highlighted title wins; the plain title is the fallback
            listItemViewModelTitle = ((listItemViewModelTitleHighlightedJavaLangObjectNull) ? (listItemViewModelTitle) : (listItemViewModelTitleHighlighted));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, listItemViewModelTitle);
            this.sectionOne.setVisibility(listItemViewModelSectionOneJavaLangObjectNullViewVISIBLEViewGONE1);
            this.sectionTwo.setVisibility(listItemViewModelSectionTwoJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The click listener only needs setting once, so it is tied to the invalidate bit 0x2
        // rather than to presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(clickCallback);
        }
    }

}
