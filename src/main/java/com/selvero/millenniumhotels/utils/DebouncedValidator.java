/*
 * Each subscribe call builds its own chain on the shared input subject. So values passed to
 * onInput before subscribe are lost, and two subscribers each validate every value. debounce emits
 * a value only after 500 ms pass with no newer one, and switchMap then runs the checks.
 */
package com.selvero.millenniumhotels.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Validates input once typing pauses. The local validator runs first; a value it accepts then
 * goes through validateRemote, which subclasses override to ask the server (e.g. whether a promo
 * code exists). A newer input drops the check still running for an older one, and a failed check
 * gives no result but keeps later input checked. Results arrive on
 * the main thread.
 */
public class DebouncedValidator {
    private static final long PAUSE_MILLIS = 500;

    private final PublishSubject<String> input = PublishSubject.create();
    /**
     * Read when each debounced value is checked, so setValidator can be called after subscribe.
     * With none set, every value goes straight to validateRemote.
     */
    private Validator validator;

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    public void onInput(String value) {
        input.onNext(value);
    }

    public void subscribe(Observer<ValidationResult> observer) {
        // debounce emits on RxJava's computation scheduler, so the checks run off the main thread
        // and only the results are moved onto it.
        input.debounce(PAUSE_MILLIS, TimeUnit.MILLISECONDS)
                .switchMap(new Function<String, Observable<ValidationResult>>() {
                    @Override
                    public Observable<ValidationResult> apply(String value) {
                        Validator local = validator;
                        if (local != null) {
                            ValidationResult result = local.validate(value);
                            if (!result.valid) {
                                // A value that fails locally never reaches validateRemote.
                                return Observable.just(result);
                            }
                        }
                        // onErrorResumeNext with empty turns a remote error into no result, so
                        // that error does not end the outer stream.
                        return validateRemote(value).onErrorResumeNext(Observable.<ValidationResult>empty());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * With no remote check, a value the local validator accepts is valid.
     */
    public Observable<ValidationResult> validateRemote(String content) {
        return Observable.just(new ValidationResult(content, "", true));
    }
}
