/*
 * Although named as an activity, this is a fragment that shows the Samsung Pay instruction layout.
 * It injects SamsungPayPresenter through the data component. A tap on the requisites text asks the
 * presenter to show requisites, and the showCardData callback opens the card data bottom sheet.
 */
package com.welvevan.presentation.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.di.modules.SamsungPayInstructionModule;
import com.welvevan.presentation.fragments.BaseFragment;
import com.welvevan.presentation.fragments.CardDataBottomSheet;
import com.welvevan.presentation.presenters.SamsungPayPresenter;

import javax.inject.Inject;

import views.SamsungPayInstructionView;

public class SamsungPayInstructionActivity extends BaseFragment implements SamsungPayInstructionView {
    @Inject
    SamsungPayPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_instruction_samsung_pay, container, false);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // The module receives this fragment as the view, so the presenter it supplies can call
        // showCardData back on it.
        getDataComponent()
                .plus(new SamsungPayInstructionModule(this)).inject(this);
    }

    @Override
    public SamsungPayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showEnterPin() {

    }

    @Override
    public void showCardData() {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // callback arrives.
        CardDataBottomSheet.getInstance(requireContext()).show();
    }

    @OnClick
    void onRequisitesClicked() {
        presenter.showRequisites();
    }
}
