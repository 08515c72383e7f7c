/*
 * Navigation actions of the contact screen; ContactFragment implements each by starting a new
 * screen.
 */
package com.selvero.millenniumhotels.contact;

import com.selvero.millenniumhotels.deeplink.MvpView;

public interface ContactView extends MvpView {

    void openReservationOffices();

    void openPrivacyPolicy();

    void openMyEnquiry();

    void openLegalData();

    void openEnquiryForm();

    void openLanguageSettings();

    void openTermsOfUse();
}
