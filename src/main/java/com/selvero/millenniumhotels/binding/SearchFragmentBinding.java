/*
 * Binds a hotel search view model to a layout with a heading text, a search field and a results
 * RecyclerView; the superclass holds the last two. The heading, hint and keyword observables each
 * own a dirty bit (1, 2, 4), with 8 for a new view model and 16 for a full refresh.
 * executeBindings reads and clears those bits and updates only the matching views. The keyword is
 * two-way: its value is written into the search field, and textWatcher writes typed text back into
 * it, whose change then returns through onTextFieldChanged.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.dining.viewmodel.HotelSearchViewModel;

public class SearchFragmentBinding extends SearchInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 3; slots 0 to 2 are the root, heading text
        // and search field.
        sViewsWithIds.put(R.id.search_recyclerView, 3);
    }

    private final LinearLayout rootLayout;

    private final TextView titleText;

    // Pushes text typed into the search field back into the view model's keyword.
    private InverseBindingListener textWatcher =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Reads the whole field on each change; when there is no view model or no
                    // keyword field, the typed text is not stored anywhere.
                    String text = TextViewBindingAdapter.getTextString(searchField);
                    HotelSearchViewModel viewModel = SearchFragmentBinding.this.viewModel;
                    if (!(viewModel != null )) {
                        return;
                    }
                    

                    ObservableField<String> keyword = viewModel.getKeyword();
                    
                    if (keyword != null ) {
                        keyword.set(text);
                    }
                }
            };

    /**
     * All bits set at start; read and written only under the instance lock.
     */
    private long dirtyFlags = -1L;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Local id 0, the heading; bit 1 later refreshes titleText. Only fieldId 0 marks it dirty.
     */
    private boolean onTitleChanged(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Local id 2, the keyword; bit 4 is set by changes from code and by text typed through
     * textWatcher, and it makes the next pass write the keyword into the search field.
     */
    private boolean onTextFieldChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local id 1, the hint; bit 2 later updates the search field's hint.
     */
    private boolean onHintChanged(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask in executeBindings, so the next pass re-reads all
            // three observables and installs textWatcher.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 heading, 1 hint, 2 keyword.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onHintChanged((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onTextFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view model; other ids return false.
        if (3 == variableId) {
            setViewModel((HotelSearchViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    public void setViewModel(HotelSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three field masks, so a new view model re-reads and re-registers
            // heading, hint and keyword.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes made during the pass mark bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CharSequence headingObservableGet = null;
        CharSequence hintObservableGet = null;
        ObservableField<CharSequence> hint = null;
        HotelSearchViewModel viewModel = this.viewModel;
        ObservableField<String> keyword = null;
        String keywordGet = null;
        ObservableField<CharSequence> heading = null;

        // Example: typing updates the keyword and gives dirtyFlags 4; only 4 & 0x1c is non-zero,
        // so only the keyword block and the search field's text update run.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            heading = viewModel.getHeading();
                        }
                        updateRegistration(0, heading);

                        if (heading != null) {
                            headingObservableGet = heading.get();
                        }
                    }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            hint = viewModel.getHint();
                        }
                        updateRegistration(1, hint);

                        if (hint != null) {
                            hintObservableGet = hint.get();
                        }
                    }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            keyword = viewModel.getKeyword();
                        }
                        // Registers under id 2 so that later keyword changes reach
                        // onTextFieldChanged.
                        updateRegistration(2, keyword);

                        if (keyword != null) {
                            keywordGet = keyword.get();
                        }
                    }
            }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.searchField.setHint(hintObservableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.searchField, keywordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh; the null arguments leave no before, on or after
            // change callbacks, so textWatcher gets each edit.
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null
            , null, textWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, headingObservableGet);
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
    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[2], (RecyclerView) bindings[3]
            );
        // searchField was assigned by the superclass constructor from bindings[2], so its tag can
        // be cleared here.
        this.searchField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view and attaches textWatcher.
        invalidateAll();
    }

}
