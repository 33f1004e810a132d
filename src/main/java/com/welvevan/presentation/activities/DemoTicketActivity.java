package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.R;
import com.welvevan.data.models.DemoAccountType;
import com.welvevan.di.modules.DemoTicketModule;
import com.welvevan.presentation.presenters.DemoTicketPresenter;

import javax.inject.Inject;

import views.DemoActionView;

/**
 * Demo bus ticket bought from a demo account; opening it reports the bus demo action for that
 * account.
 */
public class DemoTicketActivity extends BaseActivity implements DemoActionView {

    private static final String EXTRA_DEMO_ACCOUNT_TYPE = "EXTRA_DEMO_ACCOUNT_TYPE";

    @Inject
    DemoTicketPresenter presenter;

    public static Intent newIntent(Context context, DemoAccountType demoAccountType) {
        Intent intent = new Intent(context, DemoTicketActivity.class);
        intent.putExtra(EXTRA_DEMO_ACCOUNT_TYPE, demoAccountType);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_demo_ticket;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new DemoTicketModule(this))
                .inject(this);
    }

    @Override
    public DemoTicketPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        DemoAccountType demoAccountType = (DemoAccountType) intent.getSerializableExtra(EXTRA_DEMO_ACCOUNT_TYPE);
        if (demoAccountType != null) {
            presenter.madeAction(demoAccountType);
        }
    }
}
