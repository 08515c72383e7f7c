/*
 * Abstract binding holding three TitleBinding3 bindings as left, center and right buttons, with a
 * MorePresenter slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.more.MorePresenter;

public abstract class TripleButtonBinding extends ViewDataBinding {

    public final TitleBinding3 leftButton;
    public final TitleBinding3 rightButton;
    public final TitleBinding3 centerButton;

    /**
     * Arguments come in layout order: left, center, an image, then right. Only the three
     * TitleBinding3 bindings are kept.
     */
    protected TripleButtonBinding(Object component, View root, int localFieldCount, TitleBinding3 leftButton,
                                  TitleBinding3 centerButton, AppCompatImageView viewMore,
                                  TitleBinding3 rightButton) {
        super(component, root, localFieldCount);
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
    }

    protected MorePresenter viewModel;

}
