/*
 * Keeps a Realm-backed queue of pending conversation commands: each saved command gets a random
 * id, the server time and an object timestamp, and can later be listed, counted by type or
 * deleted. Every method does its Realm work immediately when called and only wraps the finished
 * result in a Completable or Single, so subscribing later does not repeat that work.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.entities.SyncCommand;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;

import java.util.List;
import java.util.UUID;

import io.realm.Realm;
import io.realm.RealmResults;

import io.reactivex.Completable;
import io.reactivex.Single;

public class CommandQueueDatastore {

    private final AppSession client;

    public CommandQueueDatastore(AppSession client) {
        this.client = client;
    }

    public Completable delete(final String commandId) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.beginTransaction();
            RealmResults<SyncCommand> commandModels = db
                    .where(SyncCommand.class)
                    .equalTo("id", commandId)
                    .findAll();
            // An id that matches nothing leaves the store unchanged and still completes.
            commandModels.deleteAllFromRealm();
            db.commitTransaction();
            return Completable.complete();
        }
    }

    public Completable deleteAllByType(final ConversationCommand commandType) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.beginTransaction();
            RealmResults<SyncCommand> commandModels = db
                    .where(SyncCommand.class)
                    .equalTo("commandType", commandType.getType())
                    .findAll();
            commandModels.deleteAllFromRealm();
            db.commitTransaction();
            return Completable.complete();
        }
    }

    public Single<List<SyncCommand>> findAll() {
        try (Realm db = Realm.getDefaultInstance()) {
            // copyFromRealm detaches the commands so the list stays readable after the Realm is
            // closed at the end of the try block.
            List<SyncCommand> commands = db.copyFromRealm(
                    db.where(SyncCommand.class)
                            .findAll());
            return Single.just(commands);
        }
    }

    public Single<Long> getCountByType(final ConversationCommand commandType) {
        try (Realm db = Realm.getDefaultInstance()) {
            return Single.just(
                    db.where(SyncCommand.class)
                            .equalTo("commandType", commandType.getType())
                            .count());
        }
    }

    public Single<SyncCommand> save(final CommandModel queuedCommand) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.beginTransaction();

            SyncCommand syncCommand = db
                    .createObject(SyncCommand.class, UUID.randomUUID().toString());
            syncCommand.setTimestamp(client.getNtpTimeProvider().getServerTime());
            syncCommand.setCommandType(queuedCommand.getCommandType().getType());
            syncCommand.setObjectId(queuedCommand.getObjectId());
            syncCommand.setObjectTimestamp(getObjectTimestamp(db, queuedCommand));

            db.commitTransaction();
            // The detached copy is returned because the managed object cannot be used once this
            // Realm closes.
            return Single.just(db.copyFromRealm(syncCommand));
        }
    }

    /**
     * For chat-wide commands the object timestamp is the newest message timestamp in that
     * conversation; if its messages have timestamps 100 and 250 the result is 250, with no
     * messages it falls back to the provider's sync time, and any other command type gets 0.
     */
    private long getObjectTimestamp(Realm db, CommandModel command) {
        switch (command.getCommandType()) {
            case DELETE_CHAT:
            case CLEAR_HISTORY:
            case LEAVE_GROUP:
            case LEAVE_AND_DELETE_GROUP:
                Number timestampOfLastMessage =
                        db.where(Message2.class)
                                .equalTo("conversation.id", command.getObjectId())
                                .max("timestamp");
                return timestampOfLastMessage != null ? timestampOfLastMessage.longValue() :
                        client.getProvider().getSyncTime();
            default:
                return 0;
        }
    }
}
