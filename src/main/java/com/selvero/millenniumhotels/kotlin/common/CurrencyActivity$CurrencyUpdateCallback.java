/*
 * Observer for the currency update request started by CurrencyActivity. It registers its
 * subscription with the activity so that onDestroy disposes it. On success it caches the emitted
 * value and closes the screen; on error it restores the previous currency code. Both completion
 * and error dismiss the loading dialog.
 */
package com.selvero.millenniumhotels.kotlin.common;

import com.selvero.millenniumhotels.api.ApiClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyActivity$CurrencyUpdateCallback implements Observer<Object> {
    final CurrencyActivity $context;
    /**
     * The value of ApiClient.currency captured before the update replaced it.
     */
    final String previousCode;

    CurrencyActivity$CurrencyUpdateCallback(String str, CurrencyActivity currencyActivity, String str2) {
        this.previousCode = str;
        this.$context = currencyActivity;
    }

    @Override
    public void onComplete() {
        this.$context.dismissDialog();
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "e");
        // Roll back to the currency that was active before the update
        ApiClient.currency = this.previousCode;
        this.$context.dismissDialog();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "d");
        CurrencyActivity.getSubscriptions(this.$context).add(disposable);
    }

    @Override
    public void onNext(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "t");
        // The emitted value is cached under this key before the activity finishes; onComplete then
        // dismisses the dialog.
        CurrencyActivity.saveResult(this.$context, "CurrencyActivity_DATA", obj);
        this.$context.finish();
    }
}
