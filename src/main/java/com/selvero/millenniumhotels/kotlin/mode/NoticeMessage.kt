package com.selvero.millenniumhotels.kotlin.mode

import com.selvero.millenniumhotels.deeplink.ShortcutItem

/**
 * Implements ShortcutItem, so title, url and icon must stay non-null overrides of that interface.
 */
data class NoticeMessage(
    override var title: String,
    override var url: String,
    override var icon: String,
    var description: String,
    var ctaLabel: String
) : ShortcutItem
