/*
 * Binds a confirm button inside a frame to two models. An ActionBindingHost receives clicks, and a
 * ButtonViewModel supplies hidden, enabled and message observables that set visibility, enabled
 * state, text colour and label. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and touches
 * only the views whose bits are set. The bits are 1 hidden, 2 enabled, 4 message, 8 item model, 16
 * summary model and 32 full invalidation.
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
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;

public class ConfirmButtonStateBinding extends AbstractViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;

    /**
     * Reused across rebinds; it is created lazily the first time a non-null item model needs a
     * click listener.
     */
    private ConfirmButtonClickListener clickListener;
    /**
     * Pending-change bitmask guarded by synchronized(this); zero means the views already match the
     * models.
     */
    private long dirtyFlags;
    private final AppCompatButton confirmButton;
    private final FrameLayout frameLayout;

    public ConfirmButtonStateBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings scans root for 2 views with no includes or id lookups, giving the frame at
        // index 0 and the button at index 1.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, includes, viewIds));
    }

    /**
     * Runs for the enabled observable (slot 1). Only fieldId 0 marks the change; any other id
     * returns false as unhandled.
     */
    private boolean onChangeFlagTwo(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlagOne(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs for the message observable (slot 2) and sets bit 4 so the next pass rewrites the button
     * text.
     */
    private boolean onChangeLabelText(ObservableField<CharSequence> observableValue, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags = 4 | this.dirtyFlags;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagOne((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFlagTwo((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLabelText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (1 == variableId) {
            setItemViewModel((ActionBindingHost) variable);
        } else if (3 == variableId) {
            setSummaryViewModel((ButtonViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override // AbstractViewPagerBinding
    public void setItemViewModel(ActionBindingHost itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // AbstractViewPagerBinding
    public void setSummaryViewModel(ButtonViewModel summaryViewModel) {
        this.summaryViewModel = summaryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionBindingHost viewPagerItemA = this.itemViewModel;
        ButtonViewModel addonSummaryViewModel = this.summaryViewModel;
        ConfirmButtonClickListener withHandler = null;
        // Mask 40 is bits 8 and 32, so the listener is rebuilt only after a new item model or a
        // full invalidation. With a null model, withHandler stays null and the button's listener
        // is cleared below.
        if ((40 & dirtyFlags) != 0 && viewPagerItemA != null) {
            withHandler = this.clickListener;
            if (withHandler == null) {
                withHandler = new ConfirmButtonClickListener();
                this.clickListener = withHandler;
            }
            withHandler = withHandler.withHandler(viewPagerItemA);
        }
        int visibility;
        CharSequence confirmText;
        int textColor;
        boolean enabled;
        // Mask 55 covers every bit that affects appearance (1, 2, 4, 16, 32). If none is set, the
        // appearance locals keep their defaults and are not applied.
        if ((55 & dirtyFlags) != 0) {
            long j = dirtyFlags & 49;
            if (j != 0) {
                ObservableBoolean hidden = addonSummaryViewModel != null ? addonSummaryViewModel.getHidden() : null;
                // Registering on slot 0 makes later changes of hidden call onChangeFlagOne, which
                // sets bit 1 and schedules a rebind.
                updateRegistration(0, hidden);
                boolean isHidden = hidden != null ? hidden.get() : false;
                if (j != 0) {
                    dirtyFlags |= isHidden ? 512 : 256;
                }
                // A true hidden flag gives 8 (View.GONE); a missing model or flag counts as not
                // hidden and gives 0 (View.VISIBLE). For example, hidden turning true sets bit 1,
                // mask 49 matches, and setVisibility(8) runs.
                visibility = isHidden ? 8 : 0;
            } else {
                visibility = 0;
            }
            long j2 = dirtyFlags & 50;
            if (j2 != 0) {
                ObservableBoolean enabledFlag = addonSummaryViewModel != null ? addonSummaryViewModel.getEnabled() : null;
                updateRegistration(1, enabledFlag);
                enabled = enabledFlag != null ? enabledFlag.get() : false;
                if (j2 != 0) {
                    dirtyFlags |= enabled ? 128 : 64;
                }
                // Colour depends only on enabled. For example, enabled true gives
                // color_common_white, while false or an absent model gives
                // color_unable_text_color.
                textColor = ViewDataBinding.getColorFromResource(confirmButton, enabled ? R.color.color_common_white : R.color.color_unable_text_color);
            } else {
                textColor = 0;
                enabled = false;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<CharSequence> d = addonSummaryViewModel != null ? addonSummaryViewModel.getMessage() : null;
                updateRegistration(2, d);
                // A null model or field leaves the label null, and setText applies that as is.
                confirmText = d != null ? d.get() : null;
            } else {
                confirmText = null;
            }
        } else {
            textColor = 0;
            visibility = 0;
            enabled = false;
            confirmText = null;
        }
        // Each view update runs only when its own mask matches. For example, a change of only the
        // message sets bit 4, which matches 52 but not 40, 49 or 50, so only the text is
        // rewritten.
        if ((40 & dirtyFlags) != 0) {
            this.confirmButton.setOnClickListener(withHandler);
        }
        if ((50 & dirtyFlags) != 0) {
            this.confirmButton.setEnabled(enabled);
            this.confirmButton.setTextColor(textColor);
        }
        if ((49 & dirtyFlags) != 0) {
            this.confirmButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private ConfirmButtonStateBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The three observable slots match the three updateRegistration ids used in
        // executeBindings.
        super(dataBindingComponent, root, 3);
        // -1 marks everything dirty until invalidateAll narrows it to 32. setTag(null) clears the
        // layout tags that were used to locate these views.
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) objArr[0];
        this.frameLayout.setTag(null);
        this.confirmButton = (AppCompatButton) objArr[1];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Adapts View.OnClickListener to ActionBindingHost.onConfirmButtonClick. One instance is kept
     * per binding and retargeted on each rebind.
     */
    public static class ConfirmButtonClickListener implements View.OnClickListener {
        private ActionBindingHost handler;

        /**
         * Returns null for a null handler, so setOnClickListener(null) removes click handling
         * instead of installing a listener with nothing to call.
         */
        public ConfirmButtonClickListener withHandler(ActionBindingHost viewPagerItemA) {
            this.handler = viewPagerItemA;
            if (viewPagerItemA == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.handler.onConfirmButtonClick(view);
        }
    }
}
