package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.CreateGroupUsersModule;
import com.welvevan.presentation.adapters.UserSelectListAdapter;
import com.welvevan.presentation.presenters.CreateGroupUsersPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import views.CreateGroupUsersView;

/**
 * Picks the members of a new group, then hands them to CreateGroupNameActivity.
 */
public class CreateGroupUsersActivity extends BaseActivity implements CreateGroupUsersView {

    public static final String EXTRA_USERS = "EXTRA_USERS";

    @Inject
    CreateGroupUsersPresenter presenter;

    RecyclerView listUsers;
    TextView selectedMembers;
    View next;

    private UserSelectListAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_create_group_users;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new CreateGroupUsersModule(this))
                .inject(this);
    }

    @Override
    public CreateGroupUsersPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.text_create_new_group);
        listUsers = findViewById(R.id.listUsers);
        selectedMembers = findViewById(R.id.selectedMembers);
        next = findViewById(R.id.next);
        listUsers.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserSelectListAdapter(this, listUsers);
        listUsers.setAdapter(adapter);
        adapter.onUserClick().subscribe(presenter::onUserClicked);
        next.setOnClickListener(v -> presenter.onNextClicked());
        collapseListView();
        super.onViewReady(savedInstanceState, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSelectedCount() {
        selectedMembers.setText(getString(R.string.create_group_selected, presenter.getSelectedUsers().size()));
    }

    @Override
    public void addUsers(List<UserViewModel> contacts) {
        for (UserViewModel user : contacts) adapter.addUser(user);
    }

    @Override
    public void updateUser(UserViewModel contact) {
        adapter.updateUser(contact);
    }

    @Override
    public void selectUser(String p, UserViewModel user) {
        adapter.updateUser(user);
        showSelectedCount();
    }

    @Override
    public void unselectUser(String p, UserViewModel user) {
        adapter.updateUser(user);
        showSelectedCount();
    }

    @Override
    public void expandListView() {
        selectedMembers.setVisibility(View.VISIBLE);
        next.setVisibility(View.VISIBLE);
    }

    @Override
    public void collapseListView() {
        selectedMembers.setVisibility(View.GONE);
        next.setVisibility(View.GONE);
    }

    @Override
    public void navigateToCreateGroup(ArrayList<UserViewModel> users) {
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_USERS, users);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
