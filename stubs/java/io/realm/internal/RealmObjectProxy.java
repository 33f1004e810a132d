// Stands in for Realm Java (io.realm.internal.RealmObjectProxy): the interface of the proxy
// subclasses Realm generates for managed objects. The in-memory stand-in makes no proxies, so the
// entities' "this instanceof RealmObjectProxy" checks stay false.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
