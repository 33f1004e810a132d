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
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.SelectContactModule;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.presenters.SelectContactPresenter;

import java.util.List;

import javax.inject.Inject;

import views.ContactsView;

/**
 * Picks a contact to send as a contact card; the pick goes back to the chat as EXTRA_CONTACT.
 */
public class SelectContactActivity extends BaseActivity implements ContactsView {

    public static final String EXTRA_CONTACT = "EXTRA_CONTACT";

    @Inject
    SelectContactPresenter presenter;

    RecyclerView listContacts;
    private UsersAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_select_contact;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new SelectContactModule(this))
                .inject(this);
    }

    @Override
    public SelectContactPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.select_contact_title);
        listContacts = findViewById(R.id.listContacts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listContacts.setLayoutManager(layoutManager);
        // users and phonebook contacts in one list, as the contacts tab shows them (no invite buttons here)
        adapter = new UsersAdapter(this, layoutManager);
        adapter.setShowContactInvite(false);
        listContacts.setAdapter(adapter);
        adapter.getListClickEvents().subscribe(item -> {
            if (item instanceof UserViewModel) {
                presenter.onUserClicked((UserViewModel) item);
            } else if (item instanceof PhoneContact) {
                presenter.onContactClicked((PhoneContact) item);
            }
        });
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

    @Override
    protected void onDestroy() {
        if (adapter != null) adapter.dispose();
        super.onDestroy();
    }

    @Override
    public void showContacts(List<PhoneContact> contacts) {
        adapter.setContacts(contacts);
    }

    @Override
    public void showUsers(List<UserViewModel> users) {
        adapter.setUsers(users);
    }

    @Override
    public void updateUsers(List<UserViewModel> users) {
        adapter.updateUsers(users);
    }

    @Override
    public void contactSelected(ContactInformationViewModel contact) {
        Intent data = new Intent();
        data.putExtra(EXTRA_CONTACT, contact);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void refreshData() {
        presenter.refreshData();
    }
}
