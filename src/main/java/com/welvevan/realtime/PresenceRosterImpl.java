/*
 * Watches the connection's roster and turns its callbacks into Rx events. init gets the Smack
 * roster for the connection from RealtimeService, then attaches the listener, the given
 * RosterStore and the load listener. Both listeners read the roster field that init sets. Each
 * presence change becomes a UserPresence with an id and an available flag, pushed to the presence
 * subject; a finished roster load emits a bare RealtimeEvent. Entry additions, updates and
 * deletions are only logged.
 */
package com.welvevan.realtime;

import com.welvevan.common.models.UserPresence;
import com.welvevan.realtime.events.RealtimeEvent;

import java.util.Collection;
import java.util.logging.Logger;

import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.roster.RosterLoadedListener;
import org.jivesoftware.smack.roster.rosterstore.RosterStore;
import org.jxmpp.jid.Jid;

import io.reactivex.subjects.PublishSubject;

import xmpp.JidUtils;

public class PresenceRosterImpl implements PresenceRosterHandler {

    private static final Logger LOGGER = Logger.getLogger(PresenceRosterImpl.class.getName());

    private final RealtimeService realtimeService;
    private final RosterStore rosterStore;

    private PublishSubject<UserPresence> presenceChanges;
    private PublishSubject<RealtimeEvent> rosterLoadedEvents;
    private Roster roster;

    /**
     * Reads the roster field set by init. This listener is registered only inside init, after that
     * field is assigned, so its callbacks cannot run first.
     */
    private RosterListener rosterListener = new RosterListener() {

        @Override
        public void entriesAdded(Collection<Jid> addresses) {
            for (Jid address : addresses) {
                final RosterEntry entry = roster.getEntry(address.asBareJid());
                LOGGER.info("ROSTER Entry added:" + entry);
            }
        }

        @Override
        public void entriesUpdated(Collection<Jid> addresses) {
            LOGGER.info("ROSTER UPDATED:" + addresses);
        }

        @Override
        public void entriesDeleted(Collection<Jid> addresses) {
            LOGGER.info("ROSTER DELETED:" + addresses);
        }

        @Override
        public void presenceChanged(Presence presence) {
            // Uses the presence the roster holds for the sender's bare JID rather than the
            // incoming per-resource stanza itself.
            final Presence presenceFromRoster = roster.getPresence(presence.getFrom().asBareJid());
            final String id = JidUtils.extractId(presenceFromRoster.getFrom());

            // Only plain availability counts. An available presence whose mode is away, for
            // example, gives false, the same as an unavailable one.
            final boolean isAvailable = presenceFromRoster.isAvailable() && presenceFromRoster.getMode() == Presence.Mode.available;

            getPresenceChanges().onNext(new UserPresence(id, isAvailable));
        }
    };

    private RosterLoadedListener rosterLoadedListener = new RosterLoadedListener() {
        @Override
        public void onRosterLoaded(Roster roster) {
            LOGGER.info("Roster was loaded: Should call method for updating user and contact list");
            getRosterLoadedEvents().onNext(new RealtimeEvent());
        }

        @Override
        public void onRosterLoadingFailed(Exception exception) {

        }
    };


    public PresenceRosterImpl(RealtimeService realtimeService, RosterStore rosterStore) {
        this.realtimeService = realtimeService;
        this.rosterStore = rosterStore;
    }

    /**
     * Created on first call and reused after that. Being a PublishSubject, it does not replay
     * events emitted before a subscriber subscribes.
     */
    @Override
    public PublishSubject<UserPresence> getPresenceChanges() {
        if (presenceChanges == null) {
            presenceChanges = PublishSubject.create();
        }
        return presenceChanges;
    }

    @Override
    public PublishSubject<RealtimeEvent> getRosterLoadedEvents() {
        if (rosterLoadedEvents == null) {
            rosterLoadedEvents = PublishSubject.create();
        }
        return rosterLoadedEvents;
    }

    @Override
    public void init() {
        this.roster = Roster.getInstanceFor(realtimeService.getConnection());
        this.roster.addRosterListener(rosterListener);
        this.roster.setRosterStore(rosterStore);
        this.roster.addRosterLoadedListener(rosterLoadedListener);
    }
}
