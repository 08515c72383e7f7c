/*
 * Styles text as a black, size 14, book-weight SpannableString through StyledTextBuilder, as a
 * one-argument Kotlin function. RedeemSuccessPresenter passes it, together with BoldTextFormatter,
 * to buildWithArguments.
 */
package com.selvero.millenniumhotels.rewards;

import android.text.SpannableString;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;
import com.selvero.millenniumhotels.helpers.StyledTextBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LightTextFormatter extends Lambda<SpannableString> implements Function1<CharSequence, SpannableString> {
   public static final LightTextFormatter INSTANCE = new LightTextFormatter();

   LightTextFormatter() {
      super(1);
   }

   @Override
   public final SpannableString invoke(CharSequence c) {
      return StyledTextBuilder.factory.createStyled(c, ResourceHelper.getColor(R.color.color_common_black), 14, R.font.whitneybook, false);
   }
}
