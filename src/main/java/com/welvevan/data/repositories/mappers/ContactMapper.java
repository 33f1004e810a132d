package com.welvevan.data.repositories.mappers;

import com.welvevan.data.entities.Contact;
import com.welvevan.data.models.PhoneContact;

/**
 * Converts a PhoneContact model into a Contact entity; first and last name land in the given and family
 * name fields, and the number type is stored as its raw type value.
 */
public class ContactMapper {

    public static Contact from(PhoneContact contact) {
        Contact contactEntity = new Contact();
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
