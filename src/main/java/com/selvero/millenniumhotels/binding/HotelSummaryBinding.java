/*
 * Binds a header row with a title, a subtitle, an icon and an included confirm button to a
 * TaskNoteViewModel. Setting the model or invalidating raises bits in dirtyFlags, and each of
 * three registered observable fields raises its own bit when it changes. executeBindings snapshots
 * the bits, then re-registers and reads only the fields whose bits are set. It writes the views
 * and finally runs the confirm button's binding.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.rewards.TaskNoteViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class HotelSummaryBinding extends ItemHeaderBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Five slots: the root at 0, three views at 1 to 3, and the confirm-button include inside
        // the root, whose binding fills slot 4.
        INCLUDED_LAYOUTS = new IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"view_confirm_button_kotlin"}, new int[] {4}, new int[] {R.layout.view_confirm_button_kotlin});
        VIEWS_WITH_IDS = null;
    }
    // views
    private final ConstraintLayout container;
    private final ConfirmButtonBinding2 confirmButton;

    // dirty flag
    private  long dirtyFlags = -1;

    public HotelSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private HotelSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of local observable ids, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.confirmButton = (ConfirmButtonBinding2) bindings[4];
        setContainedBinding(this.confirmButton);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it.
                dirtyFlags = 0x10L;
        }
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
        if (confirmButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In executeBindings, id 0 is registered with getRewardHint, id 1 with getIcon and id 2
        // with getTitle. So bit 0x1 refreshes subtitleText, 0x2 the icon, and 0x4 titleText.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<CharSequence> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(ObservableField<CharSequence> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setHotelSummary((TaskNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every model-dependent mask, so a new model re-reads all three fields and the
     * button model.
     */
    public void setHotelSummary(TaskNoteViewModel HotelSummary) {
        this.itemModel = HotelSummary;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes arriving during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence titleTextTitleText = null;
        ButtonViewModel buttonViewModel = null;
        CharSequence subtitleTextSubtitleText = null;
        String imageUrlImageUrl = null;
        ObservableField<String> imageUrlField = null;
        ObservableField<CharSequence> subtitleField = null;
        TaskNoteViewModel viewModel = this.itemModel;
        int imagePlaceholder = 0;
        ObservableField<CharSequence> titleField = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    subtitleField = viewModel.getRewardHint();
                }

                updateRegistration(0, subtitleField);
            }

            // The button model is tied to no observable, so it is fetched only for bits 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    buttonViewModel = viewModel.getButtonBinding();
                }
            }

            // Example: an icon change gives bit 0x2. Since 0x2 & 0x1a is non-zero, the icon field
            // and the placeholder are re-read. Since 0x2 & 0x1c and 0x2 & 0x19 are zero, both
            // texts are left untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    imageUrlField = viewModel.getIcon();
                    imagePlaceholder = viewModel.getPlaceholderIcon();
                }

                updateRegistration(1, imageUrlField);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                }

                updateRegistration(2, titleField);
            }

        }
        // Values are read after all registrations. A field stays null when its block was skipped
        // or the model is null, and null is then written to the view.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (titleField != null) {
                titleTextTitleText = titleField.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (imageUrlField != null) {
                imageUrlImageUrl = imageUrlField.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (subtitleField != null) {
                subtitleTextSubtitleText = subtitleField.get();
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextTitleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.loadImage(this.iconView, imageUrlImageUrl, imagePlaceholder);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.confirmButton.setViewModel(buttonViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextSubtitleText);
        }

        // Runs after the button's view model is set above, so it binds in the same pass.
        ViewDataBinding.executeBindingsOn(this.confirmButton);
    }
}
