/*
 * Smack RosterStore backed by the local user database. Incoming roster items are converted to
 * UserProfile records and handed to UserDatabaseDatastore. Stored UserEntity rows are read back as
 * roster items whose type is both for friends and none otherwise. The roster version is not kept
 * in the database but is read and written through the UserSession. resetEntries, getEntries and
 * getEntry block the caller until their database work finishes, while addEntry hands its item
 * pipeline to the io scheduler and returns without waiting.
 */
package com.welvevan.domain.services;

import android.util.Log;

import app.UserSession;

import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jivesoftware.smack.roster.packet.RosterPacket;
import org.jivesoftware.smack.roster.rosterstore.RosterStore;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.Jid;

import xmpp.JidUtils;

public class DatabaseRosterStore implements RosterStore {
    private static final String TAG = "DatabaseRosterStore";
    private final UserDatabaseDatastore userDatabaseDatastore;
    /**
     * Session that holds the roster version and the user domain used to build bare JIDs.
     */
    private         UserSession         provider;

    public DatabaseRosterStore(UserDatabaseDatastore userDatabaseDatastore, UserSession client) {
        this.userDatabaseDatastore = userDatabaseDatastore;

        this.provider = client;
    }

    @Override
    public boolean addEntry(RosterPacket.Item item, String version) {
        // The version is saved without waiting for this pipeline, which only starts on the io
        // scheduler after subscribe. The returned boolean therefore comes from setRosterVersion
        // alone.
        Observable.just(item)
                .map(DatabaseRosterStore::convertToUser)
                .map(this::updateUser)
                .subscribeOn(Schedulers.io())
                .subscribe();

        return setRosterVersion(version);
    }

    /**
     * Blocking write used by resetEntries. It waits for the update Completable on the io
     * scheduler, and any exception is logged and turned into false, so the caller can stop at the
     * first failure.
     */
    private boolean addEntryRaw(RosterPacket.Item item) {
        try {
            updateUser(convertToUser(item))
                    .subscribeOn(Schedulers.io())
                    .blockingAwait();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "addEntryRaw: ", e);
            return false;
        }
    }

    @Override
    public boolean removeEntry(Jid bareJid, String version) {
        Log.d(TAG, "REMOVING ENTRY: "+bareJid);
        return true;
    }

	@Override
	public boolean resetEntries(Collection<RosterPacket.Item> items, String version) {
		// The version is only saved when every item was written. If one fails, the earlier items
		// stay written and the old version is kept. Stored friends that the items lack stop being
		// friends, so the entries are the given items alone.
		Set<String> ids = new HashSet<>();
		for(RosterPacket.Item item: items) {
			if(!addEntryRaw(item))
				return  false;
			// Ids are collected with the same JidUtils extraction that convertToUser uses when
			// writing. An item therefore counts as present only if its extracted id equals a
			// stored entity id.
			ids.add(JidUtils.extractId(item.getJid()));
		}
		// The list is read after the writes above, so the entries just written are in it; their
		// ids are in the set and they are left alone.
		for (UserEntity entity : userDatabaseDatastore.getUserList(false)) {
			if (!ids.contains(entity.getId())) {
				// Demotion keeps the row and only changes its relation type, so the rest of the
				// stored profile survives.
				entity.setType(ContactRelation.NOT_FRIEND.getType());
				userDatabaseDatastore.saveUser(entity);
			}
		}

		return setRosterVersion(version);
	}

    @Override
    public void resetStore() {
        // An empty list writes nothing: every stored friend stops being one and the version is
        // set to an empty string.
        resetEntries(Collections.<RosterPacket.Item>emptyList(), "");
    }

	@Override
    public List<RosterPacket.Item> getEntries() {
        // Blocks until every stored user is converted; with no stored users the result is an empty
        // list.
        return Observable.fromIterable(userDatabaseDatastore.getUserList(false))
                .map(this::convertToPacketItem)
                .toList()
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

	@Override
    public RosterPacket.Item getEntry(Jid bareJid) {
        // Uses the same id extraction as the write path, so lookups hit the ids stored by
        // convertToUser.
        String id = JidUtils.extractId(bareJid);

        return userDatabaseDatastore.findSingle(id)
                .map(this::convertToPacketItem)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

	@Override
    public String getRosterVersion() {
        // Read from the session rather than the database, matching where setRosterVersion writes
        // it.
        return provider.getRosterVersion();
    }

    private RosterPacket.Item convertToPacketItem(UserEntity entity) {
        // The domain is taken from the session at conversion time, so every returned item carries
        // the current session domain.
        BareJid             bareJid = JidUtils.generate(entity.getId(), provider.getUserDomain());
        RosterPacket.Item   item    = new RosterPacket.Item(bareJid, entity.getName());

        // Friend status is stored as a relation type, and only FRIEND maps to a mutual
        // subscription. The other profile fields are not part of a standard roster item.
        item.setItemType(entity.getType() == ContactRelation.FRIEND.getType()
                ? RosterPacket.ItemType.both : RosterPacket.ItemType.none);

        return item;
    }

    /**
     * Reverse of convertToPacketItem. The roster name becomes the first name, and only item type
     * both marks a friend; any other type is saved as a non-friend.
     */
    private static UserProfile convertToUser(RosterPacket.Item item) {
        final String      id   = JidUtils.extractId(item.getJid());
        final UserProfile user = new UserProfile();

        user.setId(id);
        user.setFirstName(item.getName());
        user.setFriend(item.getItemType() == RosterPacket.ItemType.both);

        return user;
    }

    private boolean setRosterVersion(String version) {
        return provider.setRosterVersion(version);
    }

    private Completable updateUser(final UserProfile userProfile) {
        // The friend flag picks the relation type stored with the profile. For example, an item of
        // type both is saved as FRIEND and is read back by convertToPacketItem as type both.
        final ContactRelation relation = userProfile.isFriend() ? ContactRelation.FRIEND
                : ContactRelation.NOT_FRIEND;
        return userDatabaseDatastore.updateUser(userProfile, relation);
    }
}
