/*
 * Holds the observable state a landing screen binds to: five tab selection flags, five tab labels,
 * a title and empty and loading indicators. The constructor fills the labels from string resources
 * through the resource provider and starts with the first tab selected. selectTab moves the
 * selection by walking the list from getTabSelectedFlags and setting each flag to whether it
 * matches the requested one. The view and provider are taken once in the constructor and are only
 * read after that.
 */
package com.selvero.millenniumhotels.kotlin.home.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LandingTabsViewModel implements PresenterOwner<FirstViewModel> {
    @NotNull
    private final ObservableBoolean tab1Selected = new ObservableBoolean();

    @NotNull
    private final ObservableBoolean tab2Selected = new ObservableBoolean();

    @NotNull
    private final ObservableBoolean tab3Selected = new ObservableBoolean();

    @NotNull
    private final ObservableBoolean tab4Selected = new ObservableBoolean();

    @NotNull
    private final ObservableBoolean tab5Selected = new ObservableBoolean();

    @NotNull
    private final ObservableField<CharSequence> tab1Label = new ObservableField();

    @NotNull
    private final ObservableField<CharSequence> tab2Label = new ObservableField();

    /**
     * Labels are numbered 1, 2, 3, 4 and 6, while the selection flags run from 1 to 5, so label
     * numbers and flag numbers do not line up one to one.
     */
    @NotNull
    private final ObservableField<CharSequence> tab6Label = new ObservableField();

    @NotNull
    private final ObservableField<CharSequence> tab3Label = new ObservableField();

    @NotNull
    private final ObservableField<CharSequence> tab4Label = new ObservableField();

    /**
     * Both indicators start false in the constructor, and nothing in this class changes them
     * afterwards.
     */
    @NotNull
    private final ObservableBoolean emptyVisible;

    @NotNull
    private final ObservableBoolean loadingVisible;

    /**
     * Created empty in the constructor; this class never sets a value on it.
     */
    @NotNull
    private final ObservableField<CharSequence> title;

    @NotNull
    public final ObservableBoolean getTab4Selected() {
        return this.tab4Selected;
    }

    @NotNull
    public final ObservableField<CharSequence> getTab3Label() {
        return this.tab3Label;
    }

    @NotNull
    public final ObservableBoolean getTab3Selected() {
        return this.tab3Selected;
    }

    @NotNull
    public final ObservableField<CharSequence> getTab6Label() {
        return this.tab6Label;
    }

    @NotNull
    public final ObservableBoolean getEmptyVisible() {
        return this.emptyVisible;
    }

    @NotNull
    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    @NotNull
    public final ObservableBoolean getLoadingVisible() {
        return this.loadingVisible;
    }

    @NotNull
    public final ObservableBoolean getTab1Selected() {
        return this.tab1Selected;
    }

    @NotNull
    public final ObservableField<CharSequence> getTab1Label() {
        return this.tab1Label;
    }

    @NotNull
    public final ObservableBoolean getTab2Selected() {
        return this.tab2Selected;
    }

    @NotNull
    public final ObservableField<CharSequence> getTab2Label() {
        return this.tab2Label;
    }

    @NotNull
    public final ObservableBoolean getTab5Selected() {
        return this.tab5Selected;
    }

    @NotNull
    public final ObservableField<CharSequence> getTab4Label() {
        return this.tab4Label;
    }

    @NotNull
    public ResourceProvider getPicker() {
        return this.picker;
    }

    @NotNull
    public final List<ObservableBoolean> getTabSelectedFlags() {
        // A new five-element list is built on every call, always ordered tab1 to tab5. It holds
        // the model's own flag instances, so setting an element updates what the layout shows.
        return CollectionsKt.<ObservableBoolean>listOf(new ObservableBoolean[] { this.tab1Selected, this.tab2Selected, this.tab3Selected, this.tab4Selected, this.tab5Selected });
    }

    // Only the given flag ends up set; all other tabs are cleared.
    public final void selectTab(@NotNull ObservableBoolean which) {
        Intrinsics.checkParameterIsNotNull(which, "which");
        // Intrinsics.areEqual compares with equals and handles null, and it ignores the flags'
        // boolean values. If the argument matches none of the five, every tab ends up cleared.
        for (ObservableBoolean flag : getTabSelectedFlags())
            flag.set(Intrinsics.areEqual(flag, which));
    }

    public LandingTabsViewModel(@NotNull FirstViewModel view, @NotNull ResourceProvider picker) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(picker, "picker");
        // The picker must be assigned before the label lookups below, because getPicker reads this
        // field.
        this.view = view;
        this.picker = picker;
        this.emptyVisible = new ObservableBoolean(false);
        this.loadingVisible = new ObservableBoolean(false);
        this.title = new ObservableField();
        // Tab 1 starts selected and the other four are cleared explicitly, which is the same state
        // selectTab(tab1Selected) would produce.
        this.tab1Selected.set(true);
        this.tab2Selected.set(false);
        this.tab3Selected.set(false);
        this.tab4Selected.set(false);
        this.tab5Selected.set(false);
        // Labels are resolved once here, and this class does not read them again later.
        this.tab1Label.set(getPicker().getString(R.string.landing_tab_1));
        this.tab3Label.set(getPicker().getString(R.string.landing_tab_3));
        this.tab6Label.set(getPicker().getString(R.string.landing_tab_6));
        this.tab2Label.set(getPicker().getString(R.string.landing_tab_2));
        this.tab4Label.set(getPicker().getString(R.string.landing_tab_4));
    }

    @Override
    public FirstViewModel getView() {
        return this.view;
    }

    private FirstViewModel view;

    private ResourceProvider picker;
}
