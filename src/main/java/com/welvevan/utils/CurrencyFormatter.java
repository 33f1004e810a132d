/*
 * Formats amounts with a currency symbol chosen from a country code. initCurrency fills the shared
 * static code, symbol and type, and every formatting method reads that state. It must therefore
 * run first, because the code and symbol stay null until it does. The String overloads parse their
 * text first and return it unchanged when it is not a number.
 */
package com.welvevan.utils;

import com.welvevan.data.models.CurrencyType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyFormatter {
    private static final int FRACTION_DIGITS = 2;
    private static String currency;
    public static String currencySymbol;
    private static CurrencyType currencyType;

    /**
     * Applies French grouping and decimal symbols with two fixed decimals, then turns the decimal
     * comma into a dot. 1234.5 becomes "1 234.50", a space and the symbol, with the locale's own
     * grouping character between thousands.
     */
    public static String format(double amount) {
        DecimalFormat formatter = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.FRENCH);
        formatter.applyPattern("#,##0.00");
        return formatter.format(amount).trim()
                .replace(',', '.') + " " + currencySymbol;
    }

    /**
     * Starts from the default locale's currency format with the symbol blanked, keeps at most two
     * fraction digits, then replaces any remaining occurrence of the currency code with the
     * symbol.
     */
    public static String format2(double amount) {
        NumberFormat fmt = NumberFormat.getCurrencyInstance();
        DecimalFormat format = (DecimalFormat) fmt;
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setCurrency(Currency.getInstance(currency));
        symbols.setCurrencySymbol("");
        format.setDecimalFormatSymbols(symbols);
        fmt.setMaximumFractionDigits(FRACTION_DIGITS); //TODO выяснить требуется ли здесь по умолчанию использовать копейки
        return fmt.format(amount).replace(currency, currencySymbol);
    }

    public static String formatCurrency(double amount, String currencySym) {
        NumberFormat fmt = NumberFormat.getCurrencyInstance();
        fmt.setCurrency(Currency.getInstance(currency));
        fmt.setMaximumFractionDigits(FRACTION_DIGITS); //TODO выяснить требуется ли здесь по умолчанию использовать копейки
        return fmt.format(amount).replace(currency, currencySym);
    }

    /**
     * A null or unrecognized country code selects USD with "$"; only "RU" and "KZ" get their own
     * currency.
     */
    public static void initCurrency(String countryCode) {
        if(countryCode == null) {
            currencyType = CurrencyType.USD;
            currency = "USD";
            currencySymbol = "$";
            return;
        }
        switch (countryCode) {
            case "RU":
                currencyType = CurrencyType.RUB;
                currency = "RUB";
                currencySymbol = "\u20BD";
                break;
            case "KZ":
                currencyType = CurrencyType.KZT;
                currency = "KZT";
                currencySymbol = "\u20B8";
                break;
            default:
                currencyType = CurrencyType.USD;
                currency = "USD";
                currencySymbol = "$";
        }
    }

    /**
     * Accepts anything Double.parseDouble accepts, including "NaN" or "1e3", but rejects text
     * containing grouping spaces.
     */
    public static boolean isMoney(String val) {
        if(val == null) return false;
        try{
            Double.parseDouble(val);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    public static String format(String val) {
        if(val == null) return "";
        try{
            return format(Double.parseDouble(val));
        } catch (NumberFormatException ex) {}
        return val;
    }

    public static String format2(String val) {
        if(val == null) return "";
        try{
            return format2(Double.parseDouble(val));
        } catch (NumberFormatException ex) {}
        return val;
    }

}
