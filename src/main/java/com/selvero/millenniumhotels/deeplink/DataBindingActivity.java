/*
 * An activity base that, after BaseActivity setup in onCreate, inflates getLayoutId through
 * DataBindingUtil as the content view. It then binds the view model's view and the view model
 * itself into the layout. getViewModel and its view must be ready by that point in onCreate.
 */
package com.selvero.millenniumhotels.deeplink;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DataBindingActivity<B extends ViewDataBinding, V extends MvpView, VM extends PresenterOwner<V>> extends BaseActivity implements BindingLayoutProvider<B> {
    public B binding;

    public abstract VM getViewModel();

    public B getBinding() {
        return this.binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, this.getLayoutId());
        // Unchecked cast: the generated binding class for getLayoutId must match B, or using the
        // binding later fails with a ClassCastException.
        this.setBinding((B) binding);
        // Binding variable ids: 1 holds the view, 3 the view model
        this.getBinding().setVariable(1, this.getViewModel().getView());
        this.getBinding().setVariable(3, this.getViewModel());
    }
}
