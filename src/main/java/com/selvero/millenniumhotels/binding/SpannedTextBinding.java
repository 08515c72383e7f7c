/*
 * Applies a PickerItemViewModel's text, text size, line spacing and four paddings to a text view
 * inside a linear layout. Nothing is observed, so onFieldChange always returns false. The views
 * refresh only when setItem or invalidateAll sets a dirty bit and the requested rebind runs
 * executeBindings. Bit 1 marks the item and bit 2 a full rebind.
 */
package com.selvero.millenniumhotels.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.register.PickerItemViewModel;

public class SpannedTextBinding extends TextListBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray includedViewIds;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        includedViewIds = null;
    }

    public SpannedTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, includedViewIds));
    }

    private SpannedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared; bindings[1] is the text view and bindings[0] the
        // root layout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.textView.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, covered by the mask 3 in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setItem((PickerItemViewModel) variable);
        return true;
    }

    public void setItem(PickerItemViewModel item) {
        this.viewModel = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Variable id 3 is the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Every value starts at null or zero, so a null item clears the text and sets the size,
        // spacing and all paddings to zero.
        float itemHintPadding = 0.0f;
        long dirtyFlags;
        SpannableStringBuilder linkText = null;
        float start = 0.0f;
        float end = 0.0f;
        float linkPadding = 0.0f;
        float textPadding = 0.0f;
        float color = 0.0f;
        // Snapshot and clear under the lock, so a setItem racing with this pass is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PickerItemViewModel item = this.viewModel;
        // Values are read only from a non-null item when bit 1 or 2 is set; for example
        // setItem(null) sets bit 1, skips the reads and applies all the zero defaults below.
        if ((dirtyFlags & 3) != 0 && item != null) {
            linkText = item.getText();
            linkPadding = item.getLeftPadding();
            itemHintPadding = item.getBottomPadding();
            // getLineHeight feeds the line spacing extra and getTextSize the text size; each
            // padding getter feeds the matching side of itemLayout, with getRightPadding going to
            // the right.
            textPadding = item.getLineHeight();
            start = item.getTopPadding();
            end = item.getTextSize();
            color = item.getRightPadding();
        }
        // The same mask as above applies, so the writes happen even for a null item and push the
        // defaults into the views.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setLineSpacingExtra(this.textView, textPadding);
            TextViewBindingAdapter.setText(this.textView, linkText);
            TextViewBindingAdapter.setTextSize(this.textView, end);
            ViewBindingAdapter.setPaddingBottom(this.itemLayout, itemHintPadding);
            ViewBindingAdapter.setPaddingLeft(this.itemLayout, linkPadding);
            ViewBindingAdapter.setPaddingRight(this.itemLayout, color);
            ViewBindingAdapter.setPaddingTop(this.itemLayout, start);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
