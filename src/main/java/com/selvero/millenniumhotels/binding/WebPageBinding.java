/*
 * Binds a screen with a web view, an action button and an included confirm-button layout to a
 * HotelOnMapPresenter. The presenter's enabled-state observable shows or hides the included
 * button, and its button helper becomes the included binding's model. A click on the action button
 * asks the presenter's view to confirm and finish. Changes OR bits into mDirtyFlags;
 * executeBindings takes and clears them, then runs the included binding's own pending bindings in
 * the same pass.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.map.HotelOnMapPresenter;
import com.selvero.millenniumhotels.kotlin.map.HotelOnMapView;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class WebPageBinding extends MapLayoutBinding implements PositionClickListener.PositionClickCallback {

    /**
     * There are four binding slots: 0 is the root, 1 the action button, 2 the included
     * confirm-button layout, and 3 the web view, which has no expression and is found by id.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 for the included binding and slot 1 for the
        // enabled-state observable.
        super(bindingComponent, root, 2, (ConfirmButtonBinding2) bindings[2], (AppCompatButton) bindings[1], (WebView) bindings[3]);
        this.mDirtyFlags = -1;
        // Links the included binding to this one, so its rebind requests are forwarded here.
        setContainedBinding(this.confirmButtonInclude);
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        // The root, at layout position 0, includes view_confirm_button_kotlin, whose binding goes
        // into slot 2.
        INCLUDES.setIncludes(0, new String[]{"view_confirm_button_kotlin"}, new int[]{2}, new int[]{R.layout.view_confirm_button_kotlin});
        VIEW_IDS.put(R.id.web, 3);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 satisfies every mask in executeBindings; the included binding is invalidated
            // too, so its own views are rebound in the same pass.
            this.mDirtyFlags = 8;
        }
        this.confirmButtonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (this.confirmButtonInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Callback for slot 0, the included binding; it marks bit 1 for whole-object changes.
     */
    private boolean onChangeConfirmButton(ConfirmButtonBinding2 ConfirmButtonBinding2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Callback for slot 1, the enabled-state observable; it marks bit 2.
     */
    private boolean onChangeLoadingState(ObservableBoolean loadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        ButtonViewModel buttonHelper = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotelOnMapPresenter mapViewModel = this.mapViewModel;
        ObservableBoolean loadingState = null;
        int visibility = 0;
        boolean isEnabled = false;
        // 14 is 8 | 4 | 2: a full rebind, a new model or an enabled-state change re-reads the
        // observable and re-registers slot 1.
        if ((dirtyFlags & 14) != 0) {
            if (mapViewModel != null) {
                loadingState = mapViewModel.getEnabledState();
            }
            updateRegistration(1, loadingState);
            isEnabled = loadingState != null ? loadingState.get() : false;
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags |= isEnabled ? (long) 32 : (long) 16;
            }
            // When disabled, or when there is no model, the included button becomes INVISIBLE (4)
            // and keeps its layout space; when enabled it becomes VISIBLE (0). For example,
            // setMapModel(null) sets bit 4, loadingState stays null, isEnabled is false and the
            // button is hidden.
            if (!isEnabled) {
                visibility = 4;
            } else {
                visibility = 0;
            }
        }
        // 12 is 8 | 4: the button helper comes from a plain getter that is not observed, so it is
        // re-read only on a full rebind or a new model.
        if ((dirtyFlags & 12) != 0 && mapViewModel != null) {
            buttonHelper = mapViewModel.getButtonHelper();
        }
        if ((dirtyFlags & 14) != 0) {
            this.confirmButtonInclude.getRoot().setVisibility(visibility);
        }
        if ((dirtyFlags & 12) != 0) {
            this.confirmButtonInclude.setViewModel(buttonHelper);
        }
        if ((8 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        // Runs the included binding's pending bindings now, including the view model just set on
        // it.
        executeBindingsOn(this.confirmButtonInclude);
    }

    /**
     * The position is ignored because only the action button uses this callback; the click is
     * dropped if the model or its view is null.
     */
    @Override
    public final void onItemClick(int position, View v) {
        HotelOnMapPresenter hotelOnMapPresenter = this.mapViewModel;
        boolean viewModelNotNull = false;
        if (hotelOnMapPresenter != null) {
            viewModelNotNull = true;
        }
        if (viewModelNotNull) {
            HotelOnMapView view = hotelOnMapPresenter.getView();
            boolean viewNotNull = false;
            if (view != null) {
                viewNotNull = true;
            }
            if (viewNotNull) {
                view.confirmAndFinish();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 != variableId) {
            return false;
        }
        setMapModel((HotelOnMapPresenter) variable);
        return variableSet;
    }

    /**
     * Marks bit 4 so visibility and the included binding's view model are recomputed on the next
     * pass, then notifies property 3 and schedules the rebind.
     */
    public void setMapModel(HotelOnMapPresenter mapModel) {
        this.mapViewModel = mapModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
            case 1:
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }
}
