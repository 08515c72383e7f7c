/*
 * Resolves string resource ids to localized text for the ResourceProvider interface.
 * ResourceHelper maps an id to a key, LanguageManager's language package looks the key up for a
 * language, and an empty result falls back to the default language. getString, used by every
 * format and build method except buildWithLanguage, caches hits per id in a lazily created
 * SparseArray that clearCache empties. The format methods replace each numbered {n} with plain
 * text, while the build methods fill placeholders through caller-supplied processors so the result
 * can carry spans.
 */
package com.selvero.millenniumhotels.textresources;

import android.text.SpannableStringBuilder;
import android.util.SparseArray;

import com.selvero.millenniumhotels.ResourceHelper;

import kotlin.jvm.functions.Function2;

public final class StringResourceManager implements ResourceProvider {

    /**
     * SYNCHRONIZED mode makes concurrent first access create only one array.
     */
    private final kotlin.Lazy lazyCache$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, SparseCacheFactory.INSTANCE);

    private final SparseArray<CharSequence> getCache() {
        return (SparseArray) lazyCache$delegate.getValue();
    }

    @Override
    public CharSequence formatString(int byId, CharSequence... replace) {
        CharSequence text = this.getString(byId);
        int index = 0;
        int count = replace.length;

        for (int carret = 0; carret < count; ++carret) {
            CharSequence rep = replace[carret];
            kotlin.text.Regex rex = new kotlin.text.Regex("\\{" + index + "\\}");
            // The transform returns rep unchanged, so $ signs or backslashes in rep are inserted
            // literally instead of being read as group references.
            text = rex.replace(text, new StringResourceManager.formatString(rep));
            ++index;
        }

        return text;
    }

    @Override
    public CharSequence formatPluralString(int singleId, int pluralId, int count,
                                           CharSequence... replace) {
        // Any count other than 1 picks the plural id: 0 and 2 use pluralId, 1 uses singleId, and
        // negative counts also go plural.
        CharSequence text = this.getString(count != 1 ? pluralId : singleId);
        int index = 0;
        int replaceCount = replace.length;

        for (int position = 0; position < replaceCount; ++position) {
            CharSequence rep = replace[position];
            kotlin.text.Regex rex = new kotlin.text.Regex("\\{" + index + "\\}");
            text = rex.replace(text, new StringResourceManager.formatPluralString(rep));
            ++index;
        }

        return text;
    }

    @Override
    public CharSequence getStringForLanguage(int byId, LanguageItem language) {
        // Unlike getString, this neither caches nor returns the key. A null or empty key, or text
        // missing in both the given and the default language, yields "".
        String key = ResourceHelper.getKey(byId);
        if (key != null && key.length() != 0 ? false : true) {
            return "";
        } else {
            LanguageManager.Companion languages = LanguageManager.companion;
            LanguageManager.LanguagePackage languagePackage = languages.getInstance().getLanguagePackage();
            CharSequence texttok = languagePackage.getText(language, key);
            if (texttok.length() == 0) {
                // fall back to the default language
                texttok = languagePackage.getText(languages.getDefaultLanguage(), key);
                if (texttok.length() == 0) {
                    return "";
                }
            }
            return texttok;
        }
    }

    @Override
    public CharSequence getString(int byId) {
        String key = ResourceHelper.getKey(byId);
        // A null or empty key is returned as it is, so an unmapped id gives null or "".
        if (key != null && key.length() != 0 ? false : true) {
            return key;
        } else {
            // The cache is keyed by id alone, not by language, so cached text outlives a change of
            // current language until clearCache runs.
            CharSequence cached = (CharSequence)this.getCache().get(byId);
            CharSequence found;
            if (cached != null) {
                found = cached;
            } else {
                LanguageManager.Companion languages = LanguageManager.companion;
                LanguageManager.LanguagePackage languagePackage = languages.getInstance().getLanguagePackage();
                CharSequence texttok = languagePackage.getText(
                        languages.getInstance().getCurrentLanguage(), key);

                CharSequence result = (CharSequence)(texttok.length() == 0
                        ? languagePackage.getText(
                                languages.getDefaultLanguage(), key) : texttok);
                // Text missing in both languages returns the key and is not cached, so each later
                // call looks it up again.
                if (result.length() == 0) {
                    return key;
                } else {
                    this.getCache().put(byId, result);
                    found = result;
                }
            }

            return found;
        }
    }

    public final void clearCache() {
        this.getCache().clear();
    }

    /**
     * Each key id fills the first remaining {...} placeholder, whatever its content, so keys map
     * to placeholders by position. With "{a} by {b}" and keys k1, k2, the processor's output for
     * k1 replaces {a}, then k2's output replaces {b}. Extra keys are ignored and surplus
     * placeholders stay.
     */
    public SpannableStringBuilder buildWithLanguage(int ref, LanguageItem lItem,
                                                    Function2<? super CharSequence, ? super Integer, ? extends CharSequence> processor, int... keys) {
        SpannableStringBuilder textOriginal = new SpannableStringBuilder();
        textOriginal.append(this.getStringForLanguage(ref, lItem));
        int[] ids = keys;
        int count = keys.length;

        for (int lastIndex = 0; lastIndex < count; ++lastIndex) {
            // The search restarts at 0 each time, so a substitution that itself contains braces is
            // matched again by the next key.
            int keyId = ids[lastIndex];
            // next placeholder in braces, whatever its content
            kotlin.text.MatchResult match = new kotlin.text.Regex("\\{[^}]+\\}").find(
                    (CharSequence)textOriginal, 0);
            if (match != null) {
                int start = match.getRange().getFirst();
                int len = match.getRange().getLast();
                CharSequence processedSubstr = (CharSequence)processor.invoke(this.getStringForLanguage(keyId, lItem), keyId);
                // getLast is inclusive, so the end passed to replace is one past it: {a} at 4..6
                // becomes replace(4, 7).
                textOriginal.replace(start, len + 1, processedSubstr);
            }
        }

        return textOriginal;
    }

    @Override
    public SpannableStringBuilder buildWithInitProcessor(
            int ref, kotlin.jvm.functions.Function1<? super CharSequence, ? extends CharSequence> initProcessor,
            Function2<? super CharSequence, ? super Integer, ? extends CharSequence> processor,
            int... keys) {
        SpannableStringBuilder textOriginal = new SpannableStringBuilder();
        // initProcessor styles the whole template before substitution. Its spans cover the text
        // around the placeholders, while each inserted piece carries the processor's styling.
        textOriginal.append((CharSequence)initProcessor.invoke(this.getString(ref)));
        int[] ids = keys;
        int count = keys.length;

        for(int position = 0; position < count; ++position) {
            int keyId = ids[position];
            kotlin.text.MatchResult match = new kotlin.text.Regex("\\{[^}]+\\}").find( textOriginal, 0);
            if (match != null) {
                int start = match.getRange().getFirst();
                int len = match.getRange().getLast();
                CharSequence processedSubstr = (CharSequence)processor.invoke(this.getString(keyId), keyId);
                textOriginal.replace(start, len + 1, processedSubstr);
            }
        }

        return textOriginal;
    }

    @Override
    public SpannableStringBuilder buildWithProcessor(
            int ref,
            Function2<? super CharSequence, ? super Integer, ? extends CharSequence> processor, int... keys) {
        // Same positional filling as buildWithInitProcessor, but the template text goes in
        // unprocessed.
        SpannableStringBuilder textOriginal = new SpannableStringBuilder(this.getString(ref));
        int[] ids = keys;
        int count = keys.length;
        
        for (int used = 0; used < count; ++used) {
            int keyId = ids[used];
            kotlin.text.MatchResult match = new kotlin.text.Regex("\\{[^}]+\\}").find( textOriginal, 0);
            if (match != null) {
                int start = match.getRange().getFirst();
                int len = match.getRange().getLast();
                CharSequence processedSubstr = (CharSequence)processor.invoke(this.getString(keyId), keyId);
                textOriginal.replace(start, len + 1, processedSubstr);
            }
        }

        return textOriginal;
    }

    /**
     * Unlike the other builders, argument i fills only the first {i}, matched by number, and the
     * processor gets the argument text rather than a looked-up string. If {i} is missing, that
     * argument is skipped and the index still advances; e.g. with arguments a, b, c and only {0}
     * and {2} in the template, b is dropped.
     */
    @Override
    public SpannableStringBuilder buildWithArguments(
            int ref,
            kotlin.jvm.functions.Function1<? super CharSequence, ? extends CharSequence> initProcessor,
            Function2<? super CharSequence, ? super Integer, ? extends CharSequence> processor, CharSequence... replace) {
        SpannableStringBuilder textOriginal = new SpannableStringBuilder();
        textOriginal.append((CharSequence)initProcessor.invoke(this.getString(ref)));
        int index = 0;

        for (CharSequence rep : replace) {
            kotlin.text.Regex matcher = new kotlin.text.Regex("\\{" + index + "\\}");
            kotlin.text.MatchResult match = matcher.find(textOriginal, 0);
            if (match != null) {
                int start = match.getRange().getFirst();
                int len = match.getRange().getLast();
                CharSequence substitute = (CharSequence)processor.invoke(rep, index);
                textOriginal.replace(start, len + 1, substitute);
            }
            ++index;
        }
        return textOriginal;
    }


    /**
     * Match transform for formatString that ignores the match and returns the captured
     * replacement.
     */
    static final class formatString extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<kotlin.text.MatchResult, CharSequence> {
        final CharSequence $rep;

        @Override
        public final CharSequence invoke(kotlin.text.MatchResult it) {
            return this.$rep;
        }

        formatString(CharSequence rep) {
            super(1);
            this.$rep = rep;
        }
    }


    /**
     * Same constant transform, used by formatPluralString.
     */
    static final class formatPluralString extends kotlin.jvm.internal.Lambda<CharSequence> implements kotlin.jvm.functions.Function1<kotlin.text.MatchResult, CharSequence> {
        final CharSequence $rep;

        @Override
        public final CharSequence invoke(kotlin.text.MatchResult it) {
            return this.$rep;
        }

        formatPluralString(CharSequence rep) {
            super(1);
            this.$rep = rep;
        }
    }
}
