/*
 * Abstract binding with no view fields whose only variable is a CharSequence title; a concrete
 * subclass implements setTitle to supply it.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {

protected CharSequence title;

    protected TitleBinding3(Object _bindingComponent, View _root,
         int _localFieldCount
       
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

public abstract void setTitle(CharSequence title);

}
