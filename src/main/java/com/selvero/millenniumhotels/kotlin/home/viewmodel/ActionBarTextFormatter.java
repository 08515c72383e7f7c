/*
 * Two-argument function that turns a piece of text into a SpannableString in the action-bar color,
 * at size 14, in a bold font.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.text.SpannableString;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;

import kotlin.jvm.functions.Function2;

final class ActionBarTextFormatter implements Function2<CharSequence, Integer, SpannableString> {
    public static final ActionBarTextFormatter INSTANCE = new ActionBarTextFormatter();

    /**
     * The Integer argument is not read; the result depends only on the text.
     */
    @Override
    public final SpannableString invoke(CharSequence c, Integer index) {
        return StyledTextBuilder.factory.createStyled(c, ResourceHelper.getColor(R.color.color_action_bar), 14, R.font.whitneybold, false);
    }

    ActionBarTextFormatter() {
    }
}
