/*
 * Sends the device's contacts to the contact service for syncing, and sends invites by phone
 * number. sendContacts turns each PhoneContact into a ContactEntry whose phone is the contact id
 * formatted to E.164 against the session's country code. It wraps that list with the device id in
 * a sync request and turns a response that is not ok into an ApiException error. The service is
 * reached through its Lazy wrapper on each call.
 */
package com.welvevan.data.repositories.datastore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dagger.Lazy;

import app.UserSession;

import app.api.ContactService;

import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.network.requests.ContactsSyncRequest;
import com.welvevan.data.network.requests.PhoneRequest;
import com.welvevan.data.network.responses.ContactsDiffResponse;
import com.welvevan.data.network.responses.InvitesResponse;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;

import errors.ApiException;

import contacts.ContactEntry;

import io.reactivex.Single;

public class ContactNetworkDatastore {
    private final Lazy<ContactService> contactService;
    private final UserSession userProvider;

    ContactNetworkDatastore(Lazy<ContactService> contactService, UserSession userProvider) {
        this.contactService = contactService;
        this.userProvider = userProvider;
    }

    // Falls back to the raw number when it cannot be parsed
    private String getFormattedNumber(String number) {
        String formatedNumber = number;

        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

            // A number with a leading + is parsed by its own country code; otherwise
            // getCountryCode() supplies the default region.
            formatedNumber = phoneUtil.format(phoneUtil.parse(number, userProvider.getCountryCode()), PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        return formatedNumber;
    }

    private List<ContactEntry> getValidPhoneNumbers(Collection<PhoneContact> contacts) {
        List<ContactEntry> contactEntries = new ArrayList<>();
        for (PhoneContact contact : contacts) {
            ContactEntry contactEntry = new ContactEntry();

            // Every contact yields one entry, including those whose number could not be parsed and
            // so keep the raw id.
            String formatedNumber = getFormattedNumber(contact.getId());

            contactEntry.setPhone(formatedNumber);
            contactEntry.setFirstName(contact.getFirstName());
            contactEntry.setLastName(contact.getLastName());

            contactEntries.add(contactEntry);
        }

        return contactEntries;
    }

    public Single<ContactsDiffResponse> sendContacts(Collection<PhoneContact> contacts) {
        List<ContactEntry> contactList = getValidPhoneNumbers(contacts);

        ContactsSyncRequest request = new ContactsSyncRequest(userProvider.getDeviceId(), contactList);

        // Failures reach subscribers only through onError: a non-ok body becomes an ApiException
        // carrying the response.
        return contactService.get().sendContacts(request)
                .flatMap(it -> {
                    if (it.isOk()) {
                        return Single.just(it);
                    } else {
                        return Single.error(new ApiException(it));
                    }
                });
    }

    public Single<InvitesResponse> sendInvite(String phone) {
        // The invite response is passed through without an isOk check.
        return contactService.get().sendInvite(new PhoneRequest(phone));
    }
}
