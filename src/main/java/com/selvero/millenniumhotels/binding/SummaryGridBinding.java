/*
 * Drives a LinearLayout section holding a filter label, a divider, a title and a grid from five
 * observables of an AmenitiesViewModel2: empty, expanded, loading, filter and title. The section
 * shows only when empty is true and either expanded or loading is true. Inside it the label shows
 * while loading, the title and grid while expanded, and the divider only when both hold. Each
 * observable has its own slot and stored dirty bit, and executeBindings derives the visibilities
 * in stages, setting local bits above the stored ones to record which branch a value took.
 * Expanded and loading are read only while empty is true; otherwise both stay false and everything
 * is hidden.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel2;

public class SummaryGridBinding extends GridLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map, so mapBindings finds all five views through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // Bits 1-16: observable fields 0-4, bit 32: view model, bit 64: full rebind.
    private long mDirtyFlags = -1;
    /**
     * Section root; its visibility is the overall show-or-hide decision.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the filter text and is visible only when empty and loading both hold.
     */
    private final AppCompatTextView mboundView1;
    /**
     * Divider, visible only when empty, loading and expanded all hold.
     */
    private final android.view.View mboundView2;
    /**
     * Shows the title text and shares its visibility with the grid.
     */
    private final AppCompatTextView mboundView3;

    public SummaryGridBinding(DataBindingComponent bindingComponent, View root) {
        // Five is the size of the view array, indices 0 to 4, that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelDescription(ObservableField<CharSequence> viewModelDescription, int fieldId) {
        // Slot 4 handler, registered against getTitle(); bit 16 rewrites mboundView3's text only.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Slot 3 handler, registered against getFilter(); bit 8 rewrites mboundView1's text only.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsExpanded(ObservableBoolean viewModelIsExpanded, int fieldId) {
        // Slot 1 handler, registered against getExpanded(); bit 2 reruns the visibilities of the
        // root, divider, title and grid.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsFavorite(ObservableBoolean viewModelIsFavorite, int fieldId) {
        // Slot 2 handler, registered against getLoading(); bit 4 reruns the visibilities of the
        // root, divider and filter label.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelHasDiscount(ObservableBoolean viewModelHasDiscount, int fieldId) {
        // Slot 0 handler, registered against getEmpty(); bit 1 reruns every visibility, since each
        // one requires empty to be true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 appears in every mask, so the next pass recomputes every text and visibility.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasDiscount((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsFavorite((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; a value of the wrong type fails with ClassCastException.
        if (3 == variableId) {
            setViewModel((AmenitiesViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AmenitiesViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is in every mask. A null model makes the next pass unregister the slots it
            // visits, clear both texts and hide the section.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive mid-pass set new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AmenitiesViewModel2 viewModel = this.viewModel;
        boolean viewModelEmpty;
        String viewModelFilter;
        CharSequence viewModelTitle;
        // 127 covers every stored bit; with none set, the defaults leave empty false and both
        // texts null.
        if ((dirtyFlags & 127) != 0) {
            // 103 is 64 | 32 | 4 | 2 | 1, so empty is re-read whenever any visibility input
            // changes.
            long guard$star$dirty = dirtyFlags & 103;
            if (guard$star$dirty != 0) {
                ObservableBoolean viewModelEmptyField;
                if (viewModel != null) {
                    viewModelEmptyField = viewModel.getEmpty();
                } else {
                    viewModelEmptyField = null;
                }
                updateRegistration(0, viewModelEmptyField);
                // A missing field counts as not empty, which later hides the whole section.
                viewModelEmpty = ViewDataBinding.safeUnbox(viewModelEmptyField != null ? viewModelEmptyField.get() : false);
                if (guard$star$dirty != 0) {
                    // When empty, bits 256 and 65536 enable the reads of expanded and loading
                    // below; otherwise neither read is enabled and both stay false.
                    if (viewModelEmpty) {
                        dirtyFlags = dirtyFlags | 256 | 65536;
                    } else {
                        dirtyFlags = dirtyFlags | 128 | 32768;
                    }
                }
                // 99 is 64 | 32 | 2 | 1; when empty, 1048576 also enables the expanded read.
                if ((dirtyFlags & 99) != 0) {
                    dirtyFlags |= viewModelEmpty ? 1048576 : 524288;
                }
            } else {
                viewModelEmpty = false;
            }
            // 104 is 64 | 32 | 8, covering the filter slot.
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> viewModelFilterField;
                if (viewModel != null) {
                    viewModelFilterField = viewModel.getFilter();
                } else {
                    viewModelFilterField = null;
                }
                updateRegistration(3, viewModelFilterField);
                if (viewModelFilterField != null) {
                    viewModelFilter = viewModelFilterField.get();
                } else {
                    viewModelFilter = null;
                }
            } else {
                viewModelFilter = null;
            }
            // 112 is 64 | 32 | 16, covering the title slot.
            if ((dirtyFlags & 112) != 0) {
                ObservableField<CharSequence> viewModelTitleField;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.getTitle();
                } else {
                    viewModelTitleField = null;
                }
                updateRegistration(4, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
        } else {
            viewModelFilter = null;
            viewModelTitle = null;
            viewModelEmpty = false;
        }
        boolean viewModelExpandedOrLoading = true;
        ObservableBoolean viewModelExpandedField;
        boolean viewModelExpandedGet;
        boolean viewModelExpanded;
        ObservableBoolean viewModelLoadingField;
        boolean viewModelLoadingGet;
        boolean viewModelLoading;
        // 1114368 is 1048576 | 65536 | 256, and all three bits are set only when empty is true.
        if ((dirtyFlags & 1114368) != 0) {
            if ((dirtyFlags & 1048832) != 0) {
                if (viewModel != null) {
                    viewModelExpandedField = viewModel.getExpanded();
                } else {
                    viewModelExpandedField = null;
                }
                updateRegistration(1, viewModelExpandedField);
                if (viewModelExpandedField != null) {
                    viewModelExpandedGet = viewModelExpandedField.get();
                } else {
                    viewModelExpandedGet = false;
                }
                viewModelExpanded = ViewDataBinding.safeUnbox(viewModelExpandedGet);
                // With 256 set, a false expanded raises 8388608, which later re-reads loading for
                // the expanded-or-loading choice.
                if ((dirtyFlags & 256) != 0) {
                    if (viewModelExpanded) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }
            } else {
                viewModelExpandedField = null;
                viewModelExpandedGet = false;
                viewModelExpanded = false;
            }
            // 65536 is set only when empty, so loading is read just for an empty state.
            if ((dirtyFlags & 65536) != 0) {
                viewModelLoadingField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(2, viewModelLoadingField);
                if (viewModelLoadingField != null) {
                    viewModelLoadingGet = viewModelLoadingField.get();
                } else {
                    viewModelLoadingGet = false;
                }
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingGet);
            } else {
                viewModelLoadingField = null;
                viewModelLoadingGet = false;
                viewModelLoading = false;
            }
        } else {
            viewModelLoadingField = null;
            viewModelExpandedField = null;
            viewModelLoadingGet = false;
            viewModelExpandedGet = false;
            viewModelLoading = false;
            viewModelExpanded = false;
        }
        int visibilityGone = 8;
        boolean viewModelEmptyAndLoading;
        int loadingVisibility;
        if ((dirtyFlags & 103) != 0) {
            // Empty and loading; for example, empty true with loading false gives false.
            if (viewModelEmpty) {
                viewModelEmptyAndLoading = viewModelLoading;
            } else {
                viewModelEmptyAndLoading = false;
            }
            if ((dirtyFlags & 101) != 0) {
                dirtyFlags |= viewModelEmptyAndLoading ? 16384 : 8192;
            }
            if ((dirtyFlags & 103) != 0) {
                if (viewModelEmptyAndLoading) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
            if ((dirtyFlags & 101) != 0) {
                // Example: empty and loading both true give View.VISIBLE (0); anything else gives
                // View.GONE (8).
                loadingVisibility = viewModelEmptyAndLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            viewModelEmptyAndLoading = false;
            loadingVisibility = 0;
        }
        // 99 leaves out the loading bit, since the title and grid visibility ignores loading.
        long guard$star$dirty1 = dirtyFlags & 99;
        int expandedVisibility;
        if (guard$star$dirty1 != 0) {
            boolean viewModelEmptyAndExpanded;
            if (viewModelEmpty) {
                viewModelEmptyAndExpanded = viewModelExpanded;
            } else {
                viewModelEmptyAndExpanded = false;
            }
            if (guard$star$dirty1 != 0) {
                dirtyFlags |= viewModelEmptyAndExpanded ? 4096 : 2048;
            }
            // Title and grid show only when empty and expanded both hold; empty true with expanded
            // false gives GONE (8).
            expandedVisibility = viewModelEmptyAndExpanded ? 0 : 8;
        } else {
            expandedVisibility = 0;
        }
        // 262144 is set only when empty and loading hold; expanded is read again, falling back to
        // the earlier value if the field is null.
        if ((dirtyFlags & 262144) != 0) {
            if (viewModel != null) {
                viewModelExpandedField = viewModel.getExpanded();
            }
            updateRegistration(1, viewModelExpandedField);
            viewModelExpanded = ViewDataBinding.safeUnbox(viewModelExpandedField != null ? viewModelExpandedField.get() : viewModelExpandedGet);
            if ((dirtyFlags & 256) != 0) {
                if (viewModelExpanded) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
        }
        long guard$star$dirty2 = dirtyFlags & 103;
        int dividerVisibility;
        if (guard$star$dirty2 != 0) {
            boolean viewModelEmptyLoadingExpanded;
            // The divider needs empty, loading and expanded all true; any false input gives GONE
            // (8).
            if (viewModelEmptyAndLoading) {
                viewModelEmptyLoadingExpanded = viewModelExpanded;
            } else {
                viewModelEmptyLoadingExpanded = false;
            }
            if (guard$star$dirty2 != 0) {
                dirtyFlags |= viewModelEmptyLoadingExpanded ? 4194304 : 2097152;
            }
            if (!viewModelEmptyLoadingExpanded) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }
        // 8388608 means empty with expanded false, so loading is read again to decide the
        // section's visibility.
        if ((dirtyFlags & 8388608) != 0) {
            if (viewModel != null) {
                viewModelLoadingField = viewModel.getLoading();
            }
            updateRegistration(2, viewModelLoadingField);
            viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingField != null ? viewModelLoadingField.get() : viewModelLoadingGet);
        }
        // Without bit 256 empty was false, so the result is false; otherwise it starts true and
        // takes loading only when expanded is false.
        if ((dirtyFlags & 256) != 0) {
            if (!viewModelExpanded) {
                viewModelExpandedOrLoading = viewModelLoading;
            }
        } else {
            viewModelExpandedOrLoading = false;
        }
        long guard$star$dirty3 = dirtyFlags & 103;
        int rootVisibility;
        if (guard$star$dirty3 != 0) {
            // A false empty forces the section hidden whatever expanded and loading say.
            if (!viewModelEmpty) {
                viewModelExpandedOrLoading = false;
            }
            if (guard$star$dirty3 != 0) {
                dirtyFlags |= viewModelExpandedOrLoading ? 1024 : 512;
            }
            // Example: empty true, expanded false, loading true gives VISIBLE (0); empty true with
            // both false gives GONE (8).
            rootVisibility = viewModelExpandedOrLoading ? 0 : visibilityGone;
        } else {
            rootVisibility = 0;
        }
        if ((dirtyFlags & 103) != 0) {
            // Root and divider share mask 103 because both depend on empty, expanded and loading.
            this.mboundView0.setVisibility(rootVisibility);
            this.mboundView2.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFilter);
        }
        if ((dirtyFlags & 101) != 0) {
            // Mask 101 is 64 | 32 | 4 | 1, the inputs of empty-and-loading.
            this.mboundView1.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitle);
        }
        if ((dirtyFlags & 99) != 0) {
            // Title and grid share one visibility so they appear and vanish together.
            this.mboundView3.setVisibility(expandedVisibility);
            this.gridLayout.setVisibility(expandedVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private SummaryGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots the base class keeps; the grid comes from
        // bindings[4].
        super(bindingComponent, root, 5, (GridLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.gridLayout.setTag(null);
        // Links the root view to this binding; invalidateAll follows so the first pass sees all
        // view fields assigned.
        setRootTag(root);
        invalidateAll();
    }
}
