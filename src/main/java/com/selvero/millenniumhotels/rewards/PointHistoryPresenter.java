/*
 * Formats one entry of a points history for data binding. bindPointHistory reads a
 * PointHistoryMode and sets the date, type, expiry label and signed points, plus the isAdding flag
 * that also chooses the sign. The view and picker are fixed at construction. selectedIndex is
 * plain state that callers set and read, and it has no effect on the formatting.
 */
package com.selvero.millenniumhotels.rewards;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;
import com.selvero.millenniumhotels.kotlin.mode.PointHistoryMode;
import com.selvero.millenniumhotels.utils.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryPresenter extends SubscriptionHolder<PointHistoryView> {
    private int selectedIndex;
    private PointHistoryView view;
    private ResourceProvider picker;
    private final ObservableField<String> dateText;
    private final ObservableField<String> typeText;
    private final ObservableField<String> amountText;
    private final ObservableField<CharSequence> expireText;
    private final ObservableField<String> pointsText;
    private final ObservableBoolean isAdding;

    public final ObservableField<String> getDateText() {
        return this.dateText;
    }

    public final ObservableField<String> getTypeText() {
        return this.typeText;
    }

    public final ObservableField<String> getAmountText() {
        return this.amountText;
    }

    public final ObservableField<CharSequence> getExpireText() {
        return this.expireText;
    }

    public final ObservableField<String> getPointsText() {
        return this.pointsText;
    }

    public final ObservableBoolean isAdding() {
        return this.isAdding;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void bindPointHistory(PointHistoryMode value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Only a positive addPoints counts as a gain; zero or negative selects the deduction
        // branch below. The points text later reads this flag, so it must be set first.
        this.isAdding.set(value.getAddPoints() > 0);
        this.dateText.set(DateFormatter.formatDate(value.getCreateDate()));
        this.typeText.set(value.getType());
        String expireDate = value.getExpireDate();
        CharSequence expireLabel;
        // An empty expiry date gives a single space instead of formatted text, so the date
        // formatter only ever receives a non-empty string.
        if (expireDate.length() == 0) {
            expireLabel = " ";
        } else {
            String formattedDate = DateFormatter.formatDate(expireDate);
            Intrinsics.checkExpressionValueIsNotNull(formattedDate, "DateStrFormatUtil.convertYMdHmsToNightStr(expire)");
            // The formatted date fills the placeholder of points_history_expire_date through the
            // picker.
            expireLabel = this.getPicker().formatString(R.string.points_history_expire_date, new CharSequence[]{formattedDate});
        }

        this.expireText.set(expireLabel);
        StringBuilder builder;
        double points;
        // Reads back the flag set above. For example, addPoints 0 with minusPoints 500 makes
        // isAdding false, so the text is "-" followed by formatNumber(500.0); addPoints 200 gives
        // "+" followed by formatNumber(200.0).
        if (this.isAdding.get()) {
            builder = new StringBuilder();
            builder.append("+");
            points = value.getAddPoints();
        } else {
            builder = new StringBuilder();
            builder.append("-");
            points = value.getMinusPoints();
        }

        this.pointsText.set(builder.append(CommonExtensionsKt.formatNumber(points)).toString());
    }

    @Override
    public PointHistoryView getView() {
        return this.view;
    }

    public ResourceProvider getPicker() {
        return this.picker;
    }

    public PointHistoryPresenter(PointHistoryView view, ResourceProvider picker) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        this.view = view;
        this.picker = picker;
        this.dateText = new ObservableField<>();
        this.typeText = new ObservableField<>();
        this.amountText = new ObservableField<>();
        this.expireText = new ObservableField<>();
        this.pointsText = new ObservableField<>();
        // Starts true, so before any bind the row is treated as a gain.
        this.isAdding = new ObservableBoolean(true);
    }
}
