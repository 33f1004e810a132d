// Stands in for Realm Java (io.realm.RealmMigration): the schema upgrade step of a configuration.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
