/*
 * Binds a ContactItemViewModel to an image view and a text view in a root LinearLayout. Two
 * observable string fields are watched through slots 0 and 1. Their callbacks, setViewModel and
 * invalidateAll set bits in mDirtyFlags, and executeBindings clears those bits and refreshes only
 * the views whose masks match. The view model's title string and icon resource go to
 * BindingAdapters.loadImageUrlOrResource for the image, and the subtitle fills the text view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.viewmodel.ContactItemViewModel;

public class ImageTextBinding extends AbstractDetailBinding {
    /**
     * With neither includes nor an id table, mapBindings locates all three views by tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final AppCompatImageView imageView;
    private final AppCompatTextView titleView;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// executeBindings registers slot 0 with the view model's title field and slot 1 with its
		// subtitle field. Any other id reports no change.
		switch (localFieldId) {
            case 0: return onChangeModelIcon((ObservableField<String>)object, fieldId);
            case 1: return onChangeModelTitle((ObservableField<String>)object, fieldId);
		}
		return false;
	}

    private boolean onChangeModelIcon(ObservableField<String> modelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is selected only by mask 0xd, so it refreshes the image and leaves the
                // text untouched.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 is selected only by mask 0xe, the text branch.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both 0xd and 0xe, so this single bit refreshes both views.
            mDirtyFlags = 0x8L;
        }
	    requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. A value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setViewModel(((ContactItemViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
        @Override
        public void setViewModel(ContactItemViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {

            // 0x4 is also in both masks, so a new view model re-reads the title, icon resource and
            // subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Executes the data binding's business logic, setting all its variables' values within the
     * appropriate views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and reset under the lock, so a change that arrives mid-pass
            // stays queued for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ContactItemViewModel viewModel = this.viewModel;
        String titleViewModelTitleGet = null;
        String subtitleViewModelSubtitleGet = null;
	    int titleViewModelIconRes = 0;

	    if ((dirtyFlags & 0xfL) != 0) {

				// 0xd is 0x8, 0x4 and 0x1 combined. The icon resource is not observable, so it is
				// picked up only on replacement, invalidation or a title change; with a null view
				// model the title is null and the resource is 0.
				if ((dirtyFlags & 0xdL) != 0) {


					ObservableField<String> titleGet = null;
					if (viewModel != null) {
						titleGet = viewModel.getTitle();
						titleViewModelIconRes = viewModel.getIconRes();
					}
					// Slot 0 now follows the current title field, and null drops the previous
					// registration.
					updateRegistration(0, titleGet);


					if (titleGet != null) {
						titleViewModelTitleGet = titleGet.get();
					}
				}
				// 0xe is 0x8, 0x4 and 0x2 combined, so the subtitle is re-read on replacement,
				// invalidation or its own change.
				if ((dirtyFlags & 0xeL) != 0) {


					ObservableField<String> subtitleGet = null;
					if (viewModel != null) {
						subtitleGet = viewModel.getSubtitle();
					}
					updateRegistration(1, subtitleGet);


					if (subtitleGet != null) {
						subtitleViewModelSubtitleGet = subtitleGet.get();
					}
				}
	    }

	    if ((dirtyFlags & 0xdL) != 0) {


			// For example, a title change sets 0x1, passes 0xd but not 0xe, and re-applies the
			// image from the current title and icon resource.
			BindingAdapters.loadImageUrlOrResource(this.imageView, titleViewModelTitleGet, titleViewModelIconRes);
	        }
	        if ((dirtyFlags & 0xeL) != 0) {
            // The subtitle value is written into titleView.
            TextViewBindingAdapter.setText(this.titleView, subtitleViewModelSubtitleGet);
        }
    }
    
    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped by tag: the root (0), the image (1) and the text view (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots that onFieldChange handles.
        super(bindingComponent, root, 2
                );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.imageView = ((AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        this.titleView = ((AppCompatTextView) bindings[2]);
        this.titleView.setTag(null);
        setRootTag(root);

	    // Replaces the -1 initial flags with 0x8, which requests a full first pass.
	    invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * -1 marks everything dirty until the constructor narrows it.
	 */
	private long mDirtyFlags = -1;
}
