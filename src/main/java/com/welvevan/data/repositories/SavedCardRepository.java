package com.welvevan.data.repositories;

import com.welvevan.data.models.BankCard;

import java.util.List;

/**
 * Contract for saving bank cards and listing them.
 */
public interface SavedCardRepository {
    vj.b_2 addToSaved(BankCard bankCard);

    vj.u_2<List<BankCard>> getSavedCards();
}
