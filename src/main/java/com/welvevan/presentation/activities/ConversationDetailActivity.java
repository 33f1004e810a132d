package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.welvevan.R;
import com.welvevan.common.models.ToggleState;
import com.welvevan.data.models.AssetCard;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.SendFileMessageRequest;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.ConversationTime;
import com.welvevan.data.models.DialogContent;
import com.welvevan.data.entities.LinkPreview;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.PortfolioGroups;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.ConversationDetailModule;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.domain.services.CallService;
import com.welvevan.domain.services.PlayerService;
import com.welvevan.domain.services.download.DownloadFileService;
import com.welvevan.domain.services.upload.UploadFileService;
import com.welvevan.mlkit.google.common.CameraSourcePreview;
import com.welvevan.mlkit.google.common.GraphicOverlay;
import com.welvevan.mlkit.google.common.FrameMetadata;
import com.welvevan.mlkit.google.venice.VeniceFrameProcessor;
import com.welvevan.presentation.components.AttachAction;
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.presentation.components.CounterFab;
import com.welvevan.presentation.components.FaceContourOverlay;
import com.welvevan.presentation.components.LinkPreviewLayout;
import com.welvevan.presentation.components.McDuckMessageItem;
import com.welvevan.presentation.components.MediaPlayerView;
import com.welvevan.presentation.components.SimpleTextWatcher;
import com.welvevan.presentation.components.completion.MemberCompletionView;
import com.welvevan.presentation.components.message_area.MessageAreaListener;
import com.welvevan.presentation.components.message_area.MessagePanelLayout;
import com.welvevan.presentation.components.message_area.RecordButtonView;
import com.welvevan.presentation.components.message_area.RecordListener;
import com.welvevan.presentation.adapters.ConversationAdapter;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.CryptoListAdapter;
import com.welvevan.presentation.adapters.delegates.conversations.MessageSummary;
import com.welvevan.presentation.fragments.DialogItemFragment;
import com.welvevan.presentation.fragments.EnterOtpDialogFragment;
import com.welvevan.presentation.fragments.EnterPinCodeDialogFragment;
import com.welvevan.presentation.fragments.FileMoreBottomSheet;
import com.welvevan.presentation.fragments.PullingDialogFragment;
import com.welvevan.presentation.fragments.SetPinCodeDialogFragment;
import com.welvevan.presentation.holders.messages.BaseAudioMessageViewHolder;
import com.welvevan.presentation.models.PaymentStep;
import com.welvevan.presentation.models.PayoutMethod;
import com.welvevan.presentation.presenters.ChatPresenter;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.FileUtils;
import com.welvevan.utils.MoneyFormatter;
import com.welvevan.utils.VeniceLayoutUtils;
import com.welvevan.webrtc.venice.WebRtcCallClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import connection.ConnectionState;

import facedata.FaceData;
import facedata.FaceMetadata;

import liveness.CameraPreviewView;

import views.ConversationDetailView;

/**
 * One chat: the message list with paging, the input panel (text, voice, attachments, money and
 * crypto), typing and connection state in the toolbar, and the screens the chat leads to.
 */
public class ConversationDetailActivity extends BaseActivity implements ConversationDetailView, MessageAreaListener {

    static final int REQUEST_PICK_MEDIA = 401;
    static final int REQUEST_PICK_FILE = 402;
    static final int REQUEST_PICK_AUDIO = 403;
    static final int REQUEST_LOCATION = 404;
    static final int REQUEST_CONTACT = 405;
    static final int REQUEST_CAPTURE_IMAGE = 406;
    static final int REQUEST_CAPTURE_VIDEO = 407;
    static final int REQUEST_FORWARD = 408;
    static final int REQUEST_PERMISSION_CALL = 409;
    static final int REQUEST_PERMISSION_VIDEO_CALL = 410;
    static final int REQUEST_PERMISSION_RECORD = 411;

    @Inject
    ChatPresenter presenter;
    @Inject
    RealtimeService realtimeService;

    AppBarLayout appBar;
    Toolbar toolbar;
    RecyclerView messagesList;
    ImageView avatarImage;
    TextView conversationNameView;
    TextView conversationInfoView;
    ViewGroup typeMessageArea;
    RecyclerView cryptoRecyclerView;
    ViewGroup cryptoPanel;
    ViewGroup moneyPanel;
    ViewGroup balancePanel;
    FrameLayout frameCardSmall;
    ImageView imgBalanceArrow;
    TextView txtBalance;
    TextView txtRestBalance;
    TextView txtTypiCommission;
    TextView txtBankCommission;
    ImageView rThumb;
    TextView name;
    TextView message;
    MemberCompletionView messageInput;
    ImageView sendButton;
    ImageView sendCrypto;
    ImageView recordButton;
    ImageView recordShadow;
    ImageView recordIcon;
    FrameLayout recordPanel;
    ImageView recordImage;
    TextView recordTime;
    TextView slideToLeftText;
    LinearLayout recordTimePanel;
    EditText assetsInput;
    TextView assetsInputHint;
    EditText moneyInput;
    TextView txtCurrency;
    ImageButton sendMoney;
    TextView chatInfo;
    ImageView imgBackground;
    LottieAnimationView californiaStatus;
    CounterFab fab;
    RelativeLayout veniceRootView;
    TextView txtUnblock;
    LinearLayout viewUnknownUser;
    CardView cardVenice;
    CameraSourcePreview preview;
    GraphicOverlay graphicOverlay;
    GraphicOverlay graphicOverlay2;
    CardView cardVenice2;
    View rootView;
    View viewReply;
    View transparentPanel;
    View viewShadow;
    View recordButtonOverlay;
    View stickerDemo;
    View questionnairePanel;
    RelativeLayout viewVeniceButtons;
    ToggleButton tbnMic;
    ToggleButton tbnVolume;
    ToggleButton tbnExpand;
    ToggleButton indMic;
    ToggleButton indSound;
    ToggleButton tbnVenice;
    FrameLayout inputPanel;
    MessagePanelLayout messagePanel;
    LinkPreviewLayout linkPreviewLayout;
    RecordButtonView recordButtonView;
    TextView txtStickerTitle;
    ImageView stickerImage;
    TextView txtStickerAmount;
    RecyclerView recyclerMembers;
    TextView cryptoBalanceName;
    TextView cryptoBalanceUsdName;
    TextView cryptoBalance;
    TextView cryptoBalanceUsd;
    TextView transferAmountName;
    TextView transferAmount;
    TextView balanceAfterTransferName;
    TextView balanceAfterTransfer;
    TextView balanceAfterTransferInUsdName;
    TextView balanceAfterTransferInUsd;
    TextView ratesUsdName;
    TextView ratesUsd;
    TextView ratesKztName;
    TextView ratesKzt;
    CardView animationFrame;
    LottieAnimationView animationView;

    private ConversationAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Conversation conversation;
    private ChatMessageViewModel replyMessage;
    private CallUiType pendingCall;
    private File voiceRecordFile;
    private Coin selectedAsset;
    private boolean obterelPanel;
    private WebRtcCallClient webRtcCallClient;
    private VeniceFrameProcessor frameProcessor;
    private android.hardware.Camera veniceCamera;
    private int veniceFaceLimit = Integer.MAX_VALUE;

    @Override
    public int getContentView() {
        return R.layout.activity_conversation_detail;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new ConversationDetailModule(this))
                .inject(this);
    }

    @Override
    public ChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true); // the adapter holds the oldest first: the newest sit at the bottom
        adapter = new ConversationAdapter(this,
                (msg, imageView) -> presenter.onImageItemClick(msg),
                mediaPlayerListener,
                new com.welvevan.presentation.adapters.BaseConversationAdapter.FileActionListener() {
                    @Override
                    public void onFileActionClick(com.welvevan.presentation.holders.messages.BaseFileMessageViewHolder.FileAction action, ChatMessageViewModel msg) {
                        switch (action) {
                            case DOWNLOAD:
                                presenter.onLoadClicked(msg);
                                break;
                            case CANCEL:
                                presenter.onCancelClicked(msg);
                                break;
                            default:
                                presenter.onFileMoreClicked(msg);
                                break;
                        }
                    }

                    @Override
                    public void onFileItemClick(ChatMessageViewModel msg) {
                        presenter.onMessageClicked(msg, true);
                    }
                });
        messagesList.setLayoutManager(layoutManager);
        messagesList.setAdapter(adapter);
        messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findFirstVisibleItemPosition() == 0 && !adapter.isAllArchiveLoaded()) {
                    ChatMessageViewModel oldest = oldestMessage();
                    if (oldest != null) presenter.loadMore(oldest.getTime());
                }
            }
        });
        messagePanel.setListener(this);
        recordButtonView.setListener(recordListener);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onInputTextChanged(s.toString());
            }
        });
        moneyInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onMoneyValueChanged();
            }
        });

        disposables(adapter);
        initVeniceControls();

        super.onViewReady(savedInstanceState, intent);
        presenter.onViewReady(intent);
        // a transfer asked for by the screen that opened the chat (QR scan, profile, call details; a receipt's repeat hands its amount)
        if (intent.getSerializableExtra("ACTION_TYPE") == com.welvevan.data.models.MessageAction.SendMoney) {
            if (intent.hasExtra("EXTRA_AMOUNT")) moneyInput.setText(java.math.BigDecimal.valueOf(intent.getDoubleExtra("EXTRA_AMOUNT", 0)).stripTrailingZeros().toPlainString());
            presenter.showMoneyMode();
        }
    }

    private void disposables(ConversationAdapter adapter) {
        adapter.getMessageClickEvents().subscribe(msg -> presenter.onMessageClicked(msg, true));
        adapter.getMessageLongClickEvents().subscribe(presenter::onMessageLongClicked);
        adapter.getAvatarClickEvents().subscribe(presenter::onMessageAvatarClicked);
        adapter.getButtonsClickEvents().subscribe(presenter::onButtonClicked);
        adapter.getLoadClickEvents().subscribe(presenter::onLoadClicked);
        adapter.getCancelClickEvents().subscribe(presenter::onCancelClicked);
        adapter.getFileMoreClickEvents().subscribe(presenter::onFileMoreClicked);
        adapter.getMcDuckClickEvents().subscribe(presenter::onMcDuckClicked);
        adapter.getMcDuckMoreClickEvents().subscribe(presenter::onMcDuckMoreClicked);
    }

    /** The record button: a press records the microphone into a new file, the release sends it, a slide to the left drops it. */
    private final RecordListener recordListener = new RecordListener() {
        @Override
        public void onStartRecord() {
            voiceRecordFile = FileUtils.createVoiceRecordFile(ConversationDetailActivity.this);
            if (voiceRecordFile == null) return;
            presenter.startRecord(voiceRecordFile.getAbsolutePath(), recordButtonView.getAmplitudeListener());
            presenter.onStartRecording();
        }

        @Override
        public void onStopRecord() {
            if (!messagePanel.isViewReplyVisible()) replyMessage = null; // the quote was cancelled with its x
            presenter.stopRecord(voiceRecordFile, replyMessage);
            replyMessage = null;
            messagePanel.clearReplyView();
        }

        @Override
        public void onCancelRecord() {
            presenter.cancelRecord();
        }

        @Override
        public void onMicNotAvailable() {
            presenter.onMicNotAvailable();
        }

        @Override
        public void requireMicrophonePermission() {
            ActivityCompat.requestPermissions(ConversationDetailActivity.this,
                    new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_RECORD);
        }
    };

    /** A voice or audio row's player: play, pause and seek go to PlayerService, load and cancel to the presenter. */
    private final BaseConversationAdapter.MediaPlayerListener mediaPlayerListener = new BaseConversationAdapter.MediaPlayerListener() {
        @Override
        public void onMediaPlayerProgressChanged(long progress, ChatMessageViewModel message, BaseAudioMessageViewHolder viewHolder) {
            if (message.getId().equals(adapter.getPlayingMessageId())) {
                startService(new Intent(ConversationDetailActivity.this, PlayerService.class)
                        .setAction(PlayerService.ACTION_SEEK_TO).putExtra(PlayerService.EXTRA_PROGRESS, progress));
            }
        }

        @Override
        public void onMediaPlayerActionClick(MediaPlayerView.PlaybackAction action, ChatMessageViewModel message, BaseAudioMessageViewHolder viewHolder) {
            switch (action) {
                case PLAY:
                    // another row's playback ends there; the same row resumes where it was paused
                    if (message.getId().equals(adapter.getPlayingMessageId())) {
                        adapter.setPlayingHolder(viewHolder);
                    } else {
                        adapter.setPlayingHolder(viewHolder, false);
                        adapter.setPlayingMessage(message);
                    }
                    adapter.setPlaying(true);
                    startService(new Intent(ConversationDetailActivity.this, PlayerService.class)
                            .setAction(PlayerService.ACTION_PLAY)
                            .putExtra(PlayerService.EXTRA_ID, message.getId())
                            .putExtra(PlayerService.EXTRA_FILE_PATH, message.getFileInformationViewModel().getFilePath())
                            .putExtra(PlayerService.EXTRA_PROGRESS, message.getProgress()));
                    break;
                case PAUSE:
                    adapter.setPlaying(false);
                    startService(new Intent(ConversationDetailActivity.this, PlayerService.class).setAction(PlayerService.ACTION_PAUSE));
                    break;
                case CANCEL:
                    presenter.onCancelClicked(message);
                    break;
                default:
                    presenter.onLoadClicked(message);
                    break;
            }
        }
    };

    /** PlayerService's progress, completion and pause of the message playing reach its row. */
    private final BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!adapter.getPlayingMessageId().equals(intent.getStringExtra(PlayerService.EXTRA_ID))) return;
            if (PlayerService.ACTION_PROGRESS.equals(intent.getAction())) {
                adapter.setPlayingProgress(intent.getLongExtra(PlayerService.EXTRA_PROGRESS, 0L));
            } else if (PlayerService.ACTION_COMPLETION.equals(intent.getAction())) {
                adapter.setPlaying(false);
                adapter.notifyStop();
            } else {
                adapter.setPlaying(false);
                adapter.notifyPause();
            }
        }
    };

    private ChatMessageViewModel oldestMessage() {
        ChatMessageViewModel oldest = null;
        for (int i = 0; i < adapter.getItemCount() && oldest == null; i++) {
            Object item = adapter.getItems().get(i);
            if (item instanceof ChatMessageViewModel) oldest = (ChatMessageViewModel) item;
        }
        return oldest;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.setActiveConversation(true);
        IntentFilter playerEvents = new IntentFilter(PlayerService.ACTION_PROGRESS);
        playerEvents.addAction(PlayerService.ACTION_COMPLETION);
        playerEvents.addAction(PlayerService.ACTION_NOTIFY_PAUSE);
        ContextCompat.registerReceiver(this, playerReceiver, playerEvents, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        unregisterReceiver(playerReceiver);
        presenter.setActiveConversation(false);
        if (messageInput != null) presenter.saveDraft(messageInput.getText().toString());
        super.onPause();
    }

    private android.view.Menu menu;

    /** The chat's calls and its other actions (those of the chats list's sheet), once the chat is known. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation, menu);
        this.menu = menu;
        if (conversation == null) return true;
        boolean group = conversation.isGroup();
        menu.findItem(R.id.action_delete_chat).setVisible(!group);
        menu.findItem(R.id.action_leave_group).setVisible(group && !conversation.isLeft());
        menu.findItem(R.id.action_delete_and_leave_group).setVisible(group && !conversation.isLeft());
        menu.findItem(R.id.action_delete_group).setVisible(group && conversation.isLeft());
        if (group) {
            hideCallAction();
            hideVideoCallAction();
        } else {
            presenter.checkCallAvailability();
        }
        presenter.checkOtherActions();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigateBack();
            return true;
        }
        if (item.getItemId() == R.id.action_call || item.getItemId() == R.id.action_video_call) {
            presenter.onCallClicked(item.getItemId() == R.id.action_call ? CallUiType.AUDIO_CALL : CallUiType.VIDEO_CALL);
            return true;
        }
        if (item.getItemId() == R.id.action_withdraw) {
            presenter.onActionWithdraw();
            return true;
        }
        ConversationAction action = item.getItemId() == R.id.action_clear_history ? ConversationAction.CLEAR_HISTORY
                : item.getItemId() == R.id.action_delete_chat ? ConversationAction.DELETE_CHAT
                : item.getItemId() == R.id.action_leave_group ? ConversationAction.LEAVE_GROUP
                : item.getItemId() == R.id.action_delete_and_leave_group ? ConversationAction.DELETE_AND_LEAVE_GROUP
                : item.getItemId() == R.id.action_delete_group ? ConversationAction.DELETE_GROUP : null;
        if (action != null) return presenter.onMenuActionSelected(action);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (adapter != null && adapter.isMultiSelect()) {
            adapter.setMultiSelect(false);
            return;
        }
        super.onBackPressed();
    }

    // ---- MessageAreaListener ----

    @Override
    public void onInputEmpty() {
        sendButton.setVisibility(View.GONE);
        recordButtonView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInputNotEmpty() {
        sendButton.setVisibility(View.VISIBLE);
        recordButtonView.setVisibility(View.GONE);
    }

    @Override
    public boolean isRecording() {
        return recordPanel.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onAttachActionSelected(AttachAction attachAction) {
        presenter.onAttachActionSelected(attachAction);
    }

    @Override
    public void onMoneyButtonClicked() {
        presenter.showMoneyMode();
    }

    @Override
    public void onCryptoButtonClicked() {
        presenter.attachCrypto();
    }

    @Override
    public void onStockButtonClicked() {
        presenter.attachObterel();
    }

    @Override
    public void onSendButtonClicked(String comment) {
        String text = comment == null ? "" : comment.trim();
        if (text.isEmpty()) return;
        if (!messagePanel.isViewReplyVisible()) replyMessage = null; // the quote was cancelled with its x
        presenter.sendTextMessage(text, linkPreviewLayout.getLinkPreview(), replyMessage);
        messageInput.setText("");
        replyMessage = null;
        messagePanel.clearReplyView();
        hideLinkPreview();
    }

    // ---- click handlers bound by ConversationDetailActivity_ViewBinding ----

    void onActionBarClicked() {
        presenter.showConversationProfile();
    }

    void onSendButtonClicked() {
        onSendButtonClicked(messageInput.getText().toString());
    }

    void onSendCryptoClicked() {
        String amount = assetsInput.getText().toString().trim();
        if (selectedAsset instanceof SimpleCoin) {
            presenter.sendObterelMessage(amount, selectedAsset);
        } else if (selectedAsset != null) {
            presenter.sendCryptoMessage(amount, selectedAsset);
        }
        assetsInput.setText("");
    }

    void onCryptoInputHintClicked() {
        assetsInput.requestFocus();
    }

    void onSendMoneyClicked() {
        String amount = moneyInput.getText().toString().trim();
        if (!TextUtils.isEmpty(amount)) presenter.sendMcDuckMessage(amount);
    }

    void onFabClicked() {
        messagesList.scrollToPosition(adapter.getItemCount() - 1);
        fab.setCount(0);
    }

    void onUnblockClicked() {
        presenter.onUnblockClicked();
    }

    /** The demo sticker invites to send its asset: the panel of that asset opens. */
    void onStickerDemoClicked() {
        switch (stickerAsset.getType()) {
            case CRYPTO:
                presenter.attachCrypto();
                break;
            case STOCK:
                presenter.attachObterel();
                break;
            default:
                presenter.showMoneyMode();
                break;
        }
    }

    void onCryptoSwapClicked() {
        String amount = assetsInput.getText().toString();
        if (selectedAsset instanceof SimpleCoin) {
            assetsInput.setText(presenter.onObterelSwapClicked(amount, (SimpleCoin) selectedAsset));
        } else if (selectedAsset instanceof SimpleMessage) {
            assetsInput.setText(presenter.onCryptoSwapClicked(amount, (SimpleMessage) selectedAsset));
        }
    }

    void onTogglePanelClicked() {
        presenter.toggleBalancePanel();
    }

    void onAssetsCloseClicked() {
        hideAssetsArea();
    }

    void onMoneyCloseClicked() {
        hideMoneyArea();
    }

    void onBlockClicked() {
        presenter.onBlockClicked();
    }

    void onReportClicked() {
        presenter.onReportClicked();
    }

    void onAddContactClicked() {
        presenter.onAddContactClicked();
    }

    // ---- ConversationDetailView ----

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean initConversation(Conversation conversation) {
        this.conversation = conversation;
        updateToolbarDetails(conversation);
        checkAndInitMessageInputView(conversation);
        boolean empty = adapter.getItemCount() == 0;
        if (!empty) adapter.clearAdapterMessages();
        invalidateOptionsMenu();
        return true;
    }

    /**
     * Starts the Venice call of this chat (cid: the user, chatId: the other side): the call client
     * signals through the realtime service with the session's TURN settings and audio flags, and
     * carries the faces the frame processor finds in the front camera's frames. Called again (as on
     * a reconnect), it starts over.
     */
    @Override
    public void connectToRoom(String cid, String chatId) {
        stopVenice();
        webRtcCallClient = new WebRtcCallClient(this, realtimeService, CallService.turnServerParams(presenter.getClient()),
                presenter.getClient().getProvider().isVeniceLocalAudioEnabled(),
                presenter.getClient().getProvider().isVeniceRemoteAudioEnabled(), veniceObserver);
        frameProcessor = new VeniceFrameProcessor(this, (metadata, faces) -> {
            if (webRtcCallClient != null) {
                webRtcCallClient.sendMessage(VeniceLayoutUtils.createMessageFromMetaData(metadata,
                        faces.subList(0, Math.min(veniceFaceLimit, faces.size()))));
            }
        });
        webRtcCallClient.connect(cid, chatId);
        cardVenice.setVisibility(View.VISIBLE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startVeniceCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    com.welvevan.common.AppConstants.REQUEST_VENICE);
        }
    }

    /** The front camera's preview, in the user's card, hands each frame to the frame processor. */
    private void startVeniceCamera() {
        int cameraId = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        veniceCamera = android.hardware.Camera.open(cameraId);
        android.hardware.Camera.Parameters parameters = veniceCamera.getParameters();
        // the front camera's frames come turned by 270 degrees, as in the liveness screen
        FrameMetadata metadata = new FrameMetadata(parameters.getPreviewSize().width, parameters.getPreviewSize().height, 270);
        int format = parameters.getPreviewFormat();
        CameraPreviewView cameraView = new CameraPreviewView(this, cameraId, veniceCamera);
        cameraView.previewCallback = (frame, camera) -> {
            if (frameProcessor != null) frameProcessor.processFrame(frame, format, metadata, graphicOverlay);
        };
        preview.addView(cameraView);
    }

    /** Ends the Venice call: the call client, the frame processor and the camera are let go. */
    private void stopVenice() {
        if (webRtcCallClient != null) {
            webRtcCallClient.disconnect();
            webRtcCallClient = null;
        }
        if (frameProcessor != null) {
            frameProcessor.stop();
            frameProcessor = null;
        }
        if (veniceCamera != null) {
            veniceCamera.setPreviewCallback(null);
            veniceCamera.release();
            veniceCamera = null;
        }
        preview.removeAllViews();
        graphicOverlay.clear();
        graphicOverlay2.clear();
        cardVenice.setVisibility(View.GONE);
        cardVenice2.setVisibility(View.GONE);
        presenter.setVeniceConnected(false);
    }

    /**
     * The call's events: once ICE connects the other side's card shows, with the faces its
     * messages carry; its microphone and sound show on the indicators.
     */
    private final WebRtcCallClient.CallObserver veniceObserver = new WebRtcCallClient.CallObserver() {
        @Override
        public void onMessage(String message) {
            FaceMetadata faceMetadata = new Gson().fromJson(message, FaceMetadata.class);
            runOnUiThread(() -> {
                graphicOverlay2.clear();
                for (FaceData face : faceMetadata.getFaces()) {
                    graphicOverlay2.add(new FaceContourOverlay(graphicOverlay2, face.getPoints()));
                }
            });
        }

        @Override
        public void onIceDisconnected() {
            runOnUiThread(() -> {
                presenter.setVeniceConnected(false);
                cardVenice2.setVisibility(View.GONE);
                graphicOverlay2.clear();
            });
        }

        @Override
        public void onIceConnected() {
            runOnUiThread(() -> {
                presenter.setVeniceConnected(true);
                cardVenice2.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onRemoteMic(boolean isEnabled) {
            runOnUiThread(() -> indMic.setChecked(isEnabled));
        }

        @Override
        public void onRemoteSound(boolean isEnabled) {
            runOnUiThread(() -> indSound.setChecked(isEnabled));
        }

        @Override
        public void onRemoteFaceLimit(int limit) {
            runOnUiThread(() -> veniceFaceLimit = limit);
        }
    };

    @Override
    public void updateToolbarDetails(Conversation conversation) {
        conversationNameView.setText(conversation.getDisplayName());
        Glide.with(this).load(conversation.getAvatarThumb()).circleCrop().into(avatarImage);
        updateConversationStatus(conversation);
        updateCaliforniaStatus(conversation);
    }

    @Override
    public void showLinkPreview(LinkPreview linkPreview) {
        linkPreviewLayout.showLinkPreview(linkPreview);
    }

    @Override
    public void removeConversationNotifications(String cid) {
        TypiNotifications.removeConversationNotifications(this, cid);
    }

    @Override
    public void showMembers(List<ConversationMember> members) {
        recyclerMembers.setVisibility(members.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideMembers() {
        recyclerMembers.setVisibility(View.GONE);
    }

    @Override
    public void notificationMode() {
        hideInputPanel();
    }

    @Override
    public void setInvestSendButtonEnable(boolean isEnable) {
        sendCrypto.setEnabled(isEnable);
    }

    @Override
    public void appendMessage(ChatMessageViewModel chatMessage) {
        adapter.appendMessage(chatMessage);
        adapter.notifyDataSetChanged();
        messagesList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void prependMessages(List<ChatMessageViewModel> messages) {
        if (messages.isEmpty()) {
            adapter.endOfData();
        } else {
            adapter.prependMessages(messages);
            adapter.notifyDataSetChanged();
        }
        // Messages picked for forwarding in SendActivity go into this chat once its history is shown,
        // when the presenter follows the chat's new messages.
        ArrayList<ChatMessageViewModel> forward = getIntent().getParcelableArrayListExtra(SendActivity.EXTRA_MESSAGES);
        if (forward != null) {
            getIntent().removeExtra(SendActivity.EXTRA_MESSAGES);
            for (ChatMessageViewModel message : forward) presenter.forwardMessage(message);
        }
    }

    @Override
    public void clearAdapterMessages() {
        adapter.clearAdapterMessages();
    }

    @Override
    public void enableMultiSelection(ChatMessageViewModel chatMessage) {
        adapter.setMultiSelect(true);
        chatMessage.setSelected(true);
        adapter.onItemSelected(chatMessage);
    }

    private androidx.appcompat.view.ActionMode actionMode;

    /** Shows the number of selected messages; opens the action mode on the first selection in multi-select. */
    public void updateActionMode(int count) {
        if (actionMode == null && adapter.isMultiSelect()) {
            actionMode = startSupportActionMode(new androidx.appcompat.view.ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, android.view.Menu menu) {
                    mode.getMenuInflater().inflate(R.menu.menu_chat_actions, menu);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, android.view.Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {
                    if (item.getItemId() == R.id.action_forward) {
                        presenter.onActionForwardClicked(new ArrayList<>(adapter.getSelectedMessages()));
                    } else if (item.getItemId() == R.id.action_reply) {
                        presenter.onActionReplyClicked(adapter.getReplyMessage());
                    } else if (item.getItemId() == R.id.action_report) {
                        presenter.onActionReportClicked(adapter.getReplyMessage());
                    } else {
                        return false;
                    }
                    mode.finish();
                    return true;
                }

                @Override
                public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
                    actionMode = null;
                    adapter.setMultiSelect(false);
                    for (ChatMessageViewModel selected : adapter.getSelectedMessages()) {
                        selected.setSelected(false);
                        adapter.unselectItem(selected);
                    }
                }
            });
        }
        if (actionMode != null) actionMode.setTitle(String.valueOf(count));
    }

    public void closeActionMode() {
        if (actionMode != null) actionMode.finish();
    }

    @Override
    public void updateMessage(ChatMessageViewModel chatMessage, ObjectType objectType, boolean removeReaction) {
        int position = adapter.updateMessage(chatMessage);
        if (position != BaseConversationAdapter.INVALID_INDEX) {
            adapter.notifyItemChanged(position, objectType);
        }
    }

    @Override
    public void displayTypingStarted(Conversation conversation, List<ChatEvent> chatEvents) {
        conversationInfoView.setText(R.string.chat_typing);
    }

    @Override
    public void displayTypingStopped(Conversation conversation) {
        updateConversationStatus(conversation);
    }

    @Override
    public void displayLeaveInfo() {
        chatInfo.setVisibility(View.VISIBLE);
        hideInputPanel();
    }

    @Override
    public void updateReplyView(ChatMessageViewModel chatMessage, String recent) {
        replyMessage = chatMessage;
        messagePanel.showReplyView(MessageSummary.buildFrom(this, recent, chatMessage));
    }

    @Override
    public void imageCapture() {
        startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE_IMAGE);
    }

    @Override
    public void videoCapture() {
        startActivityForResult(new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE_VIDEO);
    }

    @Override
    public void attachMedia() {
        pick("image/* video/*", REQUEST_PICK_MEDIA);
    }

    @Override
    public void attachAudio() {
        pick("audio/*", REQUEST_PICK_AUDIO);
    }

    @Override
    public void attachFile() {
        pick("*/*", REQUEST_PICK_FILE);
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            showError(R.string.something_went_wrong);
        }
    }

    @Override
    public void attachLocation() {
        startActivityForResult(new Intent(this, GetLocationActivity.class), REQUEST_LOCATION);
    }

    @Override
    public void attachContact() {
        startActivityForResult(new Intent(this, SelectContactActivity.class), REQUEST_CONTACT);
    }

    @Override
    public void attachCrypto() {
        obterelPanel = false;
        cryptoPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachObterel() {
        obterelPanel = true;
        cryptoPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void attachMoney() {
        moneyPanel.setVisibility(View.VISIBLE);
        presenter.setMcDuckMode(true);
        onMoneyValueChanged(); // an amount already in the field (a receipt's repeat) is checked as typed
    }

    private void onMoneyValueChanged() {
        presenter.onMoneyValueChanged(MoneyFormatter.safeGetDoubleValue(moneyInput.getText().toString()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (!messagePanel.isViewReplyVisible()) replyMessage = null; // the quote was cancelled with its x
        Uri uri = data.getData();
        switch (requestCode) {
            case REQUEST_PICK_MEDIA:
                if (uri == null) return;
                String type = getContentResolver().getType(uri);
                if (type != null && type.startsWith("video")) {
                    presenter.sendVideo(uri, replyMessage);
                } else {
                    presenter.sendImage(uri, replyMessage);
                }
                break;
            case REQUEST_CAPTURE_IMAGE:
                if (uri != null) presenter.sendImage(uri, replyMessage);
                break;
            case REQUEST_CAPTURE_VIDEO:
                if (uri != null) presenter.sendVideo(uri, replyMessage);
                break;
            case REQUEST_PICK_AUDIO:
                if (uri != null) presenter.sendAudio(uri, replyMessage);
                break;
            case REQUEST_PICK_FILE:
                if (uri != null) presenter.sendFile(uri, replyMessage);
                break;
            case REQUEST_LOCATION:
                presenter.sendLocationMessage(data.getParcelableExtra(GetLocationActivity.EXTRA_LOCATION), replyMessage);
                break;
            case REQUEST_CONTACT:
                presenter.sendContactMessage(data.getParcelableExtra(SelectContactActivity.EXTRA_CONTACT), replyMessage);
                break;
            default:
                return;
        }
        replyMessage = null;
        messagePanel.clearReplyView();
    }

    @Override
    public void shareFile(ChatMessageViewModel message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_TEXT, message.getText());
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    @Override
    public void saveFileToDownloads(ChatMessageViewModel message) {
        Toast.makeText(this, R.string.chat_file_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendFileMessage(SendFileMessageRequest chatMessage) {
        startService(new Intent(this, UploadFileService.class).setAction(UploadFileService.ACTION_SEND_FILE)
                .putExtra(UploadFileService.EXTRA_SEND_REQUEST, chatMessage));
    }

    @Override
    public void cancelSendingFileMessage(String filePath) {
        startService(new Intent(this, UploadFileService.class).setAction(UploadFileService.ACTION_CANCEL_SENDING_FILE)
                .putExtra(UploadFileService.EXTRA_MESSAGE_ID, filePath));
    }

    @Override
    public void loadFile(ChatMessageViewModel message) {
        startService(new Intent(this, DownloadFileService.class).setAction(DownloadFileService.ACTION_LOAD_FILE)
                .putExtra(DownloadFileService.EXTRA_MESSAGE_ID, message.getId()));
    }

    @Override
    public void cancelLoadingFile(String filePath) {
        startService(new Intent(this, DownloadFileService.class).setAction(DownloadFileService.ACTION_CANCEL_LOADING_FILE)
                .putExtra(DownloadFileService.EXTRA_MESSAGE_ID, filePath));
    }

    @Override
    public void resendFileMessage(ChatMessageViewModel message) {
        startService(new Intent(this, UploadFileService.class).setAction(UploadFileService.ACTION_RESEND_FILE)
                .putExtra(UploadFileService.EXTRA_MESSAGE, message));
    }

    @Override
    public void hideInputPanel() {
        inputPanel.setVisibility(View.GONE);
    }

    private AssetCard stickerAsset;

    @Override
    public void initStickerDemo(AssetCard asset) {
        stickerAsset = asset;
        txtStickerTitle.setText(asset.getTitle());
        txtStickerAmount.setText(asset.getAmount());
        stickerImage.setImageResource(asset.getDrawableRes());
    }

    /** The sticker shows in a chat that has no messages yet. */
    @Override
    public void toggleStickerDemo(AssetCard asset) {
        initStickerDemo(asset);
        stickerDemo.setVisibility(oldestMessage() == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateObterelInfoPanel(Double balance, String name) {
        cryptoBalanceName.setText(name);
        updateAssetsInfo(balance);
    }

    @Override
    public void updateCryptoInfoPanel(Double balance, String name) {
        cryptoBalanceName.setText(name);
        updateAssetsInfo(balance);
    }

    /** The selected asset's rows for the amount handed over (in its units): its demo balance before and after, and its rates. */
    private void updateAssetsInfo(double amount) {
        double held = MoneyFormatter.safeGetDoubleValue(selectedAsset.getDemoBalance());
        double usd = MoneyFormatter.safeGetDoubleValue(selectedAsset.getCostInUsd());
        cryptoBalance.setText(assetValue(amount, 0, 8, selectedAsset.getCode()));
        cryptoBalanceUsd.setText(assetValue(held * usd, 2, 2, "$"));
        transferAmount.setText(assetValue(amount, 0, 8, selectedAsset.getCode()));
        balanceAfterTransfer.setText(assetValue(held - amount, 0, 8, selectedAsset.getCode()));
        balanceAfterTransferInUsd.setText(assetValue((held - amount) * usd, 2, 2, "$"));
        ratesUsd.setText(assetValue(usd, 2, 2, "$"));
        ratesKzt.setText(assetValue(MoneyFormatter.safeGetDoubleValue(selectedAsset.getCostInKzt()), 2, 2, "\u20B8"));
    }

    /** As the panel's other amounts are written (MoneyFormatter, the unit after), a zero as 0. */
    private static String assetValue(double value, int minFractionDigits, int maxFractionDigits, String unit) {
        String text = MoneyFormatter.format(value, minFractionDigits, maxFractionDigits);
        return (text.isEmpty() ? "0" : text) + " " + unit;
    }

    @Override
    public void initCryptoPanel(List<SimpleMessage> cryptoCurrencies, SimpleMessage item) {
        initAssetsPanel(cryptoCurrencies, item, false);
    }

    @Override
    public void initObterelPanel(List<SimpleCoin> coins, SimpleCoin item) {
        initAssetsPanel(coins, item, true);
    }

    /**
     * The coins or stocks the panel offers: the one given (else the first) is selected, and the amount typed is
     * checked against it. A list of the other kind that comes while a panel is open (the refresh after a send) waits.
     */
    private <T extends Coin> void initAssetsPanel(List<T> assets, T item, boolean obterel) {
        if (obterel != obterelPanel && cryptoPanel.getVisibility() == View.VISIBLE) return;
        obterelPanel = obterel;
        if (assets.isEmpty()) return;
        if (cryptoRecyclerView.getLayoutManager() == null) {
            cryptoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            assetsInput.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    onAssetsValueChanged();
                }
            });
        }
        CryptoListAdapter<T> assetsAdapter = new CryptoListAdapter<>(this, assets);
        assetsAdapter.setOnItemSelectedListener(selected -> {
            selectedAsset = (Coin) selected;
            onAssetsValueChanged();
        });
        cryptoRecyclerView.setAdapter(assetsAdapter);
        T selected = assets.get(0);
        for (T asset : assets) {
            if (item != null && asset.getCode().equals(item.getCode())) selected = asset;
        }
        assetsAdapter.onItemSelected(selected);
    }

    private void onAssetsValueChanged() {
        String amount = assetsInput.getText().toString().trim();
        if (selectedAsset instanceof SimpleCoin) {
            presenter.onObterelValueChanged(amount, (SimpleCoin) selectedAsset);
        } else if (selectedAsset instanceof SimpleMessage) {
            presenter.onCryptoValueChanged(amount, (SimpleMessage) selectedAsset);
        }
    }

    @Override
    public void initCryptoSupport(boolean isSupported) {
        messagePanel.setCryptoSupported(isSupported, presenter.getClient());
    }

    @Override
    public void initObterelSupport(boolean isSupported) {
        messagePanel.setObterelSupported(isSupported, presenter.getClient());
    }

    @Override
    public void switchVenice() {
        presenter.switchVenice();
    }

    /** The demo account plays the other side: its card shows as if it had joined. */
    @Override
    public void imitateVenice() {
        cardVenice2.setVisibility(View.VISIBLE);
    }

    /** The Venice switch (tapped, it switches Venice) and the in-call microphone, sound and size buttons. */
    private void initVeniceControls() {
        tbnVenice = findViewById(R.id.tbnVenice);
        tbnVenice.setOnClickListener(v -> switchVenice());
        tbnMic.setOnClickListener(v -> presenter.setVeniceLocalAudioEnabled(tbnMic.isChecked()));
        tbnVolume.setOnClickListener(v -> presenter.setVeniceRemoteAudioEnabled(tbnVolume.isChecked()));
        tbnExpand.setOnClickListener(v -> presenter.setVeniceExpanded(tbnExpand.isChecked()));
    }

    @Override
    public void initVeniceUi(boolean isVisible, boolean isVideoSupported, boolean isMicrophoneAvailable) {
        setVeniceLayoutVisible(isVisible);
    }

    /**
     * The switch follows the state (a failed switch, null, leaves the session's); on, the call
     * starts once the chat is known, off, it ends.
     */
    @Override
    public void toggleVenice(ToggleState state) {
        boolean on = (state != null ? state : presenter.getClient().getVeniceState()) == ToggleState.ON;
        tbnVenice.setChecked(on);
        if (!on) {
            stopVenice();
        } else if (webRtcCallClient == null && conversation != null) {
            presenter.startVenice();
        }
    }

    @Override
    public void toggleVeniceTransition(boolean show, boolean isIncoming, boolean enableVideo) {
        setVeniceLayoutVisible(show);
    }

    @Override
    public void updateConversationStatus(Conversation conversation) {
        if (conversation.isGroup()) {
            conversationInfoView.setText(getString(R.string.chat_members_count, conversation.getMemberSize()));
        } else if (conversation.getUserViewModel() != null && conversation.getUserViewModel().isOnline()) {
            conversationInfoView.setText(R.string.chat_online);
        } else {
            conversationInfoView.setText("");
        }
    }

    @Override
    public void showBlockedStatus(boolean isBlocked) {
        txtUnblock.setVisibility(isBlocked ? View.VISIBLE : View.GONE);
        inputPanel.setVisibility(isBlocked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void toggleUnknownUserView(boolean isFirstMessageReceived) {
        viewUnknownUser.setVisibility(isFirstMessageReceived ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStartTyping() {
        presenter.onStartTyping();
    }

    @Override
    public void onFinishRecording() {
        recordPanel.setVisibility(View.GONE);
    }

    /** The other side has Venice on and this user not: the switch shows it calling. */
    @Override
    public void toggleVeniceCalling(boolean isCalling) {
        tbnVenice.setActivated(isCalling);
    }

    @Override
    public void setVeniceRemoteAudioEnabled(boolean isEnabled) {
        tbnVolume.setChecked(isEnabled);
        if (webRtcCallClient != null) webRtcCallClient.setRemoteAudioEnabled(isEnabled);
    }

    @Override
    public void setVeniceLocalAudioEnabled(boolean isEnabled) {
        tbnMic.setChecked(isEnabled);
        if (webRtcCallClient != null) webRtcCallClient.setLocalAudioEnabled(isEnabled);
    }

    @Override
    public void hideVeniceAction() {
        tbnVenice.setVisibility(View.GONE);
    }

    @Override
    public void showVeniceAction() {
        tbnVenice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideVideoCallAction() {
        if (menu != null) menu.findItem(R.id.action_video_call).setVisible(false);
    }

    @Override
    public void hideCallAction() {
        if (menu != null) menu.findItem(R.id.action_call).setVisible(false);
    }

    @Override
    public void hideOtherActions() {
        if (menu == null) return;
        for (int id : new int[]{R.id.action_clear_history, R.id.action_delete_chat, R.id.action_leave_group,
                R.id.action_delete_and_leave_group, R.id.action_delete_group}) {
            menu.findItem(id).setVisible(false);
        }
    }

    @Override
    public void toggleBalancePanel(boolean show) {
        balancePanel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBalanceView(String userId, String phone, boolean isGold, double free, double locked, boolean isMotoric) {
        txtBalance.setText(getString(R.string.available_balance_format, CurrencyFormatter.format(free)));
        txtRestBalance.setText(getString(R.string.chat_balance_after_transfer) + ": " + CurrencyFormatter.format(free - locked));
        sendMoney.setEnabled(isMotoric);
    }

    /** The contact's activity (California) as its animation beside the name, while the contact shares it. */
    @Override
    public void updateCaliforniaStatus(Conversation conversation) {
        UserViewModel user = conversation.getUserViewModel();
        if (user != null && com.welvevan.utils.CaliforniaUtils.isShowCalifornia(presenter.getClient(), presenter.getCaliforniaClient(), user)) {
            if (new com.welvevan.presentation.components.CaliforniaAnimator.CaliforniaAnimatorBuilder()
                    .statusType(user.getStatusType())
                    .gender(user.getGender())
                    .isActive(com.welvevan.utils.UserStatusUtils.isActiveForCalifornia(presenter.getClient(), user))
                    .build()
                    .generateAnimation(californiaStatus)) {
                californiaStatus.playAnimation();
            }
        } else {
            californiaStatus.setVisibility(View.GONE);
            californiaStatus.cancelAnimation();
        }
    }

    @Override
    public void initMcDuckUi(boolean isTypiUser, double userBalance, String coinCode) {
        messagePanel.setMcDuckSupported(isTypiUser, coinCode, presenter.getClient());
        txtCurrency.setText(CurrencyFormatter.currencySymbol);
    }

    /** The transfer's menu at its "more" button: its receipt (no action of the presenter hides a message). */
    @Override
    public void showMcDuckMoreOptions(McDuckMessageItem item, boolean showHideMessage) {
        PopupMenu menu = new PopupMenu(this, item.getAnchor());
        menu.getMenu().add(R.string.chat_transfer_receipt).setOnMenuItemClickListener(menuItem -> {
            presenter.showReceipt(item.getModel().getId());
            return true;
        });
        menu.show();
    }

    @Override
    public void checkAndInitMessageInputView(Conversation conversation) {
        boolean left = conversation.isGroup() && conversation.isLeft();
        inputPanel.setVisibility(left ? View.GONE : View.VISIBLE);
        chatInfo.setVisibility(left ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initUnsupportedChat(Conversation conversation) {
        this.conversation = conversation;
        conversationNameView.setText(conversation.getName());
        hideInputPanel();
        chatInfo.setVisibility(View.VISIBLE);
        chatInfo.setText(R.string.unsupported_chat);
    }

    @Override
    public void updateRecordTime(String time) {
        recordTime.setText(time);
    }

    @Override
    public void removeVoiceRecordFile() {
        if (voiceRecordFile != null) voiceRecordFile.delete();
        voiceRecordFile = null;
    }

    @Override
    public void prepareRecording() {
        recordPanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVeniceLayoutVisible(boolean isLayoutVisible) {
        veniceRootView.setVisibility(isLayoutVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        stopVenice();
        super.onDestroy();
    }

    @Override
    public void hideLinkPreview() {
        linkPreviewLayout.hideLinkPreview();
    }

    @Override
    public void hideAssetsArea() {
        cryptoPanel.setVisibility(View.GONE);
    }

    @Override
    public void hideMoneyArea() {
        moneyPanel.setVisibility(View.GONE);
        presenter.setMcDuckMode(false);
    }

    @Override
    public void showContactUsDialog() {
        DialogUtils.generateInfoDialog(this, R.string.chat_contact_us).show();
    }

    @Override
    public void showMicrophoneNotAvailableError(boolean accessWasForeverDenied) {
        showError(R.string.chat_microphone_not_available);
    }

    @Override
    public void deleteMessages(ConversationTime conversationTime) {
        adapter.deleteMessagesBefore(conversationTime.getTimestamp());
    }

    @Override
    public void showEnterOtp(ChatMessageViewModel chatMessage) {
        new EnterOtpDialogFragment.Builder()
                .setOtpType(PayoutMethod.Transfer)
                .setMessageViewModel(chatMessage)
                .build()
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void showEnterPin(PaymentStep paymentStep) {
        EnterPinCodeDialogFragment.newInstance(null).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showSetPin(PaymentStep paymentStep) {
        SetPinCodeDialogFragment.newInstance(null).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showCardData() {
        com.welvevan.presentation.fragments.CardDataBottomSheet.getInstance(this).show();
    }

    /** The support chat's questions (FAQ) in their panel; a question tapped goes to the presenter through the client. */
    @Override
    public void showQuestionnaire(PortfolioGroups portfolioGroups, boolean skipIntro) {
        questionnairePanel.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.questionnaire_panel, com.welvevan.presentation.fragments.QuestionnaireFragment.newInstance(portfolioGroups, presenter.getClient()))
                .commitAllowingStateLoss();
    }

    @Override
    public void navigateBack() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void navigateToCryptoGameMotoric() {
        com.welvevan.crypto_exchange.ui.fragment.CryptoGameDialogFragment.Companion.newInstance()
                .show(getSupportFragmentManager(), com.welvevan.crypto_exchange.ui.fragment.CryptoGameDialogFragment.TAG);
    }

    @Override
    public void navigateToStockGameMotoric() {
        com.welvevan.stock_exchange.ui.fragment.GameDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "GameDialog");
    }

    @Override
    public void navigateToBusPayment() {
        // the bus service takes the user's token (and keeps a card session's token, for paying by card)
        app.network.ApiClient.Companion.getInstance().initialize(presenter.getClient().getAccessToken(),
                app.network.ApiClient.Companion.getInstance().mcDuckToken());
        startActivity(com.welvevan.transcard.ui.activity.TranscardCodeActivity.Companion.newIntent(this, null));
    }

    @Override
    public void navigateToAtaix() {
        startActivity(new Intent(this, com.welvevan.ataix.ui.activity.AtaixExchangeActivity.class));
    }

    @Override
    public void navigateToTypiPay() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("INTENT_TYPE", MainActivity.TYPE_WALLET);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void navigateToActivateTypiPay() {
        navigateToTypiPay();
    }

    @Override
    public void navigateToOtherChat(Conversation conversation) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToForwardMessages(ArrayList<ChatMessageViewModel> messages) {
        Intent intent = new Intent(this, SendActivity.class);
        intent.putParcelableArrayListExtra(SendActivity.EXTRA_MESSAGES, messages);
        startActivity(intent);
        adapter.setMultiSelect(false);
    }

    @Override
    public void navigateToGroupProfile(Conversation conversation) {
        Intent intent = new Intent(this, GroupDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToUserProfile(Conversation conversation) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra(UserDetailActivity.EXTRA_USER_ID, conversation.getUserViewModel().getId());
        intent.putExtra(UserDetailActivity.EXTRA_PARCELABLE_USER, conversation.getUserViewModel());
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToProfilePhotos(List<Photo> photos, int index) {
        Intent intent = new Intent(this, ProfilePhotoActivity.class);
        intent.putExtra(ProfilePhotoActivity.EXTRA_PARCELABLE_PHOTOS, new Gson().toJson(photos, Photo.getListType()));
        intent.putExtra("EXTRA_STARTING_POSITION", index);
        intent.putExtra("EXTRA_CURRENT_POSITION", index);
        startActivity(intent);
    }

    @Override
    public void navigateToTransactionDetails(VenusTransaction transactionHistory) {
        com.welvevan.presentation.fragments.TransactionDetailsDialogFragment.newInstance(transactionHistory).show(getSupportFragmentManager(), null);
    }

    @Override
    public void navigateToEmail(String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError(R.string.something_went_wrong);
        }
    }

    /** The stock (obterel) certificate of the message: its amount, price, coin and both parties. */
    @Override
    public void navigateToCertificateActivity(ChatMessageViewModel chatMessage, UserViewModel user) {
        com.welvevan.presentation.components.certificate_layout.CertificateLayout certificate =
                new com.welvevan.presentation.components.certificate_layout.CertificateLayout(this);
        certificate.showCertificateData(chatMessage, user);
        new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
                .setView(certificate)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void navigateToMediaBrowser(List<ChatMessageViewModel> recent) {
        Intent intent = new Intent(this, MediaBrowserActivity.class);
        intent.putParcelableArrayListExtra(MediaBrowserActivity.EXTRA_MESSAGES, new ArrayList<>(recent));
        startActivity(intent);
    }

    @Override
    public void navigateToCashbacks() {
        startActivity(new Intent(this, CashbackHistoryActivity.class));
    }

    @Override
    public void navigateToWithdraw(String userId) {
        // the presenter hands the country code: the withdraw screen of the user's country
        Intent intent = com.welvevan.utils.IntentUtils.getWithdrawIntent(this, userId);
        if (intent != null) startActivity(intent);
    }

    @Override
    public void navigateToCall(UserViewModel user, NotificationType type, CallUiType uiType) {
        startActivity(AudioCallActivity.newIntent(this, user, type, uiType));
    }

    @Override
    public void navigateToAddContact(UserViewModel contact) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(android.provider.ContactsContract.Contacts.CONTENT_TYPE);
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME, ChatUtils.getFullName(contact));
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.PHONE, contact.getId());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError(R.string.something_went_wrong);
        }
    }

    @Override
    public void prepareVideoCall(CallUiType callUiType) {
        requestCallPermissions(callUiType, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQUEST_PERMISSION_VIDEO_CALL);
    }

    @Override
    public void prepareCall(CallUiType callUiType) {
        requestCallPermissions(callUiType, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSION_CALL);
    }

    private void requestCallPermissions(CallUiType callUiType, String[] permissions, int requestCode) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            presenter.callToUser(callUiType);
        } else {
            pendingCall = callUiType;
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CALL || requestCode == REQUEST_PERMISSION_VIDEO_CALL) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (granted && pendingCall != null) presenter.callToUser(pendingCall);
            pendingCall = null;
        } else if (requestCode == REQUEST_PERMISSION_RECORD && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recordButtonView.onPermissionGranted();
        } else if (requestCode == com.welvevan.common.AppConstants.REQUEST_VENICE && webRtcCallClient != null && veniceCamera == null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startVeniceCamera();
        }
    }

    @Override
    public void showError(int errorRes) {
        Snackbar.make(messagesList, errorRes, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String hint) {
        Snackbar.make(messagesList, hint, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showErrorNewCallDialog() {
        DialogUtils.generateNewCallAttemptErrorDialog(this).show();
    }

    @Override
    public void showConnectionProblem() {
        showError(R.string.connecting);
    }

    @Override
    public void showConnectionState(ConnectionState connectionState, Conversation currentConversation) {
        if (connectionState == ConnectionState.AUTHORIZED) {
            updateConversationStatus(currentConversation);
        } else {
            conversationInfoView.setText(R.string.connecting);
        }
    }

    @Override
    public void showDialogItem(DialogItem chatMessage, String text, String message) {
        DialogItemFragment.newInstance(chatMessage, text, message).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showPullingDialog(DialogContent dialogContent) {
        PullingDialogFragment.newInstance(dialogContent).show(getSupportFragmentManager(), null);
    }

    @Override
    public void showUnblockUserDialog() {
        DialogUtils.generateConfirmDialog(this, R.string.chat_unblock_user_question,
                (dialog, which) -> presenter.unblockUser(), null).show();
    }

    @Override
    public void showBlockUserDialog(UserViewModel user) {
        DialogUtils.generateConfirmDialog(this, R.string.chat_block_user_question,
                (dialog, which) -> presenter.blockUser(), null).show();
    }

    @Override
    public void showReportUserDialog() {
        DialogUtils.generateConfirmDialog(this, R.string.chat_report_user_question,
                (dialog, which) -> presenter.reportUser(true), null).show();
    }

    @Override
    public void showReportMessageDialog(boolean reasonsResponse, String chatMessageId) {
        DialogUtils.generateConfirmDialog(this, R.string.chat_report_message_question,
                (dialog, which) -> presenter.reportMessage(chatMessageId, false), null).show();
    }

    @Override
    public void showIntroDialog(boolean isUser, boolean showCryptoCurrency, Spanned spanned) {
        DialogUtils.generateInfoDialog(this, spanned.toString(), null).show();
    }

    @Override
    public void showFileMoreOptions(ChatMessageViewModel chatMessage) {
        FileMoreBottomSheet sheet = FileMoreBottomSheet.getInstance(this);
        sheet.initializeDialog(this, chatMessage);
        sheet.getLongPressActions().subscribe(option -> presenter.onFileMoreActionSelected(chatMessage, option));
        sheet.show();
    }

    @Override
    public void showConfirmationDialog(ConversationAction conversationAction) {
        DialogUtils.generateDialogForConversationAction(this, conversationAction, (dialog, which) -> {
            switch (conversationAction) {
                case CLEAR_HISTORY:
                    presenter.clearHistory();
                    break;
                case DELETE_CHAT:
                    presenter.deleteChat();
                    break;
                case DELETE_GROUP:
                    presenter.deleteGroup();
                    break;
                case LEAVE_GROUP:
                    presenter.leaveGroup();
                    break;
                case DELETE_AND_LEAVE_GROUP:
                    presenter.deleteAndLeaveGroup();
                    break;
            }
        }, null).show();
    }

    /** A stock (obterel) message tapped: the demo stock wallet is offered, or the message's certificate. */
    @Override
    public void showNavigateToDemoObterelDialog(ChatMessageViewModel chatMessage, UserViewModel user) {
        DialogUtils.generateDialog(this, com.welvevan.utils.ChatMessageUtils.buildInformationMessageText(this, chatMessage),
                R.string.activate_dd, R.string.certificate,
                (dialog, which) -> startActivity(new Intent(this, DemoObterelActivity.class)),
                (dialog, which) -> presenter.navigateToCertificateActivity(chatMessage)).show();
    }
}
