/*
 * Binds a CurrencyListViewModel to a layout with an action button, a header view, a recycler and
 * an included confirm-button layout. setCurrency stores the model and marks it dirty.
 * executeBindings then passes the model's footer adapter to the included ConfirmButtonBinding2 and
 * attaches a click listener to the action button. A click reaches onItemClick, which asks the
 * model's listener to close the screen. In dirtyFlags, bit 0x1 means the included binding reported
 * a change, 0x2 a new model and 0x4 a full invalidation.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.common.CurrencyListViewModel;
import com.selvero.millenniumhotels.kotlin.common.CurrencyListener;

public class CurrencyBinding extends RecyclerListBinding4 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound values to their slots in the bindings array: the
     * header view goes to slot 3 and the recycler to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included layout at the root index 0 fills bindings slot 2. That slot is then cast to
        // ConfirmButtonBinding2.
        sIncludes.setIncludes(0
            , new String[] {"view_confirm_button_kotlin"}
            , new int[] {2}
            , new int[] {R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currency_status_header, 3);
        sViewsWithIds.put(R.id.currency_recycler, 4);
    }
    private final View.OnClickListener onHeaderClickListener;
    /**
     * Pending-update bits, always read and written under the instance lock, so a bit set by a
     * setter or change callback is not lost while executeBindings copies and clears the value.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    public CurrencyBinding(DataBindingComponent associated, View root) {
        this(associated, root, ViewDataBinding.mapBindings(associated, root, 5, sIncludes, sViewsWithIds));
    }
    private CurrencyBinding(DataBindingComponent associated, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats slot 0 as the
        // ConfirmButtonBinding2.
        super(associated, root, 1
, (ConfirmButtonBinding2) bindings[2]
, (RecyclerView) bindings[4]
, (View) bindings[3]
, (AppCompatButton) bindings[1]
            );
        this.dirtyFlags = -1L;
        // Links the included binding to this one so that it rebinds with its parent.
        setContainedBinding(this.confirmButton);
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onItemClick, which ignores it because only one view uses this
        // listener.
        this.onHeaderClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 4;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the confirm
        // button's own views.
        confirmButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (3 == variableId) {
            setCurrency((CurrencyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrency(CurrencyListViewModel Currency) {
        this.viewModel = Currency;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmButton(ConfirmButtonBinding2 confirmButton, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // currency.listener
        CurrencyListener currencyListener = null;
        // currency != null
        boolean currencyJavaLangObjectNull = false;

        CurrencyListViewModel currency = this.viewModel;

        currencyJavaLangObjectNull = (currency) != (null);
        // The model and its listener are both null-checked, so a click before setCurrency, or with
        // no listener, does nothing.
        if (currencyJavaLangObjectNull) {

            // currency.listener != null
            boolean currencyListenerJavaLangObjectNull = false;

            currencyListener = currency.getView();

            currencyListenerJavaLangObjectNull = (currencyListener) != (null);
            if (currencyListenerJavaLangObjectNull) {

                currencyListener.closeScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step; changes that arrive during this
        // pass set fresh bits for the next pass.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
            CurrencyListViewModel currency = this.viewModel;
            ButtonViewModel currencyFooterAdapter = null;

        // Mask 0x6 covers a new model (0x2) and a full invalidation (0x4); with a null model the
        // confirm button receives a null adapter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (currency != null) {
                    // read currency.footerAdapter
                    currencyFooterAdapter = currency.getFooterAdapter();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.confirmButton.setViewModel(currencyFooterAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener needs attaching only on a full invalidation, since it reads the current
            // model when clicked.
            this.actionButton.setOnClickListener(onHeaderClickListener);
        }
        // Runs the included binding's pending updates in this same pass, after its view model has
        // been set above.
        executeBindingsOn(confirmButton);
    }
}
