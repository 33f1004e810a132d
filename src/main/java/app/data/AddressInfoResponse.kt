package app.data

import android.os.Parcelable
import f9.c_2
import kotlinx.parcelize.Parcelize

/**
 * Fields match WithdrawResponse; being Parcelable, it can travel in a Bundle or Intent.
 */
@Parcelize
data class AddressInfoResponse(
    @c_2("address")
    val address: String?,
    @c_2("currency")
    val currency: String?,
    @c_2("name")
    val name: String?,
    @c_2("fiat_link")
    val fiatLink: String?
) : Parcelable
