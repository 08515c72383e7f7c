/*
 * Base for presenter owners that collect Rx subscriptions in one list and release them together.
 * Subclasses add to the list returned by getDisposables, and clearSubscriptions disposes each
 * entry. It then empties the list so it can be filled again.
 */
package com.selvero.millenniumhotels.deeplink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.disposables.Disposable;

public abstract class SubscriptionHolder<V extends MvpView> implements PresenterOwner<V> {
    private final List<Disposable> disposables = new ArrayList<>();

    /**
     * Disposes in insertion order. Calling it twice is harmless, since the list is empty after the
     * first call.
     */
    public final void clearSubscriptions() {
        Iterator<Disposable> iterator = this.disposables.iterator();

        while(iterator.hasNext()) {
            Disposable it = iterator.next();
            it.dispose();
        }

        this.disposables.clear();
    }

    /**
     * Returns the live list, not a copy, so additions made through it are released by
     * clearSubscriptions.
     */
    public final List<Disposable> getDisposables() {
        return this.disposables;
    }
}
