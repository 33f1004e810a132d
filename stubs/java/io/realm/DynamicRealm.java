// Stands in for Realm Java (io.realm.DynamicRealm): the schema-level view a migration works on.
// The in-memory stand-in starts empty in each process, so no stored version ever needs migrating.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
