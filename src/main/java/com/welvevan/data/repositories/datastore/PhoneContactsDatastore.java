/*
 * Reads the device address book into a map of ContactInfo keyed by contact id as a string.
 * getPhoneContactList first queries structured-name rows of contacts that have a phone number and
 * keeps one row per contact. addPhoneNumbers then queries every phone row and attaches each
 * number, rewritten to E.164 by PhoneNumbers.correctionNumber, to its contact. Phone rows for
 * contacts absent from the map are skipped, so the name pass decides which contacts appear.
 */
package com.welvevan.data.repositories.datastore;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.welvevan.data.providers.contacts.ContactInfo;
import com.welvevan.data.providers.contacts.ContactPhoneNumber;
import com.welvevan.data.providers.contacts.PhoneNumberType;

import com.welvevan.utils.PermissionUtils;
import com.welvevan.utils.PhoneNumbers;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.HashMap;

public class PhoneContactsDatastore {

    private final Context context;

    public PhoneContactsDatastore(Context context) {
        this.context = context;
    }

    /**
     * Attaches phone numbers to contacts already in the map; the five region arguments go
     * unchanged to PhoneNumbers.correctionNumber for every number.
     */
    private void addPhoneNumbers(HashMap<String, ContactInfo> contactElementHashMap,
                                 String countryIso,
                                 String regionCode,
                                 String localCode,
                                 String trunkPrefix,
                                 String countryCode) {
        // No selection is passed, so every phone row on the device is read.
        final String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.TYPE
        };

        Cursor phoneCursor = managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, null);
        // A null or empty result leaves the map unchanged; an empty cursor is closed before
        // returning.
        if ((phoneCursor == null) || (phoneCursor.getCount() == 0)) {
            if (phoneCursor != null) phoneCursor.close();
            return;
        }

        if (phoneCursor.moveToFirst()) {
            do {
                int numberColumn = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int numberNormalizedColumn = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER);
                int numberContactIdColumn = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                int numberTypeColumn = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                // getColumnIndex returns -1 for a column missing from the cursor, and such a row
                // is skipped entirely.
                if ((numberContactIdColumn != -1)
                        && (numberColumn != -1)
                        && (numberNormalizedColumn != -1)
                        && (numberTypeColumn != -1)) {
                    String id = phoneCursor.getString(numberContactIdColumn);
                    String phoneNumber = phoneCursor.getString(numberColumn);
                    String normalizedNumber = phoneCursor.getString(numberNormalizedColumn);
                    // A row needs a non-null number and a non-empty contact id; the normalized
                    // number may be null.
                    if (phoneNumber != null) {
                        if ((id != null) && (!id.isEmpty())) {
                            int numberType = phoneCursor.getInt(numberTypeColumn);
                            PhoneNumberType type = PhoneNumberType.fromValue(numberType);
                            // The number is rewritten to E.164 from the caller's region data,
                            // while the provider's normalized number is stored alongside as read.
                            phoneNumber = PhoneNumbers.correctionNumber(phoneNumber, countryIso, regionCode, localCode, trunkPrefix, countryCode, PhoneNumberUtil.PhoneNumberFormat.E164);
                            ContactPhoneNumber contactPhoneNumber = new ContactPhoneNumber(phoneNumber,
                                    type.getType(), normalizedNumber);
                            // The id string must match the keys made by String.valueOf in
                            // getPhoneContactList; numbers for contacts the name query did not
                            // return are dropped.
                            ContactInfo element = contactElementHashMap.get(id);
                            if (element != null) {
                                element.addPhoneNumber(contactPhoneNumber);
                                // Contacts without a name are shown by their number
                                if (element.getDisplayName() == null) {
                                    // The provider's normalized form is preferred; once a non-null
                                    // name is set, later numbers of the same contact leave it
                                    // alone.
                                    if (contactPhoneNumber.getNormalizedNumber() != null) {
                                        element.setDisplayName(contactPhoneNumber.getNormalizedNumber());
                                    } else {
                                        element.setDisplayName(contactPhoneNumber.getNumber());
                                    }
                                }
                            }
                        }
                    }
                }
            } while (phoneCursor.moveToNext());

            // The cursor is closed once all rows have been read.
            phoneCursor.close();
        }
    }

    /**
     * Reads the name row at the cursor's current position; the cursor must carry all five columns
     * of the projection in getPhoneContactList.
     */
    private ContactInfo getPhoneContactElement(Cursor cur) {
        int contactId = cur.getInt(cur.getColumnIndex(ContactsContract.Data.CONTACT_ID));

        String givenName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));

        String familyName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));

        String displayName = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));

        // DATA_VERSION rises whenever the row's data changes, and it decides between duplicate
        // name rows in getPhoneContactList.
        Long version = cur.getLong(cur.getColumnIndex(ContactsContract.Data.DATA_VERSION));

        ContactInfo contactElement = new ContactInfo();
        contactElement.setContactId(contactId);
        contactElement.setGivenName(givenName);
        contactElement.setFamilyName(familyName);
        contactElement.setDisplayName(displayName);
        contactElement.setVersion(version);

        return contactElement;
    }

    /**
     * Thin wrapper over ContentResolver.query; the result may be null, which both callers check.
     */
    private Cursor managedQuery(Uri contentUri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return context.getContentResolver().query(contentUri, projection, selection, selectionArgs, sortOrder);
    }

    public HashMap<String, ContactInfo> getPhoneContactList(String countryIso,
                                                            String regionCode,
                                                            String localCode,
                                                            String trunkPrefix,
                                                            String countryCode) {
        // Returns an empty map without querying when PermissionUtils reports that contacts
        // permission is still needed.
        if (PermissionUtils.isNeedsContactsPermission(context)) return new HashMap<>();

        // Matches structured-name rows, the first argument, whose HAS_PHONE_NUMBER is not 0, so
        // contacts without any number are excluded.
        String selection = ContactsContract.Data.MIMETYPE + " = ? AND " + ContactsContract.Data.HAS_PHONE_NUMBER + " != ?";

        String[] selectionArgs = new String[] {
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                Integer.toString(0)
        };
        String[] projection = new String[] {
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                ContactsContract.Data.DATA_VERSION
        };

        // Sorted by contact id, though the map-based deduplication below does not depend on the
        // order.
        Cursor cur = managedQuery(ContactsContract.Data.CONTENT_URI, projection, selection,
                selectionArgs, ContactsContract.Data.CONTACT_ID);

        HashMap<String, ContactInfo> contactElementHashMap = new HashMap<>();

        // A null cursor gives an empty map and skips the phone query.
        if (cur == null) return contactElementHashMap;

        while (cur.moveToNext()) {
            ContactInfo contactElement = getPhoneContactElement(cur);

            // Keep only the most recent name row per contact
            if (contactElementHashMap.containsKey(String.valueOf(contactElement.getContactId()))) {
                // Example: name rows for contact 7 with versions 3 then 5 leave the version 5 row;
                // an equal version keeps the first row because the comparison is strict.
                if (contactElementHashMap.get(String.valueOf(contactElement.getContactId())).getVersion() < contactElement.getVersion()) {
                    contactElementHashMap.put(String.valueOf(contactElement.getContactId()), contactElement);
                }
            } else {
                contactElementHashMap.put(String.valueOf(contactElement.getContactId()), contactElement);
            }
        }
        cur.close();

        // Must follow the name pass, since numbers are attached only to contacts already in the
        // map.
        addPhoneNumbers(contactElementHashMap, countryIso, regionCode, localCode,
                trunkPrefix, countryCode);

        return contactElementHashMap;
    }
}
