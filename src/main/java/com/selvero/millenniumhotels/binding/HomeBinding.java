/*
 * Abstract data-binding base that exposes fourteen parts of one layout as final fields: three
 * image views, eight text views, a RecyclerView named list, and two nested bindings, header and
 * footer. An AccountViewModel is kept in viewModel for subclasses to read when they bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatImageView arrow;
    public final AppCompatImageView image;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    /**
     * header is typed as HomeBinding3 and footer as HomeListBinding rather than as views, so code
     * reaches those parts through these objects.
     */
    public final HomeBinding3 header;
    public final RecyclerView list;
    public final AppCompatTextView caption1;
    public final AppCompatTextView caption2;
    public final HomeListBinding footer;

    /**
     * The field is protected and this class has no setter, so viewModel is assigned by subclasses
     * or by code in this package.
     */
    protected AccountViewModel viewModel;

    /**
     * Each view or binding argument is stored in the field of the same name. localFieldCount tells
     * ViewDataBinding how many observables a subclass may register.
     */
    protected HomeBinding(Object dataBindingComponent, View root, int localFieldCount,
                          AppCompatImageView icon, AppCompatTextView title, AppCompatImageView arrow,
                          AppCompatImageView image, AppCompatTextView subtitle,
                          AppCompatTextView label1, AppCompatTextView label2,
                          AppCompatTextView label3, AppCompatTextView label4, HomeBinding3 header,
                          RecyclerView list, AppCompatTextView caption1, AppCompatTextView caption2,
                          HomeListBinding footer, View spacer) {
        super(dataBindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.arrow = arrow;
        this.image = image;
        this.subtitle = subtitle;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.header = header;
        this.list = list;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.footer = footer;
    }
}
