/*
 * Saved-card repository that forwards both operations unchanged to one datastore, adding no
 * caching or conversion, so errors and empty results come straight from that datastore.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.BankCard;
import com.welvevan.data.repositories.datastore.SavedCardsDatastore;

import java.util.List;

public class SavedCardRepositoryImpl implements SavedCardRepository {
    private final SavedCardsDatastore databaseDatastore;

    public SavedCardRepositoryImpl(SavedCardsDatastore databaseDatastore) {
        this.databaseDatastore = databaseDatastore;
    }

    @Override
    public io.reactivex.Completable addToSaved(BankCard bankCard) {
        return databaseDatastore.addToSaved(bankCard);
    }

    @Override
    public io.reactivex.Single<List<BankCard>> getSavedCards() {
        return databaseDatastore.getSavedCards();
    }
}
