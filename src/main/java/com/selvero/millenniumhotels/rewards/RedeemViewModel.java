/*
 * Backs the redeem confirmation dialog. The constructor loads the title, the cancel text and the
 * confirm label through the ResourceProvider, and builds a provisional two-part styled message in
 * place. setMode then stores the mode and replaces that message with a localized template whose
 * placeholder holds the mode's title. Clicking confirm only forwards to the view's
 * openRedeemDetail. getMode throws until setMode has run, so the mode must be set before anything
 * reads it.
 */
package com.selvero.millenniumhotels.rewards;

import android.view.View;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.RedeemMode;

import androidx.databinding.ObservableField;

/**
 * View model for the redeem confirmation dialog. Title, message and cancel text are bound
 * observables, and the confirm button is always enabled.
 */
public final class RedeemViewModel extends SubscriptionHolder<RedeemEntryView> implements ActionBindingHost {
    private RedeemEntryView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> title;
    private final ObservableField<CharSequence> message;
    private final ObservableField<CharSequence> cancelText;
    private final ButtonViewModel buttonBinding;

    /**
     * Null until setMode runs; no default is ever assigned.
     */
    private RedeemMode mode;


    public RedeemViewModel(RedeemEntryView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        this.title = new ObservableField<>(getPicker().getString(R.string.redeem_instantly_title));
        this.cancelText = new ObservableField<>(getPicker().getString(R.string.redeem_instantly_cancel));
        this.message = new ObservableField<>();
        this.buttonBinding = new ButtonViewModel(this, getPicker());

        // Both runs share size 14 and the page-title colour and differ only in font: book weight
        // for the prefix and bold for the item name. This text shows until setMode overwrites it.
        final StyledTextBuilder styledText = StyledTextBuilder.factory.newBuilder();

        // mask 16 leaves the boolean styling argument at its default value
        styledText.appendStyled("Are you sure you want to redeem the ",
                ResourceHelper.getColor(R.color.color_page_title), 14,
                R.font.whitneybook, false);

        styledText.appendStyled("Broadband?",
                ResourceHelper.getColor(R.color.color_page_title), 14,
                R.font.whitneybold, false);

        message.set(styledText.getText());
        // enabled is the flag ConfirmButtonBinding3 reads for the confirm button
        buttonBinding.getEnabled().set(true);
        buttonBinding.getMessage().set(getPicker().getString(R.string.redeem_instantly_redeem_reward));
    }

    public final ButtonViewModel getButtonBindings() {
        return buttonBinding;
    }


    public final RedeemMode getMode() {
        if (mode == null) {
            throw new IllegalStateException("mMode default value was not set");
        }

        return mode;
    }

    public ResourceProvider getPicker() {
        return picker;
    }

    public final ObservableField<CharSequence> getMessage() {
        return message;
    }

    public final ObservableField<CharSequence> getTitle() {
        return title;
    }

    @Override
    public RedeemEntryView getView() {
        return this.view;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // The clicked View argument is not used.
        getView().openRedeemDetail();
    }

    /**
     * value must be non-null, because its title is read unconditionally. A null title is swapped
     * for an empty string, so the template's first argument slot is still replaced, just with
     * nothing.
     */
    public final void setMode(RedeemMode value) {
        this.mode = value;
        final ObservableField<CharSequence> messageField = message;
        ResourceProvider provider = getPicker();
        CharSequence modeTitle = value.getTitle();
        if(modeTitle == null) {
            modeTitle = "";
        }

        // The first lambda styles the whole template in book weight before substitution, and the
        // second styles the inserted title in bold. The second lambda ignores its index because
        // the single argument only ever fills {0}.
        messageField.set(provider.buildWithArguments(
                R.string.redeem_instantly_are_you_sure,
                text -> StyledTextBuilder.factory
                        .createStyled(
                                text, ResourceHelper.getColor(R.color.color_page_title),
                                14, R.font.whitneybook, false),
                (text, index) -> StyledTextBuilder.factory
                        .createStyled(
                                text, ResourceHelper.getColor(R.color.color_page_title),
                                14, R.font.whitneybold, false),
                modeTitle));
    }
    
    public final ObservableField<CharSequence> getCancelText() {
        return cancelText;
    }
}
