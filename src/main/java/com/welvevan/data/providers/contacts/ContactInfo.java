package com.welvevan.data.providers.contacts;

import java.util.ArrayList;
import java.util.List;

/** One contact of the device's address book with its phone numbers. */
public class ContactInfo {
    private int contactId;
    private String givenName;
    private String familyName;
    private String displayName;
    private Long version;
    private final List<ContactPhoneNumber> phoneNumbers = new ArrayList<>();

    public int getContactId() {
        return contactId;
    }

    public Long getVersion() {
        return version;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<ContactPhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void addPhoneNumber(ContactPhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
