/*
 * Binds a NoticeViewModel to a card holding an icon, three text labels and a right-hand content
 * area, and routes clicks on the card and on one label back to the model's NoticeView. setItem
 * stores the model. executeBindings reads eight observable fields from it, registers a listener on
 * each in its own slot, and writes text, visibility and the image to the views. When one of those
 * observables changes, onFieldChange sets only that field's bit, so the next pass refreshes just
 * the views that depend on it.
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

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NoticeView;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.NoticeViewModel;

public class HomeOfferBinding extends HomeCardBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the right-content container is looked up by id, into slot 5; nothing is bound to it
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener onCardClickListener;
    private final View.OnClickListener onRightContentClickListener;
    /**
     * Bits: 0x1 iconVisible, 0x2 titleText, 0x4 iconUrl, 0x8 ctaLabel, 0x10 titleVisible, 0x20
     * descriptionVisible, 0x40 descriptionText, 0x80 ctaVisible, 0x100 new item, 0x200 full
     * invalidation. All access goes through the instance lock.
     */
    private long dirtyFlags;
    private final CardView cardView;

    static {
        sViewsWithIds.put(R.id.right_content, 5);
    }

    public HomeOfferBinding(DataBindingComponent associated, View root) {
        this(associated, root, ViewDataBinding.mapBindings(associated, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeOfferBinding(DataBindingComponent associated, View root, Object[] bindings) {
        // 8 is the number of observed fields, one registration slot for each observable read in
        // executeBindings.
        super(associated, root, 8
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (LinearLayout) bindings[5]
            );
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.titleLabel.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.subtitleLabel.setTag(null);
        this.icon.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        // The ids given here come back as sourceId in onItemClick, which uses them to tell the
        // card and the label apart.
        this.onCardClickListener = new PositionClickListener(this, 1);
        this.onRightContentClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so a full invalidation refreshes
                // every view and also attaches the two click listeners.
                dirtyFlags = 512;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and any other id returns false. A value that is not a
        // NoticeViewModel makes the cast throw ClassCastException.
        if (3 == variableId) {
            setItem((NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(NoticeViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // Every field mask includes 0x100, so a new item refreshes all views; it does not
            // reattach the listeners, which read the current item when clicked.
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; for example,
        // slot 2 is the iconUrl field and slot 7 is ctaVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeIconUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeCtaLabel((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDescriptionText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeCtaVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        // Each handler sets only its own bit and only for field id 0, which these observables send
        // when their value is set; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconUrl(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaLabel(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescriptionText(ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // source 1 is the card, source 2 the title label
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The card click dismisses the notice. Nothing happens while the item or its view
                // is still null.
                NoticeViewModel item = this.viewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.view
                    NoticeView itemView = item.getView();
                    // item.view != null
                    boolean itemViewJavaLangObjectNull = false;
                    itemViewJavaLangObjectNull = (itemView) != (null);
                    if (itemViewJavaLangObjectNull) {
                        itemView.dismissNotice(item);
                    }
                }
                break;
            }
            case 2: {
                // The label click asks the view to show this item's notice message, with the same
                // null guards as the card.
                NoticeViewModel item = this.viewModel;
                // item != null
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.view
                    NoticeView itemView = item.getView();
                    // item.view != null
                    boolean itemViewJavaLangObjectNull = false;
                    itemViewJavaLangObjectNull = (itemView) != (null);
                    if (itemViewJavaLangObjectNull) {
                        itemView.showNoticeMessage(item);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass keeps its bit
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemIconVisibleGet = false;
        androidx.databinding.ObservableBoolean itemIconVisibleObservableBoolean = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemTitleText = null;
        androidx.databinding.ObservableField<String> itemIconUrlObservableField = null;
        java.lang.String iconIconUrlItemGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemCtaLabelObservableField = null;
        boolean itemTitleVisibleGet = false;
        androidx.databinding.ObservableBoolean itemTitleVisibleObservableBoolean = null;
        boolean itemDescriptionVisibleGet = false;
        androidx.databinding.ObservableBoolean itemDescriptionVisibleObservableBoolean = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemDescriptionTextObservableField = null;
        java.lang.CharSequence itemCtaLabel = null;
        int itemIconVisible = 0;
        int itemTitleVisible = 0;
        int itemDescriptionVisible = 0;
        java.lang.CharSequence itemDescriptionText = null;
        int itemCtaVisible = 0;
        boolean itemCtaVisibleGet = false;
        androidx.databinding.ObservableBoolean itemCtaVisibleObservableBoolean = null;
        NoticeViewModel item = this.viewModel;
        java.lang.CharSequence itemTitleTextGet = null;
        int itemPlaceholderRes = 0;

        // 0x3ff covers every field bit plus the item and invalidation bits. Each block below tests
        // its own bit together with 0x300, so a titleText change alone (0x2) runs only the 0x302
        // block.
        if (((dirtyFlags & 0x3ffL) != 0)) {

            // read item.iconVisible
            if (((dirtyFlags & 0x301L) != 0)) {
                if (item != null) {
                    itemIconVisibleObservableBoolean = item.getIconVisible();
                }
                // Registering in slot 0 replaces any listener left on a previous item's
                // observable. With a null item the slot is cleared, the flag stays false and the
                // icon is set to GONE.
                updateRegistration(0, itemIconVisibleObservableBoolean);

                if (itemIconVisibleObservableBoolean != null) {
                    // read item.iconVisible.get()
                    itemIconVisibleGet = itemIconVisibleObservableBoolean.get();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (itemIconVisibleGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read item.iconVisible.get() ? View.VISIBLE:View.GONE
                itemIconVisible = ((itemIconVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read item.titleText
            if (((dirtyFlags & 0x302L) != 0)) {
                if (item != null) {
                    itemTitleText = item.getTitleText();
                }
                // A null title field leaves the footer label's text null.
                updateRegistration(1, itemTitleText);

                if (itemTitleText != null) {
                    // read item.titleText.get()
                    itemTitleTextGet = itemTitleText.get();
                }
            }
            // read item.iconUrl
            if (((dirtyFlags & 0x304L) != 0)) {
                // placeholderRes is a plain int, not an observed field, so it is read again only
                // when this 0x304 block runs; with a null item it stays 0.
                if (item != null) {
                    // read item.placeholderRes
                    itemPlaceholderRes = item.getPlaceholderRes();
                    // read item.iconUrl
                    itemIconUrlObservableField = item.getIconUrl();
                }
                // When the url field is null, the url passed on is null and the image call still
                // receives the placeholder id.
                updateRegistration(2, itemIconUrlObservableField);

                // read if(item.iconUrl != null) {item.iconUrl.get()} else { null }
                iconIconUrlItemGet = ((itemIconUrlObservableField) != (null) ? itemIconUrlObservableField.get() : null);
            }
            // read item.ctaLabel
            if (((dirtyFlags & 0x308L) != 0)) {
                if (item != null) {
                    itemCtaLabelObservableField = item.getCtaLabel();
                }
                updateRegistration(3, itemCtaLabelObservableField);

                if (itemCtaLabelObservableField != null) {
                    // read item.ctaLabel.get()
                    itemCtaLabel = itemCtaLabelObservableField.get();
                }
            }
            // read item.titleVisible
            if (((dirtyFlags & 0x310L) != 0)) {
                if (item != null) {
                    itemTitleVisibleObservableBoolean = item.getTitleVisible();
                }
                // The titleVisible result drives the footer label, not the label called
                // titleLabel.
                updateRegistration(4, itemTitleVisibleObservableBoolean);

                if (itemTitleVisibleObservableBoolean != null) {
                    // read item.titleVisible.get()
                    itemTitleVisibleGet = itemTitleVisibleObservableBoolean.get();
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (itemTitleVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read item.titleVisible.get() ? View.VISIBLE:View.GONE
                itemTitleVisible = ((itemTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read item.descriptionVisible
            if (((dirtyFlags & 0x320L) != 0)) {
                if (item != null) {
                    itemDescriptionVisibleObservableBoolean = item.getDescriptionVisible();
                }
                updateRegistration(5, itemDescriptionVisibleObservableBoolean);

                if (itemDescriptionVisibleObservableBoolean != null) {
                    // read item.descriptionVisible.get()
                    itemDescriptionVisibleGet = itemDescriptionVisibleObservableBoolean.get();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (itemDescriptionVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read item.descriptionVisible.get() ? View.VISIBLE:View.GONE
                itemDescriptionVisible = ((itemDescriptionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read item.descriptionText
            if (((dirtyFlags & 0x340L) != 0)) {
                if (item != null) {
                    itemDescriptionTextObservableField = item.getDescriptionText();
                }
                updateRegistration(6, itemDescriptionTextObservableField);

                if (itemDescriptionTextObservableField != null) {
                    // read item.descriptionText.get()
                    itemDescriptionText = itemDescriptionTextObservableField.get();
                }
            }
            // read item.ctaVisible
            if (((dirtyFlags & 0x380L) != 0)) {
                if (item != null) {
                    itemCtaVisibleObservableBoolean = item.getCtaVisible();
                }
                // ctaVisible and ctaLabel together drive titleLabel: a true flag gives VISIBLE,
                // and false or a null field gives GONE.
                updateRegistration(7, itemCtaVisibleObservableBoolean);

                if (itemCtaVisibleObservableBoolean != null) {
                    // read item.ctaVisible.get()
                    itemCtaVisibleGet = itemCtaVisibleObservableBoolean.get();
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (itemCtaVisibleGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read item.ctaVisible.get() ? View.VISIBLE:View.GONE
                itemCtaVisible = ((itemCtaVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation; because they read this.viewModel
        // when clicked, a later setItem needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            this.titleLabel.setOnClickListener(onRightContentClickListener);
            this.cardView.setOnClickListener(onCardClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // titleLabel shows the ctaLabel text and subtitleLabel shows the description, while
            // footerLabel below shows titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, itemCtaLabel);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.titleLabel.setVisibility(itemCtaVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.subtitleLabel.setVisibility(itemDescriptionVisible);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, itemDescriptionText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The icon's visibility and its image use separate masks, so toggling iconVisible
            // (0x1) does not reload the image.
            this.icon.setVisibility(itemIconVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Runs only for 0x304, that is, an iconUrl change, a new item or a full invalidation.
            com.selvero.millenniumhotels.utils.BindingAdapters.loadImageUrlOrResource(this.icon, iconIconUrlItemGet, itemPlaceholderRes);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.footerLabel.setVisibility(itemTitleVisible);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null item or a null field leaves the footer label's text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, itemTitleTextGet);
        }
    }
}
