/*
 * Holds a search result row's message, visibility, title, subtitle and description as observables
 * for binding, together with a guest count and a ReloadView that getView returns. The fields are
 * assigned only at declaration, so callers change the row by setting values on the returned
 * observables.
 */
package com.selvero.millenniumhotels.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes observable fields for a search result row; the fields are created empty with the row,
 * so the getters never return null.
 */
public final class SearchResultViewModel implements PresenterOwner<ReloadView> {

    @NotNull
    private ObservableField<CharSequence> message = new ObservableField<>();

    /**
     * Starts false until a caller sets it.
     */
    @NotNull
    private ObservableBoolean visible = new ObservableBoolean();

    @NotNull
    private ObservableField<String> title = new ObservableField<>();

    @NotNull
    private ObservableField<String> subtitle = new ObservableField<>();

    /**
     * A plain int defaulting to zero, with no setter in this class and no change notification.
     */
    private int guestCount;

    @NotNull
    private ObservableField<String> description = new ObservableField<>();

    @NotNull
    public final ObservableField<String> getDescription() {
        return description;
    }
    private ReloadView model;

    @NotNull
    public final ObservableBoolean getVisible() {
        return visible;
    }

    @NotNull
    public final ObservableField<CharSequence> getMessage() {
        return message;
    }

    @NotNull
    public final ObservableField<String> getTitle() {
        return title;
    }

    @NotNull
    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public final int getGuestCount() {
        return guestCount;
    }

    @Override
    @Nullable
    public ReloadView getView() {
        return model;
    }

}
