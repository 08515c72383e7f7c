/*
 * Abstract binding for a search screen holding a TextInputEditText for input and a RecyclerView
 * for results, with a SearchKeywordPresenter variable. The constructor stores both views once
 * ViewDataBinding is set up; the presenter starts null and no setter is declared here.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.viewmodel.SearchKeywordPresenter;

public abstract class SearchListBinding extends ViewDataBinding {

         public final TextInputEditText searchInput;
         public final RecyclerView resultsList;
protected SearchKeywordPresenter viewModel;

    protected SearchListBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,TextInputEditText searchInput
        ,RecyclerView resultsList
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.resultsList = resultsList;
    }

}
