/*
 * Describes a shortcut by its icon, title and target URL strings.
 */
package com.selvero.millenniumhotels.deeplink;

public interface ShortcutItem {
    String getIcon();
    String getTitle();
    String getUrl();
}
