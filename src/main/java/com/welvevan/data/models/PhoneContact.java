package com.welvevan.data.models;

import android.text.TextUtils;

import com.welvevan.data.entities.Contact;
import com.welvevan.data.providers.contacts.PhoneNumberType;

/**
 * Model built from a Contact entity or copied from another PhoneContact; ids come from BaseModel.
 */
public class PhoneContact extends BaseModel {

    private String displayName;
    private String firstName;
    private String lastName;
    private PhoneNumberType numberType;
    private boolean invited;
    private boolean synced;
    private boolean showInvite = true;

    public PhoneContact() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhoneContact contact2 = (PhoneContact) o;

        // Throws NullPointerException when this id is null, e.g. on instances made by the
        // no-argument or copy constructor.
        if (!id.equals(contact2.id)) return false;
        // TextUtils.equals treats two nulls as equal, so unset names compare equal.
        if (!TextUtils.equals(displayName, contact2.displayName))
            return false;
        if (!TextUtils.equals(firstName, contact2.firstName))
            return false;
        if (!TextUtils.equals(lastName, contact2.lastName))
            return false;

        if (numberType != contact2.numberType)
            return false;
        if (invited != contact2.invited)
            return false;
        // synced is left out of equality, so two contacts differing only in sync state are equal;
        // no hashCode override is shown here.
        return showInvite == contact2.showInvite;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public PhoneNumberType getNumberType() {
        return numberType;
    }

    public boolean isInvited() {
        return invited;
    }

    public boolean isShowInvite() {
        return showInvite;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNumberType(PhoneNumberType numberType) {
        this.numberType = numberType;
    }

    public void setShowInvite(boolean showInvite) {
        this.showInvite = showInvite;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public PhoneContact(Contact contact) {
        super(contact.getId());
        // The raw number type is mapped through PhoneNumberType.find; its result on unknown values
        // decides numberType.
        numberType = PhoneNumberType.find(contact.getNumberType());
        displayName = contact.getDisplayName();
        firstName = contact.getGivenName();
        lastName = contact.getFamilyName();
        invited = contact.isInvited();
        synced = contact.isSynced();
        // Always starts showing the invite, whatever the entity holds.
        showInvite = true;
    }

    /**
     * Copies every field except id, which stays at BaseModel's default.
     */
    public PhoneContact(PhoneContact copy) {
        displayName = copy.displayName;
        firstName = copy.firstName;
        lastName = copy.lastName;
        numberType = copy.numberType;
        invited = copy.invited;
        synced = copy.synced;
        showInvite = copy.showInvite;
    }
}
