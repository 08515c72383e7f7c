/*
 * Contract for handling a scanned string inside its hosting activity; returns a boolean.
 */
package com.selvero.millenniumhotels.kotlin.qrscan;

import com.selvero.millenniumhotels.deeplink.BaseActivity;

public interface ResultProcessor {
    boolean handleResult(String str, BaseActivity baseActivity);
}
