/*
 * Binds a banner pager layout to a BannerPresenter by watching four observables on the presenter:
 * an error flag, page index text, caption text and a loading flag. Their values drive the back
 * button's visibility, the counter text, and the title text and its visibility. Observable
 * changes, setViewModel and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose mask they
 * hit. Three PositionClickListener instances, each built with this binding and its own id, serve
 * the two arrows and the back button, and onItemClick turns those ids into calls on the
 * presenter's BannerPagerView.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.viewmodel.BannerPagerView;
import com.selvero.millenniumhotels.viewmodel.BannerPresenter;

public class BannerPagerBinding2 extends PagerBinding implements PositionClickListener.PositionClickCallback {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootLayout;
    /**
     * Bit layout: 1 error flag, 2 page index, 4 caption, 8 loading flag, 16 new presenter, 32 full
     * invalidation; the constructor's invalidateAll replaces this -1 start value with 32.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatImageButton backButton;
    private final View.OnClickListener onPreviousClickListener;
    private final View.OnClickListener onNextClickListener;
    private final View.OnClickListener onIndicatorClickListener;

    static {
        // Only the pager is located by resource id, into slot 6 of the view array; mapBindings
        // fills the remaining slots itself.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.banner_pager, 6);
        INCLUDES = null;
    }

    public BannerPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 7-slot array, indices 0 to 6, which the private constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Only field id 0, the id reported when the whole observable value changes, marks bit 1;
     * returning true lets the library schedule a rebind, while false ignores the notification.
     */
    private boolean onChangeErrorVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Caption text for slot 2; bit 4 is read by the 0x34 mask in executeBindings.
     */
    private boolean onChangeTitle(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Loading flag for slot 3; bit 8 feeds the title text's visibility.
     */
    private boolean onChangeLoading(ObservableBoolean observable, int fieldId) {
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
     * Page index text for slot 1; bit 2 feeds counterText.
     */
    private boolean onChangeIndicator(ObservableField<CharSequence> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 is part of every mask in executeBindings, so on its
            // own it forces every view and all three click listeners to be rewritten.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must match those registrations: 0 error flag, 1 page index, 2 caption, 3
        // loading flag.
        switch (localFieldId) {
            case 0:
                return this.onChangeErrorVisible((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeIndicator((ObservableField) object, fieldId);
            case 2:
                return this.onChangeTitle((ObservableField) object, fieldId);
            case 3:
                return this.onChangeLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            this.setViewModel((BannerPresenter) variable);
            handled = true;
        }

        return handled;
    }

    public void setViewModel(BannerPresenter viewModel) {
        // The presenter is stored before bit 16 is set, so the rebind requested below reads it; 16
        // appears in every observable mask, so all four observables are re-registered against the
        // new presenter.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        BannerPresenter viewModel;
        BannerPagerView pagerModel;
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    pagerModel = viewModel.getView();
                    if (pagerModel != null) {
                        pagerModel.showLoading3();
                    }
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    pagerModel = viewModel.getView();
                    if (pagerModel != null) {
                        pagerModel.showError();
                    }
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    pagerModel = viewModel.getView();
                    if (pagerModel != null) {
                        pagerModel.refresh();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BannerPresenter viewModel = this.viewModel;
        int backButtonVisibility;
        CharSequence pageIndexText;
        int titleVisibility;
        CharSequence captionText;
        // 0x3f covers every observable, presenter and invalidation bit; if none is set, the
        // defaults in the else branch are never written, because every view update below is
        // guarded by a mask inside 0x3f.
        if ((0x3fL & dirtyFlags) != 0L) {
            long errorDirty = dirtyFlags & 0x31L;
            if (errorDirty != 0L) {
                // A null presenter or null field reads as false, which makes the back button GONE
                // (8), while true makes it VISIBLE (0); updateRegistration points slot 0's
                // listener at the current field.
                ObservableBoolean errorVisibleField = viewModel != null ? viewModel.getErrorVisible() : null;
                updateRegistration(0, errorVisibleField);
                boolean errorVisible = errorVisibleField != null ? errorVisibleField.get() : false;
                if (errorDirty != 0L) {
                    dirtyFlags |= errorVisible ? 512L : 256L;
                }
                backButtonVisibility = errorVisible ? 0 : 8;
            } else {
                // Example: if only the caption changed, dirtyFlags is 4 and this branch is
                // skipped; the 0 is harmless because the back-button update needs mask 49
                // (32|16|1), which 4 does not hit.
                backButtonVisibility = 0;
            }

            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<CharSequence> pageIndexField = viewModel != null ? viewModel.getPageIndexText() : null;
                updateRegistration(1, pageIndexField);
                pageIndexText = pageIndexField != null ? pageIndexField.get() : null;
            } else {
                pageIndexText = null;
            }

            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<CharSequence> captionField = viewModel != null ? viewModel.getCaptionText() : null;
                updateRegistration(2, captionField);
                captionText = captionField != null ? captionField.get() : null;
            } else {
                captionText = null;
            }

            long loadingDirty = dirtyFlags & 0x38L;
            if (loadingDirty != 0L) {
                ObservableBoolean loadingVisibleField = viewModel != null ? viewModel.getLoadingVisible() : null;
                updateRegistration(3, loadingVisibleField);
                boolean loadingVisible = loadingVisibleField != null ? loadingVisibleField.get() : false;
                if (loadingDirty != 0L) {
                    dirtyFlags |= loadingVisible ? 128L : 64L;
                }
                // The title view is VISIBLE while the loading flag is true and GONE when it is
                // false or missing.
                titleVisibility = loadingVisible ? 0 : 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
            backButtonVisibility = 0;
            pageIndexText = null;
            captionText = null;
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers, and
        // not on every rebind.
        if ((32L & dirtyFlags) != 0L) {
            this.leftArrow.setOnClickListener(onPreviousClickListener);
            backButton.setOnClickListener(onNextClickListener);
            this.rightArrow.setOnClickListener(onIndicatorClickListener);
        }

        // 52 is 32|16|4, so the caption is written on invalidation, on a new presenter or on a
        // caption change; masks 56, 49 and 50 pair the same two bits with 8, 1 and 2.
        if ((52L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, captionText);
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }

        if ((49L & dirtyFlags) != 0L) {
            this.backButton.setVisibility(backButtonVisibility);
        }

        if ((50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.counterText, pageIndexText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including 16 or 32, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    private BannerPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 4 local observable slots match the four cases in onFieldChange; objects[6] is the
        // id-mapped pager, and the other casts depend on array positions from the layout.
        super(bindingComponent, root, 4, (ViewPager) objects[6],
                (AppCompatImageView) objects[2], (AppCompatTextView) objects[3],
                (AppCompatImageView) objects[1], (AppCompatTextView) objects[4]
                );
        // Tags are cleared once mapBindings has used them to find each view.
        this.leftArrow.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageButton) objects[5];
        this.backButton.setTag(null);
        this.rightArrow.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Each listener carries this callback and the id that onItemClick switches on; they must
        // exist before invalidateAll, whose rebind attaches them.
        this.onPreviousClickListener = new PositionClickListener(this, 2);
        this.onNextClickListener = new PositionClickListener(this, 3);
        this.onIndicatorClickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }
}
