/*
 * Binds a HomeViewModel's observable fields to the views of a home screen layout, and routes
 * clicks on eight of those views to the model's HomeNavigator. The public constructor maps 28
 * views from the layout. The private constructor passes most of them to HomeContentBinding, keeps
 * the rest in its own fields, creates one PositionClickListener per clickable view and calls
 * invalidateAll. All methods share one 64-bit dirty mask: bits 0 to 22 stand for the model's 23
 * observables, bit 23 for a new view model and bit 24 for a full rebind. setViewModel and the
 * onChange handlers only set bits under a lock and ask for a rebind. executeBindings then takes
 * and clears the mask, re-reads and re-registers each flagged observable, and writes text,
 * visibility and images for the matching views only.
 */
package com.selvero.millenniumhotels.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import androidx.gridlayout.widget.GridLayout;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeNavigator;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.HomeViewModel;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Acts as the callback for every PositionClickListener it creates, so one switch in onItemClick
 * handles all eight click ids set up in the constructor.
 */
public class HomeItemBinding3 extends HomeContentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Pending-change mask, read and written only inside synchronized(this). The constructor's
     * invalidateAll replaces this all-ones starting value with bit 24 alone, and each
     * executeBindings pass resets it to zero.
     */
    private long mDirtyFlags = -1;

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Views with ids that are not bound to any expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three ids take slots 25 to 27 of the mapped view array. The private constructor
        // passes those slots to HomeContentBinding as a LinearLayout, a CardView and a GridLayout,
        // and no binding expression ever writes to them.
        sViewsWithIds.put(R.id.info_part, 25);
        sViewsWithIds.put(R.id.addition, 26);
        sViewsWithIds.put(R.id.grid_view, 27);
    }

    /**
     * @param bindingComponent Binding component.
     * @param root The reference root view.
     */
    @SuppressWarnings("UnusedDeclaration")
    public HomeItemBinding3(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        // 28 is the size of the array that mapBindings fills: slots 0 to 24 hold tagged views and
        // slots 25 to 27 hold the id-only views listed above. The private constructor casts each
        // slot by index, so this count and every position must match the layout.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 28, sIncludes,
                        sViewsWithIds));
    }

    /**
     * Splits the mapped array between the base class and this class's own fields. Each cast
     * assumes the view type at that index, and a mismatch fails with a ClassCastException when the
     * binding is built.
     */
    private HomeItemBinding3(final DataBindingComponent bindingComponent,
            final View view,
            final Object[] values) {
        // 23 is the number of local observable ids, 0 to 22, used by updateRegistration in
        // executeBindings and dispatched by onFieldChange.
        super(bindingComponent, view, 23
                , (AppCompatTextView) values[24]
                , (AppCompatImageView) values[22]
                , (AppCompatTextView) values[23]
                , (CardView) values[26]
                , (AppCompatTextView) values[8]
                , (AppCompatTextView) values[9]
                , (AppCompatImageView) values[4]
                , (AppCompatTextView) values[7]
                , (GridLayout) values[27]
                , (AppCompatTextView) values[12]
                , (AppCompatTextView) values[3]
                , (LinearLayout) values[25]
                , (AppCompatImageView) values[10]
                , (AppCompatImageView) values[6]
                , (AppCompatTextView) values[5]
                , (AppCompatImageView) values[1]
                , (AppCompatTextView) values[2]);
        // Clears the tag that each bound view carried for mapBindings, so the tag no longer holds
        // the layout's binding marker once mapping is done.
        mTitleText.setTag(null);
        mIconImage.setTag(null);
        mSubtitleText.setTag(null);
        mValueText.setTag(null);
        this.mLabelText.setTag(null);
        mBadgeImage.setTag(null);
        mBadgeText.setTag(null);
        mPriceText.setTag(null);
        mDetailText.setTag(null);
        // This class keeps slot 0, the root NestedScrollView, and slots 11 and 13 to 21 in its own
        // fields, and clears their tags the same way.
        this.scrollRoot = (NestedScrollView) values[0];
        this.scrollRoot.setTag(null);
        this.firstRow = (LinearLayout) values[11];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) values[13];
        this.secondRow.setTag(null);
        this.headerLabel = (AppCompatTextView) values[14];
        this.headerLabel.setTag(null);
        this.thirdRow = (LinearLayout) values[15];
        this.thirdRow.setTag(null);
        this.subtitleText = (AppCompatTextView) values[16];
        this.subtitleText.setTag(null);
        this.fourthRow = (LinearLayout) values[17];
        this.fourthRow.setTag(null);
        this.descriptionText = (AppCompatTextView) values[18];
        this.descriptionText.setTag(null);
        this.fifthRow = (LinearLayout) values[19];
        this.fifthRow.setTag(null);
        this.headerText = (AppCompatTextView) values[20];
        this.headerText.setTag(null);
        this.cardView = (CardView) values[21];
        this.cardView.setTag(null);
        mArrowImage.setTag(null);
        mFlagImage.setTag(null);
        mFooterText.setTag(null);
        mThumbImage.setTag(null);
        mFootnoteText.setTag(null);

        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(view);
        // Each listener carries a fixed id from 1 to 8, and onItemClick switches on it. The order
        // in which they are created does not matter; what matters is which view each one is
        // attached to in executeBindings.
        mCallback7 = new PositionClickListener(this, 7);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        // Runs last, so every field is set before the first pass is scheduled. It leaves only bit
        // 24 set, which makes that pass read every observable, write every view and attach the
        // click listeners.
        invalidateAll();
    }

    /**
     * Copies and clears the dirty mask under the lock. A change that arrives while views are being
     * written then sets a fresh bit and gets its own later pass instead of being lost. The first
     * block reads values from the model; the second writes views, each guarded by the mask of the
     * bits that its value depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every observable null: texts are set to null, every computed
        // visibility comes out GONE, and the placeholder resource stays 0.
        final HomeViewModel viewModel = mHomeViewModel;
        // Each model property gets one observable, its current value and, for booleans and the
        // direction text, a derived View visibility. The local names do not match the getters they
        // are read from, so follow the getter calls to see what each one holds.
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableBoolean viewModelVisibleA = null;
        boolean viewModelVisibleAGet = false;
        int viewModelVisibleAGetF = 0;
        ObservableBoolean viewModelVisibleB = null;
        boolean viewModelVisibleBGet = false;
        int viewModelVisibleBGetF = 0;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableBoolean viewModelVisibleC = null;
        boolean viewModelVisibleCGet = false;
        int viewModelVisibleCGetF = 0;
        ObservableField<CharSequence> viewModelDescription = null;
        CharSequence viewModelDescriptionGet = null;
        ObservableBoolean viewModelVisibleD = null;
        boolean viewModelVisibleDGet = false;
        int viewModelVisibleDGetF = 0;
        ObservableField<CharSequence> viewModelHeader = null;
        CharSequence viewModelHeaderGet = null;
        ObservableField<CharSequence> viewModelCaption = null;
        CharSequence viewModelCaptionGet = null;
        ObservableBoolean viewModelVisibleE = null;
        boolean viewModelVisibleEGet = false;
        int viewModelVisibleEGetF = 0;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        int viewModelPlaceholderRes = 0;
        ObservableField<String> viewModelAddress = null;
        String viewModelAddressGet = null;
        ObservableField<CharSequence> viewModelPrice = null;
        CharSequence viewModelPriceGet = null;
        ObservableBoolean viewModelVisibleF = null;
        boolean viewModelVisibleFGet = false;
        int viewModelVisibleFGetF = 0;
        ObservableField<CharSequence> viewModelNote = null;
        CharSequence viewModelNoteGet = null;
        ObservableField<CharSequence> viewModelHint = null;
        CharSequence viewModelHintGet = null;
        ObservableBoolean viewModelVisibleG = null;
        boolean viewModelVisibleGGet = false;
        int viewModelVisibleGGetF = 0;
        ObservableField<String> viewModelTag = null;
        String viewModelTagGet = null;
        ObservableField<CharSequence> viewModelSummary = null;
        CharSequence viewModelSummaryGet = null;
        ObservableField<String> viewModelAction = null;
        String viewModelActionGet = null;
        ObservableField<CharSequence> viewModelDetail = null;
        CharSequence viewModelDetailGet = null;
        ObservableField<CharSequence> viewModelCounter = null;
        CharSequence viewModelCounterGet = null;
        int viewModelCounterLength = 0;
        boolean viewModelCounterLengthI = false;
        int viewModelCounterVisibility = 0;
        ObservableBoolean viewModelVisibleH = null;
        boolean viewModelVisibleHGet = false;
        int viewModelVisibleHGetF = 0;

        // 0x1ffffff covers bits 0 to 24, so the whole read phase is skipped when no tracked bit is
        // set.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Every read mask has the form bit 24 plus bit 23 plus the observable's own bit. For
            // example, 0x1800001 passes on a full rebind, on a new view model, or on a change to
            // the observable registered as id 0, which is getHotelImage.
            if ((dirtyFlags & 0x1800001L) != 0) {
                if (viewModel != null) viewModelTitle = viewModel.getHotelImage();
                // Registers this binding as a listener on the observable under local id 0, so
                // later changes come back through onFieldChange. Passing null when there is no
                // view model drops the previous registration for that id.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) viewModelTitleGet = viewModelTitle.get();
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                if (viewModel != null) viewModelVisibleA = viewModel.getShowConfirmation3();
                updateRegistration(1, viewModelVisibleA);
                if (viewModelVisibleA != null) viewModelVisibleAGet = viewModelVisibleA.get();
                if ((dirtyFlags & 0x1800002L) != 0) {
                    if (viewModelVisibleAGet) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
                // A true ObservableBoolean maps to VISIBLE and false maps to GONE rather than
                // INVISIBLE, so a hidden view takes no space in its parent.
                viewModelVisibleAGetF = viewModelVisibleAGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                if (viewModel != null) viewModelVisibleB = viewModel.getShowCommuteLink();
                updateRegistration(2, viewModelVisibleB);
                if (viewModelVisibleB != null) viewModelVisibleBGet = viewModelVisibleB.get();
                if ((dirtyFlags & 0x1800004L) != 0) {
                    if (viewModelVisibleBGet) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
                viewModelVisibleBGetF = viewModelVisibleBGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                if (viewModel != null) viewModelSubtitle = viewModel.getConfirmationNumber2();
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) viewModelSubtitleGet = viewModelSubtitle.get();
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                if (viewModel != null) viewModelVisibleC = viewModel.getShowConfirmation2();
                updateRegistration(4, viewModelVisibleC);
                if (viewModelVisibleC != null) viewModelVisibleCGet = viewModelVisibleC.get();
                if ((dirtyFlags & 0x1800010L) != 0) {
                    if (viewModelVisibleCGet) {
                        dirtyFlags |= 274877906944L;
                    } else {
                        dirtyFlags |= 137438953472L;
                    }
                }
                viewModelVisibleCGetF = viewModelVisibleCGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                if (viewModel != null) viewModelDescription = viewModel.getHotelName();
                updateRegistration(5, viewModelDescription);
                if (viewModelDescription != null) viewModelDescriptionGet = viewModelDescription.get();
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                if (viewModel != null) viewModelVisibleD = viewModel.getShowMapLink();
                updateRegistration(6, viewModelVisibleD);
                if (viewModelVisibleD != null) viewModelVisibleDGet = viewModelVisibleD.get();
                if ((dirtyFlags & 0x1800040L) != 0) {
                    if (viewModelVisibleDGet) {
                        dirtyFlags |= 4398046511104L;
                    } else {
                        dirtyFlags |= 2199023255552L;
                    }
                }
                viewModelVisibleDGetF = viewModelVisibleDGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                if (viewModel != null) viewModelHeader = viewModel.getPhone();
                updateRegistration(7, viewModelHeader);
                if (viewModelHeader != null) viewModelHeaderGet = viewModelHeader.get();
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                if (viewModel != null) viewModelCaption = viewModel.getAddress();
                updateRegistration(8, viewModelCaption);
                if (viewModelCaption != null) viewModelCaptionGet = viewModelCaption.get();
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                if (viewModel != null) viewModelVisibleE = viewModel.getShowRewards();
                updateRegistration(9, viewModelVisibleE);
                if (viewModelVisibleE != null) viewModelVisibleEGet = viewModelVisibleE.get();
                if ((dirtyFlags & 0x1800200L) != 0) {
                    if (viewModelVisibleEGet) {
                        dirtyFlags |= 17179869184L;
                    } else {
                        dirtyFlags |= 8589934592L;
                    }
                }
                viewModelVisibleEGetF = viewModelVisibleEGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                if (viewModel != null) viewModelName = viewModel.getRewardDescription();
                updateRegistration(10, viewModelName);
                if (viewModelName != null) viewModelNameGet = viewModelName.get();
            }
            // Mask 0x1800801 includes the bits of both image sources, ids 0 and 11, because both
            // image loads below pass this placeholder. getPlaceholderRes returns a plain int and
            // is never registered, so a change to it alone does not schedule a pass.
            if ((dirtyFlags & 0x1800801L) != 0) {
                if (viewModel != null) viewModelPlaceholderRes = viewModel.getPlaceholderRes();
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                if (viewModel != null) viewModelAddress = viewModel.getRewardIcon();
                updateRegistration(11, viewModelAddress);
                if (viewModelAddress != null) viewModelAddressGet = viewModelAddress.get();
            }
            if ((dirtyFlags & 0x1801000L) != 0) {
                if (viewModel != null) viewModelPrice = viewModel.getCommuteHelperText();
                updateRegistration(12, viewModelPrice);
                if (viewModelPrice != null) viewModelPriceGet = viewModelPrice.get();
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                if (viewModel != null) viewModelVisibleF = viewModel.getHasRewardDescription();
                updateRegistration(13, viewModelVisibleF);
                if (viewModelVisibleF != null) viewModelVisibleFGet = viewModelVisibleF.get();
                if ((dirtyFlags & 0x1802000L) != 0) {
                    if (viewModelVisibleFGet) {
                        dirtyFlags |= 68719476736L;
                    } else {
                        dirtyFlags |= 34359738368L;
                    }
                }
                viewModelVisibleFGetF = viewModelVisibleFGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                if (viewModel != null) viewModelNote = viewModel.getEmail();
                updateRegistration(14, viewModelNote);
                if (viewModelNote != null) viewModelNoteGet = viewModelNote.get();
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                if (viewModel != null) viewModelHint = viewModel.getGreeting();
                updateRegistration(15, viewModelHint);
                if (viewModelHint != null) viewModelHintGet = viewModelHint.get();
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                if (viewModel != null) viewModelVisibleG = viewModel.getShowPhoneLink();
                updateRegistration(16, viewModelVisibleG);
                if (viewModelVisibleG != null) viewModelVisibleGGet = viewModelVisibleG.get();
                if ((dirtyFlags & 0x1810000L) != 0) {
                    if (viewModelVisibleGGet) {
                        dirtyFlags |= 4294967296L;
                    } else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                viewModelVisibleGGetF = viewModelVisibleGGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                if (viewModel != null) viewModelTag = viewModel.getRewardTitle();
                updateRegistration(17, viewModelTag);
                if (viewModelTag != null) viewModelTagGet = viewModelTag.get();
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                if (viewModel != null) viewModelSummary = viewModel.getCheckInText();
                updateRegistration(18, viewModelSummary);
                if (viewModelSummary != null) viewModelSummaryGet = viewModelSummary.get();
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                if (viewModel != null) viewModelAction = viewModel.getConfirmationNumber1();
                updateRegistration(19, viewModelAction);
                if (viewModelAction != null) viewModelActionGet = viewModelAction.get();
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                if (viewModel != null) viewModelDetail = viewModel.getCheckOutText();
                updateRegistration(20, viewModelDetail);
                if (viewModelDetail != null) viewModelDetailGet = viewModelDetail.get();
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                if (viewModel != null) viewModelCounter = viewModel.getMapDirectionText();
                updateRegistration(21, viewModelCounter);
                if (viewModelCounter != null) viewModelCounterGet = viewModelCounter.get();
                // Four views depend on whether getMapDirectionText has any characters. Null and an
                // empty value both give length 0 and GONE, while a value such as "2 km" has length
                // 4 and gives VISIBLE.
                viewModelCounterLength = viewModelCounterGet != null ? viewModelCounterGet.length() : 0;
                viewModelCounterLengthI = viewModelCounterLength > 0;
                if ((dirtyFlags & 0x1a00000L) != 0) {
                    if (viewModelCounterLengthI) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }
                viewModelCounterVisibility = viewModelCounterLengthI ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c00000L) != 0) {
                if (viewModel != null) viewModelVisibleH = viewModel.getShowConfirmation1();
                updateRegistration(22, viewModelVisibleH);
                if (viewModelVisibleH != null) viewModelVisibleHGet = viewModelVisibleH.get();
                if ((dirtyFlags & 0x1c00000L) != 0) {
                    if (viewModelVisibleHGet) {
                        dirtyFlags |= 1099511627776L;
                    } else {
                        dirtyFlags |= 549755813888L;
                    }
                }
                viewModelVisibleHGetF = viewModelVisibleHGet ? View.VISIBLE : View.GONE;
            }
        }

        // Write phase. Each guard reuses the read mask of the value it applies, so the local
        // written here was computed in this pass. For example, a change to id 13 alone (0x2000)
        // updates only mTitleText's visibility.
        if ((dirtyFlags & 0x1802000L) != 0) {
            this.mTitleText.setVisibility(viewModelVisibleFGetF);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            // mTitleText takes its text from id 10 and its visibility from id 13, so either one
            // can change without redrawing the other.
            TextViewBindingAdapter.setText(mTitleText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
            // Passes getRewardIcon's current value and the placeholder resource read above to the
            // app's image adapter for mIconImage.
            BindingAdapters.loadImageUrlOrResource(
                    this.mIconImage, viewModelAddressGet, viewModelPlaceholderRes);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(mSubtitleText, viewModelTagGet);
        }
        // Click listeners do not depend on model data, so they are attached only on a full rebind
        // (bit 24), that is the pass scheduled by the constructor or by invalidateAll.
        // setViewModel sets only bit 23 and leaves the listeners in place. For example, mValueText
        // gets id 1 and cardView gets id 8, matching the cases in onItemClick.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.mValueText.setOnClickListener(this.mCallback1);
            this.mLabelText.setOnClickListener(this.mCallback2);
            this.headerLabel.setOnClickListener(this.mCallback4);
            this.subtitleText.setOnClickListener(this.mCallback5);
            this.fourthRow.setOnClickListener(this.mCallback6);
            this.fifthRow.setOnClickListener(this.mCallback7);
            this.cardView.setOnClickListener(this.mCallback8);
            this.mArrowImage.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            // mValueText's text and visibility come from ids 19 and 22, so each can update on its
            // own.
            TextViewBindingAdapter.setText(mValueText, viewModelActionGet);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            this.mValueText.setVisibility(viewModelVisibleHGetF);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.mLabelText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.mLabelText.setVisibility(viewModelVisibleCGetF);
        }
        // One computed visibility drives mBadgeImage, mBadgeText, mFlagImage and mFooterText, and
        // mFooterText also shows the direction text itself. mBadgeText's text comes from id 15
        // (getGreeting), so it can hold text while the direction text keeps it hidden.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            mBadgeImage.setVisibility(viewModelCounterVisibility);
            mBadgeText.setVisibility(viewModelCounterVisibility);
            this.mFlagImage.setVisibility(viewModelCounterVisibility);
            TextViewBindingAdapter.setText(this.mFooterText, viewModelCounterGet);
            this.mFooterText.setVisibility(viewModelCounterVisibility);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(mBadgeText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
            TextViewBindingAdapter.setText(mPriceText, viewModelSummaryGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            TextViewBindingAdapter.setText(mDetailText, viewModelDetailGet);
        }
        // firstRow, secondRow and thirdRow show or hide as whole groups, driven by ids 6, 2 and 16
        // (getShowMapLink, getShowCommuteLink, getShowPhoneLink).
        if ((dirtyFlags & 0x1800040L) != 0) {
            this.firstRow.setVisibility(viewModelVisibleDGetF);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            this.secondRow.setVisibility(viewModelVisibleBGetF);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.headerLabel, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
            this.thirdRow.setVisibility(viewModelVisibleGGetF);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelCaptionGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            // cardView is hidden by id 9 (getShowRewards) and is also clickable through callback
            // 8. While it is GONE it cannot receive that click.
            this.cardView.setVisibility(viewModelVisibleEGetF);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            this.mArrowImage.setVisibility(viewModelVisibleAGetF);
        }
        // mThumbImage shares the placeholder with mIconImage. Its URL or resource comes from id 0,
        // getHotelImage.
        if ((dirtyFlags & 0x1800001L) != 0) {
            BindingAdapters.loadImageUrlOrResource(
                    this.mThumbImage, viewModelTitleGet, viewModelPlaceholderRes);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            TextViewBindingAdapter.setText(mFootnoteText, viewModelPriceGet);
        }
    }

    /**
     * Replaces any pending bits with bit 24 instead of adding to them. Every guard mask in
     * executeBindings contains bit 24, so the next pass re-reads every observable and rewrites
     * every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations made before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 23 from setViewModel, until executeBindings
        // clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only variable id 3. Any other id returns false, so the caller can tell the variable
     * does not belong to this layout. A value of the wrong type for id 3 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 23, so the pass that follows reads the new one. Every
     * read mask contains bit 23, so all 23 observables are re-read and re-registered, which moves
     * the listeners off the old model's fields. Null is accepted and clears the bound views as
     * described in executeBindings.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mHomeViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that variable 3 has changed, before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called for changes to the observables registered in executeBindings. localFieldId is the id
     * passed to updateRegistration, so the cast in each case must match the type registered under
     * that id. Any id outside 0 to 22 returns false.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelVisibleA(
                        (ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelVisibleB(
                        (ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle(
                        (ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelVisibleC(
                        (ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelDescription(
                        (ObservableField<CharSequence>) object, fieldId);
            case 6:
                return onChangeViewModelVisibleD(
                        (ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelHeader(
                        (ObservableField<CharSequence>) object, fieldId);
            case 8:
                return onChangeViewModelCaption(
                        (ObservableField<CharSequence>) object, fieldId);
            case 9:
                return onChangeViewModelVisibleE(
                        (ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelName(
                        (ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelAddress(
                        (ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelPrice(
                        (ObservableField<CharSequence>) object, fieldId);
            case 13:
                return onChangeViewModelVisibleF(
                        (ObservableBoolean) object, fieldId);
            case 14:
                return onChangeViewModelNote(
                        (ObservableField<CharSequence>) object, fieldId);
            case 15:
                return onChangeViewModelHint(
                        (ObservableField<CharSequence>) object, fieldId);
            case 16:
                return onChangeViewModelVisibleG(
                        (ObservableBoolean) object, fieldId);
            case 17:
                return onChangeViewModelTag(
                        (ObservableField<String>) object, fieldId);
            case 18:
                return onChangeViewModelSummary(
                        (ObservableField<CharSequence>) object, fieldId);
            case 19:
                return onChangeViewModelAction(
                        (ObservableField<String>) object, fieldId);
            case 20:
                return onChangeViewModelDetail(
                        (ObservableField<CharSequence>) object, fieldId);
            case 21:
                return onChangeViewModelCounter(
                        (ObservableField<CharSequence>) object, fieldId);
            case 22:
                return onChangeViewModelVisibleH(
                        (ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 for getHotelImage, which feeds mThumbImage. fieldId 0 is the id that an
     * ObservableField or ObservableBoolean reports from notifyChange, and any other id is ignored.
     * Returning true tells the base class the change needs a rebind.
     */
    private boolean onChangeViewModelTitle(final ObservableField<String> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 (0x2) for getShowConfirmation3, which drives only mArrowImage's visibility.
     */
    private boolean onChangeViewModelVisibleA(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2 (0x4) for getShowCommuteLink, which shows or hides secondRow.
     */
    private boolean onChangeViewModelVisibleB(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3 (0x8) for getConfirmationNumber2, the text of mLabelText.
     */
    private boolean onChangeViewModelSubtitle(final ObservableField<String> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4 (0x10) for getShowConfirmation2, the visibility of mLabelText.
     */
    private boolean onChangeViewModelVisibleC(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5 (0x20) for getHotelName, the text of headerText.
     */
    private boolean onChangeViewModelDescription(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6 (0x40) for getShowMapLink, which shows or hides firstRow.
     */
    private boolean onChangeViewModelVisibleD(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7 (0x80) for getPhone, the text of headerLabel.
     */
    private boolean onChangeViewModelHeader(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8 (0x100) for getAddress, the text of descriptionText.
     */
    private boolean onChangeViewModelCaption(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9 (0x200) for getShowRewards, the visibility of cardView.
     */
    private boolean onChangeViewModelVisibleE(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10 (0x400) for getRewardDescription, the text of mTitleText.
     */
    private boolean onChangeViewModelName(final ObservableField<String> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 11 (0x800) for getRewardIcon, the image of mIconImage. The same bit also makes the
     * next pass re-read getPlaceholderRes, because the placeholder's mask includes it.
     */
    private boolean onChangeViewModelAddress(final ObservableField<String> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12 (0x1000) for getCommuteHelperText, the text of mFootnoteText.
     */
    private boolean onChangeViewModelPrice(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 13 (0x2000) for getHasRewardDescription, the visibility of mTitleText.
     */
    private boolean onChangeViewModelVisibleF(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 14 (0x4000) for getEmail, the text of subtitleText.
     */
    private boolean onChangeViewModelNote(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15 (0x8000) for getGreeting, the text of mBadgeText.
     */
    private boolean onChangeViewModelHint(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16 (0x10000) for getShowPhoneLink, which shows or hides thirdRow.
     */
    private boolean onChangeViewModelVisibleG(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 17 (0x20000) for getRewardTitle, the text of mSubtitleText.
     */
    private boolean onChangeViewModelTag(final ObservableField<String> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18 (0x40000) for getCheckInText, the text of mPriceText.
     */
    private boolean onChangeViewModelSummary(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 19 (0x80000) for getConfirmationNumber1, the text of mValueText.
     */
    private boolean onChangeViewModelAction(final ObservableField<String> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 20 (0x100000) for getCheckOutText, the text of mDetailText.
     */
    private boolean onChangeViewModelDetail(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 21 (0x200000) for getMapDirectionText. The next pass recomputes its length, the
     * four visibilities that depend on it, and mFooterText's text.
     */
    private boolean onChangeViewModelCounter(final ObservableField<CharSequence> modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 22 (0x400000) for getShowConfirmation1, the visibility of mValueText.
     */
    private boolean onChangeViewModelVisibleH(final ObservableBoolean modelName,
            final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a click on one of the bound views to the view model's navigator.
     *
     * @param position The id of the clicked callback.
     * @param view The clicked view.
     */
    @Override
    public final void onItemClick(final int position, final View view) {
        // position is the fixed id the listener was built with, not an adapter position. Each case
        // reads mHomeViewModel at click time and does nothing when there is no model or when
        // getView returns null, so clicks before setViewModel are ignored. An id outside 1 to 8
        // matches no case.
        switch (position) {
            // Id 1 is attached to mValueText and asks the navigator for tab 0.
            case 1: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.showTabAt(0);
                    }
                }
            }
            break;
            // Id 2 is attached to mLabelText and asks for tab 1.
            case 2: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.showTabAt(1);
                    }
                }
            }
            break;
            // Id 3 is attached to mArrowImage, which is visible only while getShowConfirmation3 is
            // true.
            case 3: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.showContent();
                    }
                }
            }
            break;
            // Id 4 is attached to headerLabel, which displays getPhone.
            case 4: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.callHotel();
                    }
                }
            }
            break;
            // Id 5 is attached to subtitleText, which displays getEmail.
            case 5: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.showBookingPrompt();
                    }
                }
            }
            break;
            // Id 6 is attached to fourthRow, which has no bound visibility and can always receive
            // clicks.
            case 6: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.showEmpty();
                    }
                }
            }
            break;
            // Id 7 is attached to fifthRow. It is the only case that passes the clicked view on to
            // the navigator.
            case 7: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.onBookingClick(view);
                    }
                }
            }
            break;
            // Id 8 is attached to cardView and can fire only while getShowRewards keeps the card
            // visible.
            case 8: {
                HomeViewModel viewModel = mHomeViewModel;
                boolean hasViewModel = (viewModel != null);
                if (hasViewModel) {
                    HomeNavigator navigator = viewModel.getView();
                    boolean hasNavigator = (navigator != null);
                    if (hasNavigator) {
                        navigator.refreshView();
                    }
                }
            }
        }
    }

    /**
     * These listeners are built once in the constructor and attached on a full rebind. Because the
     * fields are final, each rebind reattaches the same objects rather than creating new ones.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    /**
     * Views from the mapped array that only this class holds: slot 0 is the root, and the others
     * come from slots 11 and 13 to 21.
     */
    private final NestedScrollView scrollRoot;
    private final LinearLayout firstRow;
    private final LinearLayout secondRow;
    private final AppCompatTextView headerLabel;
    private final LinearLayout thirdRow;
    private final AppCompatTextView subtitleText;
    private final LinearLayout fourthRow;
    /**
     * descriptionText and headerText are public, unlike the other views here, so code outside this
     * class can reach them. They display getAddress and getHotelName.
     */
    public final AppCompatTextView descriptionText;
    private final LinearLayout fifthRow;
    public final AppCompatTextView headerText;
    private final CardView cardView;

}
