/*
 * Function that styles a piece of text in the color_common_black_36 color, at size 14, in the book
 * font; the account view model uses it when building its transfer-point prompt.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import android.text.SpannableString;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;

import kotlin.jvm.functions.Function1;

final class BlackTextFormatter implements Function1<CharSequence, SpannableString> {
    public static final BlackTextFormatter INSTANCE = new BlackTextFormatter();

    /**
     * Each call builds a new styled string.
     */
    @Override
    public final SpannableString invoke(CharSequence r) {
        return StyledTextBuilder.factory.createStyled(r, ResourceHelper.getColor(R.color.color_common_black_36), 14, R.font.whitneybook, false);
    }

    BlackTextFormatter() {
    }
}
