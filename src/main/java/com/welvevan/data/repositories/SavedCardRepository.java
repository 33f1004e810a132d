/*
 * Reactive contract for saving a bank card and reading back the saved list.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.BankCard;

import java.util.List;

public interface SavedCardRepository {
    io.reactivex.Completable addToSaved(BankCard bankCard);

    io.reactivex.Single<List<BankCard>> getSavedCards();
}
