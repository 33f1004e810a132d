package com.welvevan.presentation.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.CreateGroupNameModule;
import com.welvevan.presentation.presenters.CreateGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import views.CreateGroupNameView;

/**
 * Second step of a new group: its name and photo; creating it opens the group chat.
 */
public class CreateGroupNameActivity extends BaseActivity implements CreateGroupNameView {

    static final int REQUEST_PICK_AVATAR = 231;

    @Inject
    CreateGroupPresenter presenter;

    EditText inputGroupName;
    ImageView groupAvatar;
    TextView memberCount;
    ProgressBar progressBar;

    @Override
    public int getContentView() {
        return R.layout.activity_create_group_name;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new CreateGroupNameModule(this))
                .inject(this);
    }

    @Override
    public CreateGroupPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.text_create_new_group);
        inputGroupName = findViewById(R.id.inputGroupName);
        groupAvatar = findViewById(R.id.groupAvatar);
        memberCount = findViewById(R.id.memberCount);
        progressBar = findViewById(R.id.progressBar);
        groupAvatar.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_AVATAR);
        });
        findViewById(R.id.createGroup).setOnClickListener(v -> {
            String name = inputGroupName.getText().toString().trim();
            if (name.isEmpty()) {
                showErrorToast(R.string.create_group_name_empty);
            } else {
                presenter.createGroup(name);
            }
        });
        ArrayList<UserViewModel> users = intent.getParcelableArrayListExtra(CreateGroupUsersActivity.EXTRA_USERS);
        presenter.setSelectedUsers(users == null ? new ArrayList<>() : users);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_AVATAR && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) presenter.uploadGroupAvatar(uri);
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
    public void addUsers(List<UserViewModel> contacts) {
        memberCount.setText(getString(R.string.chat_members_count, contacts.size()));
    }

    @Override
    public void updateUser(UserViewModel contact) {
    }

    @Override
    public void setAvatarInView(String avatar) {
        Glide.with(this).load(avatar).circleCrop().into(groupAvatar);
    }

    @Override
    public void setMemberCounts(int size) {
        memberCount.setText(getString(R.string.chat_members_count, size));
    }

    @Override
    public void navigateToGroupConversationDetail(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void setProgressVisibility(boolean isShown) {
        progressBar.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorToast(int errorRes) {
        Toast.makeText(this, errorRes, Toast.LENGTH_LONG).show();
    }
}
