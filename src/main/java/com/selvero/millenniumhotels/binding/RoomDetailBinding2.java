/*
 * Binds a RoomDetailViewModel to a room detail card made of its own views plus two included
 * layouts, whose child bindings topBar and buttonBar receive the banner and amenities
 * sub-view-models. Sixteen observable slots feed onFieldChange, and each slot sets one dirty bit;
 * setViewModel sets 0x10000, and invalidateAll sets 0x20000 and also invalidates both children.
 * executeBindings snapshots and clears the bits under the lock, then re-reads and re-registers
 * only the observables whose bits are set, with either view-model bit counting for all of them. It
 * writes texts, visibilities, a drawable and a margin to the views, then runs the children's
 * pending bindings. Four PositionClickListener instances send clicks back through onItemClick to
 * the view model's HotelOptionsView.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.city.HotelOptionsView;
import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel2;
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewModel;
import com.selvero.millenniumhotels.inputfield.BannerViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class RoomDetailBinding2 extends CardBinding3 implements PositionClickListener.PositionClickCallback {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 17 is the size of the mapped array, indices 0 to 16. The root at index 0 includes two
        // layouts that are bound at 14 and 15. sViewsWithIds makes mapBindings find the
        // saved-money button by its id and place it at 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
                0,
                new String[]{"item_banner_kotlin", "item_room_detail_more"},
                new int[]{14, 15},
                new int[]{R.layout.item_banner_kotlin, R.layout.item_room_detail_more});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomDetail_btn_saved_money, 16);
    }

    /**
     * Bits 0x1 through 0x8000 match local field ids 0 through 15 (the bit is 1 << id), 0x10000
     * marks a new view model and 0x20000 a full refresh. The initial -1 keeps everything pending
     * until the constructor's invalidateAll sets 0x20000.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mRootLayout;
    private final TextView mTitleText;
    private final TextView mSaveTitleText;
    private final LinearLayout mSaveButtonLayout;
    private final TextView mSaveText;
    private final TextView mSubtitleText;
    private final LinearLayout mArrowLayout;
    private final TextView mLabelText;
    private final ImageView mIconImage;
    private final TextView mActionText;
    private final TextView mPriceText;
    private final TextView mPriceLabelText;
    private final TextView mMoreText;
    /**
     * Created once in the constructor with fixed ids and reused for the life of the binding; they
     * are attached to views only in passes where bit 0x20000 is set.
     */
    private final View.OnClickListener mSaveMoneyListener;
    private final View.OnClickListener mArrowListener;
    private final View.OnClickListener mActionListener;
    private final View.OnClickListener mPriceListener;

    public RoomDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RoomDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the observable slot count. The two included bindings, the view found by id at 16
        // and the text view at 13 are handed to the superclass, which holds the fields used below.
        super(bindingComponent, root, 16
                , (ViewPagerBinding) bindings[14]
                , (GridLayoutBinding) bindings[15]
                , (ImageView) bindings[16]
                , (TextView) bindings[13]
        );
        // Marks both child bindings as contained by this one; this class's invalidateAll,
        // executeBindings and hasPendingBindings then drive them directly.
        setContainedBinding(this.topBar);
        setContainedBinding(this.buttonBar);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the tag no longer reads as
        // a binding marker.
        this.mRootLayout.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mSaveTitleText = (TextView) bindings[10];
        this.mSaveTitleText.setTag(null);
        this.mSaveButtonLayout = (LinearLayout) bindings[11];
        this.mSaveButtonLayout.setTag(null);
        this.mSaveText = (TextView) bindings[12];
        this.mSaveText.setTag(null);
        this.mSubtitleText = (TextView) bindings[2];
        this.mSubtitleText.setTag(null);
        this.mArrowLayout = (LinearLayout) bindings[3];
        this.mArrowLayout.setTag(null);
        this.mLabelText = (TextView) bindings[4];
        this.mLabelText.setTag(null);
        this.mIconImage = (ImageView) bindings[5];
        this.mIconImage.setTag(null);
        this.mActionText = (TextView) bindings[6];
        this.mActionText.setTag(null);
        this.mPriceText = (TextView) bindings[7];
        this.mPriceText.setTag(null);
        this.mPriceLabelText = (TextView) bindings[8];
        this.mPriceLabelText.setTag(null);
        this.mMoreText = (TextView) bindings[9];
        this.mMoreText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The int is the id that onItemClick receives as position: 4 for the saved-money layout, 1
        // for the image, 2 for the action text and 3 for the price label, as attached in
        // executeBindings.
        this.mSaveMoneyListener = new PositionClickListener(this, 4);
        this.mArrowListener = new PositionClickListener(this, 1);
        this.mActionListener = new PositionClickListener(this, 2);
        this.mPriceListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x20000. Every mask tested in executeBindings contains that bit, so
     * the next pass recomputes every value and re-attaches the click listeners; the children are
     * invalidated separately, because their own bits live in their own bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000;
        }
        this.topBar.invalidateAll();
        this.buttonBar.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 10 is the topBar child binding itself. Its bit 0x400 appears in none of
     * executeBindings' masks, so a pass that it triggers only reaches executeBindingsOn for the
     * children at the end.
     */
    private boolean onChangeTopBar(ViewPagerBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the buttonBar child binding; like 0x400, its bit 0x20 is outside every mask in
     * executeBindings.
     */
    private boolean onChangeMoreViewModel(GridLayoutBinding MoreViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, the view model's getSummaryPrice field; bit 0x2000 selects the 0x32000 block, which
     * writes mPriceLabelText.
     */
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, getPricePerRoomPerNight; bit 0x200 drives the text of mPriceText.
     */
    private boolean onChangeSubtitleText(ObservableField<CharSequence> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, getShowDefault; bit 0x8000 switches which of the saved-money layout and the
     * description text is shown.
     */
    private boolean onChangeArrowVisible(ObservableBoolean ArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 observes the amenities view model's expanded flag rather than a field of
     * RoomDetailViewModel, so expanding or collapsing swaps the arrow drawable on mActionText
     * without a new card view model.
     */
    private boolean onChangeSaveVisible(ObservableBoolean SaveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveText(ObservableField<CharSequence> SaveText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getRoomDescription; bit 0x4 drives the text of descriptionText.
     */
    private boolean onChangePriceLabel(ObservableField<String> PriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMoreText(ObservableField<CharSequence> MoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getRoomName; bit 0x2 drives the text of mTitleText.
     */
    private boolean onChangeIconText(ObservableField<String> IconText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelVisible(ObservableBoolean LabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceText(ObservableField<CharSequence> PriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionText(ObservableField<String> ActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> LabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveTitle(ObservableField<String> SaveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, getShowPoints; bit 0x40 sets both the margin of mPriceText and the visibility of
     * mPriceLabelText.
     */
    private boolean onChangePriceVisible(ObservableBoolean PriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and each cast
     * matches the type registered in that slot. Ids outside 0 to 15 return false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePriceText((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeIconText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePriceLabel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSaveTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSaveVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeMoreViewModel((GridLayoutBinding) object, fieldId);
            case 6:
                return onChangePriceVisible((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeSaveText((ObservableField<CharSequence>) object, fieldId);
            case 8:
                return onChangeLabelVisible((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
            case 10:
                return onChangeTopBar((ViewPagerBinding) object, fieldId);
            case 11:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeActionText((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeMoreText((ObservableField<CharSequence>) object, fieldId);
            case 15:
                return onChangeArrowVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it must be a RoomDetailViewModel or the cast throws; any
     * other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((RoomDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // position is the id given to each PositionClickListener in the constructor
    @Override
    public final void onItemClick(int position, View field) {
        // Each case reads cardViewModel and its HotelOptionsView at click time, so a click made
        // before a view model is set, or while getView returns null, does nothing. For example, a
        // tap on mIconImage arrives with id 1 and calls onMapClicked with the tapped view; ids 2
        // and 3 ignore the view, and unknown ids fall through the switch.
        RoomDetailViewModel cardViewModel;
        HotelOptionsView CardView;
        switch (position) {
            case 1:
                cardViewModel = this.cardViewModel;
                if (cardViewModel != null) {
                    CardView = cardViewModel.getView();
                    if (CardView != null) {
                        CardView.onMapClicked(field);
                        return;
                    }
                    return;
                }
                return;

            case 2:
                cardViewModel = this.cardViewModel;
                if (cardViewModel != null) {
                    CardView = cardViewModel.getView();
                    if (CardView != null) {
                        CardView.onCloseClicked();
                        return;
                    }
                    return;
                }
                return;

            case 3:
                cardViewModel = this.cardViewModel;
                if (cardViewModel != null) {
                    CardView = cardViewModel.getView();
                    if (CardView != null) {
                        CardView.onRefresh();
                        return;
                    }
                    return;
                }
                return;

            case 4:
                cardViewModel = this.cardViewModel;
                if (cardViewModel != null) {
                    CardView = cardViewModel.getView();
                    if (CardView != null) {
                        CardView.onInfoClicked(field);
                        return;
                    }
                    return;
                }
                return;
        }
    }


    /**
     * 0x10000 is part of every per-value mask, each of which is 0x30000 plus its own bit, so
     * swapping the view model re-reads and re-registers every observable. With null, all getters
     * are skipped: texts become null, mArrowLayout goes GONE, the saved-money layout is shown and
     * the price margin drops to dp0.
     */
    public void setViewModel(RoomDetailViewModel ViewModel) {
        this.cardViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so every step of this pass uses the same view model.
        RoomDetailViewModel ViewModel = this.cardViewModel;
        AmenitiesViewModel2 MoreViewModel = null;
        BannerViewModel TopBar = null;
        CharSequence PriceTextValue = null;
        String IconTextValue = null;
        String PriceLabelValue = null;
        String SaveTitleValue = null;
        boolean PriceVisibleBOOLEANfloat = false;
        float PriceVisibleFLOATtoPx = 0;
        Drawable IconTextANDROIDDRAWABLEArrowUp = null;
        CharSequence SaveTextValue = null;
        int LabelVisibleVISIBLEGONE = 0;
        CharSequence SubtitleTextValue = null;
        String LabelTextValue = null;
        String ActionTextValue = null;
        String TitleTextValue = null;
        CharSequence MoreTextValue = null;
        int ArrowVisibleVISIBLEGONE = 0;
        int ArrowVisibleGONEVISIBLE = 0;

        // each bit of dirtyFlags marks one observable or variable that changed
        if ((dirtyFlags & 0x3fbdf) != 0) {

            // The enclosing mask 0x3fbdf covers every bit except 0x20 and 0x400, the two
            // child-binding slots. The banner view model is fetched only on a new view model or a
            // full refresh and is not itself observed.
            if ((dirtyFlags & 0x30000) != 0) {

                if ((ViewModel) != null) {
                    TopBar = ViewModel.getBannerViewMode();
                }
            }
            if ((dirtyFlags & 0x30001) != 0) {
                ObservableField<CharSequence> PriceText = null;
                if ((ViewModel) != null) {
                    PriceText = ViewModel.getPriceFromLabel();
                }
                // Moves slot 0's listener onto the current field; a null field only unregisters,
                // so PriceTextValue stays null and mLabelText is cleared.
                updateRegistration(0, PriceText);

                if (PriceText != null) {
                    PriceTextValue = PriceText.get();
                }
            }
            if ((dirtyFlags & 0x30002) != 0) {
                ObservableField<String> IconText = null;
                if ((ViewModel) != null) {
                    IconText = ViewModel.getRoomName();
                }
                updateRegistration(1, IconText);

                if (IconText != null) {
                    IconTextValue = IconText.get();
                }
            }
            if ((dirtyFlags & 0x30004) != 0) {
                ObservableField<String> PriceLabel = null;
                if ((ViewModel) != null) {
                    PriceLabel = ViewModel.getRoomDescription();
                }
                updateRegistration(2, PriceLabel);

                if (PriceLabel != null) {
                    PriceLabelValue = PriceLabel.get();
                }
            }
            if ((dirtyFlags & 0x30008) != 0) {
                ObservableField<String> SaveTitle = null;
                if ((ViewModel) != null) {
                    SaveTitle = ViewModel.getSummaryDiscount();
                }
                updateRegistration(3, SaveTitle);

                if (SaveTitle != null) {
                    SaveTitleValue = SaveTitle.get();
                }
            }
            if ((dirtyFlags & 0x30040) != 0) {
                ObservableBoolean PriceVisible = null;
                if ((ViewModel) != null) {
                    PriceVisible = ViewModel.getShowPoints();
                }
                updateRegistration(6, PriceVisible);

                if (PriceVisible != null) {
                    PriceVisibleBOOLEANfloat = PriceVisible.get();
                }
                if ((dirtyFlags & 0x30040) != 0) {
                    if (PriceVisibleBOOLEANfloat) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // When points are shown, mPriceText gets the roomDetail_price_hor_margin
                // dimension, otherwise dp0; getDimension yields pixels, and that is the value
                // handed to setHorizontalMargin.
                PriceVisibleFLOATtoPx = this.mPriceText.getResources().getDimension(PriceVisibleBOOLEANfloat ? R.dimen.roomDetail_price_hor_margin : R.dimen.dp0);
            }
            // MoreViewModel is fetched only here, but this mask contains 0x30000, so it is always
            // loaded in any pass where the later 0x30000 step hands it to buttonBar.
            if ((dirtyFlags & 0x30010) != 0) {

                if ((ViewModel) != null) {
                    MoreViewModel = ViewModel.getAmenitiesViewMode();
                }
                ObservableBoolean SaveVisible = null;
                if (MoreViewModel != null) {
                    SaveVisible = MoreViewModel.getExpanded();
                }
                updateRegistration(4, SaveVisible);

                // A missing amenities view model or expanded field counts as false, which selects
                // the down arrow.
                boolean SaveVisibleValue = ViewDataBinding.safeUnbox(SaveVisible != null ? SaveVisible.get() : false);
                if ((dirtyFlags & 0x30010) != 0) {
                    if (SaveVisibleValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Expanded shows up_arrow and collapsed shows down_arrow, used as the right-hand
                // drawable of mActionText below.
                IconTextANDROIDDRAWABLEArrowUp = AppCompatResources.getDrawable(this.mActionText.getContext(), SaveVisibleValue ? R.drawable.up_arrow : R.drawable.down_arrow);
            }
            if ((dirtyFlags & 0x30080) != 0) {
                ObservableField<CharSequence> SaveText = null;
                if ((ViewModel) != null) {
                    SaveText = ViewModel.getOccupancyText();
                }
                updateRegistration(7, SaveText);

                if (SaveText != null) {
                    SaveTextValue = SaveText.get();
                }
            }
            if ((dirtyFlags & 0x30100) != 0) {
                ObservableBoolean LabelVisible = null;
                if ((ViewModel) != null) {
                    LabelVisible = ViewModel.getHasOccupancy();
                }
                updateRegistration(8, LabelVisible);

                boolean LabelVisibleValue = false;
                if (LabelVisible != null) {
                    LabelVisibleValue = LabelVisible.get();
                }
                if ((dirtyFlags & 0x30100) != 0) {
                    if (LabelVisibleValue) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // hasOccupancy true makes mArrowLayout VISIBLE; false, or a missing field, makes
                // it GONE, so it takes no space in the layout.
                LabelVisibleVISIBLEGONE = ((LabelVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30200) != 0) {
                ObservableField<CharSequence> SubtitleText = null;
                if ((ViewModel) != null) {
                    SubtitleText = ViewModel.getPricePerRoomPerNight();
                }
                updateRegistration(9, SubtitleText);

                if (SubtitleText != null) {
                    SubtitleTextValue = SubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x30800) != 0) {
                ObservableField<String> LabelText = null;
                if ((ViewModel) != null) {
                    LabelText = ViewModel.getSummaryTitle();
                }
                updateRegistration(11, LabelText);

                if (LabelText != null) {
                    LabelTextValue = LabelText.get();
                }
            }
            if ((dirtyFlags & 0x31000) != 0) {
                ObservableField<String> ActionText = null;
                if ((ViewModel) != null) {
                    ActionText = ViewModel.getSummaryNote();
                }
                updateRegistration(12, ActionText);

                if (ActionText != null) {
                    ActionTextValue = ActionText.get();
                }
            }
            if ((dirtyFlags & 0x32000) != 0) {
                ObservableField<String> TitleText = null;
                if ((ViewModel) != null) {
                    TitleText = ViewModel.getSummaryPrice();
                }
                updateRegistration(13, TitleText);

                if (TitleText != null) {
                    TitleTextValue = TitleText.get();
                }
            }
            if ((dirtyFlags & 0x34000) != 0) {
                ObservableField<CharSequence> MoreText = null;
                if ((ViewModel) != null) {
                    MoreText = ViewModel.getRoomInfoTitle();
                }
                updateRegistration(14, MoreText);

                if (MoreText != null) {
                    MoreTextValue = MoreText.get();
                }
            }
            if ((dirtyFlags & 0x38000) != 0) {
                ObservableBoolean ArrowVisible = null;
                if ((ViewModel) != null) {
                    ArrowVisible = ViewModel.getShowDefault();
                }
                updateRegistration(15, ArrowVisible);

                // A missing showDefault field counts as false.
                boolean ArrowVisibleValue = ViewDataBinding.safeUnbox(ArrowVisible != null ? ArrowVisible.get() : false);
                if ((dirtyFlags & 0x38000) != 0) {
                    if (ArrowVisibleValue) {
                        dirtyFlags |= 0x2000000L | 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x4000000L;
                    }
                }
                // The two results are opposites: with showDefault true the description text shows
                // and the saved-money layout is GONE, and with false the reverse, so only one of
                // the two is visible.
                ArrowVisibleVISIBLEGONE = ((ArrowVisibleValue) ? (View.VISIBLE) : (View.GONE));
                ArrowVisibleGONEVISIBLE = ((ArrowVisibleValue) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // 0x30000 is just the two view-model bits, so the children get new sub-view-models only on
        // a new card view model or a full refresh; they then bind their content in
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x30000) != 0) {
            this.topBar.setViewModel(TopBar);
            this.buttonBar.setViewModel(MoreViewModel);
        }
        if ((dirtyFlags & 0x30002) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, IconTextValue);
        }
        if ((dirtyFlags & 0x30080) != 0) {
            TextViewBindingAdapter.setText(this.mSaveTitleText, SaveTextValue);
        }
        // Tested against 0x20000 alone, so listeners are attached only on full refreshes, such as
        // the first pass after construction. setViewModel does not re-attach them; they read
        // cardViewModel when clicked.
        if ((dirtyFlags & 0x20000) != 0) {
            this.mSaveButtonLayout.setOnClickListener(mSaveMoneyListener);
            this.mIconImage.setOnClickListener(mArrowListener);
            this.mActionText.setOnClickListener(mActionListener);
            this.mPriceLabelText.setOnClickListener(mPriceListener);
        }
        if ((dirtyFlags & 0x38000) != 0) {
            // This visibility pair comes from showDefault.
            this.mSaveButtonLayout.setVisibility(ArrowVisibleGONEVISIBLE);
            this.descriptionText.setVisibility(ArrowVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x30008) != 0) {
            TextViewBindingAdapter.setText(this.mSaveText, SaveTitleValue);
        }
        if ((dirtyFlags & 0x30800) != 0) {
            TextViewBindingAdapter.setText(this.mSubtitleText, LabelTextValue);
        }
        if ((dirtyFlags & 0x30100) != 0) {
            this.mArrowLayout.setVisibility(LabelVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x30001) != 0) {
            TextViewBindingAdapter.setText(this.mLabelText, PriceTextValue);
        }
        if ((dirtyFlags & 0x30010) != 0) {
            // mActionText's drawable and text come from separate blocks, 0x10 and 0x4000, so a
            // change to one does not rewrite the other.
            TextViewBindingAdapter.setDrawableRight(this.mActionText, IconTextANDROIDDRAWABLEArrowUp);
        }
        if ((dirtyFlags & 0x34000) != 0) {
            TextViewBindingAdapter.setText(this.mActionText, MoreTextValue);
        }
        if ((dirtyFlags & 0x30040) != 0) {
            // Both calls use the same getShowPoints value: the margin computed above for
            // mPriceText, and the raw flag passed to setVisible for mPriceLabelText.
            BindingAdapters.setHorizontalMargin(this.mPriceText, PriceVisibleFLOATtoPx);
            BindingAdapters.setVisible(this.mPriceLabelText, PriceVisibleBOOLEANfloat);
        }
        if ((dirtyFlags & 0x30200) != 0) {
            TextViewBindingAdapter.setText(this.mPriceText, SubtitleTextValue);
        }
        if ((dirtyFlags & 0x32000) != 0) {
            TextViewBindingAdapter.setText(this.mPriceLabelText, TitleTextValue);
        }
        if ((dirtyFlags & 0x31000) != 0) {
            TextViewBindingAdapter.setText(this.mMoreText, ActionTextValue);
        }
        if ((dirtyFlags & 0x30004) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, PriceLabelValue);
        }
        // Runs after the children's view models were set above, so their pending work binds in
        // this same pass.
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.buttonBar);
    }


    /**
     * Also true when only a child binding has pending work, so a caller that checks this binding
     * sees the children's state as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
