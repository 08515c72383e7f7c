/*
 * Stand-in for com.google.android.gms.tasks.Task of Google Play services: the outcome of a
 * Google Sign-In call. Stand-in tasks are complete when made, with a result or a failure.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Returns the result; a failure of the given type is thrown as it is, any other failure
     * wrapped in a RuntimeException.
     */
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        // Never pending here; getResult on an unfinished Play services task throws
        // IllegalStateException.
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            throw new RuntimeException(exception);
        }
        return result;
    }
}
