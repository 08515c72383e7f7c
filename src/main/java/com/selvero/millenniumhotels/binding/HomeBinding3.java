/*
 * Exposes an auto-resizing title and seven text labels of a bound account layout, keeping an
 * AccountViewModel slot for subclasses. The constructor passes the binding component, root and
 * observable slot count to ViewDataBinding, then stores the views in public final fields. Setting
 * the view model is left abstract, so each concrete binding chooses how the model is stored and
 * applied.
 */
package com.selvero.millenniumhotels.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding3 extends ViewDataBinding {

    /**
     * An AutoResizeTextView from the app's views package, unlike the AppCompat labels below.
     */
    @NonNull
    public final com.selvero.millenniumhotels.views.AutoResizeTextView autoTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label7;
    // variables
    protected com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel viewModel;

    /**
     * The layout and the two dividers arrive as arguments but are not kept; only autoTitle and
     * label1 to label7 become fields.
     */
    protected HomeBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.selvero.millenniumhotels.views.AutoResizeTextView autoTitle, androidx.constraintlayout.widget.ConstraintLayout layout, androidx.appcompat.widget.AppCompatTextView label1
        , androidx.appcompat.widget.AppCompatTextView label2, android.view.View firstDivider, android.view.View secondDivider, androidx.appcompat.widget.AppCompatTextView label3
        , androidx.appcompat.widget.AppCompatTextView label4, androidx.appcompat.widget.AppCompatTextView label5, androidx.appcompat.widget.AppCompatTextView label6
        , androidx.appcompat.widget.AppCompatTextView label7) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.autoTitle = autoTitle;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    public abstract void setViewModel(@Nullable com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel ViewModel);
}
