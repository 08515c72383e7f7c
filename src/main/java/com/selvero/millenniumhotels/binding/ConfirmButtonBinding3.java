/*
 * Binds a single confirm button inside a FrameLayout to a ButtonViewModel, with three observables
 * driving its visibility, its enabled state and matching text color, and its label. Changes to
 * those observables, setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits and updates only the affected button properties. A
 * click listener built in the constructor leads to onItemClick, which passes the clicked view to
 * the model's ActionBindingHost.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class ConfirmButtonBinding3 extends ConfirmButtonBinding2 implements PositionClickListener.PositionClickCallback {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final FrameLayout rootLayout;
    /**
     * Bits: 1 hidden flag, 2 enabled flag, 4 label, 8 new view model, 16 full invalidation; the
     * constructor's invalidateAll replaces the -1 start value with 16.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    static {
        // No views are looked up by resource id; mapBindings fills both slots, root and button,
        // without this table.
        VIEWS_WITH_IDS = null;
        INCLUDES = null;
    }

    public ConfirmButtonBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Serves slot 1, registered to getEnabled; field id 0 sets bit 2 and returns true to schedule
     * a rebind.
     */
    private boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 0, registered to getHidden; bit 1 drives the button's visibility.
     */
    private boolean onChangeVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 2, registered to getMessage; bit 4 rewrites the label.
     */
    private boolean onChangeLabel(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every update mask (16, 26, 28, 25), so on its own it rewrites the
            // listener and every button property.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVisible((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeLabel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (3 == variableId) {
            this.setViewModel((ButtonViewModel) variable);
            handled = true;
        }

        return handled;
    }

    @Override
    public void setViewModel(ButtonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        ButtonViewModel viewModel = this.viewModel;
        boolean viewModelIsNotNull = (viewModel != null);
        if (viewModelIsNotNull) {
            ActionBindingHost actionBindingHost = viewModel.getView();
            boolean actionBindingHostIsNotNull = (actionBindingHost != null);
            if (actionBindingHostIsNotNull) {
                actionBindingHost.onConfirmButtonClick(view);
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonViewModel viewModel = this.viewModel;
        int visibility;
        CharSequence text;
        int textColor;
        boolean enabled;
        if ((0x1fL & dirtyFlags) != 0L) {
            long hiddenDirty = dirtyFlags & 0x19L;
            // hidden true gives GONE (8); false, including a null model or field, leaves the
            // button VISIBLE (0).
            if (hiddenDirty != 0L) {
                ObservableBoolean hiddenField = viewModel != null ? viewModel.getHidden() : null;
                updateRegistration(0, hiddenField);
                boolean hidden = hiddenField != null ? hiddenField.get() : false;
                if (hiddenDirty != 0L) {
                    dirtyFlags |= hidden ? 256L : 128L;
                }
                visibility = hidden ? 8 : 0;
            } else {
                visibility = 0;
            }

            long enabledDirty = dirtyFlags & 0x1aL;
            if (enabledDirty != 0L) {
                ObservableBoolean enabledField = viewModel != null ? viewModel.getEnabled() : null;
                updateRegistration(1, enabledField);
                // A null model or field reads as disabled, which also selects
                // color_unable_text_color; true selects color_common_white.
                enabled = enabledField != null ? enabledField.get() : false;
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabled ? 64L : 32L;
                }
                textColor = ViewDataBinding.getColorFromResource(this.confirmButton,
                        enabled ? R.color.color_common_white : R.color.color_unable_text_color);
            } else {
                textColor = 0;
                enabled = false;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<CharSequence> textField = viewModel != null ? viewModel.getMessage() : null;
                updateRegistration(2, textField);
                text = textField != null ? textField.get() : null;
            } else {
                text = null;
            }
        } else {
            textColor = 0;
            visibility = 0;
            text = null;
            enabled = false;
        }

        if ((dirtyFlags & 16L) != 0L) {
            this.confirmButton.setOnClickListener(clickListener);
        }

        // Enabled state and text color are written in the same branch under mask 26 (16|8|2), so
        // the color set here matches the state set here.
        if ((dirtyFlags & 26L) != 0L) {
            this.confirmButton.setEnabled(enabled);
            this.confirmButton.setTextColor(textColor);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmButton, text);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.confirmButton.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private ConfirmButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 3 local observable slots match onFieldChange's cases; objects[1] is the button,
        // which the superclass holds as confirmButton.
        super(bindingComponent, root, 3, (AppCompatButton) objects[1]);
        this.confirmButton.setTag(null);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // It is created before invalidateAll because the rebind that call requests attaches this
        // listener.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
