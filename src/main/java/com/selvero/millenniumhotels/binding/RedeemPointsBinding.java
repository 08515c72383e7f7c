/*
 * Binds an account view model's observable text, avatar and visibility values onto a scrolling
 * rewards screen, and forwards clicks on three views back to the model's view. Two included
 * layouts, a header and a footer, are bound as children: they get the same view model and are
 * flushed at the end of each pass. Observable changes and view-model swaps only set bits in a
 * shared dirty mask and request a rebind. The later executeBindings pass reads and clears that
 * mask, then updates only the views whose bits are set. Click callbacks are plain position
 * listeners that route by an integer id in onItemClick.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.BR;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.managebooking.RewardsHomeView;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.AccountViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Generated-style binding that adds this layout's own views and dirty tracking on top of
 * HomeBinding's fields, and acts as the callback target for its own PositionClickListener
 * instances.
 */
public class RedeemPointsBinding extends HomeBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Describes, for the 19 mapped views, which container views hold included layouts and at which
     * binding slot each included binding is stored.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array, so mapBindings
     * can still capture them.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        final String[] myPointsLayouts = {"view_profile_my_points"};
        final int[] myPointsIndexes = {15};
        final int[] myPointsLayoutIds = {R.layout.view_profile_my_points};
        // The view in slot 10 (myPointsCard) hosts the included my-points layout, whose binding
        // ends up in slot 15 and is passed to the superclass as the header.
        includedLayouts.setIncludes(10, myPointsLayouts, myPointsIndexes, myPointsLayoutIds);
        final String[] earnPointsLayouts = {"view_profile_earn_points"};
        final int[] earnPointsIndexes = {16};
        final int[] earnPointsLayoutIds = {R.layout.view_profile_earn_points};
        // The view in slot 12 (earnPointsCard) hosts the earn-points layout, whose binding lands
        // in slot 16 and becomes the footer.
        includedLayouts.setIncludes(12, earnPointsLayouts, earnPointsIndexes, earnPointsLayoutIds);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.underline, 17);
        viewsWithIds.put(R.id.redeem_recycler, 18);
    }

    private final NestedScrollView scrollView;
    private final CardView myPointsCard;
    private final CardView earnPointsCard;
    private final AppCompatTextView redeemLabel;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit mask of pending work: bits 0x1 through 0x1000 match local observable ids 0 to 12 in
     * order, 0x2000 marks a new view model, and 0x4000 marks a full invalidation; it is read and
     * cleared under the instance lock.
     */
    private long dirtyFlags;

    public RedeemPointsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated root and returns an array of 19 slots, indexed as
        // described by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private RedeemPointsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 13 passed here is the number of local observable ids this binding tracks, matching
        // cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[11]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (HomeBinding3) bindings[15]
                , (RecyclerView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (HomeListBinding) bindings[16]
                , (View) bindings[17]
        );
        // The value is overwritten moments later by invalidateAll; it only keeps the mask non-zero
        // during construction.
        this.dirtyFlags = -1L;
        // Clearing each captured view's tag removes the binding tag that mapBindings used to
        // locate it, once the reference is held in a field.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.arrow.setTag(null);
        this.image.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.myPointsCard = (CardView) bindings[10];
        this.myPointsCard.setTag(null);
        this.earnPointsCard = (CardView) bindings[12];
        this.earnPointsCard.setTag(null);
        this.redeemLabel = (AppCompatTextView) bindings[14];
        this.redeemLabel.setTag(null);
        this.subtitle.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        // Registering the included bindings as contained ties their rebinding to this binding's
        // lifecycle.
        this.setContainedBinding(this.header);
        this.caption1.setTag(null);
        this.caption2.setTag(null);
        this.setContainedBinding(this.footer);
        // The root tag is what lets the data binding library find this binding again from the root
        // view.
        this.setRootTag(root);
        // The integer given to each listener is the id later received by onItemClick: 3 is for
        // redeemLabel, 1 for image and 2 for arrow, as attached in executeBindings.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Calling invalidateAll last makes the first executeBindings pass treat every view as
        // dirty.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4000 rather than OR-ing it replaces any earlier bits, and 0x4000 is part
            // of every block mask in executeBindings (for example 0x6002), so the first pass after
            // this runs all of them.
            this.dirtyFlags = 16384L;
        }
        // Children are invalidated too, so their own views are refreshed when executeBindingsOn
        // reaches them.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local mask is checked first under the lock; the children are asked only when this
        // binding itself has nothing pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @NonNull final Object object, final int fieldId) {
        // Each local id maps to one dirty bit, 1 << localFieldId. The id is chosen by the
        // updateRegistration call in executeBindings, not by the handler's name: id 1 is
        // registered to the member number and id 2 to the guest name.
        switch (localFieldId) {
            case 0: {
                return this.onChangeEarnPointsBinding((HomeListBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeCaptionText((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeTitleText((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeSubtitleText((ObservableField<CharSequence>) object, fieldId);
            }
            case 4: {
                return this.onChangeVisibilityFlag((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return this.onChangeBadgeText((ObservableField<CharSequence>) object, fieldId);
            }
            case 6: {
                return this.onChangeLabelText((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeDescriptionText((ObservableField<CharSequence>) object, fieldId);
            }
            case 8: {
                return this.onChangeAmountText((ObservableField<CharSequence>) object, fieldId);
            }
            case 9: {
                return this.onChangeHeaderBinding((HomeBinding3) object, fieldId);
            }
            case 10: {
                return this.onChangeHintText((ObservableField<CharSequence>) object, fieldId);
            }
            case 11: {
                return this.onChangeHeadingText((ObservableField<String>) object, fieldId);
            }
            case 12: {
                return this.onChangeFooterText((ObservableField<CharSequence>) object, fieldId);
            }
            // Ids outside 0 to 12 are never registered, so they report no change.
            default: {
                return false;
            }
        }
    }

    /**
     * Bit 0x1 is outside the 0x7DFE mask tested in executeBindings, so setting it only causes a
     * rebind pass, in which the children are still flushed.
     */
    private boolean onChangeEarnPointsBinding(final HomeListBinding earnPointsBinding, final int n) {
        // Only a whole-object change (BR._all) marks the field dirty; returning false for specific
        // property ids means those notifications do not schedule a rebind.
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCaptionText(final ObservableField<String> captionText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeTitleText(final ObservableField<String> titleText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeSubtitleText(final ObservableField<CharSequence> subtitleText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeVisibilityFlag(final ObservableBoolean visibilityFlag, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeBadgeText(final ObservableField<CharSequence> badgeText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeLabelText(final ObservableField<String> labelText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeDescriptionText(final ObservableField<CharSequence> descriptionText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeAmountText(final ObservableField<CharSequence> amountText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Like bit 0x1, the 0x200 bit set here matches none of the view-update masks, so it only
     * triggers a pass that flushes the children.
     */
    private boolean onChangeHeaderBinding(final HomeBinding3 headerBinding, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeHintText(final ObservableField<CharSequence> hintText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeHeadingText(final ObservableField<String> headingText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeFooterText(final ObservableField<CharSequence> footerText, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 3 is the only one this layout accepts; any other id returns false without
        // changing state, which tells the caller the variable does not belong to this layout.
        if (3 != n) {
            b = false;
        }
        else {
            this.setViewModel((AccountViewModel) o);
        }
        return b;
    }

    /**
     * A null model is accepted: executeBindings then treats every observable as null and writes
     * null text into each view.
     */
    public void setViewModel(@Nullable final AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
        synchronized (this) {
            // Bit 0x2000 is included in every block mask, so a new model re-reads and re-registers
            // all observables and resets the header and footer models.
            this.dirtyFlags |= 0x2000L;
        }
        // Notifying with id 3 keeps property listeners on this binding in step with the
        // setVariable id.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String guestName = null;
        long n = 0L;
        int n2 = 0;
        CharSequence pointsTitle = null;
        int n3 = 0;
        CharSequence earnPointsTitle = null;
        String memberNumber = null;
        CharSequence memberNumberLabel = null;
        CharSequence memberSinceLabel = null;
        CharSequence redeemBrowseCatalogue = null;
        String since = null;
        CharSequence redeemNowTitle = null;
        String avatarUrl = null;
        synchronized (this) {
            // The mask is copied and zeroed inside the lock, so changes that arrive during the
            // pass set fresh bits and schedule another pass rather than being lost.
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewModel viewModel = this.viewModel;
        // 0x7DFE covers bits 0x2 to 0x100 and 0x400 to 0x4000, leaving out 0x1 and 0x200, so the
        // observable reads below are skipped when only a child binding changed.
        if ((0x7DFEL & n) != 0x0L) {
            // Each block tests its own bit plus 0x2000 and 0x4000; for example, 0x6002 runs the
            // block when the member number changed, the model was replaced or everything was
            // invalidated.
            if ((n & 0x6002L) != 0x0L) {
                ObservableField<String> memberNumber2 = null;
                if (viewModel != null) {
                    memberNumber2 = viewModel.getMemberNumber();
                }
                // updateRegistration moves the listener for local id 1 onto the current
                // observable, so a later change to it reaches onFieldChange with id 1; with a null
                // observable the id ends up with no observable attached.
                this.updateRegistration(1, memberNumber2);
                if (memberNumber2 != null) {
                    memberNumber = memberNumber2.get();
                }
            }
            if ((n & 0x6004L) != 0x0L) {
                ObservableField<String> guestName2 = null;
                if (viewModel != null) {
                    guestName2 = viewModel.getGuestName();
                }
                this.updateRegistration(2, guestName2);
                if (guestName2 != null) {
                    guestName = guestName2.get();
                }
            }
            if ((n & 0x6008L) != 0x0L) {
                ObservableField<CharSequence> earnPointsTitle2 = null;
                if (viewModel != null) {
                    earnPointsTitle2 = viewModel.getEarnPointsTitle();
                }
                this.updateRegistration(3, earnPointsTitle2);
                if (earnPointsTitle2 != null) {
                    earnPointsTitle = earnPointsTitle2.get();
                }
            }
            // The masked value is kept so the nested test can reuse it; the visibility result n3
            // is later applied only under the same 0x6010 condition.
            final long n4 = n & 0x6010L;
            if (n4 != 0x0L) {
                ObservableBoolean browseCatalogueVisible2 = null;
                if (viewModel != null) {
                    browseCatalogueVisible2 = viewModel.getBrowseCatalogueVisible();
                }
                this.updateRegistration(4, browseCatalogueVisible2);
                boolean b = false;
                if (browseCatalogueVisible2 != null) {
                    b = browseCatalogueVisible2.get();
                }
                // Bits 0x10000 and 0x8000 record which branch was taken. They lie above every mask
                // tested afterwards, so they do not affect which views are updated.
                if (n4 != 0x0L) {
                    if (b) {
                        n |= 0x10000L;
                    }
                    else {
                        n |= 0x8000L;
                    }
                }
                // View.VISIBLE when shown, View.INVISIBLE otherwise
                if (b) {
                    n3 = 0;
                }
                else {
                    n3 = 4;
                }
            }
            if ((n & 0x6020L) != 0x0L) {
                ObservableField<CharSequence> redeemBrowseCatalogue2 = null;
                if (viewModel != null) {
                    redeemBrowseCatalogue2 = viewModel.getRedeemBrowseCatalogue();
                }
                this.updateRegistration(5, redeemBrowseCatalogue2);
                if (redeemBrowseCatalogue2 != null) {
                    redeemBrowseCatalogue = redeemBrowseCatalogue2.get();
                }
            }
            if ((n & 0x6040L) != 0x0L) {
                ObservableField<String> since2 = null;
                if (viewModel != null) {
                    since2 = viewModel.getSince();
                }
                this.updateRegistration(6, since2);
                if (since2 != null) {
                    since = since2.get();
                }
            }
            if ((n & 0x6080L) != 0x0L) {
                ObservableField<CharSequence> pointsTitle2 = null;
                if (viewModel != null) {
                    pointsTitle2 = viewModel.getPointsTitle();
                }
                this.updateRegistration(7, pointsTitle2);
                if (pointsTitle2 != null) {
                    pointsTitle = pointsTitle2.get();
                }
            }
            if ((n & 0x6100L) != 0x0L) {
                ObservableField<CharSequence> memberNumberLabel2 = null;
                if (viewModel != null) {
                    memberNumberLabel2 = viewModel.getMemberNumberLabel();
                }
                this.updateRegistration(8, memberNumberLabel2);
                if (memberNumberLabel2 != null) {
                    memberNumberLabel = memberNumberLabel2.get();
                }
            }
            if ((n & 0x6400L) != 0x0L) {
                ObservableField<CharSequence> redeemNowTitle2 = null;
                if (viewModel != null) {
                    redeemNowTitle2 = viewModel.getRedeemNowTitle();
                }
                this.updateRegistration(10, redeemNowTitle2);
                if (redeemNowTitle2 != null) {
                    redeemNowTitle = redeemNowTitle2.get();
                }
            }
            // The avatar block runs for id 11, the model bit or full invalidation, and it also
            // supplies the placeholder resource used by loadImageUrl.
            if ((n & 0x6800L) != 0x0L) {
                ObservableField<String> avatarUrl2 = null;
                if (viewModel != null) {
                    // The placeholder is read only when a model exists, so with a null model
                    // loadImageUrl receives 0 together with a null URL.
                    n2 = viewModel.getPlaceholderRes();
                    avatarUrl2 = viewModel.getAvatarUrl();
                }
                this.updateRegistration(11, avatarUrl2);
                if (avatarUrl2 != null) {
                    avatarUrl = avatarUrl2.get();
                }
            }
            if ((n & 0x7000L) != 0x0L) {
                ObservableField<CharSequence> memberSinceLabel2 = null;
                if (viewModel != null) {
                    memberSinceLabel2 = viewModel.getMemberSinceLabel();
                }
                this.updateRegistration(12, memberSinceLabel2);
                if (memberSinceLabel2 != null) {
                    memberSinceLabel = memberSinceLabel2.get();
                }
            }
        }
        // The icon is reloaded only under the same bits that computed avatarUrl and n2, so both
        // values are fresh whenever they are used.
        if ((n & 0x6800L) != 0x0L) {
            BindingAdapters.loadImageUrl(this.icon, avatarUrl, n2);
        }
        if ((n & 0x6008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, earnPointsTitle);
        }
        // Click listeners are attached only on the initial full bind
        if ((n & 0x4000L) != 0x0L) {
            this.arrow.setOnClickListener(this.mCallback2);
            this.image.setOnClickListener(this.mCallback1);
            this.redeemLabel.setOnClickListener(this.mCallback3);
        }
        if ((n & 0x6020L) != 0x0L) {
            TextViewBindingAdapter.setText(this.redeemLabel, redeemBrowseCatalogue);
        }
        if ((n & 0x6010L) != 0x0L) {
            // n3 holds 0 or 4 only when the 0x6010 block above ran, which is exactly when this
            // test passes.
            this.redeemLabel.setVisibility(n3);
        }
        if ((n & 0x6002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label2, memberNumber);
        }
        if ((n & 0x6040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label3, since);
        }
        if ((n & 0x6080L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label4, pointsTitle);
        }
        if ((n & 0x6004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitle, guestName);
        }
        if ((n & 0x6100L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label1, memberNumberLabel);
        }
        // Header and footer receive the model only when it was replaced or on full invalidation,
        // not when one of its observables changed, since the children track those themselves.
        if ((n & 0x6000L) != 0x0L) {
            this.header.setViewModel(viewModel);
            this.footer.setViewModel(viewModel);
        }
        if ((n & 0x6400L) != 0x0L) {
            TextViewBindingAdapter.setText(this.caption2, redeemNowTitle);
        }
        if ((n & 0x7000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.caption1, memberSinceLabel);
        }
        // The children are flushed on every pass, even when no local bit was set, which is how the
        // 0x1 and 0x200 changes reach their views.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }

    /**
     * Routes a click by the id given to its PositionClickListener, calling into the model's view.
     * When the model or its view is null the click is dropped, and unknown ids do nothing.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            case 3: {
                // The model field is copied into a local before use, so the later checks and the
                // call all see the same instance.
                if (this.viewModel != null) {
                    final AccountViewModel viewModel = this.viewModel;
                    RewardsHomeView view2 = null;
                    boolean b = false;
                    if (viewModel != null) {
                        b = true;
                    }
                    if (b) {
                        view2 = viewModel.getView();
                    }
                    if (view2 != null) {
                        view2.onBrowseCatalogueClick();
                    }
                    break;
                }
                break;
            }
            // Id 1 belongs to the image view and passes the clicked view to onBackClick.
            case 1: {
                if (this.viewModel != null) {
                    final AccountViewModel viewModel2 = this.viewModel;
                    RewardsHomeView view3 = null;
                    boolean b2 = false;
                    if (viewModel2 != null) {
                        b2 = true;
                    }
                    if (b2) {
                        view3 = viewModel2.getView();
                    }
                    if (view3 != null) {
                        view3.onBackClick(view);
                    }
                    break;
                }
                break;
            }
            // Id 2 belongs to the arrow view and passes the clicked view to onLoadCountries.
            case 2: {
                if (this.viewModel != null) {
                    final AccountViewModel viewModel3 = this.viewModel;
                    RewardsHomeView view4 = null;
                    boolean b3 = false;
                    if (viewModel3 != null) {
                        b3 = true;
                    }
                    if (b3) {
                        view4 = viewModel3.getView();
                    }
                    if (view4 != null) {
                        view4.onLoadCountries(view);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }
}
