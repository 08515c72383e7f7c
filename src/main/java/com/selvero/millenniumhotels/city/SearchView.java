/*
 * Marker type that joins MvpView with the city and hotel pick callback and two search navigation
 * contracts for SearchFragment; it adds no members.
 */
package com.selvero.millenniumhotels.city;

import com.selvero.millenniumhotels.deeplink.MvpView;
import com.selvero.millenniumhotels.inputfield.SearchNavigation;
import com.selvero.millenniumhotels.inputfield.SearchResultNavigation;
import com.selvero.millenniumhotels.viewmodel.CityAndHotelListener;

public interface SearchView extends MvpView, CityAndHotelListener, SearchNavigation, SearchResultNavigation {
}
