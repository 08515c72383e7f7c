/*
 * Backs a double-points popup through data binding: the layout reads the observable texts, the
 * fixed icon and the button model. The constructor fills the fixed labels from the picker and
 * seeds the points and doubled texts with sample values, so the popup has content before any data
 * arrives. bindNightNotice then overwrites the before and after points, the doubled sentence and
 * the subtitle from a NightNoticeMode, and leaves the four label fields at their constructor
 * values. A tap on the OK button reaches onConfirmButtonClick, which only forwards to the view's
 * onConfirm.
 */
package com.selvero.millenniumhotels.rewards;

import android.view.View;

import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.inputfield.ActionBindingHost;
import com.selvero.millenniumhotels.inputfield.ButtonViewModel;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.NightNoticeMode;

import kotlin.jvm.internal.Intrinsics;

public final class NightNoticePresenter extends SubscriptionHolder<NightNoticeView> implements ActionBindingHost {
    /**
     * Screen that receives onConfirm; in this class it is assigned only in the constructor.
     */
    private NightNoticeView view;
    private ResourceProvider picker;
    private final ObservableField<CharSequence> congratsText;
    private final ObservableField<CharSequence> pointsBeforeText;
    private final ObservableField<CharSequence> pointsAfterText;
    private final ObservableField<CharSequence> ptsText;
    private final ObservableField<String> subtitle;
    /**
     * Fixed drawable for the popup icon, set once in the constructor; bindNightNotice does not
     * change it.
     */
    private final int iconRes;
    private final ObservableField<CharSequence> firstPointsText;
    private final ObservableField<CharSequence> secondPointsText;
    private final ObservableField<CharSequence> doubledText;
    /**
     * Model of the single OK button, created with this presenter passed as its action host and
     * with the same picker.
     */
    private final ButtonViewModel buttonViewModel;

    public final ObservableField<CharSequence> getCongratsText() {
        return this.congratsText;
    }

    public final ObservableField<CharSequence> getPointsBeforeText() {
        return this.pointsBeforeText;
    }

    public final ObservableField<CharSequence> getPointsAfterText() {
        return this.pointsAfterText;
    }

    public final ObservableField<CharSequence> getPtsText() {
        return this.ptsText;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final ObservableField<CharSequence> getFirstPointsText() {
        return this.firstPointsText;
    }

    public final ObservableField<CharSequence> getSecondPointsText() {
        return this.secondPointsText;
    }

    public final ObservableField<CharSequence> getDoubledText() {
        return this.doubledText;
    }

    public final ButtonViewModel getButtonViewModel() {
        return this.buttonViewModel;
    }

    @Override
    public void onConfirmButtonClick(View view) {
        // Throws when data binding passes a null view. The view argument is otherwise ignored, so
        // any button bound to this host confirms the popup.
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.getView().onConfirm();
    }

    /**
     * Call this after construction to replace the sample values. Each call asks the factory for a
     * new builder for each of the three styled texts and sets the fields again.
     */
    public final void bindNightNotice(NightNoticeMode value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The subtitle stays null until this call, and it is then set to a fixed literal rather
        // than a resource string.
        this.subtitle.set("NightNotice");
        StyledTextBuilder.SpanFactory factory = StyledTextBuilder.factory;
        StyledTextBuilder firstPoints = factory.newBuilder();
        // Points before the doubling use the smaller size (18) in the muted black colour, with the
        // same font and flag as the points after.
        firstPoints.appendStyled(CommonExtensionsKt.formatWholeNumber(value.getPrepoint()),
                ResourceHelper.getColor(R.color.color_common_black_36), 18, R.font.whitneybold,
                false);
        this.firstPointsText.set(firstPoints.getText());
        StyledTextBuilder secondPoints = factory.newBuilder();
        // Points after the doubling use the larger size (24) in a second colour, which sets the
        // new total apart from the old one.
        secondPoints.appendStyled(CommonExtensionsKt.formatWholeNumber(value.getCurpoint()),
                ResourceHelper.getColor(R.color.color_ad_background), 24, R.font.whitneybold,
                false);
        this.secondPointsText.set(secondPoints.getText());
        StyledTextBuilder doubled = factory.newBuilder();
        // The prefix string is formatted with value.getMax(); the constructor uses it without an
        // argument. Both texts come from the language package through the picker: the resource
        // itself holds only the key.
        String prefix = getPicker().formatString(R.string.profile_redeem_congratulation_double_point_prefix,
                String.valueOf(value.getMax())).toString();
        Intrinsics.checkExpressionValueIsNotNull(prefix, "Asset.getString(R.string\u2026_point_prefix, value.max)");
        // The prefix and the doubled phrase share size 14 and colour but differ in font, medium
        // then bold. The space is prepended to the second part so that the two runs read as one
        // sentence.
        doubled.appendStyled(prefix, ResourceHelper.getColor(R.color.color_common_black_36), 14,
                R.font.whitneymedium, false);
        doubled.appendStyled(" "
                + getPicker().getString(R.string.profile_redeem_congratulation_double_point_have_been_doubled),
                ResourceHelper.getColor(R.color.color_common_black_36), 14, R.font.whitneybold,
                false);
        this.doubledText.set(doubled.getText());
    }

    @Override
    public NightNoticeView getView() {
        return this.view;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    /**
     * Both collaborators are required. The label strings are read here, so the picker must be
     * usable at construction time.
     */
    public NightNoticePresenter(NightNoticeView view, ResourceProvider picker) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        // These four labels are resolved once, and nothing in this class updates them afterwards.
        this.congratsText = new ObservableField<>(this.getPicker().getString(R.string.my_points_popup_congrats));
        this.pointsBeforeText = new ObservableField<>(this.getPicker().getString(R.string.my_points_popup_points_before));
        this.pointsAfterText = new ObservableField<>(this.getPicker().getString(R.string.my_points_popup_points_after));
        this.ptsText = new ObservableField<>(this.getPicker().getString(R.string.my_points_popup_pts));
        // Created empty; only bindNightNotice fills it.
        this.subtitle = new ObservableField<>();
        this.iconRes = R.drawable.icon_double_points;
        this.firstPointsText = new ObservableField<>();
        this.secondPointsText = new ObservableField<>();
        this.doubledText = new ObservableField<>();
        this.buttonViewModel = new ButtonViewModel(this, this.getPicker());
        // The OK button is always enabled (the flag ConfirmButtonBinding3 reads) and confirms
        // through onConfirmButtonClick.
        this.buttonViewModel.getEnabled().set(true);
        this.buttonViewModel.getMessage().set(this.getPicker().getString(R.string.my_points_popup_ok));
        // Sample texts shown until bindNightNotice supplies the real points
        StyledTextBuilder.SpanFactory factory = StyledTextBuilder.factory;
        StyledTextBuilder firstPoints = factory.newBuilder();
        // The literal placeholder numbers use the same styling as bindNightNotice uses for the
        // real values; only the text differs.
        firstPoints.appendStyled("10,000", ResourceHelper.getColor(R.color.color_common_black_36), 18,
                R.font.whitneybold, false);
        this.firstPointsText.set(firstPoints.getText());
        StyledTextBuilder secondPoints = factory.newBuilder();
        secondPoints.appendStyled("20,000", ResourceHelper.getColor(R.color.color_ad_background), 24,
                R.font.whitneybold, false);
        this.secondPointsText.set(secondPoints.getText());
        StyledTextBuilder doubled = factory.newBuilder();
        String prefix = getPicker().getString(R.string.profile_redeem_congratulation_double_point_prefix).toString();
        Intrinsics.checkExpressionValueIsNotNull(prefix, "Asset.getString(R.string\u2026tion_double_point_prefix)");
        doubled.appendStyled(prefix, ResourceHelper.getColor(R.color.color_common_black_36), 14,
                R.font.whitneymedium, false);
        doubled.appendStyled(" "
                + getPicker().getString(R.string.profile_redeem_congratulation_double_point_have_been_doubled),
                ResourceHelper.getColor(R.color.color_common_black_36), 14, R.font.whitneybold,
                false);
        this.doubledText.set(doubled.getText());
    }
}
