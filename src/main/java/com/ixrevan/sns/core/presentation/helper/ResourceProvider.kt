package com.ixrevan.sns.core.presentation.helper

import com.ixrevan.sns.core.data.model.CountryAgreement
import com.ixrevan.sns.core.data.source.dynamic.DataRepository

/**
 * The localized texts and agreements the status screen's rows use.
 */
class ResourceProvider(private val strings: () -> DataRepository.LocalizedStrings?) {

    fun getString(key: String): String? = strings()?.getString(key)

    fun currentAgreements(): List<CountryAgreement>? = strings()?.agreements
}
