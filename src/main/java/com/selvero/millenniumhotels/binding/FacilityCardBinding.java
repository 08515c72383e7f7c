/*
 * Keeps a hotel card in step with a CityHotelViewModel: thirteen observables on the model set the
 * text of nine text views, the visibility of several views and containers, and an image passed
 * with a placeholder resource to BindingAdapters. The plain isPointsMode() flag shows or hides the
 * price-from text and the background image. Each observable has its own registration slot and
 * dirty bit; change callbacks and setItem only set bits and request a rebind, and executeBindings
 * snapshots the bits and touches only the views whose inputs changed. Four click listeners,
 * attached on full passes, route clicks through onItemClick to the model's view.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.CityHotelViewModel;
import com.selvero.millenniumhotels.viewmodel.CityHotelsView;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class FacilityCardBinding extends HotelDetailsBinding implements PositionClickListener.PositionClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * facility_title maps to index 15 of the bindings array, which the constructor hands to the
     * superclass as a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facility_title, 15);
    }

    /**
     * Bits 0x1 through 0x1000 mark a change in observable slots 0 through 12 in order. 0x2000
     * marks a new item from setItem and 0x4000 a full invalidation. The field is read and written
     * under the lock on this, and invalidateAll in the constructor replaces the initial all-ones
     * value.
     */
    private long mDirtyFlags = -1L;


    /**
     * Root card view; here it only has its tag cleared.
     */
    private final CardView cardView;


    /**
     * Receives callback1, which opens room prices.
     */
    private final LinearLayout footerContainer;


    /**
     * Shown or hidden by getHasAddress().
     */
    private final LinearLayout detailContainer;


    /**
     * Shown or hidden by getHasReview().
     */
    private final LinearLayout sectionContainer;


    /**
     * The listeners carry ids 1 to 4, and onItemClick switches on that id, so the id and not the
     * field name decides the action.
     */
    private final View.OnClickListener callback3;


    private final View.OnClickListener callback4;


    private final View.OnClickListener callback1;


    private final View.OnClickListener callback2;

    public FacilityCardBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the layout's view count, filling indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FacilityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 matches the observable slots 0 to 12 that onFieldChange handles.
        super(bindingComponent, root, 13
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[15]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[8]
                );
        this.priceFromText.setTag(null);
        this.backgroundImage.setTag(null);
        this.hotelNameText.setTag(null);
        this.ratingText.setTag(null);
        this.addressText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.sectionContainer = (LinearLayout) bindings[3];
        this.sectionContainer.setTag(null);
        this.detailContainer = (LinearLayout) bindings[5];
        this.detailContainer.setTag(null);
        this.footerContainer = (LinearLayout) bindings[7];
        this.footerContainer.setTag(null);
        this.ratingIcon.setTag(null);
        this.pricePerRoomText.setTag(null);
        this.roomsText.setTag(null);
        this.mapText.setTag(null);
        this.reviewText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new PositionClickListener(this, 3);
        // Ids as attached in executeBindings: 1 footer container, 2 background image, 3 price-from
        // text, 4 map text.
        callback4 = new PositionClickListener(this, 4);
        callback1 = new PositionClickListener(this, 1);
        callback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16384 is 0x4000, a bit in every mask of executeBindings, so a full invalidation
                // rebinds every view and re-attaches all four listeners.
                mDirtyFlags = 16384L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration, not the callback names: for example, slot 10
        // holds getHasRoomPrice() and slot 12 holds getHotelName(). An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemNameCallback((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeItemEnabledCallback((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemHeaderCallback((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeItemLabelCallback((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeItemIconCallback((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemTagCallback((ObservableField<CharSequence>) object, fieldId);
            case 6 :
                return onChangeItemPriceCallback((ObservableField<CharSequence>) object, fieldId);
            case 7 :
                return onChangeItemDetailCallback((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeItemFooterCallback((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeItemSubtitleCallback((ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeItemVisibleCallback((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItemExpandedCallback((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeItemNoteCallback((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemNameCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        // Only a whole-object notification marks the slot dirty; any other fieldId returns false
        // and schedules nothing. The twelve callbacks below repeat this, each with the bit for its
        // slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEnabledCallback(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemHeaderCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLabelCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIconCallback(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTagCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemPriceCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDetailCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFooterCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemSubtitleCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemVisibleCallback(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemExpandedCallback(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemNoteCallback(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 belongs to this layout; any other id stores nothing and returns false.
        if (3 == variableId) {
            setItem((CityHotelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CityHotelViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // 0x2000 is in every read mask, so the next pass re-reads all thirteen observables,
            // isPointsMode() and the placeholder resource from the new item. The listeners,
            // guarded by 0x4000 alone, stay as they are.
            mDirtyFlags |= 0x2000L;
        }
        // Reports under id 3, the same id setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Each case reads viewModel at click time, so listeners attached once still act on the current
     * item. A case drops the click if the item or its view is null, and every action receives the
     * item itself.
     */
    @Override
        public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
            	// localize variables for thread safety
            	// item
            	CityHotelViewModel Item = viewModel;
            	// item != null
            	boolean ItemJavaLangObjectNull = false;
            	// item.getView()
            	CityHotelsView ItemView = null;
            	// item.getView() != null
            	boolean ItemViewJavaLangObjectNull = false;



            	ItemJavaLangObjectNull = (Item) != (null);
            	if (ItemJavaLangObjectNull) {


            		ItemView = Item.getView();

            		ItemViewJavaLangObjectNull = (ItemView) != (null);
            		if (ItemViewJavaLangObjectNull) {



            			// Id 1 comes from footerContainer.
            			ItemView.openRoomPrices(Item);
            		}
            	}
                break;
            }
            case 2: {
            	// localize variables for thread safety
            	// item
            	CityHotelViewModel Item = viewModel;
            	// item != null
            	boolean ItemJavaLangObjectNull = false;
            	// item.getView()
            	CityHotelsView ItemView = null;
            	// item.getView() != null
            	boolean ItemViewJavaLangObjectNull = false;



            	ItemJavaLangObjectNull = (Item) != (null);
            	if (ItemJavaLangObjectNull) {


            		ItemView = Item.getView();

            		ItemViewJavaLangObjectNull = (ItemView) != (null);
            		if (ItemViewJavaLangObjectNull) {



            			// Id 2 comes from backgroundImage.
            			ItemView.openHotel(Item);
            		}
            	}
                break;
            }
            case 3: {
            	// localize variables for thread safety
            	// item
            	CityHotelViewModel Item = viewModel;
            	// item != null
            	boolean ItemJavaLangObjectNull = false;
            	// item.getView()
            	CityHotelsView ItemView = null;
            	// item.getView() != null
            	boolean ItemViewJavaLangObjectNull = false;



            	ItemJavaLangObjectNull = (Item) != (null);
            	if (ItemJavaLangObjectNull) {


            		ItemView = Item.getView();

            		ItemViewJavaLangObjectNull = (ItemView) != (null);
            		if (ItemViewJavaLangObjectNull) {



            			// Id 3 comes from priceFromText, so it and the background image lead to
            			// the same openHotel call.
            			ItemView.openHotel(Item);
            		}
            	}
                break;
            }
            case 4: {
            	// localize variables for thread safety
            	// item
            	CityHotelViewModel Item = viewModel;
            	// item != null
            	boolean ItemJavaLangObjectNull = false;
            	// item.getView()
            	CityHotelsView ItemView = null;
            	// item.getView() != null
            	boolean ItemViewJavaLangObjectNull = false;



            	ItemJavaLangObjectNull = (Item) != (null);
            	if (ItemJavaLangObjectNull) {


            		ItemView = Item.getView();

            		ItemViewJavaLangObjectNull = (ItemView) != (null);
            		if (ItemViewJavaLangObjectNull) {



            			// Id 4 comes from mapText.
            			ItemView.showHotelOnMap(Item);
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
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        CityHotelViewModel Item = viewModel;
        // item.getPlaceholderRes()
        int itemPlaceholderRes = 0;
        // item.getTag().get()
        CharSequence itemTagGet = null;
        // item.getPrice().get()
        CharSequence itemPriceGet = null;
        // These defaults cover an absent item or observable: text null, image source null,
        // placeholder resource 0. The visibility ints start at 0, but each is reassigned in the
        // branch guarded by the same mask as the view it feeds, which gives GONE when the item is
        // null.
        int itemEnabledViewVISIBLEViewGONE = 0;
        // item.getHeader().get()
        CharSequence itemHeaderGet = null;
        // item.getLabel().get()
        CharSequence itemLabelGet = null;
        // item.getDetail().get()
        CharSequence itemDetailGet = null;
        int itemExpandedViewVISIBLEViewGONE = 0;
        int itemHotelLinkVisibleViewVISIBLEViewGONE = 0;
        // item.getIcon().get()
        String itemIconGet = null;
        // item.getSubtitle().get()
        CharSequence itemSubtitleGet = null;
        // item.getFooter().get()
        CharSequence itemFooterGet = null;
        int itemVisibleViewVISIBLEViewGONE = 0;
        // item.getName().get()
        CharSequence itemNameGet = null;
        // item.getNote().get()
        CharSequence itemNoteGet = null;

        // 0x7fff covers every input bit from 0x1 to 0x4000, so no model getter runs when nothing
        // is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // isPointsMode() returns a plain boolean with no registration slot. It is therefore
            // re-read only when the item is replaced or everything is invalidated, never on an
            // observable change.
            if ((dirtyFlags & 0x6000L) != 0) {
                boolean itemHotelLinkVisible = false;
                if (Item != null) {
                    // read item.isHotelLinkVisible()
                    itemHotelLinkVisible = Item.isPointsMode();
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if (itemHotelLinkVisible) {
                        // Bits from 0x8000 upward are set only on the local copy and record which
                        // visibility was chosen; mDirtyFlags is not affected.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                itemHotelLinkVisibleViewVISIBLEViewGONE = ((itemHotelLinkVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: if only getRoomsText() fires, mDirtyFlags becomes 0x1. 0x1 & 0x6001 is
            // nonzero while every other mask in this method gives 0, so only this observable is
            // re-read and only mapText's text changes.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<CharSequence> itemName = null;
                if (Item != null) {
                    // read item.getName()
                    itemName = Item.getRoomsText();
                }
                // Slot 0 routes later changes of this observable to onFieldChange case 0. Each
                // updateRegistration below uses the slot that matches its dirty bit.
                updateRegistration(0, itemName);
                if (itemName != null) {
                    itemNameGet = itemName.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean itemEnabled = null;
                if (Item != null) {
                    // read item.getEnabled()
                    itemEnabled = Item.getHasReview();
                }
                updateRegistration(1, itemEnabled);
                boolean itemEnabledGet = false;
                if (itemEnabled != null) {
                    itemEnabledGet = itemEnabled.get();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if (itemEnabledGet) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // GONE rather than INVISIBLE, so sectionContainer takes no space when
                // getHasReview() is false or null, or when there is no item.
                itemEnabledViewVISIBLEViewGONE = ((itemEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> itemIcon = null;
                // getPlaceholderRes() is a plain int read only in this branch. It refreshes with
                // the getBackgroundImage() observable or a new item, not on its own.
                if (Item != null) {
                    // read item.getPlaceholderRes()
                    itemPlaceholderRes = Item.getPlaceholderRes();
                    // read item.getIcon()
                    itemIcon = Item.getBackgroundImage();
                }
                updateRegistration(4, itemIcon);
                if (itemIcon != null) {
                    itemIconGet = itemIcon.get();
                }
            }
            // getMapText() fills priceText under bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<CharSequence> itemHeader = null;
                if (Item != null) {
                    // read item.getHeader()
                    itemHeader = Item.getMapText();
                }
                updateRegistration(2, itemHeader);
                if (itemHeader != null) {
                    itemHeaderGet = itemHeader.get();
                }
            }
            // getPriceFromText() fills reviewText under bit 0x8.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<CharSequence> itemLabel = null;
                if (Item != null) {
                    // read item.getLabel()
                    itemLabel = Item.getPriceFromText();
                }
                updateRegistration(3, itemLabel);
                if (itemLabel != null) {
                    itemLabelGet = itemLabel.get();
                }
            }
            // getAddress() fills addressText under bit 0x20.
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<CharSequence> itemTag = null;
                if (Item != null) {
                    // read item.getTag()
                    itemTag = Item.getAddress();
                }
                updateRegistration(5, itemTag);
                if (itemTag != null) {
                    itemTagGet = itemTag.get();
                }
            }
            // getPriceText() fills hotelNameText under bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<CharSequence> itemPrice = null;
                if (Item != null) {
                    // read item.getPrice()
                    itemPrice = Item.getPriceText();
                }
                updateRegistration(6, itemPrice);
                if (itemPrice != null) {
                    itemPriceGet = itemPrice.get();
                }
            }
            // getPricePerRoomText() fills pricePerRoomText under bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<CharSequence> itemDetail = null;
                if (Item != null) {
                    // read item.getDetail()
                    itemDetail = Item.getPricePerRoomText();
                }
                updateRegistration(7, itemDetail);
                if (itemDetail != null) {
                    itemDetailGet = itemDetail.get();
                }
            }
            // getRatingText() fills ratingText under bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<CharSequence> itemFooter = null;
                if (Item != null) {
                    // read item.getFooter()
                    itemFooter = Item.getRatingText();
                }
                updateRegistration(8, itemFooter);
                if (itemFooter != null) {
                    itemFooterGet = itemFooter.get();
                }
            }
            // getPlaceholder() fills the text of priceFromText under bit 0x200, while that view's
            // visibility comes from isPointsMode().
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<CharSequence> itemSubtitle = null;
                if (Item != null) {
                    // read item.getSubtitle()
                    itemSubtitle = Item.getPlaceholder();
                }
                updateRegistration(9, itemSubtitle);
                if (itemSubtitle != null) {
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            // One observable, getHasRoomPrice(), controls the visibility of hotelNameText,
            // pricePerRoomText and reviewText together under bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableBoolean itemVisible = null;
                if (Item != null) {
                    // read item.getVisible()
                    itemVisible = Item.getHasRoomPrice();
                }
                updateRegistration(10, itemVisible);
                boolean itemVisibleGet = false;
                if (itemVisible != null) {
                    itemVisibleGet = itemVisible.get();
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (itemVisibleGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                itemVisibleViewVISIBLEViewGONE = ((itemVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // getHasAddress() controls detailContainer's visibility under bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean itemExpanded = null;
                if (Item != null) {
                    // read item.getExpanded()
                    itemExpanded = Item.getHasAddress();
                }
                updateRegistration(11, itemExpanded);
                boolean itemExpandedGet = false;
                if (itemExpanded != null) {
                    itemExpandedGet = itemExpanded.get();
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (itemExpandedGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                itemExpandedViewVISIBLEViewGONE = ((itemExpandedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x7000 is 0x1000 plus the item and full-invalidation bits; getHotelName() fills
            // roomsText.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<CharSequence> itemNote = null;
                if (Item != null) {
                    // read item.getNote()
                    itemNote = Item.getHotelName();
                }
                updateRegistration(12, itemNote);
                if (itemNote != null) {
                    itemNoteGet = itemNote.get();
                }
            }
        }
        // Only invalidateAll sets 0x4000, so the listeners are attached on full passes, never
        // after a single field change or setItem.
        if ((dirtyFlags & 0x4000L) != 0) {



            this.priceFromText.setOnClickListener(this.callback3);
            this.backgroundImage.setOnClickListener(this.callback2);
            this.footerContainer.setOnClickListener(this.callback1);
            this.mapText.setOnClickListener(this.callback4);
        }
        // Text and visibility of priceFromText use different masks, so it can get new text while
        // hidden.
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.priceFromText, itemSubtitleGet);
        }
        // Both views are VISIBLE when isPointsMode() returned true and GONE otherwise, including
        // when there is no item.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.priceFromText.setVisibility(itemHotelLinkVisibleViewVISIBLEViewGONE);
            this.backgroundImage.setVisibility(itemHotelLinkVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.hotelNameText, itemPriceGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            this.hotelNameText.setVisibility(itemVisibleViewVISIBLEViewGONE);
            this.pricePerRoomText.setVisibility(itemVisibleViewVISIBLEViewGONE);
            this.reviewText.setVisibility(itemVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.ratingText, itemFooterGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, itemTagGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.sectionContainer.setVisibility(itemEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.detailContainer.setVisibility(itemExpandedViewVISIBLEViewGONE);
        }
        // The image string and the placeholder resource are read in the same branch, so both reach
        // loadImageUrlOrResource together; with no item they are null and 0.
        if ((dirtyFlags & 0x6010L) != 0) {

            BindingAdapters.loadImageUrlOrResource(this.ratingIcon, itemIconGet, itemPlaceholderRes);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.pricePerRoomText, itemDetailGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.roomsText, itemNoteGet);
        }
        // mapText's text comes from getRoomsText() in slot 0, while its click goes to
        // showHotelOnMap.
        if ((dirtyFlags & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.mapText, itemNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.reviewText, itemLabelGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, itemHeaderGet);
        }
    }

}
