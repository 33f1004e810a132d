package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.welvevan.R;
import com.welvevan.common.models.CallMediaType;
import com.welvevan.common.models.SignalMessage;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.IncomingCallModule;
import com.welvevan.domain.receivers.TypiCallReceiver;
import com.welvevan.domain.services.IncomingCallService;
import com.welvevan.presentation.presenters.IncomingCallPresenter;

import javax.inject.Inject;

import views.IncomingCallView;

/**
 * Full-screen incoming call (also over the lock screen): the caller, answer and decline.
 */
public class IncomingCallActivity extends BaseActivity implements IncomingCallView {

    static final int REQUEST_ANSWER_PERMISSIONS = 261;

    @Inject
    IncomingCallPresenter presenter;

    ImageView avatar;
    TextView txtName;
    TextView txtCallInfo;

    private UserViewModel caller;

    public static Intent newIntent(Context context, SignalMessage callEvent) {
        Intent intent = new Intent(context, IncomingCallActivity.class);
        intent.putExtra(IncomingCallService.EXTRA_CALL_EVENT, callEvent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_incoming_call;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new IncomingCallModule(this))
                .inject(this);
    }

    @Override
    public IncomingCallPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        avatar = findViewById(R.id.avatar);
        txtName = findViewById(R.id.txtName);
        txtCallInfo = findViewById(R.id.txtCallInfo);
        findViewById(R.id.answer).setOnClickListener(v -> presenter.onAnswerClicked());
        findViewById(R.id.decline).setOnClickListener(v -> presenter.onDeclineClicked());

        SignalMessage callEvent = (SignalMessage) intent.getSerializableExtra(IncomingCallService.EXTRA_CALL_EVENT);
        if (callEvent == null) {
            finish();
            return;
        }
        txtCallInfo.setText(callEvent.getAction() == CallMediaType.VIDEO ? R.string.incoming_video_call : R.string.incoming_call);
        presenter.initPresenter(callEvent);
    }

    @Override
    public void showUserInfo(UserViewModel user) {
        caller = user;
        txtName.setText(user.getFirstName() != null ? user.getFirstName() : user.getId());
        Glide.with(this).load(user.getAvatarThumb()).circleCrop().into(avatar);
    }

    @Override
    public void prepareAnswer() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            presenter.answerCall();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQUEST_ANSWER_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ANSWER_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.answerCall();
        }
    }

    private void hideNotification() {
        Intent hide = new Intent(this, IncomingCallService.class);
        hide.setAction(IncomingCallService.ACTION_HIDE);
        startService(hide);
    }

    @Override
    public void answerCall(SignalMessage signalMessage) {
        hideNotification();
        CallUiType uiType = signalMessage.getAction() == CallMediaType.VIDEO ? CallUiType.VIDEO_CALL : CallUiType.AUDIO_CALL;
        startActivity(AudioCallActivity.newIntent(this, caller, NotificationType.ANSWER, signalMessage, uiType));
        finish();
    }

    @Override
    public void declineCall(SignalMessage signalMessage) {
        Intent intent = new Intent(this, TypiCallReceiver.class);
        intent.setAction("ACTION_DECLINE");
        intent.putExtra(IncomingCallService.EXTRA_CALL_EVENT, signalMessage);
        sendBroadcast(intent);
        finish();
    }
}
