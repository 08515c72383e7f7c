/*
 * Binds a room detail view model to a room detail layout with two included sub-layouts: a banner
 * binding and a grid binding for amenities. Each observable the view model exposes is registered
 * under its own slot and owns one bit of dirtyFlags. A change sets that bit, and executeBindings
 * then reads and applies only the groups whose bits are set. Setting a new view model (bit 65536)
 * or calling invalidateAll (bit 131072) dirties every group. Clicks on four views go through
 * PositionClickListener ids 1 to 4 into onItemClick, which forwards them to the HotelOptionsView
 * that the view model returns from getView.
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

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.city.HotelOptionsView;
import com.selvero.millenniumhotels.inputfield.BannerViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;
import com.selvero.millenniumhotels.viewmodel.AmenitiesViewModel2;
import com.selvero.millenniumhotels.viewmodel.RoomDetailViewMode;

public class RoomDetailBinding3 extends PaymentSummaryBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts SUB_BINDING_INFO;
    private static final SparseIntArray viewIdMap;
    /**
     * One listener per clickable view, each tagged with the source id that onItemClick switches
     * on: 1 is logoImage, 2 is nameText, 3 is dateText and 4 is detailLayout.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    /**
     * Bits 0 to 15 match the registration slots in onFieldChange, bit 16 (65536) marks a new view
     * model and bit 17 (131072) marks a full invalidation. Bits 3 and 14 belong to the contained
     * footer and header bindings, and executeBindings only passes them on to those bindings.
     */
    private long dirtyFlags;
    private final LinearLayout detailLayout;
    private final LinearLayout headerLayout;
    private final LinearLayout promoLayout;

    private final TextView titleView;
    private final TextView priceView;

    /**
     * mapBindings walks the inflated tree into 17 slots. Slots 14 and 15 are the included layouts
     * and slot 16 is the saved-money button found through viewIdMap.
     */
    public RoomDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, SUB_BINDING_INFO, viewIdMap));
    }

    /**
     * Like every onChange method here, it reacts only to a whole-object change (BR._all), sets its
     * own dirty bit under the lock and returns true so that a rebind is scheduled. Any other
     * property id returns false and changes nothing.
     */
    private boolean onChangeHeaderView(ViewPagerBinding p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 8 is not in the 245751 mask of executeBindings, so a change here only leads to
     * executeBindingsOn(footerView) at the end of that method.
     */
    private boolean onChangeDetail(GridLayoutBinding p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeDescription(ObservableField<CharSequence> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 15 holds the view model's loading flag, so bit 32768 drives the visibility of
     * detailLayout and amountText.
     */
    private boolean onChangeShowDetail(ObservableBoolean p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 6 is registered to the amenities view model's empty flag, not to showPoints, so bit 64
     * drives the arrow drawable on nameText.
     */
    private boolean onChangePriceFlag(ObservableBoolean p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeNote(ObservableField<CharSequence> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeLabel(ObservableField<String> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeHeader(ObservableField<CharSequence> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCode(ObservableField<String> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeAvailable(ObservableBoolean p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeName(ObservableField<CharSequence> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAmount(ObservableField<CharSequence> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeUnit(ObservableField<String> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeTag(ObservableField<String> p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeEnabled(ObservableBoolean p, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Overwrites the flags with only bit 17 instead of OR-ing it in. Because every group mask in
     * executeBindings includes 196608, this still refreshes every group and also re-attaches the
     * click listeners. The contained bindings are invalidated as well, so both sub-layouts rebind
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 131072;
        }
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change in registration slot i to its handler. The slot numbers must match the
     * updateRegistration calls in executeBindings: for example, slot 12 is registered to
     * getOccupancyText, so its handler sets bit 4096, and that bit refreshes discountText. Unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int i, Object p, int i2) {
        switch (i) {
            case 0:
                return onChangeHeader((ObservableField) p, i2);
            case 1:
                return onChangeName((ObservableField) p, i2);
            case 2:
                return onChangeCode((ObservableField) p, i2);
            case 3:
                return onChangeDetail((GridLayoutBinding) p, i2);
            case 4:
                return onChangeLabel((ObservableField) p, i2);
            case 5:
                return onChangeTag((ObservableField) p, i2);
            case 6:
                return onChangePriceFlag((ObservableBoolean) p, i2);
            case 7:
                return onChangeEnabled((ObservableBoolean) p, i2);
            case 8:
                return onChangeNote((ObservableField) p, i2);
            case 9:
                return onChangeAvailable((ObservableBoolean) p, i2);
            case 10:
                return onChangeDescription((ObservableField) p, i2);
            case 11:
                return onChangeUnit((ObservableField) p, i2);
            case 12:
                return onChangeAmount((ObservableField) p, i2);
            case 13:
                return onChangeSubtitle((ObservableField) p, i2);
            case 14:
                return onChangeHeaderView((ViewPagerBinding) p, i2);
            case 15:
                return onChangeShowDetail((ObservableBoolean) p, i2);
            default:
                return false;
        }
    }

    /**
     * Only variable id 3 is accepted, and the same id is passed to notifyPropertyChanged in
     * setViewModel. Any other id returns false, so the caller knows the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            setViewModel((RoomDetailViewMode) variable);
            return true;
        }
        return false;
    }

    /**
     * Each branch reads the current view model and its view at click time and does nothing if
     * either is null, so clicks before a view model is set or after it is cleared are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        RoomDetailViewMode viewModel;
        HotelOptionsView hotelDetail;
        if (sourceId == 1) {
            RoomDetailViewMode viewModel2 = this.viewModel;
            if ((viewModel2 != null) && (hotelDetail = viewModel2.getView()) != null) {
                hotelDetail.onInfoClicked(callbackArg);
            }
        } else if (sourceId == 2) {
            RoomDetailViewMode viewModel3 = this.viewModel;
            if ((viewModel3 != null) && (hotelDetail = viewModel3.getView()) != null) {
                hotelDetail.onCloseClicked();
            }
        } else if (sourceId == 3) {
            RoomDetailViewMode viewModel4 = this.viewModel;
            if ((viewModel4 != null) && (hotelDetail = viewModel4.getView()) != null) {
                hotelDetail.onRefresh();
            }
        } else if (sourceId == 4 && (viewModel = this.viewModel) != null) {
            HotelOptionsView hotelDetail2 = viewModel.getView();
            if (hotelDetail2 != null) {
                hotelDetail2.onMapClicked(callbackArg);
            }
        }
    }

    /**
     * The field is assigned outside the lock; only the dirty bit is set inside it. requestRebind
     * then defers the actual view updates to executeBindings.
     */
    public void setViewModel(RoomDetailViewMode viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Works in two phases: it first computes every value whose group bit is dirty, then applies
     * each group only when the same mask matches. A group that is not dirty keeps its null, false
     * or 0 default, but that default is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        // Takes a snapshot of the flags and clears them atomically, so a change that arrives
        // during binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomDetailViewMode roomDetailViewMode = this.viewModel;
        CharSequence headerValue;
        boolean priceFlag;
        float priceMargin;
        AmenitiesViewModel2 amenityMode;
        Drawable arrowDrawable;
        CharSequence pricePerRoomValue;
        String detailValue;
        String flowDescriptionValue;
        CharSequence amountValue;
        CharSequence priceText;
        String unitValue;
        CharSequence discountRateValue;
        String subtitleValue;
        BannerViewModel bannerViewModel;
        int amountVisibility;
        int detailLayoutVisibility;
        int promoVisibility;
        String flowNameValue;
        // 245751 is every bit from 0 to 17 except 3 and 14, the two contained bindings. When only
        // those bits are set, all values keep their defaults and no view setter below runs.
        if ((dirty & 245751) != 0) {
            // The banner model has no observable of its own, so it is read only on a new view
            // model or a full invalidation (196608 = 65536 | 131072).
            if ((dirty & 196608) != 0 && roomDetailViewMode != null) {
                bannerViewModel = roomDetailViewMode.getBannerViewMode();
            } else {
                bannerViewModel = null;
            }
            if ((dirty & 196609) != 0) {
                ObservableField<CharSequence> headerField;
                if (roomDetailViewMode != null) {
                    headerField = roomDetailViewMode.getRoomInfoTitle();
                } else {
                    headerField = null;
                }
                // Re-registering slot 0 on each pass moves the listener to the new field when the
                // view model changes, or drops it when the field is null.
                updateRegistration(0, headerField);
                if (headerField != null) {
                    headerValue = headerField.get();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            if ((dirty & 196610) != 0) {
                ObservableField<CharSequence> amountField;
                if (roomDetailViewMode != null) {
                    amountField = roomDetailViewMode.getPriceFrom();
                } else {
                    amountField = null;
                }
                updateRegistration(1, amountField);
                if (amountField != null) {
                    amountValue = amountField.get();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
            if ((dirty & 196612) != 0) {
                ObservableField<String> detailField;
                if (roomDetailViewMode != null) {
                    detailField = roomDetailViewMode.getTotalPrice();
                } else {
                    detailField = null;
                }
                updateRegistration(2, detailField);
                if (detailField != null) {
                    detailValue = detailField.get();
                } else {
                    detailValue = null;
                }
            } else {
                detailValue = null;
            }
            if ((dirty & 196624) != 0) {
                ObservableField<String> flowNameField;
                if (roomDetailViewMode != null) {
                    flowNameField = roomDetailViewMode.getRateName();
                } else {
                    flowNameField = null;
                }
                updateRegistration(4, flowNameField);
                if (flowNameField != null) {
                    flowNameValue = flowNameField.get();
                } else {
                    flowNameValue = null;
                }
            } else {
                flowNameValue = null;
            }
            if ((dirty & 196640) != 0) {
                ObservableField<String> flowDescriptionField;
                if (roomDetailViewMode != null) {
                    flowDescriptionField = roomDetailViewMode.getDiscountedPrice();
                } else {
                    flowDescriptionField = null;
                }
                updateRegistration(5, flowDescriptionField);
                if (flowDescriptionField != null) {
                    flowDescriptionValue = flowDescriptionField.get();
                } else {
                    flowDescriptionValue = null;
                }
            } else {
                flowDescriptionValue = null;
            }
            long priceDirty = dirty & 196736;
            if (priceDirty != 0) {
                ObservableBoolean priceField;
                if (roomDetailViewMode != null) {
                    priceField = roomDetailViewMode.getShowPoints();
                } else {
                    priceField = null;
                }
                updateRegistration(7, priceField);
                if (priceField != null) {
                    priceFlag = priceField.get();
                } else {
                    priceFlag = false;
                }
                if (priceDirty != 0) {
                    // Sets a higher bit in the local copy only, marking which branch was taken;
                    // dirtyFlags itself is not changed.
                    dirty |= priceFlag ? 524288L : 262144L;
                }
                // Shown points give the price view a right margin of
                // R.dimen.roomDetail_price_hor_margin; otherwise the margin comes from
                // R.dimen.dp0.
                priceMargin = this.priceView.getResources().getDimension(priceFlag ? R.dimen.roomDetail_price_hor_margin : R.dimen.dp0);
            } else {
                priceFlag = false;
                priceMargin = 0.0f;
            }
            long arrowDirty = dirty & 196672;
            // This block also keeps amenityMode for the footer binding below. The 196672 mask
            // covers both 196608 bits, so amenityMode is always computed whenever the footer block
            // runs.
            if (arrowDirty != 0) {
                if (roomDetailViewMode != null) {
                    amenityMode = roomDetailViewMode.getAmenities();
                } else {
                    amenityMode = null;
                }
                ObservableBoolean imageField;
                if (amenityMode != null) {
                    imageField = amenityMode.getEmpty();
                } else {
                    imageField = null;
                }
                updateRegistration(6, imageField);
                // A null field counts as not empty, which gives the down arrow.
                boolean expanded = ViewDataBinding.safeUnbox(imageField != null ? imageField.get() : false);
                if (arrowDirty != 0) {
                    dirty |= expanded ? 8388608L : 4194304L;
                }
                // If the amenities list is empty, nameText shows an up arrow on its right;
                // otherwise it shows a down arrow.
                arrowDrawable = AppCompatResources.getDrawable(this.nameText.getContext(), expanded ? R.drawable.up_arrow : R.drawable.down_arrow);
            } else {
                arrowDrawable = null;
                amenityMode = null;
            }
            if ((dirty & 196864) != 0) {
                ObservableField<CharSequence> pricePerRoomField;
                if (roomDetailViewMode != null) {
                    pricePerRoomField = roomDetailViewMode.getPricePerRoom();
                } else {
                    pricePerRoomField = null;
                }
                updateRegistration(8, pricePerRoomField);
                if (pricePerRoomField != null) {
                    pricePerRoomValue = pricePerRoomField.get();
                } else {
                    pricePerRoomValue = null;
                }
            } else {
                pricePerRoomValue = null;
            }
            long availableDirty = dirty & 197120;
            if (availableDirty != 0) {
                ObservableBoolean availableField;
                if (roomDetailViewMode != null) {
                    availableField = roomDetailViewMode.getRateAvailable();
                } else {
                    availableField = null;
                }
                updateRegistration(9, availableField);
                boolean available;
                if (availableField != null) {
                    available = availableField.get();
                } else {
                    available = false;
                }
                if (availableDirty != 0) {
                    dirty |= available ? 2097152L : 1048576L;
                }
                // 8 and 0 are View.GONE and View.VISIBLE: the promo layout is hidden unless the
                // rate is available, and a null flag counts as unavailable.
                if (!available) {
                    promoVisibility = 8;
                } else {
                    promoVisibility = 0;
                }
            } else {
                promoVisibility = 0;
            }
            if ((dirty & 197632) != 0) {
                ObservableField<CharSequence> priceTextField;
                if (roomDetailViewMode != null) {
                    priceTextField = roomDetailViewMode.getDiscountLabel();
                } else {
                    priceTextField = null;
                }
                updateRegistration(10, priceTextField);
                if (priceTextField != null) {
                    priceText = priceTextField.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            if ((dirty & 198656) != 0) {
                ObservableField<String> unitField;
                if (roomDetailViewMode != null) {
                    unitField = roomDetailViewMode.getRateLabel();
                } else {
                    unitField = null;
                }
                updateRegistration(11, unitField);
                if (unitField != null) {
                    unitValue = unitField.get();
                } else {
                    unitValue = null;
                }
            } else {
                unitValue = null;
            }
            if ((dirty & 200704) != 0) {
                ObservableField<CharSequence> discountRateField;
                if (roomDetailViewMode != null) {
                    discountRateField = roomDetailViewMode.getOccupancyText();
                } else {
                    discountRateField = null;
                }
                updateRegistration(12, discountRateField);
                if (discountRateField != null) {
                    discountRateValue = discountRateField.get();
                } else {
                    discountRateValue = null;
                }
            } else {
                discountRateValue = null;
            }
            if ((dirty & 204800) != 0) {
                ObservableField<String> subtitleField;
                if (roomDetailViewMode != null) {
                    subtitleField = roomDetailViewMode.getPrice();
                } else {
                    subtitleField = null;
                }
                updateRegistration(13, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            long reservedDirty = dirty & 229376;
            if (reservedDirty != 0) {
                // Loading switches two views in opposite ways. With loading true, amountText
                // becomes visible (0) and detailLayout gone (8); with false or a null field, the
                // reverse.
                ObservableBoolean reservedField = roomDetailViewMode != null ? roomDetailViewMode.getLoading() : null;
                updateRegistration(15, reservedField);
                boolean reserved = ViewDataBinding.safeUnbox(reservedField != null ? reservedField.get() : false);
                if (reservedDirty != 0) {
                    if (reserved) {
                        dirty = dirty | 33554432L | 134217728L;
                    } else {
                        dirty = dirty | 16777216L | 67108864L;
                    }
                }
                amountVisibility = reserved ? 0 : 8;
                detailLayoutVisibility = reserved ? 8 : 0;
            } else {
                detailLayoutVisibility = 0;
                amountVisibility = 0;
            }
        } else {
            // Nothing this binding owns is dirty, so the defaults are only placeholders; every
            // apply block below is skipped because its mask does not match.
            priceText = null;
            bannerViewModel = null;
            subtitleValue = null;
            arrowDrawable = null;
            headerValue = null;
            amenityMode = null;
            pricePerRoomValue = null;
            flowNameValue = null;
            detailValue = null;
            amountValue = null;
            discountRateValue = null;
            unitValue = null;
            flowDescriptionValue = null;
            detailLayoutVisibility = 0;
            amountVisibility = 0;
            promoVisibility = 0;
            priceFlag = false;
            priceMargin = 0.0f;
        }
        // Each apply block uses exactly the same mask as its compute block above, so a view is
        // only written with a value that was really read on this pass.
        if ((dirty & 196864) != 0) {
            TextViewBindingAdapter.setText(this.titleView, pricePerRoomValue);
        }
        // set by invalidateAll()
        if ((dirty & 131072) != 0) {
            this.detailLayout.setOnClickListener(this.clickListener4);
            this.nameText.setOnClickListener(this.clickListener2);
            this.logoImage.setOnClickListener(this.clickListener1);
            this.dateText.setOnClickListener(this.clickListener3);
        }
        // 229376 is the loading bit plus the two 196608 bits.
        if ((dirty & 229376) != 0) {
            this.detailLayout.setVisibility(detailLayoutVisibility);
            this.amountText.setVisibility(amountVisibility);
        }
        if ((dirty & 197120) != 0) {
            this.promoLayout.setVisibility(promoVisibility);
        }
        if ((dirty & 197632) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        if ((dirty & 196736) != 0) {
            // Both calls share the showPoints group: priceFlag sets priceView's right margin and
            // is passed to setGone for dateText.
            BindingAdapters.setRightMargin(this.priceView, priceMargin);
            BindingAdapters.setGone(this.dateText, priceFlag);
        }
        // Passing null models here, when no view model is set, lets the sub-layouts bind to
        // nothing instead of keeping old data.
        if ((dirty & 196608) != 0) {
            this.headerView.setViewModel(bannerViewModel);
            this.footerView.setViewModel(amenityMode);
        }
        if ((dirty & 196672) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.nameText, arrowDrawable);
        }
        if ((dirty & 196609) != 0) {
            TextViewBindingAdapter.setText(this.nameText, headerValue);
        }
        if ((dirty & 204800) != 0) {
            TextViewBindingAdapter.setText(this.dateText, subtitleValue);
        }
        if ((dirty & 196624) != 0) {
            TextViewBindingAdapter.setText(this.amountText, flowNameValue);
        }
        if ((dirty & 196612) != 0) {
            TextViewBindingAdapter.setText(this.taxText, detailValue);
        }
        if ((dirty & 196610) != 0) {
            TextViewBindingAdapter.setText(this.totalText, amountValue);
        }
        if ((dirty & 200704) != 0) {
            TextViewBindingAdapter.setText(this.discountText, discountRateValue);
        }
        if ((dirty & 198656) != 0) {
            TextViewBindingAdapter.setText(this.feeText, unitValue);
        }
        if ((dirty & 196640) != 0) {
            TextViewBindingAdapter.setText(this.noteText, flowDescriptionValue);
        }
        // Child bindings always run last, even when this pass changed nothing, so dirty bits 3 and
        // 14 are resolved here.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.footerView);
    }

    /**
     * Reports pending work if this binding or either contained binding still has dirty flags,
     * checking this binding first.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        z = this.footerView.hasPendingBindings();
        if (z) {
            return true;
        }
        return false;
    }

    static {
        // Maps the root layout (index 0) to the two included layouts: the banner lands in binding
        // slot 14 and the room-detail-more grid in slot 15.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        SUB_BINDING_INFO = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_banner_kotlin","item_room_detail_more"}, new int[]{14,15}, new int[]{R.layout.item_banner_kotlin,R.layout.item_room_detail_more});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The saved-money button has an id but no binding expression, so it is reached only
        // through this map, which places it in slot 16.
        sparseIntArray.put(R.id.roomDetail_btn_saved_money, 16);
    }

    private RoomDetailBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // 16 is the number of observable registration slots (0 to 15). The other arguments hand
        // the included bindings and the named views to the base class, in the order its
        // constructor declares.
        super(component, view, 16,(ViewPagerBinding)bindings[14],(TextView)bindings[6],(ImageView)bindings[5],(ImageView)bindings[16],(GridLayoutBinding)bindings[15],(TextView)bindings[8],(TextView)bindings[13],(TextView)bindings[1],(TextView)bindings[4],(TextView)bindings[9],(TextView)bindings[2],(TextView)bindings[12]);

        // -1 would mark every bit as dirty; invalidateAll below replaces it with bit 131072 alone.
        this.dirtyFlags = -1;

        this.headerLayout = (LinearLayout)bindings[0];
        // Clearing each bound view's tag removes the layout tag that mapBindings used to find it.
        this.headerLayout.setTag(null);

        this.titleView = (TextView)bindings[10];
        this.titleView.setTag(null);

        this.detailLayout = (LinearLayout)bindings[11];
        this.detailLayout.setTag(null);

        this.promoLayout = (LinearLayout)bindings[3];
        this.promoLayout.setTag(null);

        this.priceView = (TextView)bindings[7];
        this.priceView.setTag(null);

        // Registering the contained bindings ties their lifecycle and pending state to this
        // binding.
        setContainedBinding(this.headerView);

        this.nameText.setTag(null);
        this.logoImage.setTag(null);

        setContainedBinding(this.footerView);

        this.dateText.setTag(null);
        this.amountText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        this.discountText.setTag(null);
        this.feeText.setTag(null);
        this.noteText.setTag(null);

        setRootTag(view);
        // The listeners are created before invalidateAll, so the first pass attaches non-null
        // listeners under bit 131072.
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener1 = new PositionClickListener(this, 1);
        invalidateAll();

    }
}
