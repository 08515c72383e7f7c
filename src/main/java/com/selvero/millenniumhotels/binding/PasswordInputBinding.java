/*
 * Concrete binding that ties a password input row, made of an edit field, a hint text, a
 * visibility icon, a helper text and an underline, to a PasswordViewModel. Eight observable fields
 * of the model are registered in numbered slots; a change in slot n sets dirty bit 1 << n, and
 * executeBindings later reads only the fields whose bits are set and pushes their values into the
 * views. Two inverse listeners copy text typed into searchField and actionText back into the
 * model, and a PositionClickListener on clearIcon calls onItemClick, which toggles visibility
 * through the model's FocusableFieldView. Every read or write of mDirtyFlags is synchronized on
 * the binding, so setters and observer callbacks cannot race with the read-and-clear at the start
 * of executeBindings.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.inputfield.FocusableFieldView;
import com.selvero.millenniumhotels.inputfield.PasswordViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.BindingAdapters;

/**
 * Implements PositionClickCallback so the one click listener it creates reports back to this
 * binding, always with position 1.
 */
public class PasswordInputBinding extends InputFieldBinding3 implements PositionClickListener.PositionClickCallback {

        /**
         * Both tables are null, telling mapBindings there are no included layouts and no extra
         * views found by id, so the bindings array holds only the tagged views.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = null;
        /**
         * Outermost view from bindings[0]; held only so its tag can be cleared.
         */
        private final LinearLayout rootLayout;
        /**
         * Created once in the constructor and attached to clearIcon only on the first binding
         * pass, when bit 0x200 is set.
         */
        private final View.OnClickListener clickListener;
        /**
         * Inverse binding for searchField: each text change is written into the model's inputText,
         * which is observed in slot 6, so it sets bit 0x40 and the next pass sets the same text
         * back; TextViewBindingAdapter.setText skips text that already matches, so this round trip
         * does not loop. With no model or a null inputText the typed text is not stored anywhere.
         */
        private InverseBindingListener textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(searchField);
                PasswordViewModel viewModel = PasswordInputBinding.this.viewModel;
                boolean dataAvailable = viewModel != null;
                if (dataAvailable) {
                    ObservableField<String> inputText = viewModel.getInputText();
                    boolean validField = inputText != null;
                    if (validField) {
                        inputText.set(text);
                    }
                }
            }
        };
        /**
         * Same pattern for actionText: edits are written into the model's titleText, observed in
         * slot 4, so the change sets 0x10 and the value flows back to actionText on the next pass.
         */
        private InverseBindingListener helperTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(actionText);
                PasswordViewModel viewModel = PasswordInputBinding.this.viewModel;
                boolean dataAvailable = viewModel != null;
                if (dataAvailable) {
                    ObservableField<String> titleText = viewModel.getTitleText();
                    boolean validField = titleText != null;
                    if (validField) {
                        titleText.set(text);
                    }
                }
            }
        };
        // Dirty flags: 0x1-0x80 observed fields (local field ids 0-7), 0x100 view model, 0x200 initial binding.
        private long mDirtyFlags = -1L;

        /**
         * mapBindings walks root once and returns 6 views in tag order; the private constructor
         * casts indices 0 to 5 to fixed view types, so the layout's tags must keep these
         * positions.
         */
        public PasswordInputBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }

        /**
         * 8 is the number of observed-field slots, matching local ids 0 to 7 used by onFieldChange
         * and the updateRegistration calls in executeBindings.
         */
        private PasswordInputBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
            super(bindingComponent, root, 8
                    // views
                    , (TextInputEditText) bindings[2]
                    , (AppCompatTextView) bindings[5]
                    , (AppCompatImageView) bindings[3]
                    , (AppCompatTextView) bindings[1]
                    , (View) bindings[4]
            );
            // Each tag only served to locate its view, so it is cleared once the reference is
            // held, leaving the tag free for other use.
            this.searchField.setTag(null);
            this.hintText.setTag(null);
            this.clearIcon.setTag(null);
            this.actionText.setTag(null);
            this.divider.setTag(null);
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);

            // Stores this binding as root's tag, so a later lookup of the binding for this view
            // returns this instance.
            setRootTag(root);
            // listeners
            clickListener = new PositionClickListener(this, 1);
            // Schedules the first pass with only 0x200 set, which both reads every model field and
            // attaches the listeners.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x200,
                // for example 0x200 & 0x301 is 0x200, so this one bit already makes every block
                // run.
                mDirtyFlags = 0x200L;
            }
            // requestRebind posts a pass rather than binding at once, so several invalidations
            // before the next frame lead to one executeBindings.
            requestRebind();
        }

        /**
         * True whenever any dirty bit is set; this binding has no nested bindings to ask, so the
         * flags are the whole answer.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // 3 is the variable id this layout uses for viewModel, the same id reported by
            // notifyPropertyChanged; any other id returns false so the caller knows this layout
            // does not take it.
            if (3 == variableId) {
                setViewModel((PasswordViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setViewModel(PasswordViewModel viewModel) {
            // Bit 0x100 is in every mask except the listener-only 0x200 test, so the next pass
            // re-reads and re-registers all eight fields of the new model, and the
            // updateRegistration calls drop the observers on the old one; a null model unregisters
            // every slot.
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            // Tells callbacks registered on this binding that viewModel changed;
            // super.requestRebind then schedules the pass that applies it.
            notifyPropertyChanged(3);
            super.requestRebind();
        }

        /**
         * Called when a registered observable notifies; localFieldId is the slot given to
         * updateRegistration and alone picks the bit, since the handlers differ only in that bit.
         * Returning true makes the base class schedule a rebind; an unknown slot returns false and
         * nothing is redrawn.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0:
                    return onChangeEmailText((ObservableField<String>) object, fieldId);
                case 1:
                    return onChangeErrorVisible((ObservableInt) object, fieldId);
                case 2:
                    return onChangeUnderlineError((ObservableBoolean) object, fieldId);
                case 3:
                    return onChangePasswordVisible((ObservableBoolean) object, fieldId);
                case 4:
                    return onChangeErrorText((ObservableField<String>) object, fieldId);
                case 5:
                    return onChangeHintText((ObservableField<CharSequence>) object, fieldId);
                case 6:
                    return onChangeHelperText((ObservableField<String>) object, fieldId);
                case 7:
                    return onChangeMaxLength((ObservableInt) object, fieldId);
            }
            return false;
        }

        private boolean onChangeEmailText(ObservableField<String> ValueString, int fieldId) {
            // fieldId 0 means the whole observable changed, which is what ObservableField,
            // ObservableInt and ObservableBoolean report from set; any other property id is
            // ignored and returns false.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeErrorVisible(ObservableInt observableInt, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeUnderlineError(ObservableBoolean bool, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangePasswordVisible(ObservableBoolean bool, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeErrorText(ObservableField<String> ValueString, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHintText(ObservableField<CharSequence> ValueCharSequence, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeHelperText(ObservableField<String> ValueString, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Slot 7 owns 0x80, the highest field bit; 0x100 belongs to the variable and 0x200 to the
         * initial pass.
         */
        private boolean onChangeMaxLength(ObservableInt int_, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }

        /**
         * Ignores position and view; the click only reaches the model's FocusableFieldView and
         * does nothing while the model or its view is null.
         */
        @Override
        public final void onItemClick(int position, View view) {
            PasswordViewModel viewModel1 = viewModel;
            boolean dataAvailable1 = viewModel1 != null;
            if (dataAvailable1) {
                FocusableFieldView fieldView = viewModel1.getView();
                boolean override = fieldView != null;
                if (override) {
                    fieldView.togglePasswordVisibility();
                }
            }
        }

        @Override
        protected void executeBindings() {
            // Reading and clearing under the lock means a change arriving while views are updated
            // sets a fresh bit and gets its own pass instead of being lost.
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // These defaults stand for a missing model: hint and texts become null, the length and
            // input-type code become 0, and the icon and colour are computed as if the flags were
            // false.
            String valueHint = null;
            int backColor = 0;
            int iconCode = 0;
            FocusableFieldView focusableField = null;
            CharSequence charSequenceVal = null;
            PasswordViewModel viewModel = this.viewModel;
            String valueEmailText = null;
            Drawable loadIcon = null;
            String valueHelperText = null;
            int valueAutoComplete = 0;

            // 0x3ff covers the eight field bits, the variable bit and the initial bit, so any
            // pending work enters this block.
            if ((dirtyFlags & 0x3ffL) != 0) {


                // Example: after setViewModel the flags are 0x100, and 0x100 & 0x301 is nonzero,
                // so the hint is re-read; if only the slot-0 observable changed the flags are 0x1,
                // and only this read and the setHint call below run.
                if ((dirtyFlags & 0x301L) != 0) {

                        // read hintText.get()
                        ObservableField<String> hintObservable = null;
                        if (viewModel != null) {
                            hintObservable = viewModel.getHintText();
                        }
                        // Registering even a null value unhooks whatever a previous model had in
                        // slot 0; a non-null one makes later set calls mark bit 0x1.
                        updateRegistration(0, hintObservable);


                        valueHint = hintObservable != null ? hintObservable.get() : null;
                }


                if ((dirtyFlags & 0x302L) != 0) {

                        // read revealIcon.get()
                        ObservableInt revealIcon = null;
                        if (viewModel != null) {
                            revealIcon = viewModel.getRevealIcon();
                        }
                        updateRegistration(1, revealIcon);


                        // The int is later handed to setInputTypeFromCode for searchField rather
                        // than shown as an image; it is 0 when absent.
                        iconCode = revealIcon != null ? revealIcon.get() : 0;
                }


                // getView is not observable, so it is re-read only on the first pass or when the
                // model is replaced, the two cases covered by 0x300.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getView()
                            focusableField = viewModel.getView();
                        }
                }


                if ((dirtyFlags & 0x304L) != 0) {


                    // read showError.get()
                    ObservableBoolean showError = null;
                    if (viewModel != null) {
                        showError = viewModel.getShowError();
                    }
                    updateRegistration(2, showError);


                    boolean hasError = showError != null ? showError.get() : false;
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (hasError) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }


                    // The colour is resolved through divider's context so it follows that view's
                    // theme: color_error_red when showError is true, color_under_line otherwise,
                    // including when the model is null.
                    backColor = ViewDataBinding.getColorFromResource(this.divider, hasError ? R.color.color_error_red : R.color.color_under_line);
                }

                if ((dirtyFlags & 0x308L) != 0) {



                    ObservableBoolean loadPass = null;
                    if (viewModel != null) {
                        loadPass = viewModel.getPasswordVisible();
                    }
                    updateRegistration(3, loadPass);


                    boolean passwor = loadPass != null ? loadPass.get() : false;
                    if ((dirtyFlags & 0x308L) != 0) {
                        if (passwor) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }


                    // True shows password_blind_icon; false or a missing model shows
                    // reveal_password, both loaded through clearIcon's context.
                    loadIcon = passwor ? AppCompatResources.getDrawable(clearIcon.getContext(), R.drawable.password_blind_icon) : AppCompatResources.getDrawable(clearIcon.getContext(), R.drawable.reveal_password);
                }
                if ((dirtyFlags & 0x310L) != 0) {

                    // read titleText.get()
                    ObservableField<String> titleText = null;
                    if (viewModel != null) {
                        titleText = viewModel.getTitleText();
                    }
                    updateRegistration(4, titleText);


                    valueHelperText = titleText != null ? titleText.get() : null;
                }


                if ((dirtyFlags & 0x320L) != 0) {

                    // read errorText.get()
                    ObservableField<CharSequence> errorText = null;
                    if (viewModel != null) {
                        errorText = viewModel.getErrorText();
                    }
                    updateRegistration(5, errorText);


                    charSequenceVal = errorText != null ? errorText.get() : null;
                }


                if ((dirtyFlags & 0x340L) != 0) {

                    // read inputText.get()
                    ObservableField<String> inputText = null;
                    if (viewModel != null) {
                        inputText = viewModel.getInputText();
                    }
                    updateRegistration(6, inputText);


                    valueEmailText = inputText != null ? inputText.get() : null;
                }


                if ((dirtyFlags & 0x380L) != 0) {

                    // read maxLength.get()
                    ObservableInt maxLength = null;
                    if (viewModel != null) {
                        maxLength = viewModel.getMinLength();
                    }
                    updateRegistration(7, maxLength);


                    valueAutoComplete = maxLength != null ? maxLength.get() : 0;
                }
            }
            // View updates use the same masks as the reads, so a view is touched only when its
            // value was recomputed in this pass.
            if ((dirtyFlags & 0x301L) != 0) {

                this.searchField.setHint(valueHint);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // The length limit is applied before the text, so the setText call just below is
                // filtered by the new limit.
                TextViewBindingAdapter.setMaxLength(this.searchField, valueAutoComplete);
            }

            if ((dirtyFlags & 0x340L) != 0) {

                TextViewBindingAdapter.setText(this.searchField, valueEmailText);
            }
            if ((dirtyFlags & 0x300L) != 0) {

                // Focus handling is rebound only when the model is replaced, since getView is read
                // only then.
                BindingAdapters.setOnFocusChange(this.searchField, focusableField);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                BindingAdapters.setInputTypeFromCode(this.searchField, iconCode);
            }
            // Listeners are attached once, on the pass started by the constructor; setViewModel
            // never sets 0x200, and the listeners read viewModel at event time, so they follow a
            // replaced model without being attached again.
            if ((dirtyFlags & 0x200L) != 0) {

                // Only the inverse listener is passed, so every text change in searchField ends up
                // in the model's inputText.
                TextViewBindingAdapter.setTextWatcher(this.searchField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
                this.clearIcon.setOnClickListener(clickListener);
                TextViewBindingAdapter.setTextWatcher(this.actionText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, helperTextListener);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                TextViewBindingAdapter.setText(this.hintText, charSequenceVal);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.clearIcon, loadIcon);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                TextViewBindingAdapter.setText(this.actionText, valueHelperText);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // A new drawable is built from the resolved colour each time showError or the
                // model changes.
                ViewBindingAdapter.setBackground(this.divider, AppUtils.createColorDrawable(backColor));
            }
        }
        }
