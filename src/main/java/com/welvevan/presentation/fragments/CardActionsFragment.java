/*
 * Abstract list fragment that fixes the card-action callbacks each concrete card screen must
 * implement.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.fragments.common.BaseListFragment;

public abstract class CardActionsFragment extends BaseListFragment {

    abstract public void onRequisitesClicked();
    abstract public void onQrPaymentsClicked(boolean enabled);
    abstract public void onMyCardClicked();
    abstract public void passLiveness();
}
