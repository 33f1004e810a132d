package com.welvevan.data.network.requests;

/**
 * Body holding one phone number.
 */
public class PhoneRequest {

    private String phone;

    public PhoneRequest(String phone) {
        this.phone = phone;
    }
}
