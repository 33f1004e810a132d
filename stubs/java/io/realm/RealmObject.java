// Stands in for Realm Java (io.realm.RealmObject): the base of stored entities. An object is
// managed while it sits in a store of the in-memory Realm stand-in.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while unmanaged. */
    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
