/*
 * Abstract base binding for a map list item. It stores title, subtitle and detail text views in
 * public final fields and holds a protected MapViewModel slot for the model a subclass binds.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.map.viewmodel.MapViewModel;

public abstract class MapItemBindingBase extends ViewDataBinding {

    // views
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;

    // variables
    protected MapViewModel mapItemViewModel;

    protected MapItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleTextView, AppCompatImageView favoriteIcon, AppCompatTextView subtitleTextView
        , AppCompatTextView detailTextView) {
        // Fields follow argument positions: the first, third and fourth view arguments become the
        // title, subtitle and detail views.
        super(_bindingComponent, _root, _localFieldCount);
        titleView = titleTextView;
        subtitleView = subtitleTextView;
        detailView = detailTextView;
    }
}
