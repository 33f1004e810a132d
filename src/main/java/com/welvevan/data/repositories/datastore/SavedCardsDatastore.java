/*
 * Saves bank cards to the default Realm and reads them back as BankCard models; both methods
 * finish their Realm work before they return.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.entities.BankCard2;
import com.welvevan.data.models.BankCard;

import io.realm.Realm;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class SavedCardsDatastore {

    /**
     * Each call creates a new record without looking for an existing card number, so saving the
     * same card twice stores two records.
     */
    public Completable addToSaved(BankCard card) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            BankCard2 item = realm.createObject(BankCard2.class);
            item.setCardNumber(card.getCardNumber());
            item.setName(card.getName());
            item.setBankId(card.getBankId());
            realm.commitTransaction();
        }
        return Completable.complete();
    }

    /**
     * Detached copies are mapped one by one and collected; an empty table yields one empty list.
     */
    public Single<List<BankCard>> getSavedCards() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return Observable.just(realm.copyFromRealm(realm.where(BankCard2.class).findAll()))
                    .flatMapIterable(cards -> cards)
                    .map(BankCard::new)
                    .toList();
        }
    }

}
