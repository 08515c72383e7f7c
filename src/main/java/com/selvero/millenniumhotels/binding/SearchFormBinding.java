/*
 * Binds a SearchKeywordPresenter to a search form with two-way text. The hint field sets the
 * input's hint, the placeholder field sets the title view's text, and the keyword field fills the
 * input, while editTextAttrChanged copies each edit back into the keyword. Field changes and
 * setViewModel only raise bits in dirtyFlags; executeBindings takes and clears them and updates
 * the views whose masks match. The RecyclerView is bound by id, and this binding sets nothing on
 * it.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.viewmodel.SearchKeywordPresenter;

public class SearchFormBinding extends SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id map puts the RecyclerView at index 3 of the bindings array, so mapBindings finds
        // it by view id, while the other three views come from their tags.
        sViewsWithIds.put(R.id.search_recyclerView, 3);
    }

    // Writes text typed into the search field back into the view model's keyword
    private InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String incomingValue = TextViewBindingAdapter.getTextString(searchInput);
            SearchKeywordPresenter viewModel = SearchFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> keyword = viewModel.getKeyword();
                if (keyword != null) {
                    keyword.set(incomingValue);
                }
            }
        }
    };
    /**
     * Bits: 1 hint, 2 placeholder, 4 keyword, 8 view model replaced, 16 full refresh;
     * invalidateAll in the constructor replaces the -1 start with 16.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;

    public SearchFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observable slots: 0 hint, 1 placeholder, 2 keyword.
        super(bindingComponent, root, 3, (TextInputEditText) bindings[2], (RecyclerView) bindings[3]);
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 1; fieldId 0 means the whole value changed, which raises bit 2 for mask 26.
     */
    private boolean onChangeViewModelPlaceholder(@Nullable ObservableField<CharSequence> viewModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the keyword; this also fires after editTextAttrChanged writes a new keyword, so the
     * next pass pushes the same text back to the input.
     */
    private boolean onChangeViewModelText(@Nullable ObservableField<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0; a change raises bit 1, read by mask 25.
     */
    private boolean onChangeViewModelHint(@Nullable ObservableField<CharSequence> viewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces pending bits; 16 appears in every mask, so the next pass
            // refreshes all three fields and attaches the text watcher.
            this.dirtyFlags = 16L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SearchKeywordPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchKeywordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so all three fields re-register against the new
            // presenter on the next pass.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHint((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeViewModelPlaceholder((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change made during the pass for a
            // later rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTextGet = null;
        CharSequence viewModelPlaceholderGet = null;
        SearchKeywordPresenter viewModel = this.viewModel;
        CharSequence viewModelHintGet = null;
        // Each group mask is 16|8 plus one field bit: 25 hint, 26 placeholder, 28 keyword; e.g. a
        // lone keyword change leaves 4, so only the keyword group runs.
        if ((31 & dirtyFlags) != 0) {

            if ((dirtyFlags & 25) != 0) {
                ObservableField<CharSequence> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHintText();
                }
                // Re-registering slot 0 moves its listener to the current hint field, or clears
                // the slot when there is no view model.
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {

                ObservableField<CharSequence> viewModelPlaceholder = null;
                if (viewModel != null) {
                    viewModelPlaceholder = viewModel.getPlaceholderText();
                }
                updateRegistration(1, viewModelPlaceholder);
                if (viewModelPlaceholder != null) {
                    viewModelPlaceholderGet = viewModelPlaceholder.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.getKeyword();
                }
                updateRegistration(2, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }

            }
        }

        if ((dirtyFlags & 25) != 0) {
            this.searchInput.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 28) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so echoing back the keyword that editTextAttrChanged just wrote leaves the
            // input as it is.
            TextViewBindingAdapter.setText(this.searchInput, viewModelTextGet);
        }
        // The watcher is attached only on a full refresh, not on field or view-model changes.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null,
                    null, null, editTextAttrChanged);
        }
        if ((dirtyFlags & 26) != 0) {
            // The placeholder field drives the title view's text, not the input.
            TextViewBindingAdapter.setText(this.titleView, viewModelPlaceholderGet);
        }
    }
}
