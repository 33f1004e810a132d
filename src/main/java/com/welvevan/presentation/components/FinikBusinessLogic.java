package com.welvevan.presentation.components;

/**
 * Steps of the Finik donation flow; each Finik dialog reports here and the host screen opens the
 * next one.
 */
public interface FinikBusinessLogic {
    void onEnterClicked();

    void onOtherSumClicked();

    void onAcceptClicked(int amount);

    void onBackClicked();

    void onHowClicked();

    void onLookClicked();

    void noFundsCaseFinik();

    void onReplenishClicked();

    void onDonationError();

    void closeFinikCardUser();

    void closeFinikOtherSum();
}
