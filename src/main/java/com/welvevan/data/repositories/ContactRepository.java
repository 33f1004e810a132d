/*
 * Declares contact operations: loading, saving and removing phone contacts, plus invite,
 * mark-invited and changed-contact calls whose results arrive asynchronously as RxJava Single or
 * Completable values.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.network.responses.UserProfile;

import java.util.Collection;
import java.util.List;

public interface ContactRepository {

  io.reactivex.Single<List<PhoneContact>> findAll();

  void saveContacts(Collection<PhoneContact> contacts, boolean notifyChanges);

  void removeContacts(Collection<PhoneContact> contacts);

  io.reactivex.Completable sendInvite(String accountId);

  io.reactivex.Completable makeContactAsInvited(String accountId);

  io.reactivex.Single<List<UserProfile>> retrieveChangedContacts();

  io.reactivex.Single<List<UserProfile>> resendContacts();
}
