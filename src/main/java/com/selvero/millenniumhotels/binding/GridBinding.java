/*
 * Abstract data-binding base for a layout with a GridLayout and an icon, keeping a
 * HotelDetailViewModel in viewModel for subclasses to bind from.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.viewmodel.HotelDetailViewModel;

public abstract class GridBinding extends ViewDataBinding {
    public final GridLayout gridLayout;
    public final AppCompatImageView icon;

    protected HotelDetailViewModel viewModel;

    /**
     * localFieldCount is passed through to ViewDataBinding as the number of observable slots
     * subclasses can register.
     */
    protected GridBinding(Object dataBindingComponent, View root, int localFieldCount,
                          Guideline guideline, GridLayout gridLayout, AppCompatImageView icon) {
        super(dataBindingComponent, root, localFieldCount);
        this.gridLayout = gridLayout;
        this.icon = icon;
    }
}
