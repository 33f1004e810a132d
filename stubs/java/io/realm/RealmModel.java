// Stands in for Realm Java (io.realm.RealmModel): the marker of classes Realm stores.
package io.realm;

public interface RealmModel {
}
