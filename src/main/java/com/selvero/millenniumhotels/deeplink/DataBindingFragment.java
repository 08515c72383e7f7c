package com.selvero.millenniumhotels.deeplink;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A fragment base that inflates getLayoutId with data binding in onCreateView, binds the view
 * model's view and the view model into it, and returns the binding root as the fragment's view.
 * The root is kept in contentView. After super.onDestroyView, subclasses drop their cached views
 * through clearCache.
 */
public abstract class DataBindingFragment<B extends ViewDataBinding, V extends MvpView, VM extends PresenterOwner<V>>
        extends BaseFragment implements BindingLayoutProvider<B> {
    public B binding;
    public View contentView;

    public abstract VM getViewModel();

    /**
     * Drops whatever views a subclass keeps cached; called from onDestroyView. The base keeps none.
     */
    public void clearCache() {
    }

    public B getBinding() {
        return this.binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        // Unchecked cast, so B must match the binding class generated for getLayoutId.
        this.setBinding((B) binding);
        // Binding variable ids: 1 holds the view, 3 the view model
        this.getBinding().setVariable(1, this.getViewModel().getView());
        this.getBinding().setVariable(3, this.getViewModel());
        View root = this.getBinding().getRoot();
        // Saved so subclasses can reach the root view after onCreateView returns.
        this.contentView = root;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so subclass caches are dropped once the view is torn
        // down.
        this.clearCache();
    }
}
