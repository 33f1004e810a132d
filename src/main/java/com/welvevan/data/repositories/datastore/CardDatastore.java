/*
 * Reads and writes the current user's stored bank card and attaches local user records to
 * transactions, using the default Realm; every method opens and closes its own Realm instance, and
 * each write call runs inside a single Realm transaction.
 */
package com.welvevan.data.repositories.datastore;

import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.data.entities.BankCard;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.CardData;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.UserViewModel;

import java.util.List;

import io.realm.Realm;

import io.reactivex.Single;

public class CardDatastore {

    private final AppSession client;

    public CardDatastore(AppSession client) {
        this.client = client;
    }

    /**
     * The transaction's user id must be non-null and start with +, otherwise findOrCreateUser
     * throws; a user that does not exist yet is created inside this write transaction.
     */
    public VenusTransaction fillUser(VenusTransaction transaction) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.beginTransaction();
            UserEntity user = UserRealmHelper.findOrCreateUser(db, transaction.getUserId());
            transaction.setUserViewModel(new UserViewModel(user));
            db.commitTransaction();
        }

        return transaction;
    }

    public List<VenusTransaction> fillUsers(List<VenusTransaction> from) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.beginTransaction();
            for (VenusTransaction transaction : from) {
                // Null or empty user ids are skipped and get no view model; any other id must
                // start with + or the lookup throws.
                if (!TextUtils.isEmpty(transaction.getUserId())) {
                    UserEntity user = UserRealmHelper.findOrCreateUser(db, transaction.getUserId());
                    transaction.setUserViewModel(new UserViewModel(user));
                }
            }
            db.commitTransaction();
        }

        return from;
    }

    public Single<CardData> getCardData() {
        // defer runs the Realm query on each subscription rather than when getCardData is called.
        // If no card is stored for the current user, the result never emits a value or completes.
        return Single.defer(() -> {
            try (Realm db = Realm.getDefaultInstance()) {
                BankCard bankCard = db.where(BankCard.class).equalTo("userId", client.getUserId()).findFirst();
                if (bankCard != null) {
                    return Single.just(new CardData(bankCard.getMaskedNumber(), bankCard.getCardExpired()));
                }
            }

            return Single.never();
        });
    }

    public void saveCardData(CardData cardInfo2) {
        try (Realm db = Realm.getDefaultInstance()) {
            db.beginTransaction();
            BankCard bankCard = db.where(BankCard.class).equalTo("userId", client.getUserId()).findFirst();
            // The first save for a user creates the card row keyed by the user id; later saves
            // overwrite that same row.
            if (bankCard == null) {
                bankCard = db.createObject(BankCard.class, client.getUserId());
            }
            bankCard.setMaskedNumber(cardInfo2.getMaskedNumber());
            bankCard.setCardExpired(cardInfo2.getCardExpired());
            db.commitTransaction();
        }
    }
}
