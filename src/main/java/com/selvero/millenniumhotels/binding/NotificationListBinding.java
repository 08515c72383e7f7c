/*
 * Binds a NotificationViewModel and a NotificationHandler onto a scrolling screen with a
 * background image, three text views, a clickable container and further views handed to the
 * superclass. Four observable fields use slots 0–3, and their callbacks, the two setters and
 * invalidateAll each OR one bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, re-reads only the fields whose masks match, and writes them into the views.
 * Container clicks go through one cached NotificationClickListener that forwards to the current
 * handler's onTabClick.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NotificationHandler;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NotificationViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class NotificationListBinding extends AbstractHomeBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * trans_background is mapped by id to index 6 and notification_list to index 7; the other
     * views are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final NestedScrollView scrollView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trans_background, 6);
        sViewsWithIds.put(R.id.notification_list, 7);
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots as registered in executeBindings: 0 is getWhereToGo, 1 getWelcomeMessage, 2
		// getBackgroundImage and 3 getPointsText. Unknown ids report no change.
		switch (localFieldId) {
            case 0: return onChangeModelTitle((ObservableField<CharSequence>)object, fieldId);
            case 1: return onChangeModelSubtitle((ObservableField<CharSequence>)object, fieldId);
            case 2: return onChangeModelIcon((ObservableField<String>)object, fieldId);
            case 3: return onChangeModelPointsText((ObservableField<CharSequence>)object, fieldId);
		}
		return false;
	}

    private boolean onChangeModelTitle(ObservableField<CharSequence> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 matches only mask 0x51, which rewrites titleText.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(ObservableField<CharSequence> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 matches only mask 0x52, which rewrites actionText.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeModelIcon(ObservableField<String> modelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 matches only mask 0x54, which reloads the background image.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeModelPointsText(ObservableField<CharSequence> modelPointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 matches only mask 0x58, which rewrites subtitleText.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask (0x51, 0x52, 0x54, 0x58 and 0x60), so it refreshes all views
            // and the click listener.
            mDirtyFlags = 0x40L;
        }
	    requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 takes the view model and id 1 the handler. A wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setViewModel(((NotificationViewModel) variable));
        } else if (1 == variableId) {
            setHandler(((NotificationHandler) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
        public void setHandler(NotificationHandler Handler) {

        this.handler = Handler;
        synchronized (this) {

            // 0x20 appears only in mask 0x60, so swapping the handler rebinds the click listener
            // without re-reading any text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(NotificationViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {

            // 0x10 is in all four field masks but not in 0x60, so a new view model leaves the
            // click listener alone.
            mDirtyFlags |= 0x10L;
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
            // The bits are copied and reset under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        NotificationViewModel viewModel = this.viewModel;
        NotificationHandler handler = this.handler;
	    int backgroundImageBackgroundResId = 0;
	    String backgroundImageBackgroundImageGet = null;
        CharSequence titleTitleGet = null;
        CharSequence subtitleSubtitleGet = null;
        CharSequence iconPointsTextGet = null;
	    NotificationListBinding.NotificationClickListener androidViewViewOnClickAndroidDatabindingCollectionsReferenceDynamicDynamicListenerClickListener = null;

	    // 0x5f covers every bit except 0x20, so a change that only concerns the handler skips all
	    // view-model reads.
	    if ((dirtyFlags & 0x5fL) != 0) {

		    	if ((dirtyFlags & 0x54L) != 0) {

			        if (viewModel != null) {
				        // The background resource id is not observable. It is re-read only on
				        // passes that enter this branch and stays 0 with a null view model.
				        backgroundImageBackgroundResId = viewModel.getBackgroundResId();
			        }

			    	ObservableField<String> backgroundImageGet = null;
					if (viewModel != null) {
						backgroundImageGet = viewModel.getBackgroundImage();
					}
					// Slot 2 now follows the current background-image field, and null drops the
					// old registration.
					updateRegistration(2, backgroundImageGet);


					if (backgroundImageGet != null) {
						backgroundImageBackgroundImageGet = backgroundImageGet.get();
					}
				}

				if ((dirtyFlags & 0x51L) != 0) {


					ObservableField<CharSequence> titleGet = null;
					if (viewModel != null) {
						titleGet = viewModel.getWhereToGo();
					}
					updateRegistration(0, titleGet);


					if (titleGet != null) {
						titleTitleGet = titleGet.get();
					}
				}
				if ((dirtyFlags & 0x52L) != 0) {


					ObservableField<CharSequence> subtitleGet = null;
					if (viewModel != null) {
						subtitleGet = viewModel.getWelcomeMessage();
					}
					updateRegistration(1, subtitleGet);


					if (subtitleGet != null) {
						subtitleSubtitleGet = subtitleGet.get();
					}
				}

                if ((dirtyFlags & 0x58L) != 0) {


                    ObservableField<CharSequence> iconGet = null;
                    if (viewModel != null) {
                        iconGet = viewModel.getPointsText();
                    }
                    updateRegistration(3, iconGet);


                    if (iconGet != null) {
                        iconPointsTextGet = iconGet.get();
                    }
                }

            }
	        // If the handler is null, the local listener stays null and the setOnClickListener
	        // call below clears the container's click handling.
	        if ((dirtyFlags & 0x60l) != 0) {

				{

					    if ((handler) != null) {
				            // the listener instance is cached and reused across bindings
				            if (clickListener == null) {
				                clickListener = new NotificationClickListener();
				            }
					        // withHandler swaps the handler inside the cached instance and returns
					        // that same instance, so rebinding never allocates a new listener.
					        androidViewViewOnClickAndroidDatabindingCollectionsReferenceDynamicDynamicListenerClickListener = clickListener.withHandler(handler);
				        }
				}
			}

	    if ((dirtyFlags & 0x54L) != 0) {

	        BindingAdapters.loadImageUrlOrResource(this.image, backgroundImageBackgroundImageGet, backgroundImageBackgroundResId);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTitleGet);
	    }
	    if ((dirtyFlags & 0x60l) != 0) {
		        // For example, setHandler(h) sets 0x20, skips the 0x5f block, passes 0x60, and
		        // attaches the cached listener now holding h.
		        this.container.setOnClickListener(androidViewViewOnClickAndroidDatabindingCollectionsReferenceDynamicDynamicListenerClickListener);
		}

	    if ((dirtyFlags & 0x58L) != 0) {
            // The points text fills subtitleText, while the welcome message (mask 0x52) fills
            // actionText.
            TextViewBindingAdapter.setText(this.subtitleText, iconPointsTextGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, subtitleSubtitleGet);
        }
    }
    
    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        // Eight views are mapped: the root scroll view at 0, indices 6 and 7 from the id table,
        // and the rest by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. The remaining arguments give mapped views to the
        // superclass, whose image, titleText, container, subtitleText and actionText fields have
        // their tags cleared below.
        super(bindingComponent, root, 4
	            , ((AppCompatImageView) bindings[1])
				, ((RecyclerView) bindings[7])
	    	    , ((AppCompatTextView) bindings[3])
	    	    , ((RelativeLayout) bindings[2])
	            , ((View) bindings[6])
        		, ((AppCompatTextView) bindings[5])
        		, ((AppCompatTextView) bindings[4])
		);
        this.image.setTag(null);
        this.scrollView = ((NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
	    this.titleText.setTag(null);
	    this.container.setTag(null);

	    this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);

	    // Replaces the -1 initial flags with 0x40, requesting a full first pass.
	    invalidateAll();
    }

	/**
	 * A single listener instance whose handler can be replaced, so the container never needs a
	 * fresh listener object.
	 */
	public static class NotificationClickListener implements android.view.View.OnClickListener{
	    private NotificationHandler mHandler;

	    public NotificationClickListener withHandler(NotificationHandler handler) {
	        this.mHandler = handler;
	        // A null handler yields null, and passing that to setOnClickListener removes the click
	        // listener rather than installing one that has no handler.
	        return (handler == null) ? null : this;
	    }

	    @Override
	    public void onClick(android.view.View arg0) {

	        // Forwards to whichever handler was set last. In the shown code withHandler is only
	        // called with a non-null handler, so mHandler is set whenever this listener is
	        // attached.
	        this.mHandler.onTabClick(arg0);
	    }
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
	/**
	 * Created on first need in executeBindings and reused afterwards.
	 */
	private NotificationListBinding.NotificationClickListener clickListener;
}
