/*
 * Pairs a phone number with a boolean report flag; both are set in the constructor and read
 * through getters.
 */
package com.welvevan.data.models;

public class PhoneReport {
    String number;
    boolean report;

    public PhoneReport(String number, boolean report) {
        this.number = number;
        this.report = report;
    }

    public String getNumber() {
        return number;
    }

    public boolean isReport() {
        return report;
    }
}
