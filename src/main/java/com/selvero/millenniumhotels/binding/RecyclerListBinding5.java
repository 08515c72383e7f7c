/*
 * Maps a LinearLayout root and a RecyclerView found by id into AbstractRecyclerBinding, with no
 * observable fields and no values written by executeBindings. The dirty flags only record whether
 * a pass is due: invalidateAll sets bit 0x2 and executeBindings clears the flags. As a result,
 * hasPendingBindings is true from construction until the first pass. setVariable accepts only
 * variable id 3, cast to CityListPresenter.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.viewmodel.CityListPresenter;

public class RecyclerListBinding5 extends AbstractRecyclerBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id at index 1, and the root at index 0 by tag.
        sViewsWithIds.put(R.id.recycler, 1);
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass is given zero observable slots, so no field change is ever reported.
		return false;
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2;
        }
	    requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of another type fails the cast with ClassCastException, and other ids return
        // false.
        if (3 == variableId) {
            setPresenter(((CityListPresenter) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setPresenter(CityListPresenter presenter) {
    }
    
    /**
     * Executes the data binding's business logic, setting all its variables' values within the
     * appropriate views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the flags under the lock is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    
    public RecyclerListBinding5(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root (0) and the RecyclerView (1).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private RecyclerListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((RecyclerView) bindings[1]));
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);

	    // Replaces the -1 initial flags with 0x2.
	    invalidateAll();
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

	private long mDirtyFlags = -1;
}
