/*
 * Exposes the RecyclerView of a bound layout with no view model variable; the field lacks
 * @NonNull, so callers should allow for null.
 */
package com.selvero.millenniumhotels.binding;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding9 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected RecyclerListBinding9(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recycler = recycler;
    }
}
