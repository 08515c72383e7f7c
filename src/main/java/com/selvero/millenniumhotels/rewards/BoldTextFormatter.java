/*
 * Styles a piece of text as a black, size 14, bold-font SpannableString through StyledTextBuilder.
 * It is packaged as a two-argument Kotlin function so it can go wherever a (CharSequence, Int)
 * formatter is expected, as in RedeemSuccessPresenter's balance message.
 */
package com.selvero.millenniumhotels.rewards;

import android.text.SpannableString;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class BoldTextFormatter extends Lambda<SpannableString> implements Function2<CharSequence, Integer, SpannableString> {
    public static final BoldTextFormatter INSTANCE;

    @Override
    public SpannableString invoke(CharSequence c, Integer index) {
        return formatBold(c, index.intValue());
    }

    public final SpannableString formatBold(CharSequence c, int index) {
        return StyledTextBuilder.factory.createStyled(c, ResourceHelper.getColor(R.color.color_common_black), 14, R.font.whitneybold, false);
    }

    BoldTextFormatter() {
        // Arity 2 matches the Function2 interface.
        super(2);
    }

    static {
        BoldTextFormatter formatter = new BoldTextFormatter();
        INSTANCE = formatter;
    }
}
