/*
 * Finds phone contacts that match no stored user. It collects the ids of users from
 * getUserList(true) into a set, loads all contacts from the contact repository, keeps those whose
 * id is not in the set, and sorts them with ContactComparator. The result is a one-shot Single.
 * execute throws, and the constructor is package-private.
 */
package com.welvevan.domain.users;

import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.presentation.adapters.groups.ContactComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Single;

public class UnknownContactsUseCase extends UseCase<List<PhoneContact>, Void> {

    private final ContactRepository contactRepository;
    private final UserRepository userRepository;

    UnknownContactsUseCase(ContactRepository contactRepository,
                           UserRepository userRepository) {
        this.contactRepository = contactRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<List<PhoneContact>> execute(Void input) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<List<PhoneContact>> executeSingle(Void input) {
        // fromCallable delays reading the user list until subscription. An exception thrown there
        // becomes the Single's error.
        return Single.fromCallable(() -> userRepository.getUserList(true))
                .map(users -> {
                    // The set gives a quick membership check for each contact and collapses
                    // duplicate ids. For example, user ids {a, b} and contacts a, c, d leave c and
                    // d.
                    Set<String> ids = new HashSet<>();

                    for (UserEntity user : users) {
                        ids.add(user.getId());
                    }

                    return ids;
                })
                .map(ids -> {
                    // blockingGet blocks the thread running this map until the contacts load, so
                    // the Single should be subscribed off the main thread. An error from findAll
                    // is thrown here and ends the Single with that error.
                    List<PhoneContact> contacts = contactRepository.findAll().blockingGet();

                    List<PhoneContact> unknownContacts = new ArrayList<>();

                    for (PhoneContact contact : contacts) {
                        if (!ids.contains(contact.getId())) {
                            unknownContacts.add(contact);
                        }
                    }

                    // Only the kept contacts are sorted, in the order ContactComparator defines.
                    Collections.sort(unknownContacts, new ContactComparator());

                    return unknownContacts;
                });
    }
}
