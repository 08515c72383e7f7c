/*
 * Binds a RoomCategoryViewModel to a room-type card: texts, visibilities, an included image-banner
 * binding and a click listener on the price-info view. setViewModel and invalidateAll set dirty
 * bits and request a rebind. executeBindings snapshots the bits and reads the view model's plain
 * getters only when bit 512 or 1024 is set. It re-reads each of nine observable fields when that
 * field's own bit is also set, and registers each in its slot so later changes return through
 * onFieldChange. The included pager binding is invalidated, executed and checked for pending work
 * along with this one.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.BannerPresenter;
import com.selvero.millenniumhotels.viewmodel.HotelDetailView;
import com.selvero.millenniumhotels.viewmodel.RoomCategoryViewModel;

public class RoomTypeBinding extends DetailBinding implements PositionClickListener.PositionClickCallback {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray includedViewIds;
    /**
     * Created once in the constructor with this binding as its callback and id 1; it is attached
     * to priceInfo only during a full rebind.
     */
    private final View.OnClickListener clickListener;
    // Bits 0-8 track the observed fields, bit 9 the view model, bit 10 a full rebind.
    private long dirtyFlags;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private final AppCompatImageView placeholderImage;
    private final TextView exchangeText;
    private final TextView summary;

    static {
        // Eighteen views are mapped: the layout at index 1 includes view_image_banner as binding
        // 16, and room_type_container is found by id as view 17.
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(1, new String[]{"view_image_banner"}, new int[]{16}, new int[]{R.layout.view_image_banner});
        includedViewIds = new SparseIntArray();
        includedViewIds.put(R.id.room_type_container, 17);
    }

    public RoomTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, includedViewIds));
    }

    /**
     * Slot 5 is the included banner binding; its bit 32 lies outside the 2015 mask in
     * executeBindings, so such a change only leads to executeBindingsOn for the pager.
     */
    private boolean onIncludedViewChanged(ViewPagerBinding2 l, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, filled from getPriceInfo; bit 64 re-reads that field and rewrites only the priceInfo
     * text.
     */
    private boolean onNameTextChanged(ObservableField<CharSequence> o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, filled from getPmgAvailable; bit 256 re-reads it and updates only pmgPriceLayout's
     * visibility.
     */
    private boolean onSelectedFlagChanged(ObservableBoolean o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, filled from getRestrictedRate; bit 8 updates only placeholderImage's visibility.
     */
    private boolean onVisibleFlagChanged(ObservableBoolean o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, filled from getPmgTitle; bit 1 rewrites only the summary text.
     */
    private boolean onTitleChanged(ObservableField<CharSequence> o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, filled from getSaveInfo; bit 4 rewrites only exchangeText.
     */
    private boolean onSubtitleChanged(ObservableField<CharSequence> o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, filled from getPriceValue; bit 16 rewrites only pmgPriceText's text.
     */
    private boolean onPriceChanged(ObservableField<CharSequence> o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, filled from getRategainDisclaimer; bit 128 rewrites only pmgCurrency's text.
     */
    private boolean onDescriptionChanged(ObservableField<CharSequence> o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, filled from getCurrency; bit 2 rewrites only the currency text.
     */
    private boolean onImageUrlChanged(ObservableField<CharSequence> o, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1024;
        }
        // The included pager keeps its own dirty flags, so it must be invalidated separately to be
        // fully rebound too.
        this.pagerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 8 match the nine slots passed to the superclass constructor and the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField) object, fieldId);
            case 1:
                return onImageUrlChanged((ObservableField) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField) object, fieldId);
            case 3:
                return onVisibleFlagChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onPriceChanged((ObservableField) object, fieldId);
            case 5:
                return onIncludedViewChanged((ViewPagerBinding2) object, fieldId);
            case 6:
                return onNameTextChanged((ObservableField) object, fieldId);
            case 7:
                return onDescriptionChanged((ObservableField) object, fieldId);
            case 8:
                return onSelectedFlagChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        setViewModel((RoomCategoryViewModel) variable);
        return true;
    }

    public void setViewModel(RoomCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every field mask in executeBindings includes 512, so a new view model re-reads all
            // getters and re-registers all nine fields.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View callbackInstance) {
        RoomCategoryViewModel roomCategoryViewModel = this.viewModel;
        // obj is non-null only when a view model is set; the same pattern then checks its
        // HotelDetailView, so bindRoomCategory runs only when both exist, and the position and
        // view arguments are not used.
        Object obj = (roomCategoryViewModel != null ? 1 : 0) != 0 ? 1 : null;
        if (obj != null) {
            HotelDetailView detailView = roomCategoryViewModel.getView();
            obj = detailView != null ? 1 : null;
            if (obj != null) {
                detailView.bindRoomCategory(roomCategoryViewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomCategoryViewModel roomCategoryViewModel = this.viewModel;
        int nameVisibility;
        int selectedFlagGONE;
        CharSequence title;
        CharSequence imageUrl;
        CharSequence subtitle;
        CharSequence nameText;
        CharSequence description;
        CharSequence price;
        String info;
        int footerVisibility;
        String subtitleValue;
        CharSequence priceTextValue;
        int detailVisibility;
        CharSequence date;
        com.selvero.millenniumhotels.inputfield.GalleryViewModel banner;
        int subtitleVisibility;
        CharSequence body;
        int visibleFlagGONE;
        // 2015 is every bit from 1 to 1024 except 32; with none of them set, all values keep their
        // defaults and only the pager is executed at the end.
        if ((dirtyFlags & 2015) != 0) {
            long viewModelDirty = dirtyFlags & 1536;
            // 1536 is the view-model bit 512 plus the full-rebind bit 1024. The plain getters are
            // read only then, so a change they would report shows up only after another
            // setViewModel or invalidateAll.
            if (viewModelDirty != 0) {
                boolean nameVisible;
                boolean subtitleVisible;
                boolean footerVisible;
                boolean detailVisible;
                if (roomCategoryViewModel != null) {
                    nameVisible = roomCategoryViewModel.isPriceVisible();
                    info = roomCategoryViewModel.getRoomSizeAndAmenity();
                    subtitleVisible = roomCategoryViewModel.hasBadgeTitle();
                    subtitleValue = roomCategoryViewModel.getBadgeTitle();
                    priceTextValue = roomCategoryViewModel.getPricePerRoomPerNight();
                    footerVisible = roomCategoryViewModel.getShowPrice();
                    body = roomCategoryViewModel.getRoomCategoryName();
                    date = roomCategoryViewModel.getPriceInfoFrom();
                    banner = roomCategoryViewModel.getRoomViewModel();
                    detailVisible = roomCategoryViewModel.hasPrice();
                } else {
                    nameVisible = false;
                    subtitleVisible = false;
                    footerVisible = false;
                    detailVisible = false;
                    info = null;
                    subtitleValue = null;
                    priceTextValue = null;
                    body = null;
                    date = null;
                    banner = null;
                }
                if (viewModelDirty != 0) {
                    dirtyFlags |= nameVisible ? 1048576 : 524288;
                }
                if ((dirtyFlags & 1536) != 0) {
                    dirtyFlags |= subtitleVisible ? 4096 : 2048;
                }
                if ((dirtyFlags & 1536) != 0) {
                    dirtyFlags |= footerVisible ? 16384 : 8192;
                }
                if ((dirtyFlags & 1536) != 0) {
                    dirtyFlags |= detailVisible ? 262144 : 131072;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example isPriceVisible false gives 8
                // to both priceInfo and infoIcon, and hasPrice false hides currency, priceValue,
                // pmgPriceText and pmgDisclaimer.
                nameVisibility = nameVisible ? 0 : 8;
                // The subtitle keeps its space when hidden.
                subtitleVisibility = subtitleVisible ? 0 : 4;
                footerVisibility = footerVisible ? 0 : 8;
                detailVisibility = detailVisible ? 0 : 8;
            } else {
                // These defaults never reach a view, because everything they feed is written only
                // under the same 1536 mask.
                nameVisibility = 0;
                subtitleVisibility = 0;
                footerVisibility = 0;
                detailVisibility = 0;
                info = null;
                subtitleValue = null;
                priceTextValue = null;
                body = null;
                date = null;
                banner = null;
            }
            // Each field block tests 1536 plus the field's own bit, here 1; passing a null field
            // to updateRegistration drops any observer held in slot 0.
            if ((dirtyFlags & 1537) != 0) {
                ObservableField<CharSequence> titleField;
                if (roomCategoryViewModel != null) {
                    titleField = roomCategoryViewModel.getPmgTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 1538) != 0) {
                ObservableField<CharSequence> imageUrlField;
                if (roomCategoryViewModel != null) {
                    imageUrlField = roomCategoryViewModel.getCurrency();
                } else {
                    imageUrlField = null;
                }
                updateRegistration(1, imageUrlField);
                if (imageUrlField != null) {
                    imageUrl = imageUrlField.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 1540) != 0) {
                ObservableField<CharSequence> subtitleField;
                if (roomCategoryViewModel != null) {
                    subtitleField = roomCategoryViewModel.getSaveInfo();
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // 1544 is 1536 plus bit 8; a missing restrictedRate field unboxes to false.
            long visibleFlagDirty = dirtyFlags & 1544;
            if (visibleFlagDirty != 0) {
                ObservableBoolean visibleFlag;
                if (roomCategoryViewModel != null) {
                    visibleFlag = roomCategoryViewModel.getRestrictedRate();
                } else {
                    visibleFlag = null;
                }
                updateRegistration(3, visibleFlag);
                boolean isVisible = ViewDataBinding.safeUnbox(visibleFlag != null ? visibleFlag.get() : false);
                if (visibleFlagDirty != 0) {
                    dirtyFlags |= isVisible ? 65536 : 32768;
                }
                // False or a missing field hides placeholderImage with 8; true shows it.
                if (!isVisible) {
                    visibleFlagGONE = 8;
                } else {
                    visibleFlagGONE = 0;
                }
            } else {
                visibleFlagGONE = 0;
            }
            if ((dirtyFlags & 1552) != 0) {
                ObservableField<CharSequence> priceField;
                if (roomCategoryViewModel != null) {
                    priceField = roomCategoryViewModel.getPriceValue();
                } else {
                    priceField = null;
                }
                updateRegistration(4, priceField);
                if (priceField != null) {
                    price = priceField.get();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                ObservableField<CharSequence> nameTextField;
                if (roomCategoryViewModel != null) {
                    nameTextField = roomCategoryViewModel.getPriceInfo();
                } else {
                    nameTextField = null;
                }
                updateRegistration(6, nameTextField);
                if (nameTextField != null) {
                    nameText = nameTextField.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                ObservableField<CharSequence> descriptionField;
                if (roomCategoryViewModel != null) {
                    descriptionField = roomCategoryViewModel.getRategainDisclaimer();
                } else {
                    descriptionField = null;
                }
                updateRegistration(7, descriptionField);
                if (descriptionField != null) {
                    description = descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // 1792 adds bit 256; getPmgAvailable false or missing gives 8, hiding the whole
            // pmgPriceLayout.
            long selectedFlagDirty = dirtyFlags & 1792;
            if (selectedFlagDirty != 0) {
                ObservableBoolean selectedFlag;
                if (roomCategoryViewModel != null) {
                    selectedFlag = roomCategoryViewModel.getPmgAvailable();
                } else {
                    selectedFlag = null;
                }
                updateRegistration(8, selectedFlag);
                boolean isSelected;
                if (selectedFlag != null) {
                    isSelected = selectedFlag.get();
                } else {
                    isSelected = false;
                }
                if (selectedFlagDirty != 0) {
                    dirtyFlags |= isSelected ? 4194304 : 2097152;
                }
                selectedFlagGONE = isSelected ? 0 : 8;
            } else {
                selectedFlagGONE = 0;
            }
        } else {
            // With no relevant bit set, every value stays at its default, and each write below is
            // skipped by its own mask.
            detailVisibility = 0;
            footerVisibility = 0;
            imageUrl = null;
            nameVisibility = 0;
            info = null;
            body = null;
            subtitleVisibility = 0;
            subtitleValue = null;
            banner = null;
            date = null;
            visibleFlagGONE = 0;
            priceTextValue = null;
            nameText = null;
            selectedFlagGONE = 0;
            subtitle = null;
            title = null;
            price = null;
            description = null;
        }
        // These writes come only from plain getters; pagerLayout receives the banner view model,
        // which is null when the view model is null.
        if ((1536 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.badgeTitle, subtitleValue);
            this.badgeTitle.setVisibility(subtitleVisibility);
            this.priceInfo.setVisibility(nameVisibility);
            this.currency.setVisibility(detailVisibility);
            this.infoIcon.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.saveInfo, info);
            TextViewBindingAdapter.setText(this.priceValue, body);
            this.priceValue.setVisibility(detailVisibility);
            this.pagerLayout.setViewModel(banner);
            this.pmgPriceText.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.pmgPriceValue, date);
            this.pmgCurrency.setVisibility(footerVisibility);
            TextViewBindingAdapter.setText(this.pmgDisclaimer, priceTextValue);
            this.pmgDisclaimer.setVisibility(detailVisibility);
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((1024 & dirtyFlags) != 0) {
            this.priceInfo.setOnClickListener(this.clickListener);
        }
        // priceInfo's text comes from the observed getPriceInfo field, while its visibility comes
        // from isPriceVisible above.
        if ((1600 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.priceInfo, nameText);
        }
        if ((1538 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.currency, imageUrl);
        }
        if ((1544 & dirtyFlags) != 0) {
            this.placeholderImage.setVisibility(visibleFlagGONE);
        }
        if ((1540 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.exchangeText, subtitle);
        }
        if ((1537 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.summary, title);
        }
        if ((1792 & dirtyFlags) != 0) {
            this.pmgPriceLayout.setVisibility(selectedFlagGONE);
        }
        if ((1552 & dirtyFlags) != 0) {
            // pmgPriceText's text follows getPriceValue, while its visibility follows hasPrice in
            // the 1536 block.
            TextViewBindingAdapter.setText(this.pmgPriceText, price);
        }
        if ((dirtyFlags & 1664) != 0) {
            // pmgCurrency's text follows the disclaimer field, while its visibility follows
            // getShowPrice.
            TextViewBindingAdapter.setText(this.pmgCurrency, description);
        }
        // Runs the included pager's pending bindings on every pass, including one where only bit
        // 32 was set.
        ViewDataBinding.executeBindingsOn(this.pagerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included pager counts as pending work here too.
        if (this.pagerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private RoomTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots are declared; binding indices 2 to 17 go to superclass fields,
        // with 16 the included ViewPagerBinding2 and 17 the container found by id.
        super(bindingComponent, root, 9, (TextView) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (ViewPagerBinding2) bindings[16], (LinearLayout) bindings[13], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (LinearLayout) bindings[17], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
        this.dirtyFlags = -1;
        this.badgeTitle.setTag(null);
        this.priceInfo.setTag(null);
        this.currency.setTag(null);
        this.infoIcon.setTag(null);
        this.saveInfo.setTag(null);
        this.priceValue.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.placeholderImage = (AppCompatImageView) bindings[12];
        this.placeholderImage.setTag(null);
        this.exchangeText = (TextView) bindings[14];
        this.exchangeText.setTag(null);
        this.summary = (TextView) bindings[15];
        this.summary.setTag(null);
        // Registers the included pager as a child binding of this one.
        setContainedBinding(this.pagerLayout);
        this.pmgPriceLayout.setTag(null);
        this.pmgPriceText.setTag(null);
        this.pmgPriceValue.setTag(null);
        this.pmgCurrency.setTag(null);
        this.pmgDisclaimer.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
