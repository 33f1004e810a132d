package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.SendMoneyModule;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.presentation.presenters.SendMoneyPresenter;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import views.BalanceConversationView;

/**
 * Picks the friend to send money to; the transfer itself is made in the chat with that friend.
 */
public class SendMoneyActivity extends PinProtectedActivity implements BalanceConversationView {

    @Inject
    SendMoneyPresenter presenter;

    TextView txtBalance;
    ListView listUsers;

    private final List<UserViewModel> users = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_send_money;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new SendMoneyModule(this))
                .inject(this);
    }

    @Override
    public SendMoneyPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        txtBalance = findViewById(R.id.txt_balance);
        listUsers = findViewById(R.id.list_users);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listUsers.setAdapter(adapter);
        listUsers.setOnItemClickListener((parent, view, position, id) -> presenter.onUserClicked(users.get(position)));
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public void showUsers(List<UserViewModel> users) {
        this.users.clear();
        this.users.addAll(users);
        adapter.clear();
        for (UserViewModel user : users) {
            adapter.add(ChatUtils.getFullNameOrId(user));
        }
    }

    /**
     * A changed user replaces the entry with the same id, or is added when it is new.
     */
    @Override
    public void updateUsers(List<UserViewModel> changed) {
        List<UserViewModel> merged = new ArrayList<>(users);
        for (UserViewModel user : changed) {
            boolean replaced = false;
            for (int i = 0; i < merged.size(); i++) {
                if (merged.get(i).getId().equals(user.getId())) {
                    merged.set(i, user);
                    replaced = true;
                }
            }
            if (!replaced) {
                merged.add(user);
            }
        }
        showUsers(merged);
    }

    @Override
    public void navigateToConversation(UserViewModel user) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        startActivity(intent);
        finish();
    }

    @Override
    public void showBalance(float balanceInCurrency, Float balanceForHumans) {
        txtBalance.setText(CurrencyFormatter.format(balanceInCurrency));
    }
}
