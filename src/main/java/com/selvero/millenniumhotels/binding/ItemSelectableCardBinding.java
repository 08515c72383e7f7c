/*
 * Binds a selectable booking card to a BookingConfirmationPresenter2. Nine observable presenter
 * fields (an image URL, seven texts and a loading flag) feed the logo image, seven text views and
 * a loading-dependent shadow. Each observable owns one bit in mDirtyFlags, from 0x1 to 0x100, with
 * 0x200 for a new view model and 0x400 for full invalidation. executeBindings re-reads and redraws
 * only the views whose own bit, or one of those two shared bits, is set. Two click targets route
 * through PositionClickListener ids 1 and 2 into onItemClick, which forwards to the presenter's
 * view.
 */
package com.selvero.millenniumhotels.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.summary.BookingConfirmationPresenter2;
import com.selvero.millenniumhotels.booking.summary.BookingConfirmationView;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * The unchecked warnings come from the casts to ObservableField<...> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ItemSelectableCardBinding extends ImageTextBinding2 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id instead of layout tag: tick goes
     * to index 13 and overlay_action to index 14 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tick, 13);
        sViewsWithIds.put(R.id.overlay_action, 14);
    }
    // views
    private final ConstraintLayout rootLayout;

    private final LinearLayout firstClickTarget;
    private final LinearLayout secondClickTarget;
    private final AppCompatTextView labelText;
    private final AppCompatTextView titleText6;
    private final AppCompatTextView subtitleText;
    private final AppCompatTextView priceText;
    private final LinearLayout shadowContainer;
    // listeners
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemSelectableCardBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, indices 0 to 14, including the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemSelectableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 matches the observable slots 0 to 8 that executeBindings registers, one per presenter
        // field.
        super(bindingComponent, root, 9
                , (AppCompatImageView) bindings[6]
                , (FrameLayout) bindings[3]
                , (LinearLayout) bindings[14]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[13]
                );
        this.logoImage.setTag(null);
        this.progressContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText6 = (AppCompatTextView) bindings[10];
        this.titleText6.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[11];
        this.subtitleText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[12];
        this.priceText.setTag(null);
        this.shadowContainer = (LinearLayout) bindings[4];
        this.shadowContainer.setTag(null);
        this.firstClickTarget = (LinearLayout) bindings[7];
        this.firstClickTarget.setTag(null);
        this.labelText = (AppCompatTextView) bindings[8];
        this.labelText.setTag(null);
        this.secondClickTarget = (LinearLayout) bindings[9];
        this.secondClickTarget.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone still selects every block in executeBindings, since every mask
                // includes it, and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding as it
        // is.
        if (3 == variableId) {
            setItemViewModel((BookingConfirmationPresenter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(BookingConfirmationPresenter2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x200 is part of every read mask, so a new presenter refreshes every field and moves
            // every registration to its observables.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay in step
        // with executeBindings: slot 0 is the image URL, 1 getMessage, 2 getManageBookingText, 3
        // getErrorText, 4 getCalendarText, 5 getHotelText, 6 getThankYouText, 7 getLoading and 8
        // getDateText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryTitle((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelLabel((ObservableField<CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelAction((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler maps one slot to one bit, 0x1 here up to 0x100 for the date text. It reacts
     * only to field id 0, which these observables send on set, and returns true so a rebind is
     * scheduled.
     */
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<CharSequence> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryTitle(ObservableField<CharSequence> ViewModelSecondaryTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPrice(ObservableField<CharSequence> ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<CharSequence> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<CharSequence> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAction(ObservableField<CharSequence> ViewModelAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<CharSequence> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 opens manage booking and id 2 opens the calendar; any other id does nothing, and a
        // null presenter or null view drops the click silently.
        switch(sourceId) {
            // action number: 1
            case 1: {
                // viewModel
                BookingConfirmationPresenter2 viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.getView()
                    BookingConfirmationView viewModelView = viewModel.getView();
                    if (viewModelView != null) {
                        viewModelView.openManageBooking();
                    }
                }
                break;
            }
            // action number: 2
            case 2: {
                // viewModel
                BookingConfirmationPresenter2 viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.getView()
                    BookingConfirmationView viewModelView = viewModel.getView();
                    if (viewModelView != null) {
                        viewModelView.openCalendar();
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means changes arriving during this pass set fresh
            // bits and get their own rebind.
            mDirtyFlags = 0;
        }
        // viewModel
        BookingConfirmationPresenter2 viewModel = mViewModel;
        // viewModel.getImageUrl().get()
        String viewModelImageUrlGet = null;
        // viewModel.getPlaceholderRes()
        int viewModelImagePlaceholder = 0;
        // viewModel.getMessage().get()
        CharSequence viewModelDescriptionGet = null;
        // viewModel.getManageBookingText().get()
        CharSequence viewModelSecondaryTitleGet = null;
        // viewModel.getErrorText().get()
        CharSequence viewModelPriceGet = null;
        // viewModel.getCalendarText().get()
        CharSequence viewModelLabelGet = null;
        // viewModel.getHotelText().get()
        CharSequence viewModelTitleGet = null;
        // viewModel.getThankYouText().get()
        CharSequence viewModelActionGet = null;
        // viewModel.getDateText().get()
        CharSequence viewModelSubtitleGet = null;
        // viewModel.getLoading() ? shadow_clip_bottom : shadow_clip_bottom_red
        Drawable shadowBackground = null;
        // viewModel.getLoading() ? View.GONE : View.VISIBLE
        int shadowContainerVisibility = 0;

        // 0x7ff is the union of all eleven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask pairs one field's bit with 0x600; here 0x601 reruns the image read for a
            // URL change, a presenter swap or a full refresh.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                // With no presenter the URL stays null and the placeholder stays 0 when both reach
                // loadImageUrlOrResource.
                if(viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.getPlaceholderRes()
                    viewModelImagePlaceholder = viewModel.getPlaceholderRes();
                }
                // A null observable clears slot 0, so a dropped presenter's URL no longer triggers
                // rebinds.
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.getMessage()
                ObservableField<CharSequence> viewModelDescription = (viewModel != null) ? viewModel.getMessage() : null;
                updateRegistration(1, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.getManageBookingText()
                ObservableField<CharSequence> viewModelSecondaryTitle = (viewModel != null) ? viewModel.getManageBookingText() : null;
                updateRegistration(2, viewModelSecondaryTitle);
                if (viewModelSecondaryTitle != null) {
                    viewModelSecondaryTitleGet = viewModelSecondaryTitle.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.getErrorText()
                ObservableField<CharSequence> viewModelPrice = (viewModel != null) ? viewModel.getErrorText() : null;
                updateRegistration(3, viewModelPrice);
                if (viewModelPrice != null) {
                    viewModelPriceGet = viewModelPrice.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.getCalendarText()
                ObservableField<CharSequence> viewModelLabel = (viewModel != null) ? viewModel.getCalendarText() : null;
                updateRegistration(4, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.getHotelText()
                ObservableField<CharSequence> viewModelTitle = (viewModel != null) ? viewModel.getHotelText() : null;
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.getThankYouText()
                ObservableField<CharSequence> viewModelAction = (viewModel != null) ? viewModel.getThankYouText() : null;
                updateRegistration(6, viewModelAction);
                if (viewModelAction != null) {
                    viewModelActionGet = viewModelAction.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.getLoading()
                ObservableBoolean viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateRegistration(7, viewModelLoading);
                // A null presenter or a null flag counts as not loading.
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : false);
                if(viewModelLoadingGet) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                // Loading gives the shadow container GONE and the progress container
                // shadow_clip_bottom; not loading gives VISIBLE and shadow_clip_bottom_red.
                shadowContainerVisibility = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The drawable is resolved with the context of progressContainer, the view that
                // receives it.
                Context context = this.progressContainer.getContext();
                shadowBackground = AppCompatResources.getDrawable(context, (viewModelLoadingGet) ? (R.drawable.shadow_clip_bottom) : (R.drawable.shadow_clip_bottom_red));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.getDateText()
                ObservableField<CharSequence> viewModelSubtitle = (viewModel != null) ? viewModel.getDateText() : null;
                updateRegistration(8, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            // Setters run after all reads and use the same masks, so a view is written only when
            // its value was read in this pass. For example, a date change alone gives 0x100, which
            // passes only the 0x700 test and updates just subtitleText.
            BindingAdapters.loadImageUrlOrResource(this.logoImage, viewModelImageUrlGet, viewModelImagePlaceholder);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Background and visibility are applied together, since both follow the one loading
            // value.
            ViewBindingAdapter.setBackground(this.progressContainer, shadowBackground);
            this.shadowContainer.setVisibility(shadowContainerVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.titleText6, viewModelSecondaryTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelPriceGet);
        }
        // Attached only on 0x400, since the listeners are final and read mViewModel only when
        // clicked.
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstClickTarget.setOnClickListener(firstClickListener);
            this.secondClickTarget.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelActionGet);
        }
    }

}
