// Stands in for Realm Java (io.realm.RealmResults): the objects a query of the in-memory Realm
// stand-in matched, in order; the objects are the stored ones.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(RealmQuery.order(fieldName, sortOrder));
        return new RealmResults<>(realm, sorted);
    }

    /** Removes every object of these results from the store; true when there was any. */
    public boolean deleteAllFromRealm() {
        realm.store.checkInTransaction();
        for (E object : objects) {
            realm.store.remove(object);
        }
        return !objects.isEmpty();
    }
}
