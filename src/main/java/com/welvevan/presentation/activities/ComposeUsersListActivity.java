package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.ComposeUsersListScreenViewModule;
import com.welvevan.presentation.ComposeAction;
import com.welvevan.presentation.adapters.UserSelectListAdapter;
import com.welvevan.presentation.holders.GroupOption;
import com.welvevan.presentation.presenters.ComposePresenter;
import com.welvevan.utils.DialogUtils;

import java.util.List;

import javax.inject.Inject;

import views.UserCallView;

/**
 * Picks a contact to chat with, call, or send crypto to, depending on EXTRA_ACTION; in chat mode
 * it also offers a new group.
 */
public class ComposeUsersListActivity extends BaseActivity implements UserCallView {

    static final int REQUEST_CALL_PERMISSIONS = 211;

    @Inject
    ComposePresenter presenter;

    RecyclerView listUsers;
    TextView newGroup;

    private UserSelectListAdapter adapter;
    private ComposeAction composeAction;
    private CallUiType pendingCall;

    public static Intent newIntent(Context context, ComposeAction action) {
        Intent intent = new Intent(context, ComposeUsersListActivity.class);
        intent.putExtra("EXTRA_ACTION", action);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_compose_users_list;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new ComposeUsersListScreenViewModule(this))
                .inject(this);
    }

    @Override
    public ComposePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listUsers = findViewById(R.id.listUsers);
        newGroup = findViewById(R.id.newGroup);
        listUsers.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserSelectListAdapter(this, listUsers);
        listUsers.setAdapter(adapter);
        adapter.onUserClick().subscribe(presenter::onUserSelected);
        newGroup.setOnClickListener(v -> presenter.onActionSelected(GroupOption.CREATE_NEW_GROUP));
        super.onViewReady(savedInstanceState, intent);
        presenter.onViewReady(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addUsers(List<UserViewModel> users) {
        for (UserViewModel user : users) adapter.addUser(user);
    }

    @Override
    public void updateUser(UserViewModel user) {
        adapter.updateUser(user);
    }

    @Override
    public void refreshData() {
        presenter.refreshData();
    }

    @Override
    public void navigateToCreateGroup() {
        startActivity(new Intent(this, CreateGroupUsersActivity.class));
        finish();
    }

    @Override
    public void navigateToUserChat(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToUserCall(UserViewModel userViewModel, NotificationType notificationType, CallUiType uiType) {
        startActivity(AudioCallActivity.newIntent(this, userViewModel, notificationType, uiType));
        finish();
    }

    @Override
    public void navigateToUserChatForSendCrypto(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        intent.putExtra("EXTRA_CRYPTO", (SimpleMessage) getIntent().getParcelableExtra("EXTRA_ITEM"));
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToUserChatForSendObterel(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        intent.putExtra("EXTRA_OBTEREL", (SimpleCoin) getIntent().getParcelableExtra("EXTRA_OBTEREL"));
        startActivity(intent);
        finish();
    }

    @Override
    public void initIntentData(ComposeAction transType, SimpleMessage currency, SimpleCoin coin) {
        composeAction = transType;
        newGroup.setVisibility(transType == ComposeAction.CONVERSATION ? View.VISIBLE : View.GONE);
        setTitle(transType == ComposeAction.CALL ? R.string.compose_title_call : R.string.compose_title_chat);
    }

    @Override
    public void navigateToUserChatVenice(UserViewModel userViewModel) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", userViewModel);
        intent.putExtra("EXTRA_VENICE_TURN_ON", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void prepareCall(CallUiType uiType) {
        String[] permissions = uiType == CallUiType.VIDEO_CALL
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.RECORD_AUDIO};
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            presenter.callToUser(uiType);
        } else {
            pendingCall = uiType;
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CALL_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL_PERMISSIONS) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (granted && pendingCall != null) presenter.callToUser(pendingCall);
            pendingCall = null;
        }
    }

    @Override
    public void showErrorNewCallDialog() {
        DialogUtils.generateNewCallAttemptErrorDialog(this).show();
    }

    @Override
    public void showConnectionProblem() {
        Toast.makeText(this, R.string.connecting, Toast.LENGTH_LONG).show();
    }
}
