/*
 * Notice data holding a title, link, icon, description and call-to-action label, exposed to
 * ShortcutItem users.
 */
package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.deeplink.ShortcutItem

data class NoticeMessage(
    private var title: String,
    private var url: String,
    private var icon: String,
    var description: String,
    var ctaLabel: String
) : ShortcutItem {
    /**
     * The getters are explicit so the private title, url and icon fields fulfil ShortcutItem.
     */
    override fun getTitle(): String = title
    override fun getUrl(): String = url
    override fun getIcon(): String = icon
}
