package com.ixrevan.sns.core.data.listener

/**
 * A country picker the host app may provide: it is given the countries to choose from and tells
 * the callback which one was picked.
 */
interface SNSCountryPicker {

    data class CountryItem(val code: String, val title: String)

    fun interface SNSCountryPickerCallBack {
        fun onItemSelected(item: CountryItem)
    }
}
