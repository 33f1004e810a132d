package com.welvevan.presentation.activities;

import com.welvevan.R;
import com.welvevan.di.modules.InstructionModule;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.presentation.presenters.VenusSessionPresenter;

import javax.inject.Inject;

import views.TopUpPinView;

/**
 * How to top up the processing card; shown behind the PIN like the other card screens.
 */
public class InstructionActivity extends PinProtectedActivity implements TopUpPinView {

    @Inject
    VenusSessionPresenter presenter;

    @Override
    public int getContentView() {
        return R.layout.activity_instruction;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new InstructionModule(this))
                .inject(this);
    }

    @Override
    public VenusSessionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }
}
