/*
 * Keeps one button in step with a RoomTypeViewModel: its enabled state follows the model's
 * getAvailable() observable, its text follows getLabel(), and a click goes to the model's view
 * together with the model's mode. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots the bits and updates just the button properties
 * whose inputs changed.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.RoomTypeClickView;
import com.selvero.millenniumhotels.viewmodel.RoomTypeViewModel;

public class ActionButtonBinding extends ButtonPairBinding implements PositionClickListener.PositionClickCallback{
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 availability changed, 0x2 label changed, 0x8 new view model, 0x10 full
     * invalidation. The field is read and written under the lock on this. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final View.OnClickListener callback1;

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatButton) bindings[0]
                );
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new PositionClickListener(this, 1);
        // The listener's id 1 comes back as sourceId in onItemClick, and this first full pass
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough because every mask in executeBindings contains that
                // bit, so the button's state, text and listener are all rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the availability boolean and
        // 1 for the label. Any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeActionEnabledCallback((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionLabelCallback((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionEnabledCallback(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object notification marks the field dirty; any other fieldId returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionLabelCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((RoomTypeClickView) variable);
        }
        else if (3 == variableId) {
            setViewModel((RoomTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(RoomTypeClickView presenter) {
        // Only stores the presenter; unlike setViewModel it sets no dirty bit and requests no
        // rebind.
        this.clickView = presenter;
    }

    public void setViewModel(RoomTypeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a but is not 0x10, so the next pass re-reads
            // availability and label from the new model and leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The model is read at click time, so a model set later is used without re-attaching the
     * listener. If the model or its view is null, the click is dropped.
     */
    @Override
        public final void onItemClick(int sourceId, View callbackArg_0) {
            	// localize variables for thread safety
            	// viewModel
            	RoomTypeViewModel ViewModel = this.viewModel;
            	// viewModel != null
            	boolean ViewModelJavaLangObjectNull = false;
            	// viewModel.getView()
            	RoomTypeClickView ViewModelView = null;
            	// viewModel.getView() != null
            	boolean ViewModelViewJavaLangObjectNull = false;



            	ViewModelJavaLangObjectNull = (ViewModel) != (null);
            	if (ViewModelJavaLangObjectNull) {


            		ViewModelView = ViewModel.getView();

            		ViewModelViewJavaLangObjectNull = (ViewModelView) != (null);
            		if (ViewModelViewJavaLangObjectNull) {



            			ViewModelView.onRoomTypeClick(callbackArg_0, ViewModel.getMode());
            		}
            	}
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        RoomTypeViewModel ViewModel = this.viewModel;
        // viewModel.getEnabled().get()
        boolean viewModelEnabledGet = false;
        // viewModel.getLabel().get()
        CharSequence viewModelLabelGet = null;

        // Example: a label change alone leaves 0x2. 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, so only
        // the label is re-read and only the text is set.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.getEnabled()
                ObservableBoolean viewModelEnabled = null;
                if (ViewModel != null) {
                    // read viewModel.getEnabled()
                    viewModelEnabled = ViewModel.getAvailable();
                }
                // Slot 0 routes later changes of getAvailable() to onFieldChange case 0. With no
                // model or no observable, the value stays false and the button ends up disabled.
                updateRegistration(0, viewModelEnabled);
                if (viewModelEnabled != null) {
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.getLabel()
                ObservableField<CharSequence> viewModelLabel = null;
                if (ViewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = ViewModel.getLabel();
                }
                // Slot 1 does the same for the label; without one, the text is set to null.
                updateRegistration(1, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.actionButton.setEnabled(viewModelEnabledGet);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on full passes and not after
        // single field changes.
        if ((dirtyFlags & 0x10L) != 0) {



            this.actionButton.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {




                TextViewBindingAdapter.setText(this.actionButton, viewModelLabelGet);
        }
    }

}
