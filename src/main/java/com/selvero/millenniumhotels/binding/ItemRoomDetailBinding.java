/*
 * Binds one room-rate card layout to a RateCardViewModel and sends the card's clicks back to a
 * listener taken from that model. setViewModel stores the model and sets a dirty bit. Each
 * observable that executeBindings reads is registered under a local id from 0 to 14, so
 * onFieldChange can set that observable's own bit when it reports a change. executeBindings takes
 * and clears the bits under the object's lock, re-reads only the observables whose masks match,
 * and pushes the values into text, visibility, background, checked state and margin. Four
 * PositionClickListener instances carry source ids 1 to 4, and onItemClick uses that id to choose
 * which RoomSelectionListener method to call on the result of the model's getView().
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

/**
 * Implements PositionClickCallback so the four click listeners built in the constructor can call
 * onItemClick on this binding with their source id and the clicked view.
 */
public class ItemRoomDetailBinding extends RoomDetailBindingBase implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag; only the card view,
     * which goes into slot 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 16 is the last of the 17 slots that mapBindings fills, and it becomes the CardView
        // argument to the super constructor.
        sViewsWithIds.put(R.id.item_roomDetail_cardview, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Linear layout whose visibility is always the opposite of titleText's, both driven by
     * getRestricted2.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Shown only while getShowSaveMessage holds true; otherwise GONE.
     */
    @NonNull
    private final View mboundView15;
    /**
     * Shows the text of getDescription.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Shows the text of getPerRoomLabel and also takes a horizontal margin driven by
     * getPointsEnabled.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shows the price text from getPriceText.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Click listener for expandToggle; source id 2, which onItemClick routes to onRoomSelected.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for rateCardLayout; source id 1, routed to onRoomDeselected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click listener for nameText; source id 3, routed to clearSelection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener for actionIcon; source id 4, routed to onRoomClicked together with the
     * clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root view and fills an array of 17 slots, indices 0 to 16; the private
     * constructor then picks views out of it by index.
     */
    public ItemRoomDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot indices used below must match the ones mapBindings assigns, or the casts in the
        // private constructor fail or bind the wrong views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRoomDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable local ids, 0 to 14, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 15
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
        );
        // Clears the tag on each mapped view; mapBindings found these views through their binding
        // tags, and clearing them leaves the views' tag slots free.
        this.expandToggle.setTag(null);
        this.rateCardLayout.setTag(null);
        this.selectedCheckBox.setTag(null);
        this.nameText.setTag(null);
        this.footnoteText.setTag(null);
        this.headingText.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.actionIcon.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets the initial dirty bit and schedules the first full binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but every mask tested in executeBindings includes 0x10000,
            // so this one bit re-reads every observable and also reattaches the four click
            // listeners.
            mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, setViewModel or an observable change, means a
        // binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; for any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // variable id 3: viewModel
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.viewmodel.RateCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(@Nullable com.selvero.millenniumhotels.viewmodel.RateCardViewModel ViewModel) {
        // Stores the model before setting the bit so the next pass reads the new one.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 appears in every read mask, so a new model makes the next pass re-read
            // and re-register all 15 observables, which replaces the registrations held on the
            // previous model; the click listeners, gated by 0x10000 alone, are not touched.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so
        // each case maps back to one model getter; an id outside 0 to 14 returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelHeading((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 13 :
                return onChangeViewModelFootnote((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 14 :
                return onChangeViewModelOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // expand
    private boolean onChangeViewModelExpanded(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        // Only a change reported as BR._all marks the bit; returning true makes the base class
        // request a rebind, while false leaves the flags untouched. Bit 0x1 stands for the
        // getShowLoyaltyNote observable and drives the arrow drawable on expandToggle.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // title
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x2 stands for getLoyaltyNotice and drives titleText's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // subtitle
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSubtitle, int fieldId) {
        // Bit 0x4 stands for getSavingsText and drives subtitleText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // promoted
    private boolean onChangeViewModelPromoted(androidx.databinding.ObservableBoolean ViewModelPromoted, int fieldId) {
        // Bit 0x8 stands for getPointsEnabled and drives nameText's style and the margin on
        // mboundView6.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // price
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPrice, int fieldId) {
        // Bit 0x10 stands for getPriceText and drives mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // visible
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Bit 0x20 stands for getShowSaveMessage and drives mboundView15's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // selected
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // Bit 0x40 stands for getShowPrice and drives both the card border and the checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // description
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        // Bit 0x80 stands for getPerRoomLabel and drives mboundView6's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // heading
    private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelHeading, int fieldId) {
        // Bit 0x100 stands for getFromLabel and drives headingText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // label
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Bit 0x200 stands for getDescription and drives mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // code
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Bit 0x400 stands for getName and drives codeText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // name
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x800 stands for getRateSuffix and drives nameText's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    // tag
    private boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTag, int fieldId) {
        // Bit 0x1000 stands for getRateDetailTitle and drives expandToggle's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    // footnote
    private boolean onChangeViewModelFootnote(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelFootnote, int fieldId) {
        // Bit 0x2000 stands for getDiscountText and drives footnoteText.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    // open
    private boolean onChangeViewModelOpen(androidx.databinding.ObservableBoolean ViewModelOpen, int fieldId) {
        // Bit 0x4000 stands for getRestricted2 and drives the visibility of both titleText and
        // mboundView10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: read blocks fetch values whose bits are set, then write blocks push them
     * into views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change reported during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelExpandedGet = false;
        android.graphics.drawable.Drawable androidDrawableVectorTintIconArrowDownViewGetContextIconArrowRes0Tint = null;
        java.lang.CharSequence viewModelSubtitleGet = null;
        java.lang.CharSequence viewModelHeadingGet = null;
        java.lang.CharSequence viewModelTagGet = null;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelPromotedGet = false;
        boolean viewModelOpenGet = false;
        int viewModelOpenViewGONEViewVISIBLE = 0;
        java.lang.CharSequence viewModelDescriptionGet = null;
        float viewModelPromotedGetBooleanTrueDimenRoomDetail_price_hor_marginElseDimenDp0 = 0.0F;
        android.graphics.drawable.Drawable androidDrawableVectorTintViewModelSelectedGetBooleanTrueCommonCardBorderBlueElseCommonCardBorderGray0Tint = null;
        java.lang.String viewModelLabelGet = null;
        // A local copy keeps every read in this pass on one model even if setViewModel runs
        // meanwhile. If it is null, every getter is skipped and the values stay at their defaults:
        // texts become null, getShowLoyaltyNote reads false, the border is gray, the checkbox is
        // unchecked, mboundView15 and titleText are GONE, mboundView10 is VISIBLE and the margin
        // uses R.dimen.dp0.
        com.selvero.millenniumhotels.viewmodel.RateCardViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelPriceGet = null;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelCodeGet = null;
        java.lang.CharSequence viewModelFootnoteGet = null;
        int viewModelOpenViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNameGet = null;

        // Each mask is the field's own bit plus 0x8000 and 0x10000; for example 0x18001 = 0x10000
        // | 0x8000 | 0x1, so this block runs after invalidateAll, after a new model, or after the
        // getShowLoyaltyNote observable changes.
        if ((dirtyFlags & 0x18001L) != 0) {

                androidx.databinding.ObservableBoolean viewModelExpanded = null;
                if (viewModel != null) {
                    // read viewModel.expanded()
                    viewModelExpanded = viewModel.getShowLoyaltyNote();
                }
                // Registers this binding on the observable under local id 0 so its later changes
                // arrive in onFieldChange case 0; a null argument leaves nothing registered under
                // that id.
                updateRegistration(0, viewModelExpanded);


                // A null observable leaves the value false, which selects the down arrow.
                if (viewModelExpanded != null) {
                    // read viewModel.expanded().get()
                    viewModelExpandedGet = viewModelExpanded.get();
                }
                viewModelExpandedGet = ViewDataBinding.safeUnbox(viewModelExpandedGet);
            if((dirtyFlags & 0x18001L) != 0) {
                if(viewModelExpandedGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.expanded().get() ? @drawable/icon_arrow_up : @drawable/icon_arrow_down
                androidDrawableVectorTintIconArrowDownViewGetContextIconArrowRes0Tint = AppCompatResources.getDrawable(expandToggle.getContext(), viewModelExpandedGet ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        }

        // getLoyaltyNotice's text for titleText; a null model or observable leaves it null.
        if ((dirtyFlags & 0x18002L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title()
                    viewModelTitle = viewModel.getLoyaltyNotice();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title().get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }

        // getSavingsText's value for subtitleText, registered under local id 2.
        if ((dirtyFlags & 0x18004L) != 0) {

                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle()
                    viewModelSubtitle = viewModel.getSavingsText();
                }
                updateRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle().get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
        }

        // getPointsEnabled is read once and used twice: for nameText's promoted style and for
        // mboundView6's margin. getDimension returns pixels as a float, and false or null picks
        // R.dimen.dp0.
        if ((dirtyFlags & 0x18008L) != 0) {

                androidx.databinding.ObservableBoolean viewModelPromoted = null;
                if (viewModel != null) {
                    // read viewModel.promoted()
                    viewModelPromoted = viewModel.getPointsEnabled();
                }
                updateRegistration(3, viewModelPromoted);


                if (viewModelPromoted != null) {
                    // read viewModel.promoted().get()
                    viewModelPromotedGet = viewModelPromoted.get();
                }
            if((dirtyFlags & 0x18008L) != 0) {
                if(viewModelPromotedGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read viewModel.promoted().get() ? @dimen/roomDetail_price_hor_margin : @dimen/dp0
                viewModelPromotedGetBooleanTrueDimenRoomDetail_price_hor_marginElseDimenDp0 = mboundView6.getResources().getDimension(viewModelPromotedGet ? R.dimen.roomDetail_price_hor_margin : R.dimen.dp0);
        }

        // getPriceText's value for mboundView9, registered under local id 4.
        if ((dirtyFlags & 0x18010L) != 0) {

                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelPrice = null;
                if (viewModel != null) {
                    // read viewModel.price()
                    viewModelPrice = viewModel.getPriceText();
                }
                updateRegistration(4, viewModelPrice);


                if (viewModelPrice != null) {
                    // read viewModel.price().get()
                    viewModelPriceGet = viewModelPrice.get();
                }
        }

        // getShowSaveMessage decides mboundView15: true gives VISIBLE, false or a null observable
        // gives GONE.
        if ((dirtyFlags & 0x18020L) != 0) {

                androidx.databinding.ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible()
                    viewModelVisible = viewModel.getShowSaveMessage();
                }
                updateRegistration(5, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible().get()
                    viewModelVisibleGet = viewModelVisible.get();
                }
                viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleGet);
            if((dirtyFlags & 0x18020L) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.visible().get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // getShowPrice drives two views at once: true selects R.drawable.card_border_blue and
        // checks selectedCheckBox, false selects card_border_gray and unchecks it.
        if ((dirtyFlags & 0x18040L) != 0) {

                androidx.databinding.ObservableBoolean viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.selected()
                    viewModelSelected = viewModel.getShowPrice();
                }
                updateRegistration(6, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected().get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                viewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelectedGet);
            if((dirtyFlags & 0x18040L) != 0) {
                if(viewModelSelectedGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewModel.selected().get() ? @drawable/card_border_blue : @drawable/card_border_gray
                androidDrawableVectorTintViewModelSelectedGetBooleanTrueCommonCardBorderBlueElseCommonCardBorderGray0Tint = AppCompatResources.getDrawable(rateCardLayout.getContext(), viewModelSelectedGet ? R.drawable.card_border_blue : R.drawable.card_border_gray);
        }

        // getPerRoomLabel's value for mboundView6's text, registered under local id 7.
        if ((dirtyFlags & 0x18080L) != 0) {

                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description()
                    viewModelDescription = viewModel.getPerRoomLabel();
                }
                updateRegistration(7, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description().get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }

        // getFromLabel's value for headingText, registered under local id 8.
        if ((dirtyFlags & 0x18100L) != 0) {

                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelHeading = null;
                if (viewModel != null) {
                    // read viewModel.heading()
                    viewModelHeading = viewModel.getFromLabel();
                }
                updateRegistration(8, viewModelHeading);


                if (viewModelHeading != null) {
                    // read viewModel.heading().get()
                    viewModelHeadingGet = viewModelHeading.get();
                }
        }

        // getDescription's String for mboundView4, registered under local id 9.
        if ((dirtyFlags & 0x18200L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label()
                    viewModelLabel = viewModel.getDescription();
                }
                updateRegistration(9, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label().get()
                    viewModelLabelGet = viewModelLabel.get();
                }
        }

        // getName's String for codeText, registered under local id 10.
        if ((dirtyFlags & 0x18400L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code()
                    viewModelCode = viewModel.getName();
                }
                updateRegistration(10, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code().get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }

        // getRateSuffix's String for nameText's text, registered under local id 11.
        if ((dirtyFlags & 0x18800L) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name()
                    viewModelName = viewModel.getRateSuffix();
                }
                updateRegistration(11, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name().get()
                    viewModelNameGet = viewModelName.get();
                }
        }

        // Mask 0x19000 carries bit 0x1000 for getRateDetailTitle; the value becomes expandToggle's
        // text, next to the arrow drawable set from bit 0x1.
        if ((dirtyFlags & 0x19000L) != 0) {

                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTag = null;
                if (viewModel != null) {
                    // read viewModel.tag()
                    viewModelTag = viewModel.getRateDetailTitle();
                }
                updateRegistration(12, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag().get()
                    viewModelTagGet = viewModelTag.get();
                }
        }

        // getDiscountText's value for footnoteText, registered under local id 13.
        if ((dirtyFlags & 0x1a000L) != 0) {

                androidx.databinding.ObservableField<java.lang.CharSequence> viewModelFootnote = null;
                if (viewModel != null) {
                    // read viewModel.footnote()
                    viewModelFootnote = viewModel.getDiscountText();
                }
                updateRegistration(13, viewModelFootnote);


                if (viewModelFootnote != null) {
                    // read viewModel.footnote().get()
                    viewModelFootnoteGet = viewModelFootnote.get();
                }
        }

        // getRestricted2 yields two visibilities that are always opposite: true makes titleText
        // VISIBLE and mboundView10 GONE, while false or null does the reverse, so exactly one of
        // the two shows.
        if ((dirtyFlags & 0x1c000L) != 0) {

                androidx.databinding.ObservableBoolean viewModelOpen = null;
                if (viewModel != null) {
                    // read viewModel.open()
                    viewModelOpen = viewModel.getRestricted2();
                }
                updateRegistration(14, viewModelOpen);


                if (viewModelOpen != null) {
                    // read viewModel.open().get()
                    viewModelOpenGet = viewModelOpen.get();
                }
                viewModelOpenGet = ViewDataBinding.safeUnbox(viewModelOpenGet);
            if((dirtyFlags & 0x1c000L) != 0) {
                if(viewModelOpenGet) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read viewModel.open().get() ? View.GONE : View.VISIBLE
                viewModelOpenViewGONEViewVISIBLE = ((viewModelOpenGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.open().get() ? View.VISIBLE : View.GONE
                viewModelOpenViewVISIBLEViewGONE = ((viewModelOpenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write uses the same mask as its read block, so a local left at its default because
        // its block did not run never overwrites a view whose source did not change.
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.expandToggle, androidDrawableVectorTintIconArrowDownViewGetContextIconArrowRes0Tint);
        }
        // Listeners are reattached only on bit 0x10000 from invalidateAll. A new model does not
        // need them again because onItemClick reads this.viewModel when the click happens.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.expandToggle.setOnClickListener(mCallback1);
            this.rateCardLayout.setOnClickListener(mCallback3);
            this.nameText.setOnClickListener(mCallback2);
            this.actionIcon.setOnClickListener(mCallback4);
        }
        // expandToggle takes its text from bit 0x1000 and its drawable from bit 0x1, so each can
        // change without resetting the other.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandToggle, viewModelTagGet);
        }
        // Border and checkbox share one read of getShowPrice, so they are always updated together.
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rateCardLayout, androidDrawableVectorTintViewModelSelectedGetBooleanTrueCommonCardBorderBlueElseCommonCardBorderGray0Tint);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, viewModelSelectedGet);
        }
        // nameText's text comes from getRateSuffix here, while its style comes from
        // getPointsEnabled just below.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        // Both calls use the one getPointsEnabled value read above; what the two adapters do with
        // it is up to BindingAdapters.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.selvero.millenniumhotels.utils.BindingAdapters.setPromotedStyle(this.nameText, viewModelPromotedGet);
            com.selvero.millenniumhotels.utils.BindingAdapters.setHorizontalMargin(this.mboundView6, viewModelPromotedGetBooleanTrueDimenRoomDetail_price_hor_marginElseDimenDp0);
        }
        // footnoteText follows getDiscountText.
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteText, viewModelFootnoteGet);
        }
        // headingText follows getFromLabel.
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelHeadingGet);
        }
        // titleText's text follows getLoyaltyNotice, while its visibility follows getRestricted2
        // just below.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Both visibilities are written in the same pass, so titleText and mboundView10 never show
        // or hide out of step.
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.titleText.setVisibility(viewModelOpenViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(viewModelOpenViewGONEViewVISIBLE);
        }
        // codeText follows getName.
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelCodeGet);
        }
        // subtitleText follows getSavingsText.
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        // mboundView15 follows getShowSaveMessage: VISIBLE on true, GONE otherwise.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.mboundView15.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        // mboundView4 follows getDescription.
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLabelGet);
        }
        // mboundView6's text comes from bit 0x80, while its margin comes from bit 0x8 above.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescriptionGet);
        }
        // mboundView9 follows getPriceText.
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.selvero.millenniumhotels.viewmodel.RateCardViewModel viewModel = this.viewModel;
        // viewModel.delegate()
        com.selvero.millenniumhotels.city.RoomSelectionListener viewModelDelegate = null;
        // viewModel.delegate() != null
        boolean viewModelDelegateJavaLangObjectNull = false;



        // The model and its getView() result are read when the click happens; if either is null
        // the click does nothing. An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            // Id 2 comes from the expandToggle listener, mCallback1, and passes the model to
            // onRoomSelected.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDelegate = viewModel.getView();

                    viewModelDelegateJavaLangObjectNull = (viewModelDelegate) != (null);
                    if (viewModelDelegateJavaLangObjectNull) {




                        viewModelDelegate.onRoomSelected(viewModel);
                    }
                }
                break;
            }
            // Id 3 comes from the nameText listener, mCallback2, and calls clearSelection without
            // passing the model.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDelegate = viewModel.getView();

                    viewModelDelegateJavaLangObjectNull = (viewModelDelegate) != (null);
                    if (viewModelDelegateJavaLangObjectNull) {




                        viewModelDelegate.clearSelection();
                    }
                }
                break;
            }
            // Id 1 comes from the rateCardLayout listener, mCallback3, and passes the model to
            // onRoomDeselected.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDelegate = viewModel.getView();

                    viewModelDelegateJavaLangObjectNull = (viewModelDelegate) != (null);
                    if (viewModelDelegateJavaLangObjectNull) {




                        viewModelDelegate.onRoomDeselected(viewModel);
                    }
                }
                break;
            }
            // Id 4 comes from the actionIcon listener, mCallback4, and is the only case that also
            // passes the clicked view.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelDelegate = viewModel.getView();

                    viewModelDelegateJavaLangObjectNull = (viewModelDelegate) != (null);
                    if (viewModelDelegateJavaLangObjectNull) {


                        viewModelDelegate.onRoomClicked(callbackArg_0, viewModel);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.expanded()
        flag 1 (0x2L): viewModel.title()
        flag 2 (0x4L): viewModel.subtitle()
        flag 3 (0x8L): viewModel.promoted()
        flag 4 (0x10L): viewModel.price()
        flag 5 (0x20L): viewModel.visible()
        flag 6 (0x40L): viewModel.selected()
        flag 7 (0x80L): viewModel.description()
        flag 8 (0x100L): viewModel.heading()
        flag 9 (0x200L): viewModel.label()
        flag 10 (0x400L): viewModel.code()
        flag 11 (0x800L): viewModel.name()
        flag 12 (0x1000L): viewModel.tag()
        flag 13 (0x2000L): viewModel.footnote()
        flag 14 (0x4000L): viewModel.open()
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): click listeners
        flag 17 (0x20000L): viewModel.visible() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.visible() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.promoted() ? @dimen/roomDetail_price_hor_margin : @dimen/dp0
        flag 20 (0x100000L): viewModel.promoted() ? @dimen/roomDetail_price_hor_margin : @dimen/dp0
        flag 21 (0x200000L): viewModel.selected() ? @drawable/card_border_blue : @drawable/card_border_gray
        flag 22 (0x400000L): viewModel.selected() ? @drawable/card_border_blue : @drawable/card_border_gray
        flag 23 (0x800000L): viewModel.expanded() ? @drawable/icon_arrow_up : @drawable/icon_arrow_down
        flag 24 (0x1000000L): viewModel.expanded() ? @drawable/icon_arrow_up : @drawable/icon_arrow_down
        flag 25 (0x2000000L): viewModel.open() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.open() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.open() ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.open() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
