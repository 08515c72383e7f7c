/*
 * An immutable pair of a language code, as read from the lang column, and its display name.
 */
package com.selvero.millenniumhotels.textresources;

public final class LanguageItem {
  private final String lang;
  private final String name;

  public final String getLang() {
    return this.lang;
  }

  public final String getName() {
    return this.name;
  }

  public LanguageItem(String lang, String name) {
    super();
    this.lang = lang;
    this.name = name;
  }
}
