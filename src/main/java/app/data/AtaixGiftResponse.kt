package app.data

import android.os.Parcelable
import f9.c_2
import kotlinx.parcelize.Parcelize

/**
 * Four required booleans, each read under its JSON key; the class is Parcelable, so it can travel
 * in a Bundle.
 */
@Parcelize
data class AtaixGiftResponse(
    @c_2("is_typi_pay")
    val isTypiPay: Boolean,
    @c_2("is_papyrus")
    val isPapyrus: Boolean,
    @c_2("is_full_verified")
    val isFullVerified: Boolean,
    @c_2("is_available")
    val isAvailable: Boolean
) : Parcelable
