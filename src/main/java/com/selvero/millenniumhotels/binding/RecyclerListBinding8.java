/*
 * Binds an AccountViewModel to a card layout: whether the card shows, which background it uses,
 * its text and its icon all follow observable values in the view model. setViewModel and the four
 * onChange handlers set bits in mDirtyFlags under the object lock, and a rebind is requested.
 * executeBindings then takes and clears those bits, rereads only the observables whose masks
 * match, moves listeners to them, and writes only the affected views. Slots 0 to 3 in
 * onFieldChange match the slots passed to updateRegistration.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;

public class RecyclerListBinding8 extends HomeListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // recycler_list has no binding tag, so it is found by id and placed in slot 4 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public RecyclerListBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 hold tagged views, and 4 holds the recycler found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private RecyclerListBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, one per onFieldChange case; each cast relies on the
        // slot that view was mapped to.
        super(bindingComponent, root, 4
            , (View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tagged views have their binding tags cleared once found; the recycler, found by id, has
        // none to clear.
        this.background.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x20, so the first pass binds every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask used in executeBindings (0x31, 0x32, 0x34, 0x38), so
                // one pass updates all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any set bit until executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is also the id passed to notifyPropertyChanged; other ids are rejected with false.
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel ViewModel) {
        // Storing the model before setting 0x10 makes the next pass read it; 0x10 is in every read
        // mask, so all four observables are fetched again and their listeners move to the new
        // model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 redeemSectionVisible, 1 the
        // value from getTaskNoted, 2 taskDescription, 3 taskIcon. Each handler sets one dirty bit;
        // returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // fieldId 0 means the whole observable changed; any other id is ignored and returns false,
        // so no rebind follows. The three handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinished(androidx.databinding.ObservableBoolean ViewModelFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same model.
        com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelSubtitleGet = null;
        android.graphics.drawable.Drawable viewModelFinishedBackground = null;
        java.lang.String viewModelTaskIconGet = null;
        int viewModelPlaceholder = 0;
        int viewModelVisibility = 0;

        // 0x3f covers bits 0 to 5, the only bits set outside this method; with none of them set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs when redeemSectionVisible changed (0x1), the model changed (0x10) or everything
            // is invalid (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.redeemSectionVisible
                    viewModelVisible = viewModel.getRedeemSectionVisible();
                }
                // Moves slot 0's listener to the current ObservableBoolean, or drops it when the
                // model or field is null, so later changes reach onChangeViewModelVisible.
                updateRegistration(0, viewModelVisible);
                boolean viewModelVisibleGet = false;
                // With no model or no observable the value stays false and the root becomes
                // INVISIBLE, which keeps its space in the layout, unlike GONE.
                if (viewModelVisible != null) {
                    // read viewModel.redeemSectionVisible.get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.redeemSectionVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelVisibility = viewModelVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            // Runs for 0x2, 0x10 or 0x20; the observable comes from getTaskNoted and is registered
            // in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableBoolean viewModelFinished = null;
                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.getTaskNoted();
                }
                updateRegistration(1, viewModelFinished);
                // False, the value for a null model, picks task_unfinish_background; the drawable
                // is loaded with the background view's own context.
                boolean viewModelFinishedGet = false;
                if (viewModelFinished != null) {
                    // read viewModel.finished.get()
                    viewModelFinishedGet = viewModelFinished.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelFinishedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.finished.get() ? @drawable/task_finish_background : @drawable/task_unfinish_background
                viewModelFinishedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(background.getContext(), viewModelFinishedGet ? R.drawable.task_finish_background : R.drawable.task_unfinish_background);
            }
            // 0x38 is taskIcon, the view model, or invalidate all. The placeholder is read only
            // when the view model is non-null and otherwise stays 0.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTaskIcon = null;
                if (viewModel != null) {
                    // read viewModel.redeemPlaceholderRes
                    viewModelPlaceholder = viewModel.getRedeemPlaceholderRes();
                    // read viewModel.taskIcon
                    viewModelTaskIcon = viewModel.getTaskIcon();
                }
                // Slot 3 follows taskIcon only; the placeholder is a plain int that is not
                // observed, so a change to it alone triggers no rebind.
                updateRegistration(3, viewModelTaskIcon);
                if (viewModelTaskIcon != null) {
                    // read viewModel.taskIcon.get()
                    viewModelTaskIconGet = viewModelTaskIcon.get();
                }
            }
            // Runs for 0x4, 0x10 or 0x20; the text comes from taskDescription but is written to
            // titleText below.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.taskDescription
                    viewModelSubtitle = viewModel.getTaskDescription();
                }
                // Registers slot 2; a null model or field leaves the text value null.
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    // read viewModel.taskDescription.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // Write phase: each view is touched only when its read mask matched, so unchanged views
        // keep their state. Example: a taskDescription change alone gives dirtyFlags 0x4; only
        // 0x34 matches, so only titleText is set.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.background, viewModelFinishedBackground);
        }
        // Visibility applies to the whole root, hiding every view inside it.
        if ((dirtyFlags & 0x31L) != 0) {
            this.constraintRoot.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        // Example: setViewModel(null) gives 0x10, all four masks match, and loadImage receives a
        // null string and placeholder 0.
        if ((dirtyFlags & 0x38L) != 0) {
            com.selvero.millenniumhotels.utils.BindingAdapters.loadImage(this.iconImage, viewModelTaskIconGet, viewModelPlaceholder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.redeemSectionVisible
        flag 1 (0x2L): viewModel.finished
        flag 2 (0x4L): viewModel.taskDescription
        flag 3 (0x8L): viewModel.taskIcon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.redeemSectionVisible.get() is false
        flag 7 (0x80L): viewModel.redeemSectionVisible.get() is true
        flag 8 (0x100L): viewModel.finished.get() is false
        flag 9 (0x200L): viewModel.finished.get() is true
    flag mapping end
    */
}
