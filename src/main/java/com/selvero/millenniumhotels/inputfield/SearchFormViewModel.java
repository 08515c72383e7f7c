/*
 * Holds bindable state for a search form: eight visibility flags, the search text, a selection
 * count and a text color. There is no logic beyond construction. Nothing here changes the values
 * afterwards; whoever obtains them through the getters sets them.
 */
package com.selvero.millenniumhotels.inputfield;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class SearchFormViewModel implements PresenterOwner<SearchFormView> {

    private final ObservableInt titleVisible;
    private final ObservableInt subtitleVisible;
    private final ObservableInt dateVisible;
    private final ObservableInt hintVisible;
    private final ObservableInt errorVisible;
    private final ObservableInt progressVisible;
    private final ObservableInt emptyVisible;
    private final ObservableInt clearVisible;
    private final ObservableField<CharSequence> searchText;
    private final ObservableInt selectedCount;
    private final ObservableInt textColor;
    private SearchFormView view;
    private ResourceProvider picker;

    public SearchFormViewModel(SearchFormView view, ResourceProvider picker) {
        this.view = view;
        this.picker = picker;
        // Every visibility flag starts at 0, the value of View.VISIBLE, so when bound to
        // visibility all parts begin shown.
        titleVisible = new ObservableInt(0);
        subtitleVisible = new ObservableInt(0);
        dateVisible = new ObservableInt(0);
        hintVisible = new ObservableInt(0);
        errorVisible = new ObservableInt(0);
        progressVisible = new ObservableInt(0);
        emptyVisible = new ObservableInt(0);
        clearVisible = new ObservableInt(0);
        // Starts as an empty string rather than null.
        searchText = new ObservableField<>("");
        selectedCount = new ObservableInt(0);
        // The color is resolved from resources once, at construction, and nothing in this class
        // re-reads it.
        textColor = new ObservableInt(ResourceHelper.getColor(R.color.color_common_black));
    }

    public ObservableInt getTextColor() {
        return textColor;
    }

    public ObservableInt getProgressVisible() {
        return progressVisible;
    }

    public ObservableInt getEmptyVisible() {
        return emptyVisible;
    }

    public ObservableInt getClearVisible() {
        return clearVisible;
    }

    public ObservableInt getErrorVisible() {
        return errorVisible;
    }

    public ObservableInt getSubtitleVisible() {
        return subtitleVisible;
    }

    public ObservableInt getDateVisible() {
        return dateVisible;
    }

    public ObservableInt getHintVisible() {
        return hintVisible;
    }

    public ObservableInt getTitleVisible() {
        return titleVisible;
    }

    public ObservableInt getSelectedCount() {
        return selectedCount;
    }

    public ObservableField<CharSequence> getSearchText() {
        return searchText;
    }

    @Override
    public SearchFormView getView() {
        return view;
    }
}
