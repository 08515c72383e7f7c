/*
 * Abstract binding for a text entry row with a label, an editable field, a clear icon and a hint,
 * with a DiscountPresenter slot for subclasses.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.booking.summary.DiscountPresenter;

public abstract class SearchFieldBinding extends ViewDataBinding {

    public final AppCompatTextView hintText;
    public final ImageView clearIcon;
    public final AppCompatTextView labelText;
    public final AppCompatEditText inputField;

    /**
     * Takes five views in layout order. The leading icon is passed but not kept; label, input,
     * clearButton and hint are stored as labelText, inputField, clearIcon and hintText.
     */
    protected SearchFieldBinding(Object component, View root, int localFieldCount,
                                 AppCompatImageView icon, AppCompatTextView label,
                                 AppCompatEditText input, ImageView clearButton,
                                 AppCompatTextView hint) {
        super(component, root, localFieldCount);
        this.labelText = label;
        this.inputField = input;
        this.clearIcon = clearButton;
        this.hintText = hint;
    }

    protected DiscountPresenter viewModel;

}
