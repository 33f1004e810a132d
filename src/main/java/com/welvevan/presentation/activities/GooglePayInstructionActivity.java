/*
 * Shows the Google Pay instruction screen as a fragment: it inflates its layout, passes taps on
 * the requisites text to the card-data presenter, and opens a card-data bottom sheet when asked to
 * show card data.
 */
package com.welvevan.presentation.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.di.modules.GooglePayInstructionModule;
import com.welvevan.presentation.fragments.CardDataBottomSheet;
import com.welvevan.presentation.fragments.BaseFragment;
import com.welvevan.presentation.presenters.CardDataPresenter;

import views.GooglePayInstructionView;

public class GooglePayInstructionActivity extends BaseFragment implements GooglePayInstructionView {

    CardDataPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_instruction_google_pay, container, false);
    }

    @OnClick(R.id.txt_requisites)
    void onRequisitesClicked() {
        presenter.showRequisites();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        // Builds a sub-component with this fragment as the view and injects into it; the super
        // call runs first so the base class resolves its own dependencies before this one.
        getDataComponent().plus(new GooglePayInstructionModule(this)).inject(this);
    }

    @Override
    public CardDataPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showEnterPin() {

    }

    @Override
    public void showCardData() {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only be called while it is attached.
        CardDataBottomSheet.getInstance(requireContext()).show();
    }
}
