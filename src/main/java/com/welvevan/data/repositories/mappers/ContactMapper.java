package com.welvevan.data.repositories.mappers;

import com.welvevan.data.entities.ContactEntity;
import com.welvevan.data.models.ContactModel;

/**
 * Converts a ContactModel into a ContactEntity; first and last name land in the given and family
 * name fields, and the number type is stored as its raw type value.
 */
public class ContactMapper {

    public static ContactEntity from(ContactModel contact) {
        ContactEntity contactEntity = new ContactEntity();
        contactEntity.setId(contact.getId());
        contactEntity.setGivenName(contact.getFirstName());
        contactEntity.setFamilyName(contact.getLastName());
        contactEntity.setDisplayName(contact.getDisplayName());
        // A null number type on the model makes this throw.
        contactEntity.setNumberType(contact.getNumberType().getType());
        contactEntity.setInvited(contact.isInvited());
        return contactEntity;
    }
}
