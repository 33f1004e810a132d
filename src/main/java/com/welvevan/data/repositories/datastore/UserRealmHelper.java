/*
 * Looks up a user row by id in a Realm and creates it when absent; callers must already be inside
 * a write transaction, since creating a Realm object requires one.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.entities.UserEntity;

import io.realm.Realm;

public class UserRealmHelper {

    public static UserEntity findOrCreateUser(Realm db, final String userId) {
        return findOrCreateUser(db, userId, ContactRelation.UNKNOWN);
    }

    public static UserEntity findOrCreateUser(Realm db, final String userId, ContactRelation relation) {
        // Only ids beginning with + are accepted: "+100" passes, while null or "100" throws
        // IllegalArgumentException.
        if (userId == null || !userId.startsWith("+")) {
            throw new IllegalArgumentException("UserId cannot be null or it should start with + : " + userId);
        }

        UserEntity user = db.where(UserEntity.class).equalTo("id", userId).findFirst();
        // Only new rows get the server-time lastSeen and the relation type, with null meaning
        // UNKNOWN; existing rows come back unchanged even when another relation is passed.
        if (user == null) {
            user = db.createObject(UserEntity.class, userId);
            user.setLastSeen(AppSession.getInstance()
                    .getNtpTimeProvider()
                    .getServerTime());
            user.setType(relation != null ? relation.getType() : ContactRelation.UNKNOWN.getType());
        }
        return user;
    }
}
