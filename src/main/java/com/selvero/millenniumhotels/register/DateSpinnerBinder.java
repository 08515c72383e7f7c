/*
 * Binds registration spinners to a RegisterPresenter. With a SpinnerFormBinding, the third, second
 * and first spinners get the presenter's year, month and day adapters and listeners. With a
 * SpinnerBindingBase, the country spinner is wired the same way, and the country whose code
 * matches the app locale's country is preselected.
 */
package com.selvero.millenniumhotels.register;

import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.selvero.millenniumhotels.binding.SpinnerBindingBase;
import com.selvero.millenniumhotels.binding.SpinnerFormBinding;
import com.selvero.millenniumhotels.booking.summary.PaymentViewHolder;
import com.selvero.millenniumhotels.kotlin.mode.Country;
import com.selvero.millenniumhotels.utils.LocaleManager;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

final class DateSpinnerBinder extends PaymentViewHolder {
    public DateSpinnerBinder(SpinnerFormBinding spinnerFormBinding) {
        super(spinnerFormBinding);
    }

    @Override
    public void bind(Object obj) {
        super.bind(obj);
        ViewDataBinding viewDataBinding = (ViewDataBinding) (!(this.binding instanceof SpinnerFormBinding) ? null : this.binding);
        if (viewDataBinding != null && (obj instanceof RegisterPresenter)) {
            SpinnerFormBinding spinnerFormBinding = (SpinnerFormBinding) viewDataBinding;
            Spinner spinner = spinnerFormBinding.thirdSpinner;
            // Each spinner's listener is set just before its adapter, so a selection event fired
            // when the adapter is attached already reaches the presenter.
            spinner.setOnItemSelectedListener(((RegisterPresenter) obj).getYearSelectedListener());
            AppCompatSpinner appCompatSpinner = spinnerFormBinding.thirdSpinner;
            appCompatSpinner.setAdapter(((RegisterPresenter) obj).getYearAdapter());
            Spinner spinner2 = spinnerFormBinding.secondSpinner;
            spinner2.setOnItemSelectedListener(((RegisterPresenter) obj).getMonthSelectedListener());
            AppCompatSpinner appCompatSpinner2 = spinnerFormBinding.secondSpinner;
            appCompatSpinner2.setAdapter(((RegisterPresenter) obj).getMonthAdapter());
            Spinner spinner3 = spinnerFormBinding.firstSpinner;
            spinner3.setOnItemSelectedListener(((RegisterPresenter) obj).getDaySelectedListener());
            AppCompatSpinner appCompatSpinner3 = spinnerFormBinding.firstSpinner;
            appCompatSpinner3.setAdapter(((RegisterPresenter) obj).getDayAdapter());
        }
        Integer matchIndex = null;
        // This is a separate check rather than an else, so a binding that is both types gets both
        // sets of wiring.
        ViewDataBinding viewDataBinding2 = (ViewDataBinding) (this.binding instanceof SpinnerBindingBase ? this.binding : null);
        if (viewDataBinding2 != null && (obj instanceof RegisterPresenter)) {
            SpinnerBindingBase spinnerBindingBase = (SpinnerBindingBase) viewDataBinding2;
            Spinner spinner4 = spinnerBindingBase.spinnerView;
            spinner4.setOnItemSelectedListener(((RegisterPresenter) obj).getCountrySelectedListener());
            AppCompatSpinner appCompatSpinner4 = spinnerBindingBase.spinnerView;
            appCompatSpinner4.setAdapter(((RegisterPresenter) obj).getCountryAdapter());
            // Preselect the country that matches the current locale.
            List<Country> countries = ((RegisterPresenter) obj).getCountries();
            // A linear scan where the first match wins. matchIndex stays null when no country
            // matches.
            int i = 0;
            Iterator<Country> it = countries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.equals(it.next().getCountryCode(), LocaleManager.getAppLocale().getCountry(), true)) {
                    matchIndex = i;
                    break;
                } else {
                    i++;
                }
            }
            // -1 marks no match, and the spinner then keeps whatever selection the adapter gives
            // it.
            int selection = matchIndex != null ? matchIndex.intValue() : -1;
            if (selection >= 0) {
                spinnerBindingBase.spinnerView.setSelection(selection);
            }
        }
    }
}
