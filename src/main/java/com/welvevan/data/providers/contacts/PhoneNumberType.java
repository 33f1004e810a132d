package com.welvevan.data.providers.contacts;

/** The kinds of phone number of the address book (ContactsContract.CommonDataKinds.Phone.TYPE_*). */
public enum PhoneNumberType {
    CUSTOM(0),
    HOME(1),
    MOBILE(2),
    WORK(3),
    OTHER(7),
    MAIN(12);

    private final int type;

    PhoneNumberType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The kind stored under this value, or null. */
    public static PhoneNumberType find(int type) {
        for (PhoneNumberType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    /** The kind the address book reports; kinds not listed count as OTHER. */
    public static PhoneNumberType fromValue(int type) {
        PhoneNumberType value = find(type);
        return value == null ? OTHER : value;
    }
}
