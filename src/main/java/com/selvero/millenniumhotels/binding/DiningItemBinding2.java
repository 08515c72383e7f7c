/*
 * Binds a ReceiptSubmitViewModel to a row of three text views plus an included confirm button
 * binding, and sends a click on the action text to the model's view. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose mask matches. The model's confirmMessage
 * ObservableField is watched in slot 1, so a change inside it sets bit 0x2 through onFieldChange
 * and redraws only the subtitle. The included confirm button is invalidated, checked for pending
 * work and executed together with this binding.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.dining.ui.ReceiptSubmitView;
import com.selvero.millenniumhotels.kotlin.dining.ui.ReceiptSubmitViewModel;

public class DiningItemBinding2 extends DiningBindingBase implements PositionClickListener.PositionClickCallback {

    /**
     * Declares one include: the view at index 0 holds the confirm button layout, whose binding
     * lands at index 4 of the six-slot array.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the bottom_line id to index 5 so mapBindings places that view, although no binding
     * expression writes to it.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    private final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    private final AppCompatTextView actionText;
    /**
     * Created once in the constructor and attached to actionText only on a full invalidation pass.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"view_confirm_button_kotlin"},
            new int[] {4},
            new int[] {R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 5);
    }

    public DiningItemBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six is the size of the bindings array: indexes 0 to 3 hold the root and three text
        // views, 4 the included binding and 5 the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DiningItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (ConfirmButtonBinding2) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find this view; each bound view below gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionText = (AppCompatTextView) bindings[3];
        this.actionText.setTag(null);
        // Links the included confirm button binding to this one before the first rebind.
        setContainedBinding(this.confirmButton);
        setRootTag(root);
        // Passes this object as the callback with id 1; onItemClick below ignores the id it
        // receives.
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with bit 0x8, so the first executeBindings runs every branch,
        // including the one that attaches the click listener.
        invalidateAll();
    }

    /**
     * Invalidates any bindings that may have already been bound. Calling this method will
     * invalidate all bindings associated with this ViewDataBinding so that
     * they will be rebound during the next {@link #executeBindings()} run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in every mask tested in executeBindings, so all views are rebound and the
            // click listener attached.
            mDirtyFlags = 8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately to
        // redraw along with this one.
        this.confirmButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} if any bindings have not yet been executed in this Binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included confirm button also counts, even when this binding's own
        // flags are zero.
        if (this.confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Slot 0 reports the confirm button binding and slot 1 the confirmMessage field registered
        // in executeBindings; any other slot changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmButton((ConfirmButtonBinding2) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConfirmButton(ConfirmButtonBinding2 confirmButton, int localFieldId) {
        // Only a field id of 0 sets bit 0x1; no mask in executeBindings tests that bit.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<CharSequence> subtitle, int localFieldId) {
        // A field id of 0 on confirmMessage sets bit 0x2, which only the 0xe branches test, so
        // only the subtitle is redrawn.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        if (3 == variableId) {
            setDiningItem((ReceiptSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiningItem(@androidx.annotation.Nullable ReceiptSubmitViewModel DiningItem) {
        // Bit 0x4 makes the next pass reread every getter of the new model;
        // notifyPropertyChanged(3) informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.diningViewModel = DiningItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence label = null;
        ButtonViewModel buttonModel = null;
        CharSequence title = null;
        ReceiptSubmitViewModel DiningItem = this.diningViewModel;
        ObservableField<CharSequence> subtitle = null;
        CharSequence subtitleGet = null;

        // Mask 0xc is bits 0x4 and 0x8, so the cancel label, submit button model and photos label
        // are reread only after the model is set or everything is invalidated; with a null model
        // they stay null and the views are cleared.
        if ((dirtyFlags & 0xcL) != 0) {

                if (DiningItem != null) {
                    // read DiningItem.cancelLabel
                    label = DiningItem.getCancelLabel();
                    // read DiningItem.submitButton
                    buttonModel = DiningItem.getSubmitButton();
                    // read DiningItem.submitPhotosLabel
                    title = DiningItem.getSubmitPhotosLabel();
                }
        }
        // Mask 0xe adds bit 0x2, so flags of just 0x2 reread the field text without touching the
        // other views.
        if ((dirtyFlags & 0xeL) != 0) {

                if (DiningItem != null) {
                    // read DiningItem.confirmMessage
                    subtitle = DiningItem.getConfirmMessage();
                }
        // Registers the current confirmMessage field in slot 1 so its changes reach
        // onSubtitleChanged; passing null when the model or field is missing drops any earlier
        // registration.
        updateRegistration(1, subtitle);

                if (subtitle != null) {
                    // read DiningItem.confirmMessage.get()
                    subtitleGet = subtitle.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The cancel label goes to actionText and the submit photos label to titleText, while
            // the submit button model is handed to the included binding.
            TextViewBindingAdapter.setText(this.actionText, label);
            this.confirmButton.setViewModel(buttonModel);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(this.clickListener);
        }
        // Runs the included binding's pending bindings now, after its view model was set above.
        executeBindingsOn(confirmButton);
    }

    @Override
    public final void onItemClick(int id, View include) {
            // Closes the model's view only when both the model and its view are non-null; with
            // either missing the click does nothing.
            ReceiptSubmitViewModel DiningItem = this.diningViewModel;
            // DiningItem != null
            boolean DiningItemJavaLangObjectNull = false;

            DiningItemJavaLangObjectNull = (DiningItem) != (null);
            if (DiningItemJavaLangObjectNull) {

                // diningViewModel.view
                ReceiptSubmitView diningViewModelView = DiningItem.getView();
                // diningViewModel.view != null
                boolean diningViewModelViewJavaLangObjectNull = false;

                diningViewModelViewJavaLangObjectNull = (diningViewModelView) != (null);
                if (diningViewModelViewJavaLangObjectNull) {

                    diningViewModelView.close();
                }
            }
    }
}
