/*
 * Formats plain amounts with a dot decimal separator and spaces between thousand groups, and
 * returns an empty string for zero. Values strictly between 0 and 1 get eight fraction digits with
 * trailing zeros cut, so small amounts are not rounded to zero. safeGetDoubleValue turns
 * unparseable text into 0, which the formatters then render as "".
 */
package com.welvevan.utils;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

public class MoneyFormatter {

    public static String format(double amount, int fractionDigits) {
        return format(amount, fractionDigits, fractionDigits);
    }

    /**
     * Whitespace is stripped before parsing, so "1 234.5" reads as 1234.5, and text that fails to
     * parse formats as "".
     */
    public static String format(String text, int fractionDigits) {
        return format(safeGetDoubleValue(text), fractionDigits);
    }

    public static String format(double amount, int minFractionDigits, int maxFractionDigits) {
        if (amount == 0) {
            return "";
        }
        // Grouping size comes from the default locale; commas are replaced with spaces afterwards.
        DecimalFormat numberFormat = (DecimalFormat) NumberFormat.getInstance();
        numberFormat.setCurrency(Currency.getInstance("USD"));
        numberFormat.setMaximumFractionDigits(maxFractionDigits);
        numberFormat.setMinimumFractionDigits(minFractionDigits);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(',');
        numberFormat.setDecimalFormatSymbols(symbols);
        // Small positive amounts ignore the requested digits: 0.015 formats as "0.01500000" and is
        // cut to "0.015", while anything below the eighth digit rounds to "0.00000000" and ends as
        // "0".
        if (amount < 1 && amount > 0) {
            numberFormat.setMaximumFractionDigits(8);
            numberFormat.setMinimumFractionDigits(8);
            String val = numberFormat.format(amount);
            val = val.replace(",", " ");
            if (val.contains(".")) {
                val = val.replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            return val;
        }
        // Commas from the grouping symbol become spaces, so 1234567.891 with two digits gives "1
        // 234 567.89".
        return numberFormat.format(amount).replace(",", " ");
    }

    /**
     * Any exception, including one from a null value, leaves the result at 0.
     */
    public static double safeGetDoubleValue(String value) {
        double result = 0;
        try {
            result = Double.parseDouble(value.replaceAll("\\s+", ""));
        } catch (Exception ignored) {}
        return result;
    }

    /**
     * Uses the same symbols as format with fixed digits but has no special case below 1, so 0.004
     * with two digits gives "0.00".
     */
    public static String formatMoney(double amount, int fractionDigits) {
        if (amount == 0) {
            return "";
        }
        DecimalFormat decim = (DecimalFormat) NumberFormat.getInstance();
        decim.setCurrency(Currency.getInstance("USD"));
        decim.setMaximumFractionDigits(fractionDigits);
        decim.setMinimumFractionDigits(fractionDigits);
        DecimalFormatSymbols ss = new DecimalFormatSymbols();
        ss.setDecimalSeparator('.');
        ss.setGroupingSeparator(',');
        decim.setDecimalFormatSymbols(ss);
        String rt = decim.format(amount);
        rt = rt.replace(",", " ");
        return rt;
    }

    /**
     * Returns the demo label for every message without reading the item.
     */
    public static String getCryptoStatus(Context context, ChatMessageViewModel item) {
        return context.getString(R.string.demo);
    }

}
