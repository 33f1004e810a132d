package com.welvevan.domain.processing;

import com.welvevan.data.models.BankCard;
import com.welvevan.data.repositories.SavedCardRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Lists the bank cards saved on this device for cash-out.
 */
public class GetSavedCards extends UseCase<List<BankCard>, Void> {
    private final SavedCardRepository savedCardRepository;

    public GetSavedCards(SavedCardRepository savedCardRepository) {
        this.savedCardRepository = savedCardRepository;
    }

    @Override
    public Observable<List<BankCard>> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<List<BankCard>> executeSingle(Void unused) {
        return savedCardRepository.getSavedCards();
    }
}
