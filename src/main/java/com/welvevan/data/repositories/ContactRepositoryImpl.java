/*
 * Syncs the device address book with a local contact store and the server. Change detection
 * compares stored contacts with phone contacts by number, reading the phone with the session's
 * region and dial codes. It then deletes stored entries that are left over and saves the diff as
 * unsynced. The diff is sent to the server and saved again as synced or unsynced, depending on the
 * result. Saving a non-empty batch sends a local broadcast. A successful invite updates the
 * session's remaining-invite count and marks the contact locally.
 */
package com.welvevan.data.repositories;

import android.content.Context;
import android.content.Intent;

import com.welvevan.AppSession;
import com.welvevan.common.AppConstants;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.network.responses.ContactsDiffResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.providers.contacts.ContactInfo;
import com.welvevan.data.providers.contacts.ContactPhoneNumber;
import com.welvevan.data.repositories.datastore.ContactDatastore;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastore;
import com.welvevan.data.repositories.datastore.PhoneContactsDatastore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import errors.ApiException;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ContactRepositoryImpl implements ContactRepository
{
	private final Context context;
	private final AppSession client;
	private final ContactDatastore contactDatabaseDatastore;
	private final ContactNetworkDatastore contactNetworkDatastore;
	private final PhoneContactsDatastore contactPhoneDatastore;

	ContactRepositoryImpl(Context context, AppSession client, ContactDatastore contactDatabaseDatastore, ContactNetworkDatastore contactNetworkDatastore, PhoneContactsDatastore contactPhoneDatastore)
	{
		this.context = context;
		this.client = client;
		this.contactDatabaseDatastore = contactDatabaseDatastore;
		this.contactNetworkDatastore = contactNetworkDatastore;
		this.contactPhoneDatastore = contactPhoneDatastore;
	}

	@Override
	public Single<List<UserProfile>> resendContacts()
	{
		// Sends every stored contact, not only the changed ones, and returns the profiles from the
		// server's response.
		return findAll()
				.flatMap(contactNetworkDatastore::sendContacts)
				.map(ContactsDiffResponse::getContacts);
	}

	/**
	 * Sends actual phone contacts
	 *
	 * @return updated contacts
	 */
	@Override
	public Single<List<UserProfile>> retrieveChangedContacts()
	{
		// The diff runs at once, when this method is called, not on subscription. It blocks the
		// calling thread on the database read.
		List<PhoneContact> changedContacts = getChangedContacts();
		// With no changes, returns an empty list and makes no network call.
		if (changedContacts.isEmpty())
		{
			return Single.just(new ArrayList<UserProfile>());
		}

		return Single.just(changedContacts)
				.flatMap(contactNetworkDatastore::sendContacts)//send diff to the server
				.doOnSuccess(response -> saveContacts(changedContacts, true))
				.doOnError(e -> saveContacts(changedContacts, false))
				.map(ContactsDiffResponse::getContacts);
	}

	@Override
	public Completable sendInvite(String contactId)
	{
		return contactNetworkDatastore.sendInvite(contactId)
				.flatMapCompletable(response -> {
					// On success, the server's remaining-invite count is stored in the session
					// before the contact is marked invited locally.
					if (response.isOk())
					{
						client.getProvider().setInvitesLeft(response.getInvitesLeft());
						// update DB
						return contactDatabaseDatastore.makeContactAsInvited(contactId);
					}
					// Response code "013" sets the stored invite count to zero. Every response
					// that is not ok, including this one, ends in an ApiException.
					if ("013".equals(response.getCode()))
					{
						client.getProvider().setInvitesLeft(0);
					}
					return Completable.error(new ApiException(response));
				});
	}

	@Override
	public Completable makeContactAsInvited(String contactId)
	{
		return contactDatabaseDatastore.makeContactAsInvited(contactId);
	}

	/**
	 * Keys contacts by id, and a later duplicate id replaces an earlier one. The put sits in the
	 * for-header, so it runs after the body reads each contact.
	 */
	private HashMap<String, PhoneContact> convertToHashMap(List<PhoneContact> contactList)
	{
		HashMap<String, PhoneContact> contactMap = new HashMap<>();
		PhoneContact c;
		for (Iterator<PhoneContact> it = contactList.iterator(); it.hasNext(); contactMap.put(c.getId(), c))
		{
			c = it.next();
		}
		return contactMap;
	}

	@Override
	public Single<List<PhoneContact>> findAll()
	{
		// fromCallable delays the database read until subscription. Each stored item is wrapped in
		// a new PhoneContact before the list is collected.
		return Observable.fromCallable(contactDatabaseDatastore::findAll)
				.flatMap(Observable::fromIterable)
				.map(PhoneContact::new)
				.toList();
	}

	/**
	 * Collects phone contacts that differ from the stored ones and saves them as not synced
	 */
	private List<PhoneContact> getChangedContacts()
	{
		// current contacts from DB
		HashMap<String, PhoneContact> contacts = findAll()
				.map(this::convertToHashMap)
				.blockingGet(); // get all contacts and wrap them into HashMap

		HashMap<String, ContactInfo> newPhoneContacts;

		// current contacts from phone
		newPhoneContacts = contactPhoneDatastore.getPhoneContactList(
				client.getRegion(),
				client.getDialCode(),
				client.getAreaCode(),
				client.getDestinationCode(),
				client.getUserId());

		// changedContacts gathers new or modified entries. processedContacts holds the numbers
		// already handled, so a number shared by two phone contacts is used only once.
		List<PhoneContact> changedContacts = new ArrayList<>();
		HashSet<String> processedContacts = new HashSet<>();
		PhoneContact processedPhoneContact;
		for (ContactInfo localContact : newPhoneContacts.values())
		{
			for (ContactPhoneNumber currentPhone : localContact.getPhoneNumbers())
			{
				// Uses the normalized number when it is non-empty and otherwise falls back to the
				// raw number. That key is used to look up the stored contact.
				String contactNumber = currentPhone.getNormalizedNumber() == null || currentPhone.getNormalizedNumber().isEmpty() ? currentPhone.getNumber() : currentPhone.getNormalizedNumber();
				processedPhoneContact = contacts.get(contactNumber);// stored contact with this number, if any
				if (processedContacts.contains(contactNumber))// skip numbers already processed for another contact
				{
					continue;
				}

				if (processedPhoneContact != null)// if this phone number already exists in the database
				{
					// Counts as a change when the display name is null, the name differs ignoring
					// case, or the stored record is unsynced. For example, stored "Ann" (synced)
					// against phone "ANN" counts as unchanged.
					if (localContact.getDisplayName() == null || !localContact.getDisplayName().equalsIgnoreCase(processedPhoneContact.getDisplayName()) || !processedPhoneContact.isSynced())
					{
						// name changed or contact not synced yet
						processedPhoneContact.setDisplayName(localContact.getDisplayName());
						processedPhoneContact.setFirstName(localContact.getGivenName());
						processedPhoneContact.setLastName(localContact.getFamilyName());
						changedContacts.add(processedPhoneContact);
					}
					else
					{
						// Only unchanged matches leave the map. Changed matches stay in it, so
						// they also reach removeContacts below before being saved again.
						contacts.remove(contactNumber);
					}
				}
				else
				{
					processedPhoneContact = new PhoneContact();
					// Uses the same normalized-or-raw rule as the lookup key, so a later sync
					// finds this contact under the same number.
					processedPhoneContact.setId(currentPhone.getNormalizedNumber() == null || currentPhone.getNormalizedNumber().isEmpty() ? currentPhone.getNumber() : currentPhone.getNormalizedNumber());
					processedPhoneContact.setDisplayName(localContact.getDisplayName());
					processedPhoneContact.setFirstName(localContact.getGivenName());
					processedPhoneContact.setLastName(localContact.getFamilyName());
					processedPhoneContact.setNumberType(currentPhone.getType());
					changedContacts.add(processedPhoneContact);
				}

				// Marked after either branch, so the same number appearing in a later contact is
				// skipped.
				processedContacts.add(contactNumber);
			}
		}

		if (!contacts.isEmpty())
		{
			// remaining contacts are deleted
			Collection<PhoneContact> deletedContacts = contacts.values();
			removeContacts(deletedContacts);
		}

		// Saved before any network call, so the diff is already stored as unsynced if a later send
		// fails.
		contactDatabaseDatastore.saveContacts(changedContacts, false);

		return changedContacts;
	}

	@Override
	public void removeContacts(Collection<PhoneContact> data)
	{
		contactDatabaseDatastore.removeContacts(data);
	}

	@Override
	public void saveContacts(Collection<PhoneContact> data, boolean markAsSynced)
	{
		contactDatabaseDatastore.saveContacts(data, markAsSynced);

		// An empty batch is still written to the datastore but sends no broadcast.
		if (!data.isEmpty())
		{
			Intent i = new Intent(AppConstants.BROADCAST_ACTION_CONTACT_SYNC);
			androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(i);
		}
	}
}
