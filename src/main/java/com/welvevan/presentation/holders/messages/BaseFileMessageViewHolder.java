/*
 * Shows a file message together with its transfer state. When RecyclerView passes no payloads,
 * bind draws the whole row; otherwise it draws only the parts named by the ObjectType payloads.
 * The controller ViewFlipper shows one child per FileAction. The current action is kept in a
 * field, so a controller click can tell the listener what to do and then move the display on, for
 * example from DOWNLOAD to CANCEL. Clicks on the frame open a loaded file, and the more button
 * emits the message into the adapter's event stream.
 */
package com.welvevan.presentation.holders.messages;

import com.welvevan.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.FileInfoUtils;

import java.util.List;

public class BaseFileMessageViewHolder extends BaseMessageViewHolder {

    @BindView(R.id.circle_progress_bar)
    public CircleProgressBar circleProgressBar;
    @BindView(R.id.controller)
    ViewFlipper controller;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.file_name)
    TextView fileName;
    @BindView(R.id.file_info)
    TextView fileInfo;
    @BindView(R.id.more)
    View moreButton;

    /**
     * Receives file actions and file opens. The click handlers call it without a null check, so it
     * must be non-null.
     */
    private BaseConversationAdapter.FileActionListener onFileItemClickListener;
    /**
     * Mirrors the flipper's shown child. It starts as DOWNLOADED until drawFileStatus or a click
     * sets another action.
     */
    private FileAction action = FileAction.DOWNLOADED;

    public BaseFileMessageViewHolder(View itemView,
                                     BaseConversationAdapter adapter,
                                     BaseConversationAdapter.FileActionListener listener) {
        super(itemView, adapter);
        this.onFileItemClickListener = listener;
    }

    public void bind(ChatMessageViewModel message, List<Object> payloads) {
        super.bind(message);
        // RecyclerView passes an empty list for a full rebind, and for a partial one it passes the
        // payloads given to notifyItemChanged.
        if (payloads.isEmpty()) {
            drawFullMessage(message);
        } else {
            drawPartialMessage(message, payloads);
        }
    }

    public void drawFileInfo(ChatMessageViewModel message) {
        FileInformationViewModel info = message.getFileInformationViewModel();
        fileName.setText(info.getFileName());
        String size = FileInfoUtils.readableFileSize(info.getFileSize());
        String ext = "";
        if (!TextUtils.isEmpty(info.getFileName())) {
            // lastIndexOf finds the final dot, so "report.final.pdf" gives "PDF". A name with no
            // dot gives an empty extension, and the text then ends with " · ".
            int index = info.getFileName().lastIndexOf(".");
            if (index != -1) {
                ext = info.getFileName().substring(index + 1).toUpperCase();
            }
        }
        fileInfo.setText(size + " · " + ext);
        // The more button is offered only once the file is fully loaded.
        if (info.getStatus() == FileLoadStatus.LOADED) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
    }

    public void drawFullMessage(ChatMessageViewModel message) {
        // The timestamp is drawn before the status because drawMessageStatus sets its icon on the
        // same timestamp view.
        drawTimestamp(message);
        drawFileInfo(message);
        drawMessageStatus(message);
        drawFileStatus(message);
    }

    protected void drawMessageStatus(ChatMessageViewModel message) {
        Drawable statusDrawable;
        // Only messages from the current user get a status icon. Other messages get null, which
        // clears any icon a recycled row still had.
        if (ChatMessageUtils.isMe(message.getUserViewModel().getId())) {
            int resId = ChatMessageUtils.getStatusIndicator(message);
            statusDrawable = ResourcesCompat.getDrawable(adapter.getActivity().getResources(), resId, null);
        } else {
            statusDrawable = null;
        }

        timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, statusDrawable, null);
    }

    public void drawPartialMessage(ChatMessageViewModel message, List<Object> object) {
        // Payloads are applied in order, so a list holding ALL and FILE redraws the file info
        // twice. Each payload must be an ObjectType, or the cast throws ClassCastException.
        for (Object payload : object) {

            switch ((ObjectType) payload) {
                case ALL:
                    drawFullMessage(message);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(message);
                    break;
                case FILE_STATUS:
                    drawFileStatus(message);
                    break;
                case FILE:
                    drawFileInfo(message);
                    break;
            }
        }
    }

    /**
     * Maps the file's load state to a controller child. NOT_LOADED becomes UPLOAD while the
     * message is PRE_SENDING and DOWNLOAD otherwise, LOADING shows progress with CANCEL, and
     * LOADED shows DOWNLOADED. Any other state changes nothing.
     */
    private void drawFileStatus(ChatMessageViewModel message) {
        FileInformationViewModel info = message.getFileInformationViewModel();
        switch (info.getStatus()) {
            case NOT_LOADED:
                if (message.getStatus() == MessageStatus.PRE_SENDING) {
                    updateControllerAction(FileAction.UPLOAD);
                } else {
                    updateControllerAction(FileAction.DOWNLOAD);
                }
                break;
            case LOADING:
                circleProgressBar.setProgress(info.getProgress());
                updateControllerAction(FileAction.CANCEL);
                break;
            case LOADED:
                drawTimestamp(message);
                updateControllerAction(FileAction.DOWNLOADED);
                break;
            default:
                break;
        }
    }

    public void updateControllerAction(FileAction action) {
        this.action = action;
        // The enum's number is the flipper child index, so the FileAction numbers must match the
        // order of the children in the layout. DOWNLOADED shows child 0 and CANCEL shows child 3.
        controller.setDisplayedChild(action.getAction());
    }

    public void drawTimestamp(ChatMessageViewModel message) {
        timestamp.setText(DateUtils.formatDateTime(adapter.getActivity(), message.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    @OnClick
    void onActionClickController() {
        // The listener receives the action in force at click time, before the display changes
        // below.
        onFileItemClickListener.onFileActionClick(action, messageViewModel);
        switch (action) {
            case DOWNLOAD:
            case UPLOAD:
                // Starting a transfer switches to CANCEL at once, without waiting for a status
                // update.
                updateControllerAction(FileAction.CANCEL);
                break;
            case CANCEL:
                // Cancelling only resets the progress ring. The shown child stays until
                // drawFileStatus sets another action.
                circleProgressBar.setProgress(0f);
                break;
            case DOWNLOADED:
                // For a loaded file the listener is called twice: once through onFileActionClick
                // above and once here as an item click.
                onFileItemClickListener.onFileItemClick(messageViewModel);
                break;
        }
    }

    @OnClick
    void onFileClickController() {
        // Frame clicks open the file only when it is fully loaded; in any other state they do
        // nothing.
        if (messageViewModel.getFileInformationViewModel().getStatus() == FileLoadStatus.LOADED) {
            onFileItemClickListener.onFileItemClick(messageViewModel);
        }
    }

    @OnClick
    void onMoreClicked() {
        // Ignores clicks that arrive before any message has been bound.
        if (messageViewModel != null) {
            adapter.getFileMoreClickEvents().onNext(messageViewModel);
        }
    }

    public void setLoadProgressColor(int color) {
        circleProgressBar.setProgressColor(color);
    }

    /**
     * Each constant carries the index of its child in the controller flipper.
     */
    public enum FileAction {
        DOWNLOADED(0),
        DOWNLOAD(1),
        UPLOAD(2),
        CANCEL(3);

        private int action;

        FileAction(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }
    }
}
