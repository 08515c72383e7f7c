/*
 * Binds one points-payment option row to a PointsSummaryPresenter. Seventeen observable text and
 * boolean fields of the presenter fill text views, set visibilities and drive a checkbox, and a
 * tap on the row container asks the presenter's view to submit the payment. Each observable slot
 * 0–16 owns the dirty bit of the same number, bit 17 marks a new presenter and bit 18 a full
 * invalidation. Field callbacks and the setter only set bits and request a rebind. executeBindings
 * takes the bits, reads only the fields whose own bit or bit 17/18 is set, re-registers their
 * listeners, then pushes each value to its views under the same masks.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvero.millenniumhotels.booking.summary.PaymentPointsView;
import com.selvero.millenniumhotels.booking.summary.PointsSummaryPresenter;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;

public class RoomRateItemBinding extends OptionBindingBase implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0–16 mean the observable in the registration slot of the same number changed, bit 17
     * (0x20000) means a presenter was set and bit 18 (0x40000) means a full invalidation. It
     * starts at -1 so everything counts as dirty before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final RelativeLayout clickableContainer;
    private final TextView titleText;
    private final LinearLayout detailsLayout;
    private final TextView priceText;
    private final TextView taxText;
    private final TextView nightsText;
    private final TextView roomText;
    private final TextView guestsText;
    private final TextView dateText;
    private final AppCompatTextView selectButton;
    private final View divider;
    private final LinearLayout promoLayout;
    private final TextView promoText;
    private final TextView cancellationText;
    private final TextView breakfastText;
    private final TextView summaryText;
    private final TextView notesText;
    /**
     * This listener is created once in the constructor and forwards clicks to onItemClick with
     * position 1. It is attached to clickableContainer only on a pass where bit 18 is set.
     */
    private final View.OnClickListener clickListener;

    public RoomRateItemBinding(DataBindingComponent bindingComponent, View root) {
        // With sViewsWithIds null, all 20 views are found through their binding tags; index 0 is
        // the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RoomRateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 matches observable slots 0–16 used by updateRegistration. Mapped views 2 and 3
        // become the base class's checkbox and label, whose tags are cleared below along with the
        // rest.
        super(bindingComponent, root, 17, (CheckBox)bindings[2], (TextView)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.clickableContainer = (RelativeLayout)bindings[1];
        this.clickableContainer.setTag(null);
        this.titleText = (TextView)bindings[10];
        this.titleText.setTag(null);
        this.detailsLayout = (LinearLayout)bindings[11];
        this.detailsLayout.setTag(null);
        this.priceText = (TextView)bindings[12];
        this.priceText.setTag(null);
        this.taxText = (TextView)bindings[13];
        this.taxText.setTag(null);
        this.nightsText = (TextView)bindings[14];
        this.nightsText.setTag(null);
        this.roomText = (TextView)bindings[15];
        this.roomText.setTag(null);
        this.guestsText = (TextView)bindings[16];
        this.guestsText.setTag(null);
        this.dateText = (TextView)bindings[17];
        this.dateText.setTag(null);
        this.selectButton = (AppCompatTextView)bindings[18];
        this.selectButton.setTag(null);
        this.divider = (View)bindings[19];
        this.divider.setTag(null);
        this.promoLayout = (LinearLayout)bindings[4];
        this.promoLayout.setTag(null);
        this.promoText = (TextView)bindings[5];
        this.promoText.setTag(null);
        this.cancellationText = (TextView)bindings[6];
        this.cancellationText.setTag(null);
        this.breakfastText = (TextView)bindings[7];
        this.breakfastText.setTag(null);
        this.summaryText = (TextView)bindings[8];
        this.summaryText.setTag(null);
        this.notesText = (TextView)bindings[9];
        this.notesText.setTag(null);
        this.optionCheckBox.setTag(null);
        this.optionLabel.setTag(null);
        this.setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 18 is set. Every field mask in executeBindings includes 0x40000, so one
            // full pass reads and applies every field and also attaches the click listener.
            this.mDirtyFlags = 262144L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index is a registration slot from executeBindings, and its handler sets the
        // bit of the same number. For example, slot 4, where pointsEnabled is registered, goes to
        // the handler that ORs in 16 (bit 4). The bit number, not the handler name, decides which
        // read and apply steps run.
        switch(localFieldId) {
            case 0:
                return this.onChangeModelPrice((ObservableField)object, fieldId);
            case 1:
                return this.onChangeModelTitle((ObservableField)object, fieldId);
            case 2:
                return this.onChangeModelSubtitle((ObservableField)object, fieldId);
            case 3:
                return this.onChangeModelVisible((ObservableBoolean)object, fieldId);
            case 4:
                return this.onChangeModelSelected((ObservableBoolean)object, fieldId);
            case 5:
                return this.onChangeModelRate((ObservableField)object, fieldId);
            case 6:
                return this.onChangeModelRoom((ObservableField)object, fieldId);
            case 7:
                return this.onChangeModelGuests((ObservableField)object, fieldId);
            case 8:
                return this.onChangeModelCancellation((ObservableField)object, fieldId);
            case 9:
                return this.onChangeModelDates((ObservableField)object, fieldId);
            case 10:
                return this.onChangeModelDiscount((ObservableField)object, fieldId);
            case 11:
                return this.onChangeModelPriceText((ObservableField)object, fieldId);
            case 12:
                return this.onChangeModelNights((ObservableField)object, fieldId);
            case 13:
                return this.onChangeModelTaxes((ObservableField)object, fieldId);
            case 14:
                return this.onChangeModelPromo((ObservableField)object, fieldId);
            case 15:
                return this.onChangeModelEnabled((ObservableBoolean)object, fieldId);
            case 16:
                return this.onChangeModelBreakfast((ObservableField)object, fieldId);
            // Only slots 0–16 are ever registered, so any other slot reports no change.
            default:
                return false;
        }
    }

    private boolean onChangeModelPrice(ObservableField<CharSequence> modelPrice, int fieldId) {
        // Every handler below follows this pattern. Only fieldId 0 sets its bit and returns true
        // so a rebind is scheduled; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelTitle(ObservableField<CharSequence> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelSubtitle(ObservableField<CharSequence> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelVisible(ObservableBoolean modelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelSelected(ObservableBoolean modelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelRate(ObservableField<CharSequence> modelRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelRoom(ObservableField<CharSequence> modelRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelGuests(ObservableField<CharSequence> modelGuests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelCancellation(ObservableField<CharSequence> modelCancellation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelDates(ObservableField<CharSequence> modelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelDiscount(ObservableField<CharSequence> modelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelPriceText(ObservableField<CharSequence> modelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelNights(ObservableField<CharSequence> modelNights, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelTaxes(ObservableField<CharSequence> modelTaxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelPromo(ObservableField<CharSequence> modelPromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelEnabled(ObservableBoolean modelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelBreakfast(ObservableField<CharSequence> modelBreakfast, int fieldId) {
        // Bit 16 (65536) is the highest field bit. It alone, with bits 17/18, feeds remainingLabel
        // into notesText through mask 0x70000.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id passed to notifyPropertyChanged in the setter; other
        // ids return false.
        if (3 == variableId) {
            this.setRoomRateViewModel((PointsSummaryPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRoomRateViewModel(PointsSummaryPresenter roomRateViewModel) {
        // The presenter is kept in the base class's optionViewModel, which onItemClick also reads.
        this.optionViewModel = roomRateViewModel;
        synchronized(this) {
            // Bit 17 is part of every field mask, so the next pass re-reads all seventeen fields
            // from the new presenter and moves each registration onto them.
            this.mDirtyFlags |= 131072L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null presenter, every read below yields null text or false, and each registration
        // is set to null, which detaches listeners from the previous presenter's fields.
        PointsSummaryPresenter viewModel = this.optionViewModel;
        CharSequence remainingLabel = null;
        ObservableBoolean pointsAvailableField = null;
        boolean fullyPointsPaid;
        int detailsVisibility;
        int selectButtonVisibility;
        CharSequence pointsPaidText;
        CharSequence remainingPointsAfter;
        CharSequence remainingPoints;
        CharSequence payWithPointsLabel;
        CharSequence paidLaterLabel;
        CharSequence balanceLabel;
        CharSequence chargeLabel;
        CharSequence bookingCostLabel;
        CharSequence remainingPointsCost;
        int promoVisibility;
        CharSequence offlinePriceText;
        CharSequence onlinePriceText;
        CharSequence noPointsLabel;
        CharSequence redeemedLabel;
        boolean pointsAvailable;
        boolean pointsEnabled;

        // 0x7FFFF covers bits 0–18; without any of them nothing is re-read. Each block below reads
        // its field only when its own bit or bit 17/18 is set. For example, mask 0x60001 is bits
        // 0, 17 and 18 for remainingPoints in slot 0.
        if ((0x7FFFFL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                // read viewModel.remainingPoints
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getRemainingPoints() : null;
                // Moving slot 0's listener onto the current field means later changes to that
                // field set bit 0.
                this.updateRegistration(0, field);
                remainingPoints = (field != null) ? field.get() : null;
            } else {
                remainingPoints = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                // read viewModel.noPointsLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getNoPointsLabel() : null;
                this.updateRegistration(1, field);
                noPointsLabel = (field != null) ? field.get() : null;
            } else {
                noPointsLabel = null;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                // read viewModel.payWithPointsLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getPayWithPointsLabel() : null;
                this.updateRegistration(2, field);
                payWithPointsLabel = (field != null) ? field.get() : null;
            } else {
                payWithPointsLabel = null;
            }
            // Mask 0x68008 (bits 3, 15, 17, 18) also contains pointsAvailable's bit 15.
            // fullyPointsPaid must be known whenever the divider, which depends on both values, is
            // recomputed.
            if ((dirtyFlags & 0x68008L) != 0L) {
                // read viewModel.fullyPointsPaid
                ObservableBoolean field = (viewModel != null) ? viewModel.getFullyPointsPaid() : null;
                // Slot 3 is registered whenever this block runs, even when only bit 15 triggered
                // it, so changes to fullyPointsPaid keep being heard.
                this.updateRegistration(3, field);
                fullyPointsPaid = (field != null) ? field.get() : false;
                if ((dirtyFlags & 0x60008L) != 0L) {
                    dirtyFlags |= fullyPointsPaid ? 4194304L : 2097152L;
                }
                // Bit 24 (0x1000000) records that fullyPointsPaid is true. It is tested after this
                // block to re-read pointsAvailable for the divider.
                if ((dirtyFlags & 0x68008L) != 0L) {
                    if (fullyPointsPaid) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // detailsLayout becomes GONE (8) when not fully paid by points and VISIBLE (0)
                // otherwise. If only bit 15 led here, the value stays 0 but is not applied,
                // because the apply step needs mask 0x60008.
                if ((dirtyFlags & 0x60008L) != 0L && !fullyPointsPaid) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                fullyPointsPaid = false;
                detailsVisibility = 0;
            }
            long pointsEnabledFlags = dirtyFlags & 0x60010L;
            if (pointsEnabledFlags != 0L) {
                // read viewModel.pointsEnabled
                ObservableBoolean field = (viewModel != null) ? viewModel.getPointsEnabled() : null;
                // Once slot 4 is registered, a toggle of pointsEnabled sets only bit 4 (0x10). The
                // next pass then runs just this read and the matching 0x60010 apply step.
                this.updateRegistration(4, field);
                pointsEnabled = (field != null) ? field.get() : false;
                if (pointsEnabledFlags != 0L) {
                    dirtyFlags |= pointsEnabled ? 268435456L : 134217728L;
                }
                // selectButton is hidden while pointsEnabled is true and shown otherwise.
                selectButtonVisibility = pointsEnabled ? 8 : 0;
            } else {
                pointsEnabled = false;
                selectButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                // read viewModel.paidLaterLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getPaidLaterLabel() : null;
                this.updateRegistration(5, field);
                paidLaterLabel = (field != null) ? field.get() : null;
            } else {
                paidLaterLabel = null;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                // read viewModel.redeemedLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getRedeemedLabel() : null;
                this.updateRegistration(6, field);
                redeemedLabel = (field != null) ? field.get() : null;
            } else {
                redeemedLabel = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                // read viewModel.pointsPaidText
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getPointsPaidText() : null;
                this.updateRegistration(7, field);
                pointsPaidText = (field != null) ? field.get() : null;
            } else {
                pointsPaidText = null;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                // read viewModel.remainingPointsAfter
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getRemainingPointsAfter() : null;
                this.updateRegistration(8, field);
                remainingPointsAfter = (field != null) ? field.get() : null;
            } else {
                remainingPointsAfter = null;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                // read viewModel.balanceLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getBalanceLabel() : null;
                this.updateRegistration(9, field);
                balanceLabel = (field != null) ? field.get() : null;
            } else {
                balanceLabel = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                // read viewModel.offlinePriceText
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getOfflinePriceText() : null;
                this.updateRegistration(10, field);
                offlinePriceText = (field != null) ? field.get() : null;
            } else {
                offlinePriceText = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                // read viewModel.chargeLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getChargeLabel() : null;
                this.updateRegistration(11, field);
                chargeLabel = (field != null) ? field.get() : null;
            } else {
                chargeLabel = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                // read viewModel.bookingCostLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getBookingCostLabel() : null;
                this.updateRegistration(12, field);
                bookingCostLabel = (field != null) ? field.get() : null;
            } else {
                bookingCostLabel = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                // read viewModel.remainingPointsCost
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getRemainingPointsCost() : null;
                this.updateRegistration(13, field);
                remainingPointsCost = (field != null) ? field.get() : null;
            } else {
                remainingPointsCost = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                // read viewModel.onlinePriceText
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getOnlinePriceText() : null;
                this.updateRegistration(14, field);
                onlinePriceText = (field != null) ? field.get() : null;
            } else {
                onlinePriceText = null;
            }
            // pointsAvailable in slot 15 drives promo visibility and the checkbox state, and
            // together with fullyPointsPaid the divider. That is why this mask, 0x68000, is shared
            // with those apply steps.
            long pointsAvailableFlags = dirtyFlags & 0x68000L;
            if (pointsAvailableFlags != 0L) {
                // read viewModel.pointsAvailable
                pointsAvailableField = (viewModel != null) ? viewModel.getPointsAvailable() : null;
                this.updateRegistration(15, pointsAvailableField);
                pointsAvailable = (pointsAvailableField != null) ? pointsAvailableField.get() : false;
                if (pointsAvailableFlags != 0L) {
                    if (pointsAvailable) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // promoLayout is GONE when no points are available and VISIBLE otherwise.
                promoVisibility = !pointsAvailable ? 8 : 0;
            } else {
                pointsAvailableField = null;
                pointsAvailable = false;
                promoVisibility = 0;
            }
            // There is no else branch here because remainingLabel was already initialised to null.
            if ((dirtyFlags & 0x70000L) != 0L) {
                // read viewModel.remainingLabel
                ObservableField<CharSequence> field = (viewModel != null) ? viewModel.getRemainingLabel() : null;
                this.updateRegistration(16, field);
                if (field != null) {
                    remainingLabel = field.get();
                }
            }
        } else {
            // With no bit 0–18 set, every value falls back to null, false or VISIBLE (0), and none
            // of the apply steps below fires.
            onlinePriceText = null;
            offlinePriceText = null;
            chargeLabel = null;
            redeemedLabel = null;
            paidLaterLabel = null;
            pointsPaidText = null;
            remainingPointsAfter = null;
            noPointsLabel = null;
            balanceLabel = null;
            remainingPoints = null;
            bookingCostLabel = null;
            remainingPointsCost = null;
            remainingLabel = null;
            payWithPointsLabel = null;
            pointsEnabled = false;
            selectButtonVisibility = 0;
            fullyPointsPaid = false;
            detailsVisibility = 0;
            pointsAvailable = false;
            promoVisibility = 0;
        }
        // pointsAvailable is only needed for the divider when fullyPointsPaid is set
        if ((dirtyFlags & 0x1000000L) != 0L) {
            // Example: only fullyPointsPaid changed (flags 0x8) and it is now true. The 0x68000
            // block was skipped, so pointsAvailable still held false. This read fetches the real
            // value so the divider is correct, and re-registering slot 15 keeps its listener
            // attached.
            ObservableBoolean field = (viewModel != null) ? viewModel.getPointsAvailable() : pointsAvailableField;
            this.updateRegistration(15, field);
            if (field != null) {
                pointsAvailable = field.get();
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                if (pointsAvailable) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // The divider is VISIBLE only when fullyPointsPaid and pointsAvailable are both true. For
        // example, fully paid with no points available gives GONE (8).
        long dividerFlags = dirtyFlags & 0x68008L;
        int dividerVisibility;
        if (dividerFlags != 0L) {
            boolean showDivider;
            if (fullyPointsPaid) {
                showDivider = pointsAvailable;
            } else {
                showDivider = false;
            }
            if (dividerFlags != 0L) {
                dirtyFlags |= showDivider ? 1048576L : 524288L;
            }
            dividerVisibility = showDivider ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        // Only bit 18 triggers this step, so a new presenter does not re-attach the listener; the
        // listener object itself never changes.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.clickableContainer.setOnClickListener(clickListener);
        }
        // Each apply step uses the same mask as the read that produced its value. A view therefore
        // changes only when its source field, the presenter or the whole binding is dirty.
        if ((dirtyFlags & 0x60100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, remainingPointsAfter);
        }
        // This step is gated by 0x60008 rather than 0x68008. A change to pointsAvailable alone
        // therefore leaves detailsLayout as it was instead of forcing the default 0.
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, chargeLabel);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(this.taxText, onlinePriceText);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            TextViewBindingAdapter.setText(this.nightsText, redeemedLabel);
        }
        if ((0x60080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.roomText, pointsPaidText);
        }
        if ((0x60020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.guestsText, paidLaterLabel);
        }
        if ((0x60400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, offlinePriceText);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            TextViewBindingAdapter.setText(this.selectButton, noPointsLabel);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            this.selectButton.setVisibility(selectButtonVisibility);
            // The checkbox and its label are enabled exactly when pointsEnabled is true, the same
            // case in which selectButton is hidden.
            this.optionCheckBox.setEnabled(pointsEnabled);
            this.optionLabel.setEnabled(pointsEnabled);
        }
        if ((dirtyFlags & 0x68008L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.promoLayout.setVisibility(promoVisibility);
            // The checked state of the checkbox mirrors pointsAvailable and is set together with
            // promo visibility.
            CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, pointsAvailable);
        }
        if ((0x60200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.promoText, balanceLabel);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.cancellationText, remainingPoints);
        }
        if ((0x61000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.breakfastText, bookingCostLabel);
        }
        if ((0x62000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, remainingPointsCost);
        }
        if ((0x70000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.notesText, remainingLabel);
        }
        // optionLabel, the base class's label from mapped view 3, shows payWithPointsLabel from
        // slot 2.
        if ((dirtyFlags & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(this.optionLabel, payWithPointsLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter or invalidation bit, counts as a pending
            // binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Copying optionViewModel into a local keeps the null check and the call on the same
        // presenter, even if setRoomRateViewModel replaces it in between.
        PointsSummaryPresenter presenter = optionViewModel;
        boolean externalQualifiedExpr = presenter != null;
        if (externalQualifiedExpr) {
            PaymentPointsView view1 = presenter.getView();
            if (view1 != null) {
                view1.submitPayment();
            }
        }
    }

}
