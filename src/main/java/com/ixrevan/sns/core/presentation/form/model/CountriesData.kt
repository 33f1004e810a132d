package com.ixrevan.sns.core.presentation.form.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The countries a form offers for its country and phone fields.
 */
@Parcelize
data class CountriesData(
    val countriesData: Data
) : Parcelable {

    /**
     * [countries]: code to name; [countryDocuments]: the document types accepted per country code;
     * [defaultCountry]: the one a phone field starts with; [currentCountry]: the one selected.
     */
    @Parcelize
    data class Data(
        val countries: Map<String, String>? = null,
        val countryDocuments: Map<String, List<String>>? = null,
        val defaultCountry: String? = null,
        val currentCountry: String? = null
    ) : Parcelable
}
