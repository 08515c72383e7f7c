/*
 * Toolbar presenter that mirrors one ShortcutItem. setShortcut copies its icon and title into
 * observable fields for binding and keeps its URL. getCurrentUrl turns that URL into a
 * DeepLinkAction through DeepLinkAction.PARSER, and a fixed drawable id serves as the placeholder
 * icon.
 */
package com.selvero.millenniumhotels.viewmodel;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.DeepLinkAction;
import com.selvero.millenniumhotels.deeplink.ShortcutItem;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import androidx.databinding.ObservableField;

public final class IconTitlePresenter extends SubscriptionHolder<ToolbarView> {

    private ToolbarView view;

    /**
     * Returns the view associated with this presenter.
     */
    @Override
    public ToolbarView getView() {
        return view;
    }

    private ResourceProvider picker;

    private final ObservableField<String> iconField;

    private final ObservableField<String> titleField;

    private ShortcutItem shortcutItem;

    private String currentUrl;

    public final DeepLinkAction getCurrentUrl() {
        // Parses on every call without caching, so the result always follows the latest
        // setShortcut.
        return DeepLinkAction.PARSER.parse(this.currentUrl);
    }

    public final int getPlaceholderIcon() {
        return this.placeholderIcon;
    }

    public final ObservableField<String> getIconField() {
        return this.iconField;
    }

    public final ObservableField<String> getTitleField() {
        return this.titleField;
    }

    public final void setShortcut(ShortcutItem value) {

        this.shortcutItem = value;
        // value must be non-null. Icon and title reach the binding through the observable fields,
        // while the URL is read only on the next getCurrentUrl.
        this.iconField.set(value.getIcon());
        this.titleField.set(value.getTitle());
        this.currentUrl = value.getUrl();
    }

    public IconTitlePresenter(ToolbarView view, ResourceProvider picker) {

        this.view = view;
        this.picker = picker;

        this.iconField = new ObservableField();
        this.titleField = new ObservableField();
        // Starts non-null so getCurrentUrl can be called before any shortcut is set.
        this.currentUrl = "";
        this.placeholderIcon = R.drawable.icon_phone;
    }

    private final int placeholderIcon;
}
