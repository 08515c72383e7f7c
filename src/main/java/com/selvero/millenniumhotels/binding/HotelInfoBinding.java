/*
 * Binds a scrolling info screen to a ScreenViewModel. Eleven observable fields supply text, an
 * image source, a max line count, a visibility flag and an expanded flag, and these are pushed
 * onto the title, icon, subtitle, footer, body, hint and error views. Each observable is
 * registered under a local slot from 0 to 10, and a change to slot n sets bit 1 << n in
 * mDirtyFlags. setViewModel sets 0x800, invalidateAll sets 0x1000, and both request a rebind.
 * executeBindings then snapshots and clears the flags, rereads only the groups those bits select,
 * and applies them to the views. Clicks on the address container and the hint text pass through
 * PositionClickListener to onItemClick, which calls hideLoadingState or showLoadingState on the
 * view model's ScreenView.
 */
package com.selvero.millenniumhotels.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.R;

/**
 * PositionClickCallback lets this binding receive clicks from its two PositionClickListener
 * instances and tell them apart by their position number.
 */
public class HotelInfoBinding extends BaseHotelInfoBinding implements com.selvero.millenniumhotels.callbacks.PositionClickListener.PositionClickCallback {

    // views with ids
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by id rather than by binding tag: mapBindings puts top_gap into slot 9
     * and info_address_container into slot 10 of the views array, and the constructor casts those
     * slots.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_gap, 9);
        viewsWithIds.put(R.id.info_address_container, 10);
    }
    /**
     * The root ScrollView comes from slot 0 and is kept here because the base constructor takes no
     * parameter for it.
     */
    private final android.widget.ScrollView scrollView;
    /**
     * Position 2 reaches case 2 of onItemClick, which calls showLoadingState.
     */
    private final android.view.View.OnClickListener addressClickListener;
    /**
     * Position 1 reaches case 1 of onItemClick, which calls hideLoadingState.
     */
    private final android.view.View.OnClickListener detailClickListener;


    @SuppressWarnings("ConstantConditions")
    public HotelInfoBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 11 is the length of the views array, one slot for each index from 0 to 10 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    @SuppressWarnings("ConstantConditions")
    private HotelInfoBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] views) {
        // The 11 passed to super is the number of observable slots, matching local field ids 0 to
        // 10 used by updateRegistration and onFieldChange. The casts follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) views[3], (androidx.appcompat.widget.AppCompatImageView) views[1], (androidx.appcompat.widget.AppCompatTextView) views[2]
            , (androidx.appcompat.widget.AppCompatTextView) views[6], (android.widget.LinearLayout) views[10], (android.widget.LinearLayout) views[7]
            , (androidx.appcompat.widget.AppCompatTextView) views[5], (androidx.appcompat.widget.AppCompatTextView) views[4], (android.view.View) views[9]
            , (androidx.appcompat.widget.AppCompatTextView) views[8]);
        // Each bound view's tag is nulled once mapBindings has found it, so no layout marker tag
        // stays on the view.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.addressContainer.setTag(null);
        this.bodyText.setTag(null);
        this.scrollView = (android.widget.ScrollView) views[0];
        this.scrollView.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        // Attaches this binding to root so that it can be looked up from the view later.
        setRootTag(root);
        // Both listeners are created once here and are attached only during a full rebind in
        // executeBindings.
        this.addressClickListener = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 2);
        this.detailClickListener = new com.selvero.millenniumhotels.callbacks.PositionClickListener(this, 1);
        // Replaces the all-ones starting flags with only the rebind-all bit 0x1000. Every read
        // group's mask contains that bit, so the first pass reads every field and attaches the
        // listeners.
        invalidateAll();
    }
    /**
     * The read phase computes values for each group whose mask meets the dirty bits. The apply
     * phase then pushes those values to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A field change that arrives during the pass
        // therefore sets a fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelWantToTestCM = false;
        java.lang.CharSequence viewModelErrorText = null;
        boolean viewModelTestCMUnavailable = false;
        int viewModelDrawableRes = 0;
        int viewModelTestCMUnavailableViewGoneViewVisible = 0;
        java.lang.String viewModelSubtitle = null;
        int viewModelEmptyLines = 0;
        java.lang.String viewModelFooter = null;
        java.lang.CharSequence viewModelAddressTitle = null;
        java.lang.CharSequence viewModelBody = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
        androidx.databinding.ObservableInt viewModelDrawableRes1 = null;
        androidx.databinding.ObservableInt viewModelEmptyLines1 = null;
        androidx.databinding.ObservableBoolean viewModelWantToTestCM1 = null;
        androidx.databinding.ObservableBoolean viewModelTestCMUnavailable1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooter1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelBody1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelErrorText1 = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAddressTitle1 = null;
        // The view model is read once into a local, so both phases work from the same instance
        // even if setViewModel runs in the meantime.
        com.selvero.millenniumhotels.helpers.screen.model.ScreenViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCM = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCMViewBFallb = null;

        // 0x1fff covers bits 0 to 12: the eleven field bits, the view-model bit 0x800 and
        // rebind-all 0x1000. Bits 13 to 16 on their own start no work.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each group mask is its own field bits plus 0x800 and 0x1000. Here 0x1811 = 0x1 |
            // 0x10 | 0x800 | 0x1000, so a change in either slot 0 or slot 4 rereads both values,
            // since loadImage takes them together.
            if ((dirtyFlags & 0x1811L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconUrl()
                        viewModelIconUrl1 = viewModel.getActionLabel();
                        // read viewModel.getDrawableRes()
                        viewModelDrawableRes1 = viewModel.getLoadingField();
                    }
                    // updateRegistration moves the slot 0 listener onto the current observable, so
                    // a new view model's field is watched and a null field leaves the slot
                    // unwatched.
                    updateRegistration(0, viewModelIconUrl1);
                    updateRegistration(4, viewModelDrawableRes1);


                    // With a null view model or field, the defaults null and 0 stay in place and
                    // are still applied to the view.
                    if (viewModelIconUrl1 != null) {
                        // read viewModel.getIconUrl().get()
                        viewModelIconUrl = viewModelIconUrl1.get();
                    }
                    if (viewModelDrawableRes1 != null) {
                        // read viewModel.getDrawableRes().get()
                        viewModelDrawableRes = viewModelDrawableRes1.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelSubtitle1 = viewModel.getSubtitleText();
                    }
                    updateRegistration(1, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.getSubtitle().get()
                        viewModelSubtitle = viewModelSubtitle1.get();
                    }
            }
            // Slot 2 holds the ObservableInt used as titleText's max line count, which is 0 when
            // the view model or field is null.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitleMaxLines()
                        viewModelEmptyLines1 = viewModel.getVisibleField();
                    }
                    updateRegistration(2, viewModelEmptyLines1);


                    if (viewModelEmptyLines1 != null) {
                        // read viewModel.getTitleMaxLines().get()
                        viewModelEmptyLines = viewModelEmptyLines1.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFooter()
                        viewModelFooter1 = viewModel.getFooterText();
                    }
                    updateRegistration(3, viewModelFooter1);


                    if (viewModelFooter1 != null) {
                        // read viewModel.getFooter().get()
                        viewModelFooter = viewModelFooter1.get();
                    }
            }
            // Slot 5 controls hintText's visibility: true hides it with View.GONE, while false, or
            // a null view model or field, leaves it VISIBLE.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHintHidden()
                        viewModelTestCMUnavailable1 = viewModel.getEnabledField();
                    }
                    updateRegistration(5, viewModelTestCMUnavailable1);


                    if (viewModelTestCMUnavailable1 != null) {
                        // read viewModel.getHintHidden().get()
                        viewModelTestCMUnavailable = viewModelTestCMUnavailable1.get();
                    }
                // Records the chosen branch only in the local copy of the flags (0x10000 for true,
                // 0x8000 for false); mDirtyFlags is not changed.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelTestCMUnavailable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.getHintHidden().get() ? View.GONE : View.VISIBLE
                    viewModelTestCMUnavailableViewGoneViewVisible = viewModelTestCMUnavailable ? View.GONE : View.VISIBLE;
            }
            // Slot 6 chooses the arrow drawable shown on hintText.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHintExpanded()
                        viewModelWantToTestCM1 = viewModel.getCheckedField();
                    }
                    updateRegistration(6, viewModelWantToTestCM1);


                    if (viewModelWantToTestCM1 != null) {
                        // read viewModel.getHintExpanded().get()
                        viewModelWantToTestCM = viewModelWantToTestCM1.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHintExpanded().get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCM = ViewDataBinding.safeUnbox(viewModelWantToTestCM);

                if((dirtyFlags & 0x1840L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCM) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // true selects triangle_arrow_up_blue, and false or a missing field selects
                // triangle_arrow_down_blue. The drawable is loaded through AppCompatResources with
                // hintText's context, which also handles vector drawables on older API levels.
                androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCMViewBFallb = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hintText.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCM ?
                            R.drawable.triangle_arrow_up_blue :
                            R.drawable.triangle_arrow_down_blue);
            }
            // Slot 7 feeds errorText, and a null view model or field binds null text.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorText()
                        viewModelErrorText1 = viewModel.getErrorText();
                    }
                    updateRegistration(7, viewModelErrorText1);


                    if (viewModelErrorText1 != null) {
                        // read viewModel.getErrorText().get()
                        viewModelErrorText = viewModelErrorText1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBody()
                        viewModelBody1 = viewModel.getBodyText();
                    }
                    updateRegistration(8, viewModelBody1);


                    if (viewModelBody1 != null) {
                        // read viewModel.getBody().get()
                        viewModelBody = viewModelBody1.get();
                    }
            }
            // Slot 9 feeds titleText's text, while slot 2 separately sets its line limit.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle1 = viewModel.getTitleText();
                    }
                    updateRegistration(9, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            // Slot 10 supplies the label text shown on hintText.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHintText()
                        viewModelAddressTitle1 = viewModel.getHintText();
                    }
                    updateRegistration(10, viewModelAddressTitle1);


                    if (viewModelAddressTitle1 != null) {
                        // read viewModel.getHintText().get()
                        viewModelAddressTitle = viewModelAddressTitle1.get();
                    }
            }
        }
        // In the apply phase each setter sits behind the same mask as its read, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.titleText.setMaxLines(viewModelEmptyLines);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x1811L) != 0) {

            com.selvero.millenniumhotels.utils.BindingAdapters.loadImage(this.iconImage, viewModelIconUrl, viewModelDrawableRes);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooter);
        }
        // Only bit 0x1000 guards this, so the listeners are set by invalidateAll and never by a
        // field change or a new view model.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.addressContainer.setOnClickListener(this.addressClickListener);
            this.hintText.setOnClickListener(this.detailClickListener);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelBody);
        }
        // The same arrow drawable is passed to two different TextViewBindingAdapter calls on hintText.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.hintText, androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCMViewBFallb);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.hintText, androidxDatabindingViewDataBindingSafeUnboxViewModelWantToTestCMViewBFallb);
        }
        // hintText takes three separate inputs, text from slot 10, arrow from slot 6 and
        // visibility from slot 5, and each is applied on its own mask.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelAddressTitle);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.hintText.setVisibility(viewModelTestCMUnavailableViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
        }
    }

    /**
     * Assigns rather than ORs, so pending field bits are dropped. 0x1000 is in every group mask,
     * so the next pass rereads everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the rebind-all bit that the constructor sets
     * before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, as the view model. Any other id returns false so the caller
     * knows this layout does not declare it. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.selvero.millenniumhotels.helpers.screen.model.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is in every read mask, so the next pass rereads all eleven fields and re-registers
     * their listeners against the new model. A null model is accepted and binds defaults.
     */
    public void setViewModel(com.selvero.millenniumhotels.helpers.screen.model.ScreenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that property 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable fires, and localFieldId is the slot that was given to
     * updateRegistration. A true result makes the framework request a rebind. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStringField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIntField4((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStringField8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIntField16((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelBooleanField32((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBooleanField64((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCharSequenceField128((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelCharSequenceField256((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeViewModelStringField512((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCharSequenceField1024((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. When fieldId is 0, meaning the whole value
     * changed, it sets bit 1 << slot (slot 5 sets 0x20, slot 10 sets 0x400) and returns true. Any
     * other fieldId returns false.
     */
    private boolean onChangeViewModelStringField1(androidx.databinding.ObservableField<java.lang.String> ViewModelStringField1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField2(androidx.databinding.ObservableField<java.lang.String> ViewModelStringField2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntField4(androidx.databinding.ObservableInt ViewModelIntField4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField8(androidx.databinding.ObservableField<java.lang.String> ViewModelStringField8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntField16(androidx.databinding.ObservableInt ViewModelIntField16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField32(androidx.databinding.ObservableBoolean ViewModelBooleanField32, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField64(androidx.databinding.ObservableBoolean ViewModelBooleanField64, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharSequenceField128(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCharSequenceField128, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharSequenceField256(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCharSequenceField256, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField512(androidx.databinding.ObservableField<java.lang.String> ViewModelStringField512, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCharSequenceField1024(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCharSequenceField1024, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

	/**
	 * Dispatches by listener position. Position 1, from hintText, calls hideLoadingState; position
	 * 2, from the address container, calls showLoadingState on the view model's ScreenView. Each
	 * step is null-checked, so the click is dropped when there is no view model or view, and other
	 * positions do nothing.
	 */
	@Override
	public final void onItemClick(int position, android.view.View v) {

		// Read once so that the null check and the call use the same instance.
		com.selvero.millenniumhotels.helpers.screen.model.ScreenViewModel viewModel = mViewModel;

		boolean viewModelJavaLangObjectNull = false;
		boolean isOnPanelCallbackNotNull = false;
		boolean isOnDialogCallbackNotNull = false;
		com.selvero.millenniumhotels.helpers.screen.ScreenView callback = null;


		switch(position) {
			case 1:

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					callback = viewModel.getView();

					isOnPanelCallbackNotNull = (callback) != (null);
					if (isOnPanelCallbackNotNull) {




						callback.hideLoadingState();
					}
				}
				break;
			case 2:

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					callback = viewModel.getView();

					isOnDialogCallbackNotNull = (callback) != (null);
					if (isOnDialogCallbackNotNull) {




						callback.showLoadingState();
					}
				}
				break;
		}
	}
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getIconUrl()
        flag 1 (0x2L): viewModel.getSubtitle()
        flag 2 (0x4L): viewModel.getTitleMaxLines()
        flag 3 (0x8L): viewModel.getFooter()
        flag 4 (0x10L): viewModel.getDrawableRes()
        flag 5 (0x20L): viewModel.getHintHidden()
        flag 6 (0x40L): viewModel.getHintExpanded()
        flag 7 (0x80L): viewModel.getErrorText()
        flag 8 (0x100L): viewModel.getBody()
        flag 9 (0x200L): viewModel.getTitle()
        flag 10 (0x400L): viewModel.getHintText()
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): rebind all
        flag 13 (0x2000L): safeUnbox(viewModel.getHintExpanded().get()) is false
        flag 14 (0x4000L): safeUnbox(viewModel.getHintExpanded().get()) is true
        flag 15 (0x8000L): viewModel.getHintHidden().get() is false
        flag 16 (0x10000L): viewModel.getHintHidden().get() is true
    flag mapping end*/
}
