/*
 * Binds a confirm-and-list screen to a LanguageListViewModel. It passes the model's confirm view
 * model down to an included confirm button binding, shows or hides the action button according to
 * the model's update-mode ObservableBoolean, and routes action-button clicks to onLanguageSettled
 * on the model's view. Setters, observable callbacks and invalidateAll set bits in mDirtyFlags
 * under synchronized(this). executeBindings takes a snapshot of the bits, recomputes only what
 * they cover, then runs the child binding's pending work.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerConfirmBindingImpl extends ConfirmRecyclerBinding implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes view_confirm_button_kotlin, whose binding sits at index 2,
        // and the RecyclerView is found by id at index 3, making four mapped entries in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_confirm_button_kotlin"},
            new int[] {2},
            new int[] {com.selvero.millenniumhotels.R.layout.view_confirm_button_kotlin});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvero.millenniumhotels.R.id.recycler, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Bits: 0x1 confirm child changed, 0x2 update-mode value changed, 0x4 model replaced, 0x8 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public RecyclerConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the included confirm binding and slot 1 is the
        // update-mode ObservableBoolean.
        super(bindingComponent, root, 2
                , (com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Marks confirmView as contained by this binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.confirmView);
        setRootTag(root);
        // listeners
        clickCallback = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full pass also rebuilds the confirm button views.
        confirmView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here as well.
        if (confirmView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setCommonModel((com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonModel(@Nullable com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel CommonModel) {
        // Replacing the model sets 0x4, so the next pass re-reads both the update-mode observable
        // and the confirm view model.
        this.commonModel = CommonModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the data binding library that the change needs a rebind; any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmView((com.selvero.millenniumhotels.binding.ConfirmButtonBinding2) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmView(com.selvero.millenniumhotels.binding.ConfirmButtonBinding2 ConfirmView, int fieldId) {
        // Only field id 0 sets the flag; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {

        // commonModel != null
        boolean commonModelJavaLangObjectNull = false;
        // commonModel
        com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel commonModel = this.commonModel;


        // Both the model and its view are read at click time; if either is null the click is
        // dropped.
        commonModelJavaLangObjectNull = (commonModel) != (null);
        if (commonModelJavaLangObjectNull) {


            // commonModel.getView() != null
            boolean commonModelGetViewJavaLangObjectNull = false;
            // commonModel.getView()
            com.selvero.millenniumhotels.kotlin.common.LanguageSelectionView commonModelGetView = commonModel.getView();


            commonModelGetViewJavaLangObjectNull = (commonModelGetView) != (null);
            if (commonModelGetViewJavaLangObjectNull) {


                commonModelGetView.onLanguageSettled();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvero.millenniumhotels.kotlin.common.LanguageListViewModel commonModel = this.commonModel;
        androidx.databinding.ObservableBoolean enabled = null;
        com.selvero.millenniumhotels.inputfield.ButtonViewModel commonModelConfirmVM = null;
        int enabledViewVISIBLEViewGONE = 0;

        // Mask 0xe covers an update-mode change, a model change and a full invalidation.
        // updateRegistration moves the slot 1 listener to the current ObservableBoolean, or drops
        // it when the model or its getter gives null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (commonModel != null) {
                    // read commonModel.updateMode
                    enabled = commonModel.getUpdateMode();
                }
                updateRegistration(1, enabled);


                boolean enabledGet = false;

                if (enabled != null) {
                    // read commonModel.updateMode.get()
                    enabledGet = enabled.get();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if (enabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read commonModel.updateMode.get() ? View.VISIBLE : View.GONE
                enabledViewVISIBLEViewGONE = ((enabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc leaves out 0x2, so a flip of the update-mode value alone does not push the
        // confirm view model again.
        if ((dirtyFlags & 0xcL) != 0) {

                if (commonModel != null) {
                    // read commonModel.confirmVM
                    commonModelConfirmVM = commonModel.getConfirmVM();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.confirmView.setViewModel(commonModelConfirmVM);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.actionButton.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(clickCallback);
        }
        // This runs after the child's view model is set above, so the child binds with the new
        // value in the same pass.
        executeBindingsOn(confirmView);
    }
}
