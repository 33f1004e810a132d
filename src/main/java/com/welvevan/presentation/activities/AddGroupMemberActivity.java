package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.AddGroupMemberModule;
import com.welvevan.presentation.adapters.FilterableUserAdapter;
import com.welvevan.presentation.presenters.AddGroupMemberPresenter;
import com.welvevan.utils.DialogUtils;

import java.util.List;

import javax.inject.Inject;

import views.GroupMembersView;

/**
 * Contacts that are not yet in the group; picking one asks, then adds them.
 */
public class AddGroupMemberActivity extends BaseActivity implements GroupMembersView {

    public static final String EXTRA_CONVERSATION_ID = "EXTRA_CONVERSATION_ID";

    @Inject
    AddGroupMemberPresenter presenter;

    RecyclerView listUsers;

    private FilterableUserAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_add_group_member;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new AddGroupMemberModule(this))
                .inject(this);
    }

    @Override
    public AddGroupMemberPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.group_add_member);
        listUsers = findViewById(R.id.listUsers);
        listUsers.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FilterableUserAdapter(this);
        listUsers.setAdapter(adapter);
        adapter.getClickEvents().subscribe(presenter::onUserSelected);
        presenter.loadPotentialMemberList(intent.getStringExtra(EXTRA_CONVERSATION_ID));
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
    public void navigateToGroupDetail(ConversationMember member) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showUserAddDialog(UserViewModel user) {
        DialogUtils.generateConfirmDialog(this, getString(R.string.group_add_member_question, user.getFirstName() != null ? user.getFirstName() : user.getId()),
                (dialog, which) -> presenter.addMember(user), null).show();
    }

    @Override
    public void setUsers(List<UserViewModel> users) {
        adapter.addUsers(users);
    }

    @Override
    public void showToast(int errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
}
