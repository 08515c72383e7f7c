/*
 * Binds a rate-plan view model to a list row made of a root LinearLayout, two text views and a
 * RecyclerView, which is handed to the superclass. Observable changes and view-model swaps set
 * bits in dirtyFlags and ask for a rebind, and executeBindings later reads and clears those bits
 * and re-reads only the observables whose bits are set. Bit 1 tracks availability, 2 the name, 4
 * the price, 8 the view model and 16 a full refresh. A click on the action text goes through
 * PositionClickListener into onItemClick, which passes the view model to its RatePlanView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.RatePlanView;
import com.selvero.millenniumhotels.viewmodel.RatePlanViewModel;

public class NearbyAttractionsBinding extends ListBinding implements PositionClickListener.PositionClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 3 of the bindings array; slots 0 to 2 are
        // the root and the two text views.
        sViewsWithIds.put(R.id.nbh_attraction_recycler, 3);
    }

    private final LinearLayout rootLayout;

    private final AppCompatTextView titleText;

    private final AppCompatTextView actionText;

    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set so that a pass run before invalidateAll still refreshes
     * everything; it is read and written only under the instance lock.
     */
    private long dirtyFlags = -1L;

    public NearbyAttractionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local id 1, which executeBindings registers to the view model's name field, so bit 2
     * later refreshes the action text. Only fieldId 0 marks it dirty; any other id returns false
     * and schedules nothing.
     */
    private boolean onChangeActionText(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Local id 0, the availability flag; bit 1 later drives the action text's visibility.
     */
    private boolean onVisibilityChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local id 2, the price field; bit 4 later updates titleText.
     */
    private boolean onSubtitleChanged(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 alone matches every mask in executeBindings (0x19,
            // 0x1a, 0x1c and 0x10), so the next pass rebinds all views and reattaches the click
            // listener.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration slots in executeBindings: 0 availability, 1 name,
        // 2 price.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionText((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model; other ids return false, which tells the caller this layout has
        // no such variable.
        if (3 == variableId) {
            setViewModel((RatePlanViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    public void setViewModel(RatePlanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three field masks, so a new view model re-reads and re-registers
            // availability, name and price.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copies the field to a local so the null checks and the call use the same reference;
        // nothing happens when the view model or its RatePlanView is null.
        RatePlanViewModel viewModel = this.viewModel;
        boolean notNull = false;
        RatePlanView viewModelRatePlanView = null;

        notNull = (viewModel != null);
        if (notNull) {




            viewModelRatePlanView = viewModel.getView();

            notNull = (viewModelRatePlanView != null);
            if (notNull) {




                viewModelRatePlanView.openRatePlan(viewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes that arrive while views are
            // updated set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionTextVisibility = 0;
        boolean viewAvailable = false;
        CharSequence priceText = null;
        CharSequence nameText = null;
        ObservableField<CharSequence> price = null;
        RatePlanViewModel viewModel = this.viewModel;
        ObservableBoolean available = null;
        ObservableField<CharSequence> name = null;

        // Example: a lone price change leaves dirtyFlags at 4; 4 & 0x19 and 4 & 0x1a are zero, so
        // only the price block runs and only titleText is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            available = viewModel.getAvailable();
                        }
                        // Keeps this binding listening to whatever availability object the current
                        // view model returns, routing its changes to onVisibilityChanged.
                        updateRegistration(0, available);

                        if (available != null) {
                            viewAvailable = available.get();
                        }
                        viewAvailable = ViewDataBinding.safeUnbox(viewAvailable);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewAvailable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // 0 is View.VISIBLE and 8 is View.GONE, so the action text is hidden when
                        // the plan is unavailable or there is no view model.
                        actionTextVisibility = viewAvailable ? 0 : 8;
                    }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            name = viewModel.getName();
                        }
                        updateRegistration(1, name);

                        if (name != null) {
                            nameText = name.get();
                        }
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            price = viewModel.getPrice();
                        }
                        updateRegistration(2, price);

                        if (price != null) {
                            priceText = price.get();
                        }
                    }
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The price goes into titleText, while the name goes into the action text below.
            TextViewBindingAdapter.setText(this.titleText, priceText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh, since the listener is fixed at construction.
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.actionText, nameText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.actionText.setVisibility(actionTextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    private NearbyAttractionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable slots this binding registers, along with the
        // RecyclerView.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Runs after clickListener is assigned, because the first pass attaches that listener.
        invalidateAll();
    }

}
