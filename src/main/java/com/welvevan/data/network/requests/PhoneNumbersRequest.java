/*
 * Sends a list of phone strings under the key "phone_numbers"; the list is stored as given.
 */
package com.welvevan.data.network.requests;

import java.util.List;

public class PhoneNumbersRequest {
    @com.google.gson.annotations.SerializedName("phone_numbers")
    private List<String> phoneNumbers;

    public PhoneNumbersRequest(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
