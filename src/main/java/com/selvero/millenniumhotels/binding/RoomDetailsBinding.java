/*
 * Binds a card layout to a CommuteLocationViewModel. Eight observables from the view model feed
 * six text views, the visibility of contentFrame and an image loaded from a URL with a
 * placeholder, and a click on headerIcon asks the view model's CommuteLocationView to submit. Each
 * observable is registered as a local field from 0 to 7 whose change sets one bit in dirtyFlags;
 * replacing the view model sets bit 256 and invalidateAll sets bit 512. executeBindings takes and
 * clears the flags, reads again only the observables whose own bit or one of those two shared bits
 * is set, and writes only the views tied to them.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.details.CommuteLocationView;
import com.selvero.millenniumhotels.booking.details.CommuteLocationViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

public class RoomDetailsBinding extends CardBinding2 implements PositionClickListener.PositionClickCallback {

    /**
     * The layout has no includes and no views located only by id, so every bound view is found by
     * its tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout container;
    private final AppCompatTextView labelView;
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 nameEng, 2 visible, 4 nameLoc, 8 addressLoc, 16 commuteTitle, 32 addressEng, 64
     * commuteLabel, 128 url, 256 view model replaced, 512 full refresh; 1024 and 2048 are set
     * inside executeBindings from the visible value.
     */
    private long dirtyFlags;

    public RoomDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of tagged views, indexes 0 to 9, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private boolean onChangeAddress(ObservableField<CharSequence> observable, int length) {
        // Handles local field 5, registered with getAddressEng, and marks bit 32 for headerTitle.
        // Like every onChange method here, it acts only when length is 0 and otherwise returns
        // false.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangePrice(ObservableField<CharSequence> observable, int length) {
        // Local field 3, from getAddressLoc, bit 8, written to headerSubtitle.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }
    private boolean onChangeLabel(ObservableField<CharSequence> observable, int length) {
        // Local field 6, from getCommuteLabel, bit 64, written to headerLabel.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeHint(ObservableField<CharSequence> observable, int length) {
        // Local field 4, from getCommuteTitle, bit 16, written to labelView.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeEnabled(ObservableBoolean observable, int length) {
        // Local field 1, from getVisible, bit 2, which sets the visibility of contentFrame.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }
    private boolean onChangeTitle(ObservableField<CharSequence> observable, int length) {
        // Local field 0, from getNameEng, bit 1, written to footerText.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
    private boolean onChangeCode(ObservableField<String> observable, int length) {
        // Local field 7, from getUrl, bit 128, the footer image; it is the only String observable.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeDescription(ObservableField<CharSequence> observable, int length) {
        // Local field 2, from getNameLoc, bit 4, written to footerLabel.
        if (length != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 alone is enough: every mask below contains it (769 to 896 are each 512 + 256 +
            // one field bit), so the next pass rebinds every view and attaches the click listener
            // again.
            dirtyFlags = 512L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int length) {
        // Case numbers equal the ids given to updateRegistration in executeBindings; unknown ids
        // return false.
        switch (mLocalFieldId) {
            case 0:
                return onChangeTitle((ObservableField<CharSequence>) object, length);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, length);
            case 2:
                return onChangeDescription((ObservableField<CharSequence>) object, length);
            case 3:
                return onChangePrice((ObservableField<CharSequence>) object, length);
            case 4:
                return onChangeHint((ObservableField<CharSequence>) object, length);
            case 5:
                return onChangeAddress((ObservableField<CharSequence>) object, length);
            case 6:
                return onChangeLabel((ObservableField<CharSequence>) object, length);
            case 7:
                return onChangeCode((ObservableField<String>) object, length);
            default:
                return false;
        }

    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; other ids return false and change nothing.
        boolean handled = variableId == 3;
        if (handled) {
            setViewModel((CommuteLocationViewModel) variable);
        }
        return handled;
    }
    /**
     * Bit 256 is in every read mask, so all eight observables are read and registered again
     * against the new view model. With null, values stay at their defaults: null texts,
     * contentFrame at 8 (View.GONE), and a null image with placeholder 0.
     */
    public void setViewModel(CommuteLocationViewModel buttonViewModel) {
        this.viewModel = buttonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int removed, View view) {
        CommuteLocationViewModel commuteLocationViewModel = this.viewModel;
        boolean booleanResult = commuteLocationViewModel != null;
        if (booleanResult) {
            CommuteLocationView commuteLocationView = commuteLocationViewModel.getView();
            boolean booleanResult1 = commuteLocationView != null;
            if (booleanResult1) {
                commuteLocationView.onSubmit();
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence nameEng = null;
        CharSequence nameLoc = null;
        CharSequence addressEng = null;
        CharSequence addressLoc = null;
        CharSequence commuteTitle = null;
        CharSequence commuteLabel = null;
        ObservableField<CharSequence> addressEngObservable = null;
        int placeholder = 0;
        int visibility = 0;
        ObservableField<CharSequence> addressLocObservable = null;
        ObservableBoolean visibilityObservable = null;
        ObservableField<CharSequence> labelObservable = null;
        boolean visible = false;
        ObservableField<CharSequence> nameEngObservable = null;
        ObservableField<CharSequence> titleObservable = null;
        ObservableField<String> imageObservable = null;
        ObservableField<CharSequence> nameLocObservable = null;
        String image = null;
        // Take-and-clear under the lock keeps bits that arrive during this pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommuteLocationViewModel buttonViewModel2 = this.viewModel;
        // 1023 covers bits 1 through 512, so any set bit leads into the read block.
        long dirtyBits = dirtyFlags & 1023;
        if (dirtyBits != 0) {
            if ((dirtyFlags & 769) != 0) {
                if (buttonViewModel2 != null) {
                    nameEngObservable = buttonViewModel2.getNameEng();
                }
                updateRegistration(0, nameEngObservable);
                if (nameEngObservable != null) {
                    nameEng = nameEngObservable.get();
                }
            }

            // Example: visible turns false, giving flags 2. 2 & 770 is non-zero, so visible is
            // read again as false and visibility becomes 8 (View.GONE); among the writes only mask
            // 770 matches, so only contentFrame changes.
            long dirtyBits2 = dirtyFlags & 770;
            if (dirtyBits2 != 0) {
                if (buttonViewModel2 != null) {
                    visibilityObservable = buttonViewModel2.getVisible();
                }
                // Re-registering moves this field's listener to the current view model's
                // observable, or removes it when there is none, so a replaced view model's
                // observables no longer mark this binding dirty.
                updateRegistration(1, visibilityObservable);
                if (visibilityObservable != null) {
                    visible = visibilityObservable.get();
                }
                if (dirtyBits2 != 0) {
                    if (visible) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if (!visible) {
                    visibility = 8;
                }
            }

            if ((dirtyFlags & 772) != 0) {
                if (buttonViewModel2 != null) {
                    nameLocObservable = buttonViewModel2.getNameLoc();
                }
                updateRegistration(2, nameLocObservable);
                if (nameLocObservable != null) {
                    nameLoc = nameLocObservable.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                if (buttonViewModel2 != null) {
                    addressLocObservable = buttonViewModel2.getAddressLoc();
                }
                updateRegistration(3, addressLocObservable);
                if (addressLocObservable != null) {
                    addressLoc = addressLocObservable.get();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                if (buttonViewModel2 != null) {
                    titleObservable = buttonViewModel2.getCommuteTitle();
                }
                updateRegistration(4, titleObservable);
                if (titleObservable != null) {
                    commuteTitle = titleObservable.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                if (buttonViewModel2 != null) {
                    addressEngObservable = buttonViewModel2.getAddressEng();
                }
                updateRegistration(5, addressEngObservable);
                if (addressEngObservable != null) {
                    addressEng = addressEngObservable.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                if (buttonViewModel2 != null) {
                    labelObservable = buttonViewModel2.getCommuteLabel();
                }
                updateRegistration(6, labelObservable);
                if (labelObservable != null) {
                    commuteLabel = labelObservable.get();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                if (buttonViewModel2 != null) {
                    imageObservable = buttonViewModel2.getUrl();
                    // The placeholder is read directly, not observed, so a new value is picked up
                    // only when the view model is replaced, on a full refresh, or when the url
                    // observable changes.
                    placeholder = buttonViewModel2.getPlaceholder();
                }
                updateRegistration(7, imageObservable);
                if (imageObservable != null) {
                    image = imageObservable.get();
                }
            }
        }
        // Each write uses the same mask as the read of its value, so a view is written only with a
        // value recomputed in this pass: addressEng goes to headerTitle, addressLoc to
        // headerSubtitle and commuteLabel to headerLabel.
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.headerTitle, addressEng);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.headerSubtitle, addressLoc);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.headerLabel, commuteLabel);
        }
        // Bit 512 comes only from invalidateAll, so the listener is attached on the first pass and
        // after full refreshes.
        if ((dirtyFlags & 512) != 0) {
            this.headerIcon.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 770) != 0) {
            this.contentFrame.setVisibility(visibility);
        }
        // nameEng goes to footerText, the image URL and placeholder to footerIcon, nameLoc to
        // footerLabel and commuteTitle to labelView.
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.footerText, nameEng);
        }
        if ((dirtyFlags & 896) != 0) {
            BindingAdapters.loadImageUrlOrResource(this.footerIcon, image, placeholder);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.footerLabel, nameLoc);
        }
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.labelView, commuteTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's own flags count as pending
        // work.
        synchronized(this) {
            return (this.dirtyFlags != 0) ? true : false;
        }
    }
    private RoomDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, ids 0 to 7 in onFieldChange; the eight views
        // passed here are the header, content and footer views that are read back as fields below.
        super(bindingComponent, root, 8, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (FrameLayout) bindings[8], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]);
        // -1 marks everything until invalidateAll at the end replaces it with 512.
        this.dirtyFlags = -1L;
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerLabel.setTag(null);
        this.headerIcon.setTag(null);
        this.contentFrame.setTag(null);
        this.footerText.setTag(null);
        this.footerIcon.setTag(null);
        this.footerLabel.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.labelView = (AppCompatTextView) bindings[9];
        this.labelView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass, triggered by bit 512, can attach it
        // to headerIcon; this binding is passed as its callback with 1 as its position argument.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
