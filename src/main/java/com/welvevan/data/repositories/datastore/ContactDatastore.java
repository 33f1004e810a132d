/*
 * Stores phone contacts in the default Realm. Each method opens its own Realm instance in
 * try-with-resources, so every call is self-contained and the instance is closed on return. Writes
 * run inside executeTransaction. Reads copy or wrap the entities before the instance closes.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.entities.Contact;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.repositories.mappers.ContactMapper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Completable;

public class ContactDatastore {

  ContactDatastore() {
  }

  public List<Contact> findAll() {
    try (Realm realm = Realm.getDefaultInstance()) {
      // copyFromRealm detaches the sorted results, so the list stays usable after the try block
      // closes the Realm.
      return realm.copyFromRealm(
          realm.where(Contact.class).findAll().sort("displayName"));
    }
  }

  public PhoneContact findContact(String id) {
    try (Realm realm = Realm.getDefaultInstance()) {
      final Contact contactEntity =
          realm.where(Contact.class)
              .equalTo("id", id)
              .findFirst();
      // Returns null when no stored contact has the given id.
      return contactEntity == null ? null : new PhoneContact(contactEntity);
    }
  }

  /**
   * The work happens synchronously at call time and the returned Completable is already complete.
   * An unknown id is ignored without error.
   */
  public Completable makeContactAsInvited(String id) {
    try (Realm realm = Realm.getDefaultInstance()) {
      final Contact contactEntity =
          realm.where(Contact.class)
              .equalTo("id", id)
              .findFirst();

      if (contactEntity != null) {
        realm.executeTransaction(
            r -> contactEntity.setInvited(true)
        );
      }

      return Completable.complete();
    }
  }

  public void removeContacts(Collection<PhoneContact> contacts) {
    try (Realm realm = Realm.getDefaultInstance()) {
      // The ids are gathered into an array because Realm's in() query takes an array of values.
      final String[] ids = new String[contacts.size()];

      int i = 0;
      for (PhoneContact contact : contacts) {
        ids[i] = contact.getId();
        i += 1;
      }

      realm.executeTransaction(
          r -> realm.where(Contact.class)
              .in("id", ids)
              .findAll()
              .deleteAllFromRealm()
      );
    }
  }

  /**
   * Maps each contact to an entity carrying the isSynced flag and upserts them all in one
   * transaction. copyToRealmOrUpdate replaces any stored contact with the same primary key.
   */
  public void saveContacts(Collection<PhoneContact> contacts, boolean isSynced) {
    try (Realm realm = Realm.getDefaultInstance()) {
      final List<Contact> storedContacts = new ArrayList<>();
      for (PhoneContact contact : contacts) {
        final Contact contactEntity = ContactMapper.from(contact);
        contactEntity.setSynced(isSynced);
        storedContacts.add(contactEntity);
      }

      realm.executeTransaction(
          r -> r.copyToRealmOrUpdate(storedContacts)
      );
    }
  }
}
