package com.welvevan.data.repositories.datastore;

import com.welvevan.data.entities.BankCard2;
import com.welvevan.data.models.BankCard;

import io.realm.Realm;

import java.util.List;

import vj.Completable;
import vj.Observable;
import vj.Single;

/**
 * Saved cards kept in Realm.
 */
public class SavedCardsDatastore {

    /**
     * Creates a new object every time, so saving the same card twice stores two copies.
     */
    public Completable addToSaved(BankCard card) {
        try (Realm realm = Realm.a1()) {
            realm.a();
            BankCard2 item = realm.S0(BankCard2.class);
            item.setCardNumber(card.getCardNumber());
            item.setName(card.getName());
            item.setBankId(card.getBankId());
            realm.t();
        }
        return Completable.h();
    }

    public Single<List<BankCard>> getSavedCards() {
        try (Realm realm = Realm.a1()) {
            // Copied out of Realm before the instance closes.
            return Observable.X(realm.I0(realm.j1(BankCard2.class).p()))
                    .N(cards -> cards)
                    .Y(BankCard::new)
                    .E0();
        }
    }

}
