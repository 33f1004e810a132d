/*
 * Abstract fragment whose subclasses must react once the cashback-up view has been shown.
 */
package com.welvevan.presentation.fragments;

public abstract class CashbackFragment extends BaseFragment {

    abstract public void onCashbackUpShown();
}
