/*
 * Exposes the views of a form layout to code that binds an UpdateProfilePresenter, with included
 * sub-layouts held as their own nested bindings rather than plain views. The constructor lets
 * ViewDataBinding record the root and the observable slot count first, then stores each passed
 * view in a public final field. Subclasses keep the presenter in the protected viewModel slot and
 * decide how it reaches the views.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.selvero.millenniumhotels.views.ClickableLinearLayout clickArea;
    /**
     * firstField and secondField are bindings of included layouts, so their widgets are reached
     * through these nested bindings, not directly.
     */
    @NonNull
    public final com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 firstField;
    @NonNull
    public final com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 secondField;
    /**
     * The four SpinnerBinding fields, firstLabel, secondLabel, thirdField and fourthField, follow
     * the same pattern, each wrapping an included layout.
     */
    @NonNull
    public final com.selvero.millenniumhotels.binding.SpinnerBinding firstLabel;
    @NonNull
    public final com.selvero.millenniumhotels.binding.SpinnerBinding secondLabel;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner firstSpinner;
    @NonNull
    public final com.selvero.millenniumhotels.binding.TitleBinding3 header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondHint;
    @NonNull
    public final com.selvero.millenniumhotels.binding.SpinnerBinding thirdField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner secondSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    @NonNull
    public final com.selvero.millenniumhotels.binding.SpinnerBinding fourthField;
    // variables
    protected com.selvero.millenniumhotels.rewards.UpdateProfilePresenter viewModel;

    /**
     * The layout, divider and scrollView arguments are taken but not kept, so only the sixteen
     * views assigned below can be reached from this binding; argument order must match what a
     * subclass passes in.
     */
    protected FormBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon, android.widget.LinearLayout layout, com.selvero.millenniumhotels.views.ClickableLinearLayout clickArea
        , com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 firstField, com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 secondField, com.selvero.millenniumhotels.binding.SpinnerBinding firstLabel
        , com.selvero.millenniumhotels.binding.SpinnerBinding secondLabel, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatSpinner firstSpinner
        , com.selvero.millenniumhotels.binding.TitleBinding3 header, androidx.appcompat.widget.AppCompatTextView firstHint, androidx.appcompat.widget.AppCompatTextView secondHint
        , android.view.View divider, com.selvero.millenniumhotels.binding.SpinnerBinding thirdField, android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView errorText, androidx.appcompat.widget.AppCompatSpinner secondSpinner, androidx.appcompat.widget.AppCompatButton submitButton
        , com.selvero.millenniumhotels.binding.SpinnerBinding fourthField) {
        // _localFieldCount fixes how many observables a subclass may register, one slot each.
        super(_bindingComponent, _root, _localFieldCount
        );
        this.icon = icon;
        this.clickArea = clickArea;
        this.firstField = firstField;
        this.secondField = secondField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.titleText = titleText;
        this.firstSpinner = firstSpinner;
        this.header = header;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.thirdField = thirdField;
        this.errorText = errorText;
        this.secondSpinner = secondSpinner;
        this.submitButton = submitButton;
        this.fourthField = fourthField;
    }
}
