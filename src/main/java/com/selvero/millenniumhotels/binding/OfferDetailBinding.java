/*
 * Binds one points-history row to a PointHistoryPresenter. It pushes six observable values and the
 * presenter's selected index into five text views, a background colour and a divider. Each
 * observable the presenter hands out is registered in its own slot, so a change arrives through
 * onFieldChange and sets one dirty bit. setViewModel and invalidateAll set higher bits, and every
 * path ends with a rebind request. executeBindings later takes and clears the bits under the
 * object lock and writes only the views whose mask overlaps them. The presenter lives in the
 * inherited presenter field, so until setViewModel runs every pass writes null texts.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.rewards.PointHistoryPresenter;
import com.selvero.millenniumhotels.utils.AppUtils;

public class OfferDetailBinding extends FiveTextBinding {

    /**
     * With no included layouts and no id map, mapBindings collects every view through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Bits 1-32: observable fields 0-5, bit 64: view model, bit 128: full rebind.
    private long mDirtyFlags = -1;
    /**
     * Root layout from bindings[0]; its background colour follows the parity of the selected
     * index.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Divider from bindings[1]; it is made invisible for the row at index 0.
     */
    private final android.view.View mboundView1;

    public OfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven is the size of the view array mapBindings fills, indices 0 to 6, which the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 3 handler, registered in executeBindings against isAdding(). Like every handler here it
     * accepts only fieldId 0, the id for a change of the whole observable, and reports any other
     * id as unhandled. Bit 8 makes the next pass recompute the colour of expireText.
     */
    private boolean onChangeViewModelIsAdding(ObservableBoolean viewModelIsAdding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 0 handler, registered against getDateText(); bit 1 makes the next pass re-read it and
     * rewrite amountText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 4 handler, registered against getExpireText(); bit 16 rewrites typeText.
     */
    private boolean onChangeViewModelDescription(ObservableField<CharSequence> viewModelDescription, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 2 handler, registered against getPointsText(); bit 4 rewrites the text of expireText
     * but not its colour.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> viewModelPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 1 handler, registered against getAmountText(); bit 2 rewrites dateText.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 5 handler, registered against getTypeText(); bit 32 rewrites pointsText.
     */
    private boolean onChangeViewModelLabel(ObservableField<String> viewModelLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask in executeBindings
            // contains 128, so the next pass rewrites every view whatever else was pending.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPrice((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsAdding((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            case 5:
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; any other id returns false so the caller knows it was
        // not handled. A value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((PointHistoryPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PointHistoryPresenter viewModel) {
        // A null presenter is accepted. The next pass then unregisters all six slots and writes
        // null text and zero colours.
        this.presenter = viewModel;
        synchronized (this) {
            // Bit 64 appears in every mask, so a new presenter refreshes every view, just as a
            // full rebind does.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written raises fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointHistoryPresenter viewModel = this.presenter;
        int backgroundColor;
        CharSequence viewModelExpireText;
        String viewModelTypeText;
        String viewModelDateText;
        int dividerVisibility;
        int pointsTextColor;
        String viewModelPointsText;
        String viewModelAmountText;
        // 255 covers every bit the field can hold; with none set, the else branch gives all locals
        // neutral defaults and the writes below are all skipped.
        if ((dirtyFlags & 255) != 0) {
            // 193 is 128 | 64 | 1, meaning a full rebind, a new presenter or a change in slot 0.
            if ((dirtyFlags & 193) != 0) {
                ObservableField<String> viewModelDateTextField;
                if (viewModel != null) {
                    viewModelDateTextField = viewModel.getDateText();
                } else {
                    viewModelDateTextField = null;
                }
                // Re-registering slot 0 against the current field moves the listener when a new
                // presenter hands out a different field; a null field drops the registration.
                updateRegistration(0, viewModelDateTextField);
                if (viewModelDateTextField != null) {
                    viewModelDateText = viewModelDateTextField.get();
                } else {
                    viewModelDateText = null;
                }
            } else {
                viewModelDateText = null;
            }
            // 192 is 128 | 64. The selected index is a plain getter with no slot, so it is re-read
            // only on a full rebind or a new presenter.
            long guard$star$dirty = dirtyFlags & 192;
            if (guard$star$dirty != 0) {
                int viewModelSelectedIndex;
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                } else {
                    // Without a presenter the index counts as 0, so the divider is hidden and the
                    // background is white.
                    viewModelSelectedIndex = 0;
                }
                boolean viewModelSelectedIndex0 = viewModelSelectedIndex == 0;
                int viewModelSelectedIndexMod2 = viewModelSelectedIndex % 2;
                if (guard$star$dirty != 0) {
                    dirtyFlags |= viewModelSelectedIndex0 ? 8192 : 4096;
                }
                // For example, index 0 gives View.INVISIBLE (4), so the divider keeps its space
                // but is not drawn; index 5 gives View.VISIBLE (0).
                if (viewModelSelectedIndex0) {
                    dividerVisibility = 4;
                } else {
                    dividerVisibility = 0;
                }
                // Java's % keeps the sign, so index 3 gives 1 and the transparent colour, while
                // index 4 gives 0 and index -1 gives -1, both white.
                boolean viewModelSelectedIndexMod2Equals1 = viewModelSelectedIndexMod2 == 1;
                if ((dirtyFlags & 192) != 0) {
                    dirtyFlags |= viewModelSelectedIndexMod2Equals1 ? 512 : 256;
                }
                // Odd rows are transparent, even rows white.
                backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0,
                        viewModelSelectedIndexMod2Equals1 ? R.color.color_common_transparent : R.color.color_common_white);
            } else {
                backgroundColor = 0;
                dividerVisibility = 0;
            }
            // 194 is 128 | 64 | 2, covering slot 1, the amount text.
            if ((dirtyFlags & 194) != 0) {
                ObservableField<String> viewModelAmountTextField;
                if (viewModel != null) {
                    viewModelAmountTextField = viewModel.getAmountText();
                } else {
                    viewModelAmountTextField = null;
                }
                updateRegistration(1, viewModelAmountTextField);
                if (viewModelAmountTextField != null) {
                    viewModelAmountText = viewModelAmountTextField.get();
                } else {
                    viewModelAmountText = null;
                }
            } else {
                viewModelAmountText = null;
            }
            // 196 is 128 | 64 | 4, covering slot 2, the points text.
            if ((dirtyFlags & 196) != 0) {
                ObservableField<String> viewModelPointsTextField;
                if (viewModel != null) {
                    viewModelPointsTextField = viewModel.getPointsText();
                } else {
                    viewModelPointsTextField = null;
                }
                updateRegistration(2, viewModelPointsTextField);
                if (viewModelPointsTextField != null) {
                    viewModelPointsText = viewModelPointsTextField.get();
                } else {
                    viewModelPointsText = null;
                }
            } else {
                viewModelPointsText = null;
            }
            // 200 is 128 | 64 | 8, covering slot 3, the isAdding flag.
            long guard$star$dirty2 = dirtyFlags & 200;
            if (guard$star$dirty2 != 0) {
                ObservableBoolean viewModelAddingFlag;
                if (viewModel != null) {
                    viewModelAddingFlag = viewModel.isAdding();
                } else {
                    viewModelAddingFlag = null;
                }
                updateRegistration(3, viewModelAddingFlag);
                boolean viewModelIsAdding2;
                if (viewModelAddingFlag != null) {
                    viewModelIsAdding2 = viewModelAddingFlag.get();
                } else {
                    // A missing flag counts as not adding, which selects color_minus_number.
                    viewModelIsAdding2 = false;
                }
                if (guard$star$dirty2 != 0) {
                    dirtyFlags |= viewModelIsAdding2 ? 2048 : 1024;
                }
                // The colour is resolved through expireText's context: green while adding,
                // color_minus_number otherwise.
                pointsTextColor = ViewDataBinding.getColorFromResource(this.expireText,
                        viewModelIsAdding2 ? R.color.color_common_green : R.color.color_minus_number);
            } else {
                pointsTextColor = 0;
            }
            // 208 is 128 | 64 | 16, covering slot 4; the value stays a CharSequence, so any spans
            // in it reach the view.
            if ((dirtyFlags & 208) != 0) {
                ObservableField<CharSequence> viewModelExpireTextField;
                if (viewModel != null) {
                    viewModelExpireTextField = viewModel.getExpireText();
                } else {
                    viewModelExpireTextField = null;
                }
                updateRegistration(4, viewModelExpireTextField);
                if (viewModelExpireTextField != null) {
                    viewModelExpireText = viewModelExpireTextField.get();
                } else {
                    viewModelExpireText = null;
                }
            } else {
                viewModelExpireText = null;
            }
            // 224 is 128 | 64 | 32, covering slot 5, the type text.
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> viewModelTypeTextField;
                if (viewModel != null) {
                    viewModelTypeTextField = viewModel.getTypeText();
                } else {
                    viewModelTypeTextField = null;
                }
                updateRegistration(5, viewModelTypeTextField);
                if (viewModelTypeTextField != null) {
                    viewModelTypeText = viewModelTypeTextField.get();
                } else {
                    viewModelTypeText = null;
                }
            } else {
                viewModelTypeText = null;
            }
        } else {
            dividerVisibility = 0;
            pointsTextColor = 0;
            backgroundColor = 0;
            viewModelAmountText = null;
            viewModelExpireText = null;
            viewModelDateText = null;
            viewModelPointsText = null;
            viewModelTypeText = null;
        }
        // Each write repeats the mask of the value it uses, so a change in one slot touches only
        // its own view. The amount text goes into dateText.
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelAmountText);
        }
        if ((dirtyFlags & 208) != 0) {
            // The expire text goes into typeText.
            TextViewBindingAdapter.setText(this.typeText, viewModelExpireText);
        }
        if ((dirtyFlags & 193) != 0) {
            // The date text goes into amountText.
            TextViewBindingAdapter.setText(this.amountText, viewModelDateText);
        }
        if ((dirtyFlags & 192) != 0) {
            // Background and divider share mask 192 because both come from the selected index; the
            // colour int is wrapped by AppUtils.createColorDrawable before it is set.
            ViewBindingAdapter.setBackground(this.mboundView0, AppUtils.createColorDrawable(backgroundColor));
            this.mboundView1.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 196) != 0) {
            // The points text goes into expireText. Its colour uses mask 200, so a change in
            // isAdding recolours it without resetting the text.
            TextViewBindingAdapter.setText(this.expireText, viewModelPointsText);
        }
        if ((dirtyFlags & 200) != 0) {
            this.expireText.setTextColor(pointsTextColor);
        }
        if ((dirtyFlags & 224) != 0) {
            // The type text goes into pointsText.
            TextViewBindingAdapter.setText(this.pointsText, viewModelTypeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // handler or setter raises a bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which mapped view fills each inherited field; a layout whose tagged views
        // have other types fails here with ClassCastException. The 6 is the number of observable
        // slots the base class keeps for onFieldChange.
        super(bindingComponent, root, 6, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // use.
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.amountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.expireText.setTag(null);
        this.pointsText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Called last so the first pass sees every view field assigned and writes them all.
        invalidateAll();
    }
}
