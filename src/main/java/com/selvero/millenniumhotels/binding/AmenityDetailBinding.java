/*
 * Keeps a room detail screen in step with a RoomDetailViewModel2. executeBindings reads the
 * model's observable fields and turns them into text, max-line and visibility settings on the base
 * class's views, and passes the model's gallery model to the included bookingRow binding. Change
 * callbacks, setViewModel and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and touches just the views whose bits are set,
 * re-registering each observable under a fixed local field id so onFieldChange can map a later
 * change back to its bit. A click on nightsLabel ends in onItemClick, which asks the model's
 * RoomTypeListView to show room types.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.GalleryViewModel;
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel2;
import com.selvero.millenniumhotels.viewmodel.RoomTypeListView;

public class AmenityDetailBinding extends GridSummaryBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending work, guarded by this object's lock. Bits 1 to 1024 mark changes of local fields 0
     * to 10 in order, 2048 marks a new view model and 4096 a full rebind. Every mask tested in
     * executeBindings contains 4096, so a full rebind refreshes every view.
     */
    private long dirtyFlags;
    private final ConstraintLayout contentLayout;
    private final NestedScrollView scrollView;
    private final AppCompatTextView taxLabel;
    /**
     * Built once in the constructor with id 1; executeBindings attaches it to nightsLabel only
     * when bit 4096 is set, that is on a full rebind.
     */
    private final View.OnClickListener actionClickListener;

    static {
        // Maps 11 views. The view at index 2 hosts the included view_image_banner layout, whose
        // binding lands at index 9. amenity_grid has an id but no binding expression and lands at
        // index 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"view_image_banner"}, new int[]{9}, new int[]{R.layout.view_image_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amenity_grid, 10);
    }

    public AmenityDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than adds to the pending bits, since 4096 alone already selects every
        // view. The included bookingRow is invalidated too, so both rebind together.
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        this.bookingRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id its observable was registered under in
        // executeBindings. Id 6 is the included bookingRow binding rather than a model field.
        // Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeObservable0((ObservableField) object, fieldId);
            case 1:
                return onChangeObservable1((ObservableField) object, fieldId);
            case 2:
                return onChangeObservableInt2((ObservableInt) object, fieldId);
            case 3:
                return onChangeObservableBoolean3((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeObservable4((ObservableField) object, fieldId);
            case 5:
                return onChangeObservable5((ObservableField) object, fieldId);
            case 6:
                return onChangeBookingRow((ViewPagerBinding2) object, fieldId);
            case 7:
                return onChangeTaxLabel((ObservableField) object, fieldId);
            case 8:
                return onChangeObservable8((ObservableField) object, fieldId);
            case 9:
                return onChangeObservable9((ObservableField) object, fieldId);
            case 10:
                return onChangeObservableBoolean10((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted, cast to RoomDetailViewModel2; a value of another type
        // throws ClassCastException. Other ids return false so the caller knows this binding does
        // not hold that variable.
        if (3 != variableId) {
            return false;
        }
        setViewModel((RoomDetailViewModel2) variable);
        return true;
    }

    @Override // com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback
    public final void onItemClick(int i, View view) {
        RoomDetailViewModel2 roomDetailViewModel2 = this.roomModel;
        boolean hasListView = true;
        boolean hasModel = roomDetailViewModel2 != null;
        if (hasModel) {
            RoomTypeListView listView = roomDetailViewModel2.getView();
            if (listView == null) {
                hasListView = false;
            }
            if (hasListView) {
                listView.showRoomTypes(roomDetailViewModel2);
            }
        }
    }

    /**
     * Bit 2048 makes every model-dependent block in executeBindings rerun, so all observables are
     * fetched from the new model and re-registered. With a null model the texts are cleared,
     * maxLines becomes 0, titleView turns invisible and nightsLabel gone.
     */
    public void setViewModel(RoomDetailViewModel2 roomDetailViewModel2) {
        this.roomModel = roomDetailViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        CharSequence charSequence;
        String str;
        int maxLines;
        int actionVisibility;
        CharSequence charSequence2;
        CharSequence charSequence3;
        CharSequence charSequence4;
        boolean infoVisible;
        boolean actionVisible;
        GalleryViewModel galleryViewModel;
        CharSequence charSequence5;
        int infoVisibility;
        CharSequence charSequence6;
        ObservableInt observableInt;
        ObservableBoolean observableBoolean;
        ObservableBoolean observableBoolean2;
        ObservableField<String> observableValue3;
        ObservableField<CharSequence> observableValue4;
        ObservableField<CharSequence> observableValue5;
        ObservableField<CharSequence> observableValue6;
        ObservableField<CharSequence> observableValue7;
        ObservableField<CharSequence> observableValue8;
        ObservableField<CharSequence> observableValue9;
        // The snapshot is taken and cleared under the lock, so a change raised while views are
        // being set adds fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomDetailViewModel2 roomDetailViewModel2 = this.roomModel;
        // 8127 is every bit from 1 to 4096 except 64. A change reported only by bookingRow
        // therefore skips all model reads and reaches only the executeBindingsOn call at the end.
        if ((flags & 8127) != 0) {
            // Each block runs when its own field bit, 2048 or 4096 is set. For example, a
            // description change sets 512: only the 6656 block (4096|2048|512) reads its
            // observable, and below only priceLabel's text is set.
            if ((flags & 6145) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue9 = roomDetailViewModel2.getOccupancy();
                } else {
                    observableValue9 = null;
                }
                // Registering under the same id moves the listener to the current observable.
                // Passing null drops the earlier registration, so an old model stops triggering
                // rebinds.
                updateRegistration(0, observableValue9);
                if (observableValue9 != null) {
                    charSequence = observableValue9.get();
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            if ((flags & 6146) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue3 = roomDetailViewModel2.getRoomName();
                } else {
                    observableValue3 = null;
                }
                updateRegistration(1, observableValue3);
                if (observableValue3 != null) {
                    str = observableValue3.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((flags & 6148) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableInt = roomDetailViewModel2.getGridColumns();
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                if (observableInt != null) {
                    maxLines = observableInt.get();
                } else {
                    maxLines = 0;
                }
            } else {
                maxLines = 0;
            }
            if ((flags & 6152) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableBoolean = roomDetailViewModel2.getHasBadge();
                } else {
                    observableBoolean = null;
                }
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    infoVisible = observableBoolean.get();
                } else {
                    infoVisible = false;
                }
                if ((flags & 6152) != 0) {
                    flags |= infoVisible ? 65536 : 32768;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so titleView keeps its space in the
                // layout when there is no badge.
                if (infoVisible) {
                    infoVisibility = 0;
                } else {
                    infoVisibility = 4;
                }
            } else {
                infoVisibility = 0;
            }
            if ((flags & 6160) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue7 = roomDetailViewModel2.getBadgeTitle();
                } else {
                    observableValue7 = null;
                }
                updateRegistration(4, observableValue7);
                if (observableValue7 != null) {
                    charSequence2 = observableValue7.get();
                } else {
                    charSequence2 = null;
                }
            } else {
                charSequence2 = null;
            }
            // The gallery model is read with a plain getter and is not observed. bookingRow
            // therefore gets a new one only when the view model is set or everything is
            // invalidated (6144 = 4096|2048).
            if ((flags & 6144) != 0 && roomDetailViewModel2 != null) {
                galleryViewModel = roomDetailViewModel2.getViewModel();
            } else {
                galleryViewModel = null;
            }
            if ((flags & 6176) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue6 = roomDetailViewModel2.getRoomSize();
                } else {
                    observableValue6 = null;
                }
                updateRegistration(5, observableValue6);
                if (observableValue6 != null) {
                    charSequence3 = observableValue6.get();
                } else {
                    charSequence3 = null;
                }
            } else {
                charSequence3 = null;
            }
            if ((flags & 6272) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue5 = roomDetailViewModel2.getStatusText();
                } else {
                    observableValue5 = null;
                }
                updateRegistration(7, observableValue5);
                if (observableValue5 != null) {
                    charSequence4 = observableValue5.get();
                } else {
                    charSequence4 = null;
                }
            } else {
                charSequence4 = null;
            }
            if ((flags & 6400) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue4 = roomDetailViewModel2.getShowMoreLabel();
                } else {
                    observableValue4 = null;
                }
                updateRegistration(8, observableValue4);
                if (observableValue4 != null) {
                    charSequence5 = observableValue4.get();
                } else {
                    charSequence5 = null;
                }
            } else {
                charSequence5 = null;
            }
            if ((flags & 6656) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableValue8 = roomDetailViewModel2.getDescription();
                } else {
                    observableValue8 = null;
                }
                updateRegistration(9, observableValue8);
                if (observableValue8 != null) {
                    charSequence6 = observableValue8.get();
                } else {
                    charSequence6 = null;
                }
            } else {
                charSequence6 = null;
            }
            if ((flags & 7168) != 0) {
                if (roomDetailViewModel2 != null) {
                    observableBoolean2 = roomDetailViewModel2.getHasMoreText();
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(10, observableBoolean2);
                actionVisible = observableBoolean2 != null ? observableBoolean2.get() : false;
                if ((flags & 7168) != 0) {
                    flags |= actionVisible ? 16384 : 8192;
                }
                // 8 is View.GONE, so nightsLabel gives up its space when the model reports no more
                // text.
                actionVisibility = actionVisible ? 0 : 8;
            } else {
                actionVisibility = 0;
            }
        } else {
            // No tracked bit is set. Every view setter below is gated by a mask contained in 8127,
            // so none of them runs and these defaults are never applied.
            actionVisibility = 0;
            charSequence6 = null;
            str = null;
            charSequence = null;
            infoVisibility = 0;
            maxLines = 0;
            charSequence2 = null;
            galleryViewModel = null;
            charSequence3 = null;
            charSequence4 = null;
            charSequence5 = null;
        }
        if ((flags & 6160) != 0) {
            TextViewBindingAdapter.setText(this.titleView, charSequence2);
        }
        if ((flags & 6152) != 0) {
            this.titleView.setVisibility(infoVisibility);
        }
        // The model's grid column count becomes priceLabel's maximum line count; it is 0 when the
        // observable or model is missing.
        if ((flags & 6148) != 0) {
            this.priceLabel.setMaxLines(maxLines);
        }
        if ((flags & 6656) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, charSequence6);
        }
        if ((flags & 6272) != 0) {
            TextViewBindingAdapter.setText(this.taxLabel, charSequence4);
        }
        // Attaching the listener only on a full rebind is enough because the listener object never
        // changes.
        if ((flags & 4096) != 0) {
            this.nightsLabel.setOnClickListener(this.actionClickListener);
        }
        if ((flags & 6400) != 0) {
            TextViewBindingAdapter.setText(this.nightsLabel, charSequence5);
        }
        if ((flags & 7168) != 0) {
            this.nightsLabel.setVisibility(actionVisibility);
        }
        if ((flags & 6145) != 0) {
            TextViewBindingAdapter.setText(this.guestsLabel, charSequence);
        }
        if ((flags & 6144) != 0) {
            this.bookingRow.setViewModel(galleryViewModel);
        }
        if ((flags & 6146) != 0) {
            TextViewBindingAdapter.setText(this.totalLabel, str);
        }
        if ((flags & 6176) != 0) {
            // super.taxLabel is the base class's view, hidden by name by this class's own taxLabel
            // field (index 8); they are two different views.
            TextViewBindingAdapter.setText(super.taxLabel, charSequence3);
        }
        // Runs the included layout's pending bindings on every pass, after its view model may have
        // been replaced above.
        ViewDataBinding.executeBindingsOn(this.bookingRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bookingRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Index mapping from mapBindings: 0 is the scroll root, 1 to 8 are the text views and the
     * content layout, 9 is the included binding and 10 the grid. -1 marks every bit dirty until
     * invalidateAll narrows it to 4096. Each setTag(null) clears the tag the data binding library
     * used to locate that view.
     */
    private AmenityDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 11, (GridLayout) bindings[10], (TextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (ViewPagerBinding2) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1;
        this.titleView.setTag(null);
        this.priceLabel.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[8];
        this.taxLabel = appCompatTextView;
        appCompatTextView.setTag(null);
        this.nightsLabel.setTag(null);
        this.guestsLabel.setTag(null);
        // Registers bookingRow as a child of this binding, alongside its use as local field 6.
        setContainedBinding(this.bookingRow);
        this.totalLabel.setTag(null);
        super.taxLabel.setTag(null);
        setRootTag(view);
        // Must exist before invalidateAll, whose rebind attaches it to nightsLabel.
        this.actionClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Like every handler below, this accepts only property id 0 (a change of the whole object);
     * other ids return false and set no bit. Bit 64 is outside every model mask in
     * executeBindings.
     */
    private boolean onChangeBookingRow(ViewPagerBinding2 viewPagerBinding2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles local field 7, the status text shown in this class's own taxLabel, by marking bit
     * 128.
     */
    private boolean onChangeTaxLabel(ObservableField<CharSequence> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field 8, the show-more label on nightsLabel; bit 256.
     */
    private boolean onChangeObservable8(ObservableField<CharSequence> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field 9, the description shown in priceLabel; bit 512.
     */
    private boolean onChangeObservable9(ObservableField<CharSequence> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local field 10, the flag that decides nightsLabel's visibility; bit 1024.
     */
    private boolean onChangeObservableBoolean10(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local field 5, the room size shown in the base class's taxLabel; bit 32.
     */
    private boolean onChangeObservable5(ObservableField<CharSequence> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 3, the badge flag that decides titleView's visibility; bit 8.
     */
    private boolean onChangeObservableBoolean3(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 4, the badge title shown in titleView; bit 16.
     */
    private boolean onChangeObservable4(ObservableField<CharSequence> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 2, the grid column count used as priceLabel's max lines; bit 4.
     */
    private boolean onChangeObservableInt2(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local field 1, the room name shown in totalLabel; bit 2.
     */
    private boolean onChangeObservable1(ObservableField<String> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 0, the occupancy text shown in guestsLabel; bit 1.
     */
    private boolean onChangeObservable0(ObservableField<CharSequence> observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
