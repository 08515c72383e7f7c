/*
 * Abstract binding for a list screen: a RecyclerView plus an included ConfirmButtonBinding2 held
 * as headerButton, with a LanguageListViewModel slot that subclasses bind.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final ConfirmButtonBinding2 headerButton;
    public final RecyclerView recyclerList;

    protected RecyclerBinding(Object component, View root, int localFieldCount, ConfirmButtonBinding2 headerButton,
                              RecyclerView recyclerList) {
        super(component, root, localFieldCount);
        this.headerButton = headerButton;
        this.recyclerList = recyclerList;
    }

    /**
     * Declared for subclasses; nothing in this class reads it.
     */
    protected LanguageListViewModel viewModel;

}
