/*
 * Provider that builds a contact repository from five providers: context, session, local contact
 * store, network contact store and phone contact reader. Each get call resolves all five and
 * constructs a new instance. Instances share objects only when those providers hand out shared
 * objects. The static helper takes already-resolved dependencies and skips the providers.
 */
package com.welvevan.data.repositories;

import android.content.Context;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.ContactDatastore;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastore;
import com.welvevan.data.repositories.datastore.PhoneContactsDatastore;

public final class ContactRepositoryImpl_Factory
		implements javax.inject.Provider<ContactRepositoryImpl>
{

	/**
	 * Supplies the context the repository uses for its local broadcast after saving contacts.
	 */
	private final javax.inject.Provider<Context> contextProvider;

	/**
	 * Supplies the session the repository reads for region, dial codes, user id and invite counts.
	 */
	private final javax.inject.Provider<AppSession> clientProvider;

	/**
	 * Local contact store provider, resolved third to match the constructor's parameter order.
	 */
	private final javax.inject.Provider<ContactDatastore> contactDatabaseDatastoreProvider;

	private final javax.inject.Provider<ContactNetworkDatastore> contactNetworkDatastoreProvider;

	/**
	 * Provider of the address-book reader used during change detection.
	 */
	private final javax.inject.Provider<PhoneContactsDatastore>
			contactPhoneDatastoreProvider;

	public ContactRepositoryImpl_Factory(
			javax.inject.Provider<Context> contextProvider,
			javax.inject.Provider<AppSession> clientProvider,
			javax.inject.Provider<ContactDatastore> contactDatabaseDatastoreProvider,
			javax.inject.Provider<ContactNetworkDatastore> contactNetworkDatastoreProvider,
			javax.inject.Provider<PhoneContactsDatastore>
					contactPhoneDatastoreProvider)
	{
		this.contextProvider = contextProvider;
		this.clientProvider = clientProvider;
		this.contactDatabaseDatastoreProvider = contactDatabaseDatastoreProvider;
		this.contactNetworkDatastoreProvider = contactNetworkDatastoreProvider;
		this.contactPhoneDatastoreProvider = contactPhoneDatastoreProvider;
	}

	public static ContactRepositoryImpl_Factory create(
			javax.inject.Provider<Context> contextProvider,
			javax.inject.Provider<AppSession> clientProvider,
			javax.inject.Provider<ContactDatastore> contactDatabaseDatastoreProvider,
			javax.inject.Provider<ContactNetworkDatastore>
					contactNetworkDatastoreProvider,
			javax.inject.Provider<PhoneContactsDatastore>
					contactPhoneDatastoreProvider)
	{
		return new ContactRepositoryImpl_Factory(
				contextProvider,
				clientProvider,
				contactDatabaseDatastoreProvider,
				contactNetworkDatastoreProvider,
				contactPhoneDatastoreProvider);
	}

	@Override
	public ContactRepositoryImpl get()
	{
		return newContactRepositoryImpl(contextProvider.get(),
		                                clientProvider.get(),
		                                contactDatabaseDatastoreProvider.get(),
		                                contactNetworkDatastoreProvider.get(),
		                                contactPhoneDatastoreProvider.get());
	}

	/**
	 * Can call the package-private constructor because it sits in the repository's package.
	 */
	public static ContactRepositoryImpl newContactRepositoryImpl(
			Context context,
			AppSession client,
			ContactDatastore contactDatabaseDatastore,
			ContactNetworkDatastore contactNetworkDatastore,
			PhoneContactsDatastore contactPhoneDatastore)
	{
		return new ContactRepositoryImpl(context,
		                                 client,
		                                 contactDatabaseDatastore,
		                                 contactNetworkDatastore,
		                                 contactPhoneDatastore);
	}
}
