/*
 * Binds a booking summary layout to a BookingSummaryPresenter, where seven observables supply
 * price, title, subtitle, hotel name and message text, plus the message's visibility and
 * background color. Each observable occupies a local slot whose change sets one dirty bit,
 * setViewModel adds bit 128, and invalidateAll sets bit 256. executeBindings snapshots and clears
 * the bits, then reads only the observables and writes only the views whose masks are hit. The
 * message view, subtitleText, also gets a click listener whose callback asks the presenter to hide
 * the message.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.booking.summary.BookingSummaryPresenter;
import com.selvero.millenniumhotels.utils.AppUtils;

public class BookSummaryBinding extends TextGroupBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Bits by slot: 1 price text, 2 message visibility, 4 title text, 8 message color, 16
     * subtitle, 32 hotel name, 64 message text; 128 marks a new presenter and 256 a full
     * invalidation. The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    private final TextView titleText3;
    private final TextView subtitleText4;
    private final View.OnClickListener clickListener;

    static {
        // Slots 6 to 8 of the 9-slot view array are found by resource id.
        VIEWS_WITH_IDS.put(R.id.bookSummary_img_divider, 6);
        VIEWS_WITH_IDS.put(R.id.bookSummary_img_guest, 7);
        VIEWS_WITH_IDS.put(R.id.roomDetail_img_date, 8);
        INCLUDES = null;
    }

    public BookSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Serves slot 4, which executeBindings registers to getSubtitle; field id 0, a whole-value
     * change, sets bit 16 and returns true so that a rebind is scheduled.
     */
    private boolean onChangeSubtitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 0, registered to getPriceText; bit 1 leads to titleText3 being rewritten.
     */
    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 5, registered to getHotelName; bit 32 rewrites titleText.
     */
    private boolean onChangeDescription(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 1, registered to getMessageVisible; bit 2 updates subtitleText's visibility.
     */
    private boolean onChangePaid(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 3, registered to getMessageColor; bit 8 rebuilds the message background.
     */
    private boolean onChangeCount(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 6, registered to getMessageText; bit 64 rewrites the message text.
     */
    private boolean onChangeImage(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Serves slot 2, registered to getTitleText; bit 4 rewrites subtitleText4.
     */
    private boolean onChangePrice(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask of executeBindings, so this single bit refreshes all seven
            // observables, every view and the click listener.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must mirror the slot numbers passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 1:
                return this.onChangePaid((ObservableField) object, fieldId);
            case 2:
                return this.onChangePrice((ObservableField) object, fieldId);
            case 3:
                return this.onChangeCount((ObservableField) object, fieldId);
            case 4:
                return this.onChangeSubtitle((ObservableField) object, fieldId);
            case 5:
                return this.onChangeDescription((ObservableField) object, fieldId);
            case 6:
                return this.onChangeImage((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setViewModel((BookingSummaryPresenter) variable);
            handled = true;
        }
        return handled;
    }

    public void setViewModel(BookingSummaryPresenter viewModel) {
        // The presenter is stored before bit 128 is set, so the requested rebind re-reads and
        // re-registers every observable against it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The id and view are ignored, since the only listener, on subtitleText, arrives here; a
        // click with no presenter does nothing.
        BookingSummaryPresenter viewModel = this.viewModel;
        boolean viewModelIsNotNull = (viewModel != null);
        if (viewModelIsNotNull) {
            viewModel.hideMessage();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the same lock that the change handlers use, so a change made
        // during binding lands in the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookingSummaryPresenter viewModel = this.viewModel;
        boolean useDefaultColor;
        String messageText;
        String priceText;
        int messageVisibility;
        String hotelName;
        int messageColor;
        String subtitle;
        CharSequence summaryTitle;
        // 0x1ff spans bits 1 to 256; each mask below is one observable bit plus 128 and 256, for
        // example 0x181 = 256 | 128 | 1.
        if ((0x1ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> priceField = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(0, priceField);
                priceText = priceField != null ? priceField.get() : null;
            } else {
                priceText = null;
            }

            long visibilityDirty = dirtyFlags & 0x182L;
            if (visibilityDirty != 0L) {
                ObservableField<Boolean> visibleField = viewModel != null ? viewModel.getMessageVisible() : null;
                updateRegistration(1, visibleField);
                // safeUnbox turns a null Boolean into false, so a missing presenter or field hides
                // the message (GONE, 8); true shows it (VISIBLE, 0).
                boolean messageVisible = ViewDataBinding.safeUnbox(visibleField != null ? visibleField.get() : null);
                if (visibilityDirty != 0L) {
                    dirtyFlags |= messageVisible ? 4096L : 2048L;
                }
                messageVisibility = messageVisible ? 0 : 8;
            } else {
                messageVisibility = 0;
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<CharSequence> titleField = viewModel != null ? viewModel.getTitleText() : null;
                updateRegistration(2, titleField);
                summaryTitle = titleField != null ? titleField.get() : null;
            } else {
                summaryTitle = null;
            }

            long colorDirty = dirtyFlags & 0x188L;
            if (colorDirty != 0L) {
                ObservableField<Integer> colorField = viewModel != null ? viewModel.getMessageColor() : null;
                updateRegistration(3, colorField);
                // safeUnbox gives 0 for a null Integer, so an absent color becomes 0 rather than
                // the -1 marker.
                messageColor = ViewDataBinding.safeUnbox(colorField != null ? colorField.get() : null);
                // -1 means no custom color was set
                useDefaultColor = messageColor == -1;
                if (colorDirty != 0L) {
                    dirtyFlags |= useDefaultColor ? 1024L : 512L;
                }
            } else {
                messageColor = 0;
                useDefaultColor = false;
            }

            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<String> subtitleField = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(4, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitle = null;
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> hotelNameField = viewModel != null ? viewModel.getHotelName() : null;
                updateRegistration(5, hotelNameField);
                hotelName = hotelNameField != null ? hotelNameField.get() : null;
            } else {
                hotelName = null;
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> messageField = viewModel != null ? viewModel.getMessageText() : null;
                updateRegistration(6, messageField);
                messageText = messageField != null ? messageField.get() : null;
            } else {
                messageText = null;
            }
        } else {
            messageText = null;
            messageVisibility = 0;
            priceText = null;
            hotelName = null;
            summaryTitle = null;
            subtitle = null;
            messageColor = 0;
            useDefaultColor = false;
        }
        // A nonzero value here means the block above ran, since 0x188 lies inside 0x1ff. Example:
        // -1 selects color_common_green, while any other value, such as 0 from a null field, goes
        // to AppUtils.createBackground unchanged; with no color bit set, the 0 is never used.
        long colorDirtyFlags = dirtyFlags & 0x188L;
        int backgroundColor = colorDirtyFlags != 0L
                ? (useDefaultColor ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.color_common_green) : messageColor)
                : 0;

        if ((0x1a0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, hotelName);
        }

        if (colorDirtyFlags != 0L) {
            ViewBindingAdapter.setBackground(this.subtitleText, AppUtils.createBackground(backgroundColor));
        }

        // The listener is attached only on a full invalidation, which the constructor performs.
        if ((0x100L & dirtyFlags) != 0L) {
            this.subtitleText.setOnClickListener(clickListener);
        }

        if ((0x1c0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, messageText);
        }

        // The message's visibility (0x182) and its text (0x1c0) are updated separately, so a
        // visibility change alone leaves the text as it was.
        if ((0x182L & dirtyFlags) != 0L) {
            this.subtitleText.setVisibility(messageVisibility);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText3, priceText);
        }

        if ((0x184L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText4, summaryTitle);
        }

        if ((dirtyFlags & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private BookSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 7 local observable slots match cases 0 to 6 in onFieldChange; objects[6] to
        // objects[8] are the id-mapped views, and the rest are taken by position.
        super(bindingComponent, root, 7, (View) objects[6],
                (ImageView) objects[7], (TextView) objects[1],
                (TextView) objects[5], (ImageView) objects[8],
                (TextView) objects[3]);
        // Tags are cleared once mapBindings has used them to locate the views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (TextView) objects[2];
        this.titleText3.setTag(null);
        this.subtitleText4 = (TextView) objects[4];
        this.subtitleText4.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // It must exist before invalidateAll, whose rebind attaches it to subtitleText;
        // onItemClick ignores the id 1.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
