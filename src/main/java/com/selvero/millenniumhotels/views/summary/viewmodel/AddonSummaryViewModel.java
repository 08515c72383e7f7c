/*
 * Wraps a ConfirmListener as list item data and holds three observable values for data binding:
 * visibility, expanded state and summary text.
 */
package com.selvero.millenniumhotels.views.summary.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.recycler.BaseItem;
import com.selvero.millenniumhotels.views.summary.listener.ConfirmListener;

public class AddonSummaryViewModel extends BaseItem<ConfirmListener> {

    private ObservableBoolean visible;
    private ObservableField<CharSequence> summaryText;
    private ObservableBoolean expanded;

    /**
     * Both flags start false and the text null; getters return these same instances, so callers
     * set values on them rather than replacing them.
     */
    public AddonSummaryViewModel(ConfirmListener itemData) {
        super(itemData);
        visible = new ObservableBoolean();
        summaryText = new ObservableField<>();
        expanded = new ObservableBoolean();
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ObservableField<CharSequence> getSummaryText() {
        return summaryText;
    }
}
