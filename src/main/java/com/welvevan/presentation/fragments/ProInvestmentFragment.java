/*
 * Shows an investment screen whose only action opens the exchange activity. A click on the bound
 * exchange view reaches onAtaixExchangeClicked. That method goes through navigateToAtaixExchange,
 * so the analytics event is logged before the activity starts.
 */
package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.ataix.ui.activity.AtaixExchangeActivity;
import com.welvevan.domain.AnalyticsEvents;

import views.ProInvestmentView;

public class ProInvestmentFragment extends BaseFragment implements ProInvestmentView {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_pro_investment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @OnClick
  void onAtaixExchangeClicked() {
    navigateToAtaixExchange();
  }

  @Override
  public void navigateToAtaixExchange() {
    // Logged inside this method, so it is counted both for a click and for any other caller of the
    // view interface.
    AnalyticsEvents.investmentCardClickEvent(AnalyticsEvents.INVESTMENT_CARD_ATAIX);
    // requireContext throws if the fragment is not attached to a context.
    startActivity(new Intent(requireContext(), AtaixExchangeActivity.class));
  }
}
