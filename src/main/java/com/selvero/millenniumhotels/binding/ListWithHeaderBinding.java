/*
 * Abstract data-binding base for a screen with a toolbar, a RecyclerView, and an empty-state
 * layout with its text. It stores the four objects passed to its constructor in public final
 * fields, and keeps a RoomDetailViewModel for its subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel;

public abstract class ListWithHeaderBinding extends ViewDataBinding {

    protected RoomDetailViewModel mViewModel;

    public final AbstractViewPagerBinding mToolbar;
    public final RecyclerView mRecyclerView;
    public final LinearLayout mEmptyLayout;
    public final AppCompatTextView mEmptyText;

    protected ListWithHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                    AbstractViewPagerBinding toolbar,
                                    RecyclerView recyclerView,
                                    LinearLayout emptyLayout,
                                    AppCompatTextView emptyText) {
        // localFieldCount sizes ViewDataBinding's observer slots. The superclass is built before
        // any field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.mToolbar = toolbar;
        this.mRecyclerView = recyclerView;
        this.mEmptyLayout = emptyLayout;
        this.mEmptyText = emptyText;
    }

}
