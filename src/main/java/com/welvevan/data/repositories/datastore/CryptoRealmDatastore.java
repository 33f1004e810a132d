/*
 * Writes a list of crypto products into the default Realm as Currency2 rows. Rows are inserted or
 * updated by id inside one transaction.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.common.models.TopUpProduct;
import com.welvevan.data.entities.Currency2;

import io.realm.Realm;

import java.util.List;

import io.reactivex.Completable;

public class CryptoRealmDatastore {
    private final AppSession client;
    public CryptoRealmDatastore (AppSession client) {
        this.client = client;
    }

    /**
     * Each call opens a new default Realm instance, which the caller must close.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public Completable saveCryptos(List<TopUpProduct> crypto) {
        // The write happens when the method is called, before the returned Completable exists.
        // Try-with-resources closes the Realm after the commit. An empty list still opens and
        // commits an empty transaction.
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            for (int i = 0; i < crypto.size(); i++) {
                TopUpProduct entry = crypto.get(i);
                // Finds an existing row by id and creates one only if none exists, so repeated
                // saves update rows instead of duplicating them. For example, saving id 5 twice
                // leaves one row holding the second entry's values.
                Currency2 cryptoRealm = realm.where(Currency2.class).equalTo("id", entry.getId()).findFirst();
                if (cryptoRealm == null) {
                    cryptoRealm = realm.createObject(Currency2.class, entry.getId());
                }
                cryptoRealm.setTitle(entry.getTitle());
                cryptoRealm.setCode(entry.getCode());
                cryptoRealm.setLogo(entry.getLogo());
                cryptoRealm.setColor(entry.getColor());
                cryptoRealm.setBalance(entry.getBalance());
                cryptoRealm.setPriceInUsd(entry.getPriceInUsd());
                cryptoRealm.setPriceInKzt(entry.getPriceInKzt());
            }
            realm.commitTransaction();
            return Completable.complete();
        }
    }
}
