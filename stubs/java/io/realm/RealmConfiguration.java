// Stands in for Realm Java (io.realm.RealmConfiguration): names the store an instance opens. The
// in-memory stand-in keeps one store per file (the name in the files dir of the context that
// Realm.init was given, as in Realm); nothing is written to disk or encrypted, and a fresh store
// needs no migration, so only the name and directory are kept (the other settings are checked).
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String realmFileName;
    private final File directory;

    private RealmConfiguration(Builder builder) {
        realmFileName = builder.fileName;
        directory = Realm.directory;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return new File(directory, realmFileName).getAbsolutePath();
    }

    public static class Builder {
        private String fileName = "default.realm";

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
