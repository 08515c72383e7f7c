/*
 * Shows an image chosen from a name and a count. setName and setCount store their value and mark
 * bits 1 and 2, and invalidateAll marks 4. executeBindings passes both values to
 * BindingAdapters.setImage on the single image view whenever any of these bits is set. Nothing is
 * observed, so only these setters and invalidateAll cause a rebind.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.utils.BindingAdapters;

public class ImageLabelBinding extends CounterBinding {
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyFlags;

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // safeUnbox turns a null count into 0. For example, setCount(null) followed by a rebind
        // calls setImage with the current name and 0.
        int unboxedCount = 0;
        String name = this.name;
        Integer number = this.count;
        // 7 covers the name, count and full-rebind bits. Both values are sent together even when
        // only one of them changed.
        long changed = flags & 7;
        if (changed != 0) {
            unboxedCount = ViewDataBinding.safeUnbox(number);
        }
        if (changed != 0) {
            BindingAdapters.setImage(this.imageView, name, unboxedCount);
        }
    }

    public ImageLabelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    /**
     * One view is mapped: index 0 is both the root and the image view.
     */
    private ImageLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[0]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override // com.selvero.millenniumhotels.binding.CounterBinding
    public void setCount(Integer number) {
        this.count = number;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Property id 2 is the same id setVariable routes to setCount.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.selvero.millenniumhotels.binding.CounterBinding
    public void setName(String str) {
        this.name = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property id 3 is the same id setVariable routes to setName.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setName((String) variable);
            return true;
        } else if (2 != variableId) {
            return false;
        } else {
            setCount((Integer) variable);
            return true;
        }
    }
}
