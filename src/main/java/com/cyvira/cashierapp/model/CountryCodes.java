/*
 * Builds a country picker from the phone_country_codes string array, whose entries are
 * "code,alpha2" pairs. Each alpha-2 code becomes a localized display name, which is mapped to its
 * code. The names are sorted after loading, so every index-based method refers to that sorted
 * order. The initial selection is the country matching the SIM country ISO.
 */
package com.cyvira.cashierapp.model;

import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.cyvira.cashierapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryCodes {
    private final List<String> countryNames;
    private final Map<String, String> codesByCountry;
    /**
     * Stays null when no entry matches the SIM ISO; getSelectedIndex then falls back to 0.
     */
    private String selectedCountry;

    public CountryCodes(final Resources resources, final TelephonyManager telephony) {
        countryNames = new ArrayList<>();
        codesByCountry = new HashMap<>();
        final String simCountryIso = telephony.getSimCountryIso();
        final String[] lines = resources.getStringArray(R.array.phone_country_codes);

        for (final String line : lines) {
            // Each entry needs at least two comma-separated fields, or split[1] throws
            // ArrayIndexOutOfBoundsException.
            final String[] split = line.split(",");
            final String code = split[0];
            final String alpha2 = split[1];
            final String country = new Locale("", alpha2).getDisplayCountry();
            // Case-insensitive, so "US" matches "us".
            if (alpha2.equalsIgnoreCase(simCountryIso)) selectedCountry = country;
            countryNames.add(country);
            // If two entries share a display name, the later code overwrites the earlier one in
            // the map, but the list keeps both names.
            codesByCountry.put(country, code);
        }

        // Sorting only the list is safe because lookups go through the name, not the position.
        Collections.sort(countryNames);
    }

    public String getCode(final int index) {
        return codesByCountry.get(countryNames.get(index));
    }

    public List<String> getCountryNames() {
        // Returns the internal list itself, so changing it shifts every index.
        return countryNames;
    }

    public void selectCountry(final String simCountryIso) {
        if (simCountryIso != null) {
            final String country = new Locale("", simCountryIso).getDisplayCountry();
            // An ISO code whose display name is not loaded leaves the previous selection
            // unchanged.
            if (country != null && countryNames.contains(country)) selectedCountry = country;
        }
    }

    public int getSelectedIndex() {
        return selectedCountry != null ? countryNames.indexOf(selectedCountry) : 0;
    }

    public void selectIndex(final int index) {
        // Indexes at or past the end are ignored; a negative index throws.
        if (index < countryNames.size()) selectedCountry = countryNames.get(index);
    }
}
