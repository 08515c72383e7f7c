/*
 * Binds a MapViewModel to a card with three text views and an image, and opens the model's detail
 * when the detail text is clicked. Three ObservableFields of the model are watched, subtitle in
 * slot 0, query in slot 1 and title in slot 2, and each raises one dirty bit through
 * onFieldChange. setMapItem sets bit 0x8 and invalidateAll sets 0x10. For each matching mask,
 * executeBindings snapshots the bits, rereads the field, keeps its registration current and writes
 * the matching text view. The click listener is attached only on a full invalidation pass.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.map.MapItemView;
import com.selvero.millenniumhotels.kotlin.map.viewmodel.MapViewModel;

public class MapItemBinding extends MapItemBindingBase implements PositionClickListener.PositionClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final CardView cardView;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps attraction_img to index 4 so the image view reaches the base class; no binding
        // expression writes to it.
        sViewsWithIds.put(R.id.attraction_img, 4);
    }

    public MapItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the card at 0, three text views at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MapItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, for the ids 0 to 2 dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Passes this object as the callback with id 1; onItemClick ignores the id it receives.
        this.clickListener = new PositionClickListener(this, 1);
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
            // Bit 0x10 is in every mask tested in executeBindings and is the only bit that
            // attaches the click listener.
            mDirtyFlags = 16L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings, not the handler names: slot 0 holds
        // the subtitle field, 1 the query field and 2 the title field.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onImageUrlChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> title, int localFieldId) {
        // Only field id 0 sets bit 0x1, which mask 0x19 tests to redraw subtitleView.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<java.lang.CharSequence> subtitle, int localFieldId) {
        // Bit 0x2 is tested by mask 0x1a, which rereads the query and redraws titleView.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onImageUrlChanged(ObservableField<java.lang.String> imageUrl, int localFieldId) {
        // Bit 0x4 is tested by mask 0x1c, so a change to the model's title field redraws
        // detailView.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setMapItem((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMapItem(@androidx.annotation.Nullable MapViewModel MapItem) {
        this.mapItemViewModel = MapItem;
        synchronized(this) {
            // Bit 0x8 appears in all three field masks but not in 0x10, so a new model rereads
            // every field without reattaching the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock so a change during the pass sets bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.CharSequence> query = null;
        ObservableField<java.lang.String> title = null;
        java.lang.CharSequence subtitleGet = null;
        java.lang.String titleGet = null;
        ObservableField<java.lang.String> subtitle = null;
        MapViewModel MapItem = this.mapItemViewModel;
        java.lang.String subtitleGet1 = null;

        // Mask 0x1c is bits 0x4, 0x8 and 0x10; flags of 0x4 from a title change run only this
        // block and the detailView write.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (MapItem != null) {
                    // read MapItem.title
                    title = MapItem.getTitle();
                }
        // Keeps slot 2 on the current title field; a null model or field drops the previous
        // registration.
        updateRegistration(2, title);

                if (title != null) {
                    // read MapItem.title.get()
                    titleGet = title.get();
                }
        }
        // Mask 0x1a pairs bit 0x2 with 0x8 and 0x10; the query text is what titleView shows.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (MapItem != null) {
                    // read MapItem.query
                    query = MapItem.getQuery();
                }
        updateRegistration(1, query);

                if (query != null) {
                    // read MapItem.query.get()
                    subtitleGet = query.get();
                }
        }
        // Mask 0x19 pairs bit 0x1 with 0x8 and 0x10 and feeds subtitleView.
        if ((dirtyFlags & 0x19L) != 0) {

                if (MapItem != null) {
                    // read MapItem.subtitle
                    subtitle = MapItem.getSubtitle();
                }
        updateRegistration(0, subtitle);

                if (subtitle != null) {
                    // read MapItem.subtitle.get()
                    subtitleGet1 = subtitle.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, subtitleGet1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, subtitleGet);
        }
        // Only the full-invalidation bit attaches the listener, so it is set on the first pass and
        // not on ordinary updates.
        if ((dirtyFlags & 0x10L) != 0) {

            this.detailView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.detailView, titleGet);
        }
    }

    @Override
    public final void onItemClick(int id, View include) {
            // Calls showDetail with the model itself only when both the model and its view are
            // non-null; otherwise the click does nothing.
            MapViewModel mapItemViewModel = this.mapItemViewModel;
            // mapItemViewModel != null
            boolean mapItemViewModelJavaLangObjectNull = false;

            mapItemViewModelJavaLangObjectNull = (mapItemViewModel) != (null);
            if (mapItemViewModelJavaLangObjectNull) {

                // mapItemViewModel.view
                MapItemView mapItemViewModelView = mapItemViewModel.getView();
                // mapItemViewModel.view != null
                boolean mapItemViewModelViewJavaLangObjectNull = false;

                mapItemViewModelViewJavaLangObjectNull = (mapItemViewModelView) != (null);
                if (mapItemViewModelViewJavaLangObjectNull) {

                    mapItemViewModelView.showDetail(mapItemViewModel);
                }
            }
    }
}
