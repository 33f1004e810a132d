package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.InvestorFriendsModule;
import com.welvevan.presentation.adapters.InvestorAdapter;
import com.welvevan.presentation.presenters.InvestorsPresenter;

import java.util.List;

import javax.inject.Inject;

import views.InvestorFriendsView;

/**
 * The user's friends ranked by their demo exchange results, for crypto or stocks (EXTRA_WHICH);
 * a row opens the user's profile. Reached by the action com.welvevan.intent.action.investor_friends.
 */
public class InvestorFriendsActivity extends BaseActivity implements InvestorFriendsView {

    public static final String EXTRA_WHICH = "EXTRA_WHICH";

    @Inject
    InvestorsPresenter presenter;

    private InvestorAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_investors;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new InvestorFriendsModule(this))
                .inject(this);
    }

    @Override
    public InvestorsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.investor_friends_title);
        RecyclerView list = findViewById(R.id.listInvestors);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvestorAdapter(this, false);
        list.setAdapter(adapter);
        adapter.onListItemClick().subscribe(user -> {
            Intent profile = new Intent(this, UserDetailActivity.class);
            profile.putExtra(UserDetailActivity.EXTRA_USER_ID, user.getId());
            profile.putExtra(UserDetailActivity.EXTRA_PARCELABLE_USER, user);
            startActivity(profile);
        });
        if ("STOCK".equals(intent.getStringExtra(EXTRA_WHICH))) {
            presenter.loadStockInvestors();
        } else {
            presenter.loadCryptoInvestors();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setItems(List<UserProfitLoss> items) {
        adapter.setItems(items);
    }

    @Override
    public void updateUser(UserViewModel user) {
        adapter.updateUser(user);
    }

    @Override
    public void refreshData() {
        if ("STOCK".equals(getIntent().getStringExtra(EXTRA_WHICH))) {
            presenter.loadStockInvestors();
        } else {
            presenter.loadCryptoInvestors();
        }
    }
}
