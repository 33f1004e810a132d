package com.welvevan.presentation.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.Title;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.GroupDetailScreenViewModule;
import com.welvevan.presentation.adapters.GroupMemberAdapter;
import com.welvevan.presentation.holders.GroupAction;
import com.welvevan.presentation.presenters.GroupInfoPresenter;
import com.welvevan.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import views.GroupDetailScreenView;

/**
 * Group info: name and photo, the members (admins may add and remove them), leave and delete.
 */
public class GroupDetailActivity extends BaseActivity implements GroupDetailScreenView {

    static final int REQUEST_PICK_AVATAR = 241;
    static final int REQUEST_ADD_MEMBER = 242;
    static final int REQUEST_EDIT_NAME = 243;

    @Inject
    GroupInfoPresenter presenter;

    ImageView groupAvatar;
    TextView groupName;
    TextView groupInfo;
    RecyclerView listMembers;

    private GroupMemberAdapter adapter;
    private Conversation conversation;
    private MemberRole role = MemberRole.MEMBER;

    @Override
    public int getContentView() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new GroupDetailScreenViewModule(this))
                .inject(this);
    }

    @Override
    public GroupInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        groupAvatar = findViewById(R.id.groupAvatar);
        groupName = findViewById(R.id.groupName);
        groupInfo = findViewById(R.id.groupInfo);
        listMembers = findViewById(R.id.listMembers);
        listMembers.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupMemberAdapter(this);
        listMembers.setAdapter(adapter);
        adapter.getListItemEvents().subscribe(presenter::onMemberClicked);
        adapter.getListItemLongPressedEvents().subscribe(member -> {
            if (role == MemberRole.ADMIN || role == MemberRole.SUPERADMIN) presenter.askRemoveUserConfirmation(member);
        });
        adapter.getActionClickEvents().subscribe(action -> {
            if (action == GroupAction.ADD_MEMBER) presenter.onAddMemberClicked();
        });
        groupAvatar.setOnClickListener(v -> presenter.onUserImageClicked());
        groupName.setOnClickListener(v -> presenter.editGroupName());
        findViewById(R.id.leaveGroup).setOnClickListener(v -> presenter.askLeaveConfirmation());
        findViewById(R.id.deleteGroup).setOnClickListener(v -> presenter.askDeleteConfirmation());

        conversation = intent.getParcelableExtra("CONVERSATION_MODEL_EXTRA");
        if (conversation != null) presenter.initConversation(conversation);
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_PICK_AVATAR && data != null) {
            Uri uri = data.getData();
            if (uri != null) presenter.uploadGroupAvatar(uri);
        } else if (requestCode == REQUEST_EDIT_NAME && data != null) {
            groupName.setText(data.getStringExtra(EditGroupNameActivity.EXTRA_NAME));
        }
    }

    @Override
    public void addGroupMember(ConversationMember groupMember) {
        adapter.addMember(groupMember);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addGroupMembers(List<ConversationMember> users) {
        // the stored members come first, then the server's changes since the last sync: merged by id
        Set<String> ids = new HashSet<>();
        for (ConversationMember user : users) ids.add(user.getId());
        List<ConversationMember> members = new ArrayList<>(users);
        for (Object item : adapter.getItems()) {
            if (item instanceof ConversationMember && !ids.contains(((ConversationMember) item).getId())) members.add((ConversationMember) item);
        }
        adapter.setItems(new ArrayList<>());
        adapter.addSection(new Title(getString(R.string.chat_members_count, members.size())));
        if (role == MemberRole.ADMIN || role == MemberRole.SUPERADMIN) {
            adapter.addAction(new com.welvevan.data.models.MenuItem(getString(R.string.group_add_member)));
        }
        adapter.addMembers(members);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void navigateToMainActivity() {
        hideLoadingDialog();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void setUserMemberType(MemberRole role) {
        this.role = role;
        adapter.setUserMemberType(role);
    }

    @Override
    public void navigateToUserSelection() {
        Intent intent = new Intent(this, AddGroupMemberActivity.class);
        intent.putExtra(AddGroupMemberActivity.EXTRA_CONVERSATION_ID, conversation.getId());
        startActivityForResult(intent, REQUEST_ADD_MEMBER);
    }

    @Override
    public void onRemovedMember(String userToDeleteId) {
        hideLoadingDialog();
        adapter.removeMember(userToDeleteId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showConfirmationDialog(int optionRes, ConversationMember selectedContact) {
        int message;
        switch (optionRes) {
            case 1:
                message = R.string.group_leave_question;
                break;
            case 2:
                message = R.string.group_delete_question;
                break;
            default:
                message = R.string.group_remove_member_question;
                break;
        }
        DialogUtils.generateConfirmDialog(this, message, (dialog, which) -> {
            if (optionRes == 1) {
                presenter.leaveGroup();
            } else if (optionRes == 2) {
                presenter.deleteGroup();
            } else if (selectedContact != null) {
                presenter.removeUser(selectedContact.getId());
            }
        }, null).show();
    }

    @Override
    public void updateUser(UserViewModel user) {
        adapter.updateUser(user);
    }

    @Override
    public void showError(int errorRes) {
        hideLoadingDialog();
        Toast.makeText(this, errorRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateConversationInfo(Conversation conversationInfo) {
        conversation = conversationInfo;
        groupName.setText(conversationInfo.getName());
        groupInfo.setText(getString(R.string.chat_members_count, conversationInfo.getMemberSize()));
        Glide.with(this).load(conversationInfo.getAvatarThumb()).circleCrop().into(groupAvatar);
        findViewById(R.id.leaveGroup).setVisibility(conversationInfo.isLeft() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void navigateToEditGroupNameScreen() {
        Intent intent = new Intent(this, EditGroupNameActivity.class);
        intent.putExtra(AddGroupMemberActivity.EXTRA_CONVERSATION_ID, conversation.getId());
        intent.putExtra(EditGroupNameActivity.EXTRA_NAME, conversation.getName());
        startActivityForResult(intent, REQUEST_EDIT_NAME);
    }

    @Override
    public void navigateToFullImageScreen() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_PICK_AVATAR);
    }

    @Override
    public void hideLoadingDialog() {
        hideDialog();
    }

    @Override
    public void showLoadingDialog() {
        showDialog(getString(R.string.loading));
    }

    @Override
    public void setUserId(String value) {
        adapter.setUserId(value);
    }

    @Override
    public void navigateToUserProfile(UserViewModel user) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.EXTRA_USER_ID, user.getId());
        intent.putExtra(UserDetailActivity.EXTRA_PARCELABLE_USER, user);
        startActivity(intent);
    }
}
