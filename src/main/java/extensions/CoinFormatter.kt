/*
 * Extension functions that round numbers or format them as English-locale strings for coin amounts
 * and KZT or USD prices. Each formatter builds a fresh NumberFormat with comma grouping, a cap of
 * 8 or 2 fraction digits and RoundingMode.DOWN. Extra digits are therefore cut off toward zero
 * rather than rounded, and trailing zeros are not added.
 */
package extensions

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Scales by 10^numFractionDigits, rounds to a Long and scales back, so the result is only as exact
 * as Float allows.
 */
fun Float.roundTo(numFractionDigits: Int): Float {
    val factor = 10.0.pow(numFractionDigits.toDouble()).toFloat()
    // NaN throws.
    return (this * factor).roundToLong() / factor
}

fun Double.toCoinFormat(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    // Truncates after eight digits: 1234.123456789 becomes "1,234.12345678".
    nf.maximumFractionDigits = 8
    nf.roundingMode = RoundingMode.DOWN
    return nf.format(this)
}

fun Double.toCoinFormatNum(): String {
    // Drops the grouping commas, so "1,234.5" becomes "1234.5".
    return toCoinFormat().replace(",","")
}

fun Float.toKztPrice(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN
    return "${nf.format(this)}₸"
}

fun Float.toUsdPrice(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN

    // Moves the minus sign ahead of the dollar sign: -5.5 gives "-$5.5".
    if (nf.format(this).contains("-")){
       return  "-$${nf.format(this).replace("-","")}"
    }

    return "$${nf.format(this)}"
}

/**
 * Same scaling as the Float version, in Double precision: 3.14159.roundTo(2) gives 314.159, which
 * rounds to 314 and then becomes 3.14.
 */
fun Double.roundTo(numFractionDigits: Int): Double {
    val factor = 10.0.pow(numFractionDigits.toDouble())
    return (this * factor).roundToLong() / factor
}

fun Double.toCoinFormat(code: String): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 8
    nf.roundingMode = RoundingMode.DOWN
    return nf.format(this) + " $code"
}

fun Double.toCoinFormat2Digits(code: String): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN
    return nf.format(this) + " $code"
}

fun Double.toKztPrice(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN
    return "${nf.format(this)}₸"
}

fun Double.toUsdPrice(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN

    if (nf.format(this).contains("-")){
        return  "-$${nf.format(this).replace("-","")}"
    }

    return "$${nf.format(this)}"
}


fun Long.toUsdPrice(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN

    if (nf.format(this).contains("-")){
        return  "-$${nf.format(this).replace("-","")}"
    }

    return "$${nf.format(this)}"
}

fun Double.toUsdTextPrice(): String {
    val nf = NumberFormat.getNumberInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 2
    nf.roundingMode = RoundingMode.DOWN
    // Removes any minus sign, so -12.5 gives "12.5 USD".
    return "${nf.format(this).replace("-","")} USD"
}
