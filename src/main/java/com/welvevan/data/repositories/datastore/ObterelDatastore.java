/*
 * Writes a list of TopUpOption values into CurrencyInfo records in the default Realm. Matching is
 * by id: an existing record is overwritten field by field, and a new id creates one. Every option
 * is written in one transaction, and the returned Completable is already complete.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.common.models.TopUpOption;
import com.welvevan.data.entities.CurrencyInfo;

import io.realm.Realm;

import java.util.List;

import io.reactivex.Completable;

public class ObterelDatastore {

    private final AppSession client;

    public ObterelDatastore(AppSession client) {
        this.client = client;
    }

    /**
     * Returns a new default Realm instance on each call; the caller must close it, as saveObterel
     * does with try-with-resources.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public Completable saveObterel(List<TopUpOption> options) {
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            for (int i = 0; i < options.size(); i++) {
                TopUpOption option = options.get(i);
                // If the list repeats an id, each option writes into the same record, so the last
                // option with that id wins.
                CurrencyInfo currencyInfo = realm.where(CurrencyInfo.class).equalTo("id", option.getId()).findFirst();
                if (currencyInfo == null) {
                    currencyInfo = realm.createObject(CurrencyInfo.class, option.getId());
                }
                currencyInfo.setTitle(option.getTitle());
                currencyInfo.setCode(option.getCode());
                currencyInfo.setLogo(option.getLogo());
                currencyInfo.setColor(option.getColor());
                currencyInfo.setBalance(option.getBalance());
                currencyInfo.setPriceInUsd(option.getPriceInUsd());
                currencyInfo.setPriceInKzt(option.getPriceInKzt());
            }
            realm.commitTransaction();
            return Completable.complete();
        }
    }

}
