/*
 * Validates, formats and splits phone numbers through libphonenumber, and completes short local
 * numbers by padding them with prefixes until their length matches a sample. correctionNumber
 * relies on isValidNumber and formatNumber, both of which absorb parse failures. The area and
 * destination code helpers instead let NumberParseException reach the caller. The one-argument
 * formatNumber fixes KZ as the default region and INTERNATIONAL as the output.
 */
package com.welvevan.utils;

import android.content.Context;

import com.welvevan.R;
import com.welvevan.data.providers.contacts.PhoneNumberType;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

/**
 * Wrappers over a phone number utility instance obtained from PhoneNumberUtil.getInstance(), plus local-number
 * completion by prefix padding.
 */
public class PhoneNumbers {

    /**
     * validPhoneNumber is used only for its length. A number already valid for defaultCountry is
     * formatted directly. Otherwise its digits are prefixed with countryPrefix, then with
     * countryPrefix and areaPrefix, then with all three, and the first candidate matching the
     * sample's length is formatted. With a 12-character sample, a 2-character countryPrefix and 10
     * digits, the first candidate matches; if none matches, the input returns unchanged.
     */
    public static String correctionNumber(String phoneNumber,
                                          String defaultCountry,
                                          String countryPrefix,
                                          String areaPrefix,
                                          String prefix,
                                          String validPhoneNumber,
                                          PhoneNumberUtil.PhoneNumberFormat phoneNumberFormat) {
        String string;
        if (isValidNumber(phoneNumber, defaultCountry)) {
            string = formatNumber(phoneNumber, defaultCountry, phoneNumberFormat);
        } else {
            // Non-digits, including any '+' or separators, are dropped before measuring, and the
            // prefixes are prepended exactly as given.
            String number1 = countryPrefix + phoneNumber.replaceAll("\\D+", "");
            if (number1.length() == validPhoneNumber.length()) {
                string = formatNumber(number1, defaultCountry, phoneNumberFormat);
            } else {
                String number2 = countryPrefix + areaPrefix + phoneNumber.replaceAll("\\D+", "");
                if (number2.length() == validPhoneNumber.length()) {
                    string = formatNumber(number2, defaultCountry, phoneNumberFormat);
                } else {
                    String number3 = countryPrefix + areaPrefix + prefix + phoneNumber.replaceAll("\\D+", "");
                    if (number3.length() == validPhoneNumber.length()) {
                        string = formatNumber(number3, defaultCountry, phoneNumberFormat);
                    } else {
                        string = phoneNumber;
                    }
                }
            }
        }
        return string;
    }

    public static String formatNumber(String phoneNumber) {
        return formatNumber(phoneNumber, "KZ", PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    /**
     * On a parse failure (NumberParseException) the input is returned as given, so callers may receive unformatted
     * text.
     */
    public static String formatNumber(String phoneNumber,
                                      String defaultCountry,
                                      PhoneNumberUtil.PhoneNumberFormat phoneNumberFormat) {
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        try {
            phoneNumber = instance.format(instance.parse(phoneNumber, defaultCountry), phoneNumberFormat);
        } catch (NumberParseException ex) {
            ex.printStackTrace();
        }

        return phoneNumber;
    }

    /**
     * Returns the leading part of z(phone) up to u(phone), or "" when that length is zero. Unlike
     * the methods above, a parse failure here propagates as NumberParseException.
     */
    public static String getAreaCode(String phoneNumber, String defaultCountry) throws NumberParseException {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumber phone = phoneUtil.parse(phoneNumber, defaultCountry);
        String formatNumber = phoneUtil.getNationalSignificantNumber(phone);
        // The national significant number excludes the country code, and an area code length of 0
        // means the number has none, which yields "".
        int stIndex = phoneUtil.getLengthOfGeographicalAreaCode(phone);
        String cod;

        if (stIndex > 0) {
            cod = formatNumber.substring(0, stIndex);
        } else {
            cod = "";
        }

        return cod;
    }

    public static String getDestinationCode(String phoneNumber, String defaultCountry) throws NumberParseException {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumber phone = phoneUtil.parse(phoneNumber, defaultCountry);
        String formatNumber = phoneUtil.getNationalSignificantNumber(phone);
        int stIndex = phoneUtil.getLengthOfGeographicalAreaCode(phone);
        // Takes the characters from the area code length up to the national destination code
        // length, and returns "" when the destination code length is zero.
        int dstIndex = phoneUtil.getLengthOfNationalDestinationCode(phone);
        String cod;

        if (dstIndex > 0) {
            cod = formatNumber.substring(stIndex + 0, dstIndex);
        } else {
            cod = "";
        }

        return cod;
    }

    /**
     * When parsing fails, an empty PhoneNumber is checked instead, so invalid input yields false rather
     * than an exception.
     */
    public static boolean isValidNumber(String phoneNumber, String defaultCountry) {
        PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
        PhoneNumber phone = new PhoneNumber();
        try {
            phone = instance.parse(phoneNumber, defaultCountry);
        } catch (NumberParseException ex) {
            ex.printStackTrace();
        }
        boolean isValid;
        if (instance.isValidNumber(phone)) {
            isValid = true;
        } else {
            isValid = false;
        }

        return isValid;
    }

    /**
     * MOBILE, HOME, WORK and MAIN each get their own string, any other type maps to the "other"
     * string, and a null type fails in the switch.
     */
    public static String buildType(Context context, PhoneNumberType numberType) {
        String typeText;
        switch (numberType) {
            case MOBILE:
                typeText = context.getString(R.string.number_type_mobile);
                break;
            case HOME:
                typeText = context.getString(R.string.number_type_home);
                break;
            case WORK:
                typeText = context.getString(R.string.number_type_work);
                break;
            case MAIN:
                typeText = context.getString(R.string.number_type_main);
                break;
            default:
                typeText = context.getString(R.string.number_type_other);
                break;
        }
        return typeText;
    }
}
