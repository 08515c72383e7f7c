/*
 * A Kotlin Function0 that serves as the factory for LanguageManager's lazy singleton; invoke
 * builds the manager through its marker constructor, passing null.
 */
package com.selvero.millenniumhotels.textresources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LanguageManagerInitializer extends Lambda<LanguageManager> implements Function0<LanguageManager> {
  public static final LanguageManagerInitializer INSTANCE = new LanguageManagerInitializer();

  LanguageManagerInitializer() {
    super(0);
  }

  @Override
  public final LanguageManager invoke() {
    return new LanguageManager(null);
  }
}
