/*
 * Abstract data-binding base for a scrolling layout that keeps final references to a title text
 * view, the ScrollView, a nested confirm-button binding and two nested input-field bindings. It
 * also declares a protected ManageBookingPresenter view model that nothing in this class assigns.
 * The constructor only stores the views and forwards the slot count.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.kotlin.home.managebooking.ManageBookingPresenter;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public final ConfirmButtonBinding2 confirmButton;
    public final InputFieldBinding firstItem;
    public final InputFieldBinding secondItem;
    protected ManageBookingPresenter viewModel;
    public final AppCompatTextView titleText;
    public final ScrollView scrollContainer;

    protected ScrollContentBinding(Object bindingComponent, View root, int localFieldCount, ConfirmButtonBinding2 confirmButton, InputFieldBinding firstItem, InputFieldBinding secondItem
            , AppCompatTextView titleText
            , ScrollView scrollContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
    }
}
