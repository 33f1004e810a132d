package com.welvevan.data.network.requests;

import com.welvevan.data.models.VerificationChannel;

/**
 * Phone registration data and the channel used to verify it.
 */
public class RegistrationRequest {

    private String countryCode;
    private String dialCode;
    private String phoneNumber;
    private String region;
    private VerificationChannel registrationMode;

    public RegistrationRequest(String countryCode, String dialCode, String phoneNumber,
                               VerificationChannel registrationMode) {
        this.countryCode = countryCode;
        this.dialCode = dialCode;
        this.phoneNumber = phoneNumber;
        // Region always matches the country code given.
        this.region = countryCode;
        this.registrationMode = registrationMode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRegion() {
        return region;
    }

    public VerificationChannel getRegistrationMode() {
        return registrationMode;
    }

    public void setRegistrationMode(VerificationChannel registrationMode) {
        this.registrationMode = registrationMode;
    }
}
