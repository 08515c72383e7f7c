/*
 * Abstract data-binding base that exposes one RecyclerView, passed in by its subclass, as a public
 * final field. It holds no model of its own.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    public final RecyclerView mRecyclerView;

    protected RecyclerListBinding6(Object bindingComponent, View root, int localFieldCount,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mRecyclerView = recyclerView;
    }

}
