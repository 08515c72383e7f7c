/*
 * Presenter for the contact screen that holds its bindable labels and login flag. The constructor
 * creates each label as an empty ObservableField, and loadLabels fills it; the fragment calls
 * loadLabels on every resume. All strings come from the injected ResourceProvider except
 * memberLabel. isLoggedIn starts false and is written by the fragment from the app user.
 */
package com.selvero.millenniumhotels.more;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.deeplink.SubscriptionHolder;
import com.selvero.millenniumhotels.contact.ContactView;
import com.selvero.millenniumhotels.textresources.LanguageManager;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

public final class MorePresenter extends SubscriptionHolder<ContactView> {

    /**
     * Set once in the constructor and returned by getView; it is the same fragment that owns this
     * presenter.
     */
    private ContactView view;

    private ResourceProvider picker;

    private final ObservableField<CharSequence> legalLabel;

    public final ObservableField<CharSequence> getLegalLabel() {
        return this.legalLabel;
    }

    private final ObservableField<CharSequence> privacyLabel;

    public final ObservableField<CharSequence> getPrivacyLabel() {
        return this.privacyLabel;
    }

    private final ObservableField<CharSequence> enquiryLabel;

    public final ObservableField<CharSequence> getEnquiryLabel() {
        return this.enquiryLabel;
    }

    private final ObservableField<CharSequence> settingsLabel;

    public final ObservableField<CharSequence> getSettingsLabel() {
        return this.settingsLabel;
    }

    private final ObservableField<CharSequence> memberLabel;

    public final ObservableField<CharSequence> getMemberLabel() {
        return memberLabel;
    }

    /**
     * Holds false until ContactFragment.onResume copies the user's login state into it.
     */
    private final ObservableBoolean isLoggedIn;

    public final ObservableBoolean getIsLoggedIn() {
        return this.isLoggedIn;
    }

    private final ObservableField<CharSequence> moreLabel;

    public final ObservableField<CharSequence> getMoreLabel() {
        return this.moreLabel;
    }

    private final ObservableField<CharSequence> termsLabel;

    public final ObservableField<CharSequence> getTermsLabel() {
        return termsLabel;
    }

    private final ObservableField<CharSequence> contactLabel;

    public final ObservableField<CharSequence> getContactLabel() {
        return contactLabel;
    }

    private final ObservableField<CharSequence> myEnquiryLabel;

    public final ObservableField<CharSequence> getMyEnquiryLabel() {
        return this.myEnquiryLabel;
    }

    @Override
    public ContactView getView() {
        return view;
    }

    /**
     * Each call overwrites every label with a fresh lookup, so calling it repeatedly is harmless
     * and picks up the current language. It needs the constructor to have created all fields
     * first.
     */
    public final void loadLabels() {
        // memberLabel gets the current language's display name from LanguageManager, not a string
        // resource.
        memberLabel.set(LanguageManager.companion.getInstance().getCurrentLanguage().getName());
        reservationLabel.set(getPicker().getString(R.string.more_hotel_reservation));
        enquiryLabel.set(getPicker().getString(R.string.more_enquiry_form));
        languageLabel.set(getPicker().getString(R.string.more_change_language));
        termsLabel.set(getPicker().getString(R.string.more_terms_of_use));
        privacyLabel.set(getPicker().getString(R.string.more_privacy_policy));
        legalLabel.set(getPicker().getString(R.string.more_legal_or_data_queries));
        myEnquiryLabel.set(getPicker().getString(R.string.more_my_enquiry));
        contactLabel.set(getPicker().getString(R.string.more_contact));
        moreLabel.set(getPicker().getString(R.string.more_more));
        settingsLabel.set(getPicker().getString(R.string.more_settings));
    }

    private final ObservableField<CharSequence> reservationLabel;

    public final ObservableField<CharSequence> getReservationLabel() {
        return reservationLabel;
    }

    /**
     * Source for every label string except memberLabel.
     */
    public ResourceProvider getPicker() {
        return picker;
    }

    /**
     * Every final field has to be assigned here, including languageLabel, which is declared below
     * the constructor. Labels stay empty until loadLabels runs.
     */
    public MorePresenter(ContactView contactView, ResourceProvider resourceProvider) {
        this.view = contactView;
        this.picker = resourceProvider;

        this.reservationLabel = new ObservableField<>();
        this.enquiryLabel = new ObservableField<>();
        this.languageLabel = new ObservableField<>();
        this.termsLabel = new ObservableField<>();
        this.privacyLabel = new ObservableField<>();
        this.legalLabel = new ObservableField<>();
        this.myEnquiryLabel = new ObservableField<>();
        this.memberLabel = new ObservableField<>();
        this.contactLabel = new ObservableField<>();
        this.moreLabel = new ObservableField<>();
        this.settingsLabel = new ObservableField<>();
        this.isLoggedIn = new ObservableBoolean(false);

    }

    /**
     * Filled from more_change_language in loadLabels.
     */
    private final ObservableField<CharSequence> languageLabel;

    public final ObservableField<CharSequence> getLanguageLabel() {
        return this.languageLabel;
    }

}
