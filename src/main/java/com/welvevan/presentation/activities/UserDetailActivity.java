package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.di.modules.UserDetailActivityModule;
import com.welvevan.presentation.presenters.UserProfilePresenter;
import com.welvevan.utils.DialogUtils;

import java.util.List;

import javax.inject.Inject;

import views.UserDetailView;

/**
 * A contact's profile: photo, name and number, with chat, call, video call, transfer, block and
 * report. Opened with EXTRA_PARCELABLE_USER, or with just EXTRA_USER_ID (a mention link).
 */
public class UserDetailActivity extends BaseActivity implements UserDetailView {

    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_PARCELABLE_USER = "EXTRA_PARCELABLE_USER";
    static final int REQUEST_CALL = 251;
    static final int REQUEST_VIDEO_CALL = 252;

    @Inject
    UserProfilePresenter presenter;

    ImageView avatar;
    TextView txtName;
    TextView txtPhone;
    TextView txtBlocked;
    View actions;

    private UserViewModel user;

    @Override
    public int getContentView() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new UserDetailActivityModule(this))
                .inject(this);
    }

    @Override
    public UserProfilePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        avatar = findViewById(R.id.avatar);
        txtName = findViewById(R.id.txtName);
        txtPhone = findViewById(R.id.txtPhone);
        txtBlocked = findViewById(R.id.txtBlocked);
        actions = findViewById(R.id.actions);
        findViewById(R.id.actionChat).setOnClickListener(v -> presenter.showUserConversation(user, false));
        findViewById(R.id.actionCall).setOnClickListener(v -> presenter.onCallClicked());
        findViewById(R.id.actionVideoCall).setOnClickListener(v -> presenter.onVideoCallClicked());
        findViewById(R.id.actionTransfer).setOnClickListener(v -> presenter.transferToUser(user));
        findViewById(R.id.actionBlock).setOnClickListener(v -> {
            if (user != null && user.isBanned()) presenter.onUnblockClicked(); else presenter.onBlockClicked();
        });
        findViewById(R.id.actionReport).setOnClickListener(v -> presenter.onReportClicked());
        txtPhone.setOnClickListener(v -> presenter.onUserPhoneClicked());

        UserViewModel parcelUser = intent.getParcelableExtra(EXTRA_PARCELABLE_USER);
        if (parcelUser != null) {
            presenter.initUser(parcelUser);
        } else {
            String userId = intent.getStringExtra(EXTRA_USER_ID);
            if (userId != null) presenter.getUser(userId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setUserDetail(UserViewModel user) {
        this.user = user;
        txtName.setText(user.getFirstName() != null ? user.getFirstName() : user.getId());
        txtPhone.setText(user.getId());
        Glide.with(this).load(user.getAvatarThumb()).circleCrop().into(avatar);
    }

    @Override
    public void initUser(UserViewModel user) {
        presenter.initUser(user);
    }

    @Override
    public void showBlockedStatus(boolean banned) {
        txtBlocked.setVisibility(banned ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.actionBlock)).setText(banned ? R.string.user_unblock : R.string.user_block);
    }

    @Override
    public void hideActions() {
        actions.setVisibility(View.GONE);
    }

    @Override
    public void navigateToDial() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.getId())));
    }

    @Override
    public void navigateToUserConversation(UserViewModel user, boolean readOnly) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToTransfer(UserViewModel user) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        intent.putExtra("ACTION_TYPE", com.welvevan.data.models.MessageAction.SendMoney);
        startActivity(intent);
    }

    @Override
    public void navigateToCall(NotificationType notificationType, CallUiType callUiType) {
        startActivity(AudioCallActivity.newIntent(this, user, notificationType, callUiType));
    }

    @Override
    public void showErrorNewCallDialog() {
        DialogUtils.generateNewCallAttemptErrorDialog(this).show();
    }

    @Override
    public void prepareCall() {
        requestCall(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CALL, CallUiType.AUDIO_CALL);
    }

    @Override
    public void prepareVideoCall() {
        requestCall(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQUEST_VIDEO_CALL, CallUiType.VIDEO_CALL);
    }

    private void requestCall(String[] permissions, int requestCode, CallUiType type) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            presenter.callToUser(type);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (!granted) return;
        if (requestCode == REQUEST_CALL) presenter.callToUser(CallUiType.AUDIO_CALL);
        else if (requestCode == REQUEST_VIDEO_CALL) presenter.callToUser(CallUiType.VIDEO_CALL);
    }

    @Override
    public void showConnectionProblem() {
        Toast.makeText(this, R.string.connecting, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showReportUserDialog() {
        DialogUtils.generateConfirmDialog(this, R.string.chat_report_user_question,
                (dialog, which) -> presenter.reportUser(true), null).show();
    }

    @Override
    public void showBlockUserDialog(UserViewModel user) {
        DialogUtils.generateConfirmDialog(this, R.string.chat_block_user_question,
                (dialog, which) -> presenter.blockUser(), null).show();
    }

    @Override
    public void showUnblockUserDialog() {
        DialogUtils.generateConfirmDialog(this, R.string.chat_unblock_user_question,
                (dialog, which) -> presenter.unblockUser(), null).show();
    }

    @Override
    public void updateDeviceInfo(UserProfile userProfile) {
    }

    @Override
    public void updateUserPhotos(List<Photo> photos) {
        if (!photos.isEmpty()) Glide.with(this).load(photos.get(0).getUrl()).circleCrop().into(avatar);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateBack() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
}
