/*
 * Answers feature switches from the session's provider country code and onboarding status, and
 * formats card numbers and cashback captions. The switches only read AppSession and keep no state.
 * Cashback captions reuse CurrencyFormatter.format, so they show the symbol set by its last
 * initCurrency call. extractIntegerPart then strips their fraction digits.
 */
package com.welvevan.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.welvevan.AppSession;
import com.welvevan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FeatureFlags {

    /**
     * In "KZ" this is true only for statuses outside the listed group, which is exactly the group
     * isTypiPayEnabled accepts, so there the two answers are always opposite; elsewhere both are
     * false.
     */
    public static boolean isDemoStickerVisible(AppSession appSession) {
        boolean visible;
        switch (appSession.getProvider().getCountryCode()) {
            case "KZ":
                switch (appSession.getOnboardingStatus()) {
                    case FINISHED:
                    case RECOVERY_CONFIRM:
                    case RECOVERY_LIVE_FRAME:
                    case PIN_BLOCKED:
                    case RECOVERY_SET_PIN:
                        visible = false;
                        break;

                    default:
                        visible = true;
                        break;
                }
                break;
            default:
                visible = false;
                break;
        }
        return visible;
    }

    public static boolean isTypiPayEnabled(AppSession appSession) {
        boolean enabled;
        switch (appSession.getProvider().getCountryCode()) {
            case "KZ":
                switch (appSession.getOnboardingStatus()) {
                    case FINISHED:
                    case RECOVERY_CONFIRM:
                    case RECOVERY_LIVE_FRAME:
                    case PIN_BLOCKED:
                    case RECOVERY_SET_PIN:
                        enabled = true;
                        break;

                    default:
                        enabled = false;
                        break;
                }
                break;
            default:
                enabled = false;
                break;
        }
        return enabled;
    }

    /**
     * Switching on a String throws NullPointerException for a null code, as the identical switch
     * in isCryptoEnabled does.
     */
    public static boolean isTypiPayVisible(String countryCode) {
        boolean visible;
        switch (countryCode) {
            case "AE":
            case "KZ":
                visible = true;
                break;
            default:
                visible = false;
                break;
        }
        return visible;
    }

    public static boolean isCryptoEnabled(String countryCode) {
        boolean visible;
        switch (countryCode) {
            case "AE":
            case "KZ":
                visible = true;
                break;
            default:
                visible = false;
                break;
        }
        return visible;
    }

    /**
     * The session is not read, so the answer is true for any argument.
     */
    public static boolean isTransferEnabled(AppSession appSession) {
        return true;
    }

    /**
     * Depends on onboarding status only, not on country; every status outside the listed ones
     * hides the demo balance.
     */
    public static boolean isShowDemoBalance(AppSession appSession) {
        boolean demo;
        switch (appSession.getOnboardingStatus()) {
            case INIT:
            case CONFIRM:
            case ID_CARD_FRAME:
            case LIVE_FRAME:
            case IN_PROGRESS:
            case ERROR:
            case LIVE_ERROR:
            case REFUSED_ERROR:
            case CARD_ERROR:
            case AWAITS_APPROVAL:
                demo = true;
                break;
            default:
                demo = false;
                break;
        }
        return demo;
    }

    public static boolean showFinanceTab(AppSession appSession) {
        boolean show;
        switch (appSession.getProvider().getCountryCode()) {
            case "KZ":
                show = true;
                break;
            default:
                show = false;
                break;
        }
        return show;
    }

    /**
     * Keeps the text before the first dot and appends the final character, so "1234.50₽" becomes
     * "1234₽"; text without a dot comes back as is.
     */
    private static String extractIntegerPart(String s) {
        int separatorPos = s.indexOf(".");
        if (separatorPos != -1) {
            s = s.substring(0, separatorPos) + s.charAt(s.length() - 1);
        }
        return s;
    }

    /**
     * Spaces are removed only to measure and regroup: exactly 16 remaining characters give four
     * groups, "1234567812345678" becoming "1234 5678 1234 5678", while any other length returns
     * the input untouched, spaces included.
     */
    public static String formatCardNumber(String cardNumber) {
        String formattedCardNumber;
        String tempCardNumber = cardNumber.replace(" ", "");
        if (tempCardNumber.length() == 16) {
            formattedCardNumber = tempCardNumber.substring(0, 4) + " " +
                    tempCardNumber.substring(4, 8) + " " +
                    tempCardNumber.substring(8, 12) + " " +
                    tempCardNumber.substring(12, 16);
        } else {
            formattedCardNumber = cardNumber;
        }
        return formattedCardNumber;
    }

    /**
     * Puts two spaces between groups, and inputs that are not 16 characters long get any single
     * spaces they contain doubled as well.
     */
    public static String formatCardNumber2(String cardNumber) {
        return formatCardNumber(cardNumber).replace(" ", "  ");
    }

    public static SpannableString formatMothCashback(Context context, float value) {
        // Uses the current date's standalone month name in Russian, whatever the device locale.
        Locale currentLocale = new Locale("RU");
        String currentMonth = new SimpleDateFormat("LLLL", currentLocale).format(new Date());
        String cashbackPrice = CurrencyFormatter.format(value).replace(" ", "");
        cashbackPrice = extractIntegerPart(cashbackPrice);
        String cashback = String.format(context.getString(R.string.month_cashback_format), currentMonth, cashbackPrice);
        // The format resource must contain '#'. The first marker's index becomes the span start,
        // every '#' is then removed, and the span covers the price's length, so the colored text
        // is the price only when it directly follows that marker.
        int priceStart = cashback.indexOf("#");
        int priceEnd = priceStart + cashbackPrice.length();
        cashback = cashback.replace("#", "");
        SpannableString ss = new SpannableString(cashback);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), priceStart, priceEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Produces the same price text as the monthly caption but without a month or a colored span.
     */
    public static SpannableString formatAccumulatedCashback(Context context, float value) {
        String cashbackPrice = CurrencyFormatter.format(value).replace(" ", "");
        cashbackPrice = extractIntegerPart(cashbackPrice);
        String cashback = String.format(context.getString(R.string.accumulated_cashback_format), cashbackPrice);
        return new SpannableString(cashback);
    }
}
