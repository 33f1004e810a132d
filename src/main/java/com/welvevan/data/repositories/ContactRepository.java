package com.welvevan.data.repositories;

import com.welvevan.data.models.Contact2;
import com.welvevan.data.network.responses.UserProfile;

import java.util.Collection;
import java.util.List;

/**
 * Contact storage and sync operations; all remote-facing results are returned as deferred streams
 * rather than values.
 */
public interface ContactRepository {

  vj.u_2<List<Contact2>> findAll();

  /**
   * notifyChanges lets callers save without triggering change listeners.
   */
  void saveContacts(Collection<Contact2> contacts, boolean notifyChanges);

  void removeContacts(Collection<Contact2> contacts);

  vj.b_2 sendInvite(String accountId);

  vj.b_2 makeContactAsInvited(String accountId);

  vj.u_2<List<UserProfile>> retrieveChangedContacts();

  vj.u_2<List<UserProfile>> resendContacts();
}
