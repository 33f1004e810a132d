/*
 * Shared row logic for picture messages: an image from a local or blurred remote source, a
 * load/cancel control with spinner or ring progress, an optional caption, and the time. Subclasses
 * choose which of drawMessage, drawMessageStatus, drawFile and drawFileStatus to run for a full or
 * partial update. Each of these sets only its own views, so any one can run alone. The generated
 * binding wires taps on the cancel and load controls, which push the bound message to the
 * adapter's event streams. A tap on the message goes to the image click listener.
 */
package com.welvevan.presentation.holders.messages;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.R.ViewIds;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.FileInfoUtils;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;

import androidx.core.view.ViewCompat;

public abstract class BaseVideoMessageViewHolder extends BaseMessageViewHolder {
    @BindView(ViewIds.timestamp)
    TextView timestamp;
    @BindView(ViewIds.imageView)
    ImageView imageView;
    @BindView(ViewIds.progressBar)
    ProgressBar progressBar;
    @BindView(ViewIds.circleProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(ViewIds.imgCancel)
    ImageView imgCancel;
    @BindView(ViewIds.txtLoad)
    TextView txtLoad;
    @BindView(ViewIds.caption_view)
    View captionView;
    @BindView(ViewIds.message)
    TextView message;
    @BindView(ViewIds.timestamp_caption)
    TextView timestampCaption;
    /**
     * May be null, in which case onMessageClicked does nothing.
     */
    private BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public BaseVideoMessageViewHolder(View itemView, BaseConversationAdapter adapter, BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        super(itemView, adapter);
        this.onImageItemClickListener = onImageItemClickListener;
        // SRC_IN keeps the spinner's shape and replaces its color with white.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(adapter.getActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Appends /blur.jpg to the file URL, so a URL ending in /files/7 is read as /files/7/blur.jpg.
     */
    private void showBlurImage(Context context, FileInformationViewModel fileViewModel) {
        String fileString = fileViewModel.getFileUrl();
        fileString += "/blur.jpg";
        ImageLoader.showBlurImage(imageView, fileString);
    }

    /**
     * Loads the picture from the file's path on the device.
     */
    private void showLocalImage(FileInformationViewModel fileViewModel) {
        String filePath = fileViewModel.getFilePath();
        ImageLoader.showLocalImage(imageView, filePath);
    }

    /**
     * Passes the image view along with the message, so the listener gets the view showing the
     * picture.
     */
    @Override
    protected void onMessageClicked() {
        if (onImageItemClickListener != null) {
            onImageItemClickListener.onImageItemClick(messageViewModel, imageView);
        }
    }

    @Override
    public void bind(ChatMessageViewModel chatMessage) {
        super.bind(chatMessage);
        // The message id identifies the image in shared element transitions
        ViewCompat.setTransitionName(imageView, chatMessage.getId());
    }

    /**
     * Picks the image source. While the message is PRE_SENDING, or once the file status is LOADED,
     * the local file is used; otherwise the blurred remote preview is used. fileViewModel is read
     * without a null check, so the message must carry file information.
     */
    void drawFile(ChatMessageViewModel chatMessage) {
        Activity context = adapter.getActivity();
        FileInformationViewModel fileViewModel = chatMessage.getFileInformationViewModel();
        MessageStatus status = chatMessage.getStatus();
        if (status == MessageStatus.PRE_SENDING || fileViewModel.getStatus() == FileLoadStatus.LOADED) {
            showLocalImage(fileViewModel);
        } else {
            showBlurImage(context, fileViewModel);
        }
    }

    /**
     * Each of the three cases sets the visibility of all four controls, so a recycled row keeps
     * none from the message it showed before. A status outside these cases changes no views.
     */
    void drawFileStatus(ChatMessageViewModel chatMessage) {
        FileInformationViewModel fileViewModel = chatMessage.getFileInformationViewModel();
        switch (fileViewModel.getStatus()) {
            case NOT_LOADED:
                progressBar.setVisibility(View.GONE);
                circleProgressBar.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);

                // A PRE_SENDING message whose file is not loaded gets a retry label with an upload
                // icon. Any other unloaded file shows its human-readable size with a download
                // icon.
                if (chatMessage.getStatus() == MessageStatus.PRE_SENDING) {
                    txtLoad.setText(adapter.getActivity().getString(R.string.retry));
                    Drawable drawable = ContextCompat.getDrawable(adapter.getActivity(), R.drawable.ic_file_upload_white_18dp);
                    txtLoad.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    txtLoad.setText(FileInfoUtils.humanReadableByteCount(fileViewModel.getFileSize()));
                    Drawable drawable = ContextCompat.getDrawable(adapter.getActivity(), R.drawable.ic_file_download_white_18dp);
                    txtLoad.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

                txtLoad.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                // A progress of 0 shows the indeterminate spinner. A progress of 35 hides the
                // spinner and shows the ring at 35.
                if (fileViewModel.getProgress() > 0) {
                    progressBar.setVisibility(View.GONE);
                    circleProgressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    circleProgressBar.setVisibility(View.GONE);
                }

                // Progress is set on the ring even while it is hidden, so the ring already holds
                // the value when it appears.
                circleProgressBar.setProgress(fileViewModel.getProgress());
                imgCancel.setVisibility(View.VISIBLE);
                txtLoad.setVisibility(View.GONE);
                break;
            case LOADED:
                progressBar.setVisibility(View.GONE);
                circleProgressBar.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);
                txtLoad.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The binding attaches this to imgCancel. It emits the bound message on the adapter's cancel
     * stream.
     */
    @OnClick
    void onCancelClicked() {
        adapter.getCancelClickEvents().onNext(messageViewModel);
    }

    /**
     * The binding attaches this to txtLoad, which shows both the retry label and the download
     * label, so one stream carries both kinds of tap for the bound message.
     */
    @OnClick
    void onLoadClicked() {
        adapter.getLoadClickEvents().onNext(messageViewModel);
    }

    void drawMessage(ChatMessageViewModel chatMessage) {
        // Empty or null text hides the caption block and shows the timestamp alone. Otherwise the
        // caption and its own timestamp show instead.
        if (TextUtils.isEmpty(chatMessage.getText())) {
            timestamp.setVisibility(View.VISIBLE);
            captionView.setVisibility(View.GONE);
            timestampCaption.setVisibility(View.GONE);
        } else {
            timestamp.setVisibility(View.GONE);
            captionView.setVisibility(View.VISIBLE);
            timestampCaption.setVisibility(View.VISIBLE);
            message.setText(chatMessage.getText());
        }
        ChatMessageUtils.addLinkPattern(message);
    }

    /**
     * Both timestamp views get the same time, so whichever one drawMessage left visible is correct
     * without this method knowing which.
     */
    void drawMessageStatus(ChatMessageViewModel chatMessage) {
        timestamp.setText(DateUtils.formatDateTime(adapter.getActivity(), chatMessage.getTime(), DateUtils.FORMAT_SHOW_TIME));
        timestampCaption.setText(DateUtils.formatDateTime(adapter.getActivity(), chatMessage.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
