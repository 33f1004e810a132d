package com.welvevan.domain.processing;

import com.welvevan.data.models.BankCard;
import com.welvevan.data.repositories.SavedCardRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps a bank card on this device after a cash-out, for the next cash-out.
 */
public class AddToSavedInteractor extends UseCase<Void, BankCard> {
    private final SavedCardRepository savedCardRepository;

    public AddToSavedInteractor(SavedCardRepository savedCardRepository) {
        this.savedCardRepository = savedCardRepository;
    }

    @Override
    public Observable<Void> execute(BankCard bankCard) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(BankCard bankCard) {
        return savedCardRepository.addToSaved(bankCard);
    }
}
