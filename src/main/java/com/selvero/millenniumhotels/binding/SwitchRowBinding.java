/*
 * Abstract data-binding base for a row with a SwitchCompat toggle and three text views (label,
 * hint, description), keeping an AddonViewModel in viewModel for subclasses to bind from.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.viewmodel.AddonViewModel;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public final SwitchCompat toggle;
    public final TextView label;
    public final AppCompatTextView hint;
    public final AppCompatTextView description;

    protected AddonViewModel viewModel;

    /**
     * The toggle and three text views are stored as given; localFieldCount tells ViewDataBinding
     * how many observables a subclass can register.
     */
    protected SwitchRowBinding(Object dataBindingComponent, View root, int localFieldCount,
                               SwitchCompat toggle, TextView label, AppCompatTextView hint,
                               AppCompatTextView description) {
        super(dataBindingComponent, root, localFieldCount);
        this.toggle = toggle;
        this.label = label;
        this.hint = hint;
        this.description = description;
    }
}
