/*
 * Binds a search result state to a card made of a card view, an image loaded from a URL with a
 * fallback resource, and seven text views, three of which are the base class fields titleText,
 * subtitleText and badgeText. Each of seven observables of the state has its own registration slot
 * and raises its own dirty bit when it changes. setItem raises 0x80 and invalidateAll sets 0x100;
 * executeBindings takes and clears the bits under the lock, re-reads the affected observables and
 * writes only the matching views. Only priceText is clickable, and its taps reach onItemClick,
 * which passes the state to its SearchKeywordListener.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.SearchKeywordListener;
import com.selvero.millenniumhotels.viewmodel.SearchViewState;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class HotelCardBinding extends CardItemBinding implements PositionClickListener.PositionClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Same scheme under synchronized(this): bits 0x1 to 0x40 stand for registration slots 0 to 6,
   * 0x80 for a new item and 0x100 for full invalidation, so masks like 0x188 are one slot bit plus
   * 0x180.
   */
  private long dirtyFlags = -1;

  private final TextView labelText;

  private final TextView subtitleText3;

  private final TextView captionText;

  private final TextView priceText;

  private final View.OnClickListener cardClickListener;

  public HotelCardBinding(DataBindingComponent bindingComponent, View root) {
    // Nine views are mapped: the constructor passes the card, the image and three text views at
    // indices 0 to 4 to the base class, and keeps indices 5 to 8 itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HotelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable registration slots handled in onFieldChange.
    super(bindingComponent, root, 7
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.image.setTag(null);
    this.labelText = (TextView) bindings[5];
    this.labelText.setTag(null);
    this.subtitleText3 = (TextView) bindings[6];
    this.subtitleText3.setTag(null);
    this.captionText = (TextView) bindings[7];
    this.captionText.setTag(null);
    this.priceText = (TextView) bindings[8];
    this.priceText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.cardView.setTag(null);
    this.badgeText.setTag(null);
    setRootTag(root);
    // listeners
    cardClickListener = new PositionClickListener(this, 1);
    // Leaves only 0x100 set, so the first pass reads all seven observables and attaches the price
    // click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n raises bit 1<<n; for example, slot 3 holds getHintText and raises 0x8, which re-runs
    // the image load. An unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleText((ObservableField<CharSequence>) object, fieldId);
        case 1 :
            return onChangeHotelText((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeSubtitleText((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeCaptionText((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangePriceVisibility((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeLabelTint((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeIconUrl((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleText(ObservableField<CharSequence> TitleText, int fieldId) {
    // Only fieldId 0 marks the slot dirty and reports a change; other ids return false. Every
    // onChange method here works the same way with its own bit.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeHotelText(ObservableField<String> HotelText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeCaptionText(ObservableField<String> CaptionText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangePriceVisibility(ObservableField<String> PriceVisibility, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeLabelTint(ObservableField<String> LabelTint, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeIconUrl(ObservableField<String> IconUrl, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is the only one accepted; other ids return false, and a value of the wrong
    // type fails the cast.
    if (3 == variableId) {
        setItem((SearchViewState) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

    public void setItem(SearchViewState Item) {
      this.viewModel = Item;
        synchronized(this) {
            // 0x80 is in every update mask, so a new item refreshes all views on the next pass,
            // but the click listener is not attached again.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // One read of the field keeps the null checks and the call on the same state even if
        // setItem runs in between; with no state or no listener, a tap does nothing.
        SearchViewState viewModel = this.viewModel;
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            SearchKeywordListener searchKeywordListener = viewModel.getView();
            boolean searchKeywordListenerNotNull = (searchKeywordListener != null);
            if (searchKeywordListenerNotNull) {
                searchKeywordListener.showState(viewModel);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock lets changes made during this pass
        // trigger another pass rather than vanish.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
          SearchViewState item = this.viewModel;
          CharSequence itemTitleDataValue = null;
          String itemHotelInfoDataValue = null;
          String itemSubtitleDataValue = null;
          String itemImageUrlDataValue = null;
          int itemPlaceholderImage = 0;
          String itemPriceTextDataValue = null;
          String itemLabelDataValue = null;
          String itemTaglineDataValue = null;


          if ((dirtyFlags & 0x1ffL) != 0) {


                // Slot 0 holds getCityText, whose value ends up in priceText, the clickable view.
                if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<CharSequence> itemTitle = null;
                    if (item != null) {
                            // read item::title
                            itemTitle = item.getCityText();
                    }
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                            // read item.title.dataValue
                            itemTitleDataValue = itemTitle.get();
                    }
                }
                // Slot 1 holds getHotelText, which is shown in the base class titleText.
                if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<String> itemHotelInfo = null;
                    if (item != null) {
                            // read item::hotelInfo
                            itemHotelInfo = item.getHotelText();
                    }
                    updateRegistration(1, itemHotelInfo);


                    if (itemHotelInfo != null) {
                            // read item.hotelInfo.dataValue
                            itemHotelInfoDataValue = itemHotelInfo.get();
                    }
                }
                // Slot 2 holds getSubtitleText, which is shown in the base class subtitleText.
                if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<String> itemSubtitle = null;
                    if (item != null) {
                            // read item::subtitle
                            itemSubtitle = item.getSubtitleText();
                    }
                    updateRegistration(2, itemSubtitle);


                    if (itemSubtitle != null) {
                            // read item.subtitle.dataValue
                            itemSubtitleDataValue = itemSubtitle.get();
                    }
                }

                // getErrorState is a plain int rather than an observable, so it is re-read only
                // when the hint text changes or a new item arrives; with no item, a null URL and
                // resource 0 go to the loader.
                if ((dirtyFlags & 0x188L) != 0) {
                    ObservableField<String> itemImageUrl = null;
                    if (item != null) {
                            // read item::imageUrl
                            itemImageUrl = item.getHintText();
                            // read item::placeholderImage
                            itemPlaceholderImage = item.getErrorState();
                    }
                    updateRegistration(3, itemImageUrl);


                    if (itemImageUrl != null) {
                            // read item.imageUrl.dataValue
                            itemImageUrlDataValue = itemImageUrl.get();
                    }
                }
                // Slot 4 holds getButtonText, which is shown in badgeText.
                if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> itemPriceText = null;
                    if (item != null) {
                            // read item::priceText
                            itemPriceText = item.getButtonText();
                    }
                    updateRegistration(4, itemPriceText);


                    if (itemPriceText != null) {
                            // read item.priceText.dataValue
                            itemPriceTextDataValue = itemPriceText.get();
                    }
                }
                // Slot 5 holds getTitleText, which is shown in labelText.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<String> itemLabel = null;
                    if (item != null) {
                            // read item::label
                            itemLabel = item.getTitleText();
                    }
                    updateRegistration(5, itemLabel);


                    if (itemLabel != null) {
                            // read item.label.dataValue
                            itemLabelDataValue = itemLabel.get();
                    }
                }
                // Slot 6 holds getFooterText, and that one value fills two views, subtitleText3
                // and captionText.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<String> itemTagline = null;
                    if (item != null) {
                            // read item::tagline
                            itemTagline = item.getFooterText();
                    }
                    updateRegistration(6, itemTagline);


                    if (itemTagline != null) {
                            // read item.tagline.dataValue
                            itemTaglineDataValue = itemTagline.get();
                    }
                }
        }
        // Example: only the hint text changes, raising 0x8; 0x8 & 0x188 is non-zero, so the image
        // is reloaded with the current URL and the placeholder read with it, while every other
        // view is skipped.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.loadImageUrlOrResource(this.image, itemImageUrlDataValue, itemPlaceholderImage);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, itemLabelDataValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText3, itemTaglineDataValue);
            TextViewBindingAdapter.setText(this.captionText, itemTaglineDataValue);
        }
        // The listener instance is fixed, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.priceText.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, itemTitleDataValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemHotelInfoDataValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleDataValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, itemPriceTextDataValue);
        }
    }
}
