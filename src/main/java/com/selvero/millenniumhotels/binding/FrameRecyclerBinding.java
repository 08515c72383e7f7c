/*
 * Abstract data-binding base for a layout holding a frame, a linear container and a RecyclerView,
 * plus two nested bindings stored as header and footer. A HotelDetailPresenter sits in viewModel
 * for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.viewmodel.HotelDetailPresenter;

public abstract class FrameRecyclerBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final IconTextBinding headerLayout;
    public final LinearLayout container;
    public final TitleBinding3 footerLayout;

    protected HotelDetailPresenter viewModel;

    /**
     * The header and footer arrive as binding objects, not views, and are stored as given
     * alongside the three views; localFieldCount sizes ViewDataBinding's observable slots.
     */
    protected FrameRecyclerBinding(Object dataBindingComponent, View root, int localFieldCount,
                                   FrameLayout frameLayout, RecyclerView recyclerView,
                                   IconTextBinding headerLayout, LinearLayout container,
                                   TitleBinding3 footerLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.container = container;
        this.footerLayout = footerLayout;
    }
}
