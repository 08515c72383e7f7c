package com.selvero.millenniumhotels.views.summary.viewmodel;

import androidx.databinding.k_2;
import androidx.databinding.l_2;

import com.selvero.millenniumhotels.recycler.BaseItem;
import com.selvero.millenniumhotels.views.summary.listener.ConfirmListener;

/**
 * Recycler item for the add-on summary row. Each field is created once in the constructor, so the
 * getters always return the same instance for this item.
 */
public class AddonSummaryViewModel extends BaseItem<ConfirmListener> {

    private k_2 visible;
    private l_2<CharSequence> summaryText;
    private k_2 expanded;

    public AddonSummaryViewModel(ConfirmListener itemData) {
        super(itemData);
        visible = new k_2();
        summaryText = new l_2<>();
        expanded = new k_2();
    }

    public k_2 getVisible() {
        return visible;
    }

    public k_2 getExpanded() {
        return expanded;
    }

    public l_2<CharSequence> getSummaryText() {
        return summaryText;
    }
}
