/*
 * Forwards a user presence change to the session's online-user tracking after writing a debug log
 * entry.
 */
package com.welvevan.data.repositories.datastore;

import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.common.models.UserPresence;

public class UserCacheDatastore {

    private static final String TAG = "UserCacheDatastore";
    private final AppSession client;

    /**
     * Package-private, so outside code gets instances through UserCacheDatastoreFactory.
     */
    UserCacheDatastore(AppSession client) {
        this.client = client;
    }

    public void modifyOnlineUsers(UserPresence presence) {
        Log.d(TAG, "modifyOnlineUsers: " + presence);
        client.modifyOnlineUsers(presence);
    }
}
