/*
 * Renders an image chat message: the picture itself, a loading or upload overlay, and either a
 * caption with its own timestamp or a bare timestamp. bind only calls the parent and sets the
 * transition name. The package-private draw methods (drawFile, drawFileStatus, drawMessage,
 * drawMessageStatus) are called separately, so a caller can redraw one part of the item without
 * touching the others. Load, cancel and image clicks are pushed to the adapter's event streams or
 * to the image listener. The click handlers use the inherited messageViewModel, not a model
 * argument.
 */
package com.welvevan.presentation.holders.messages;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.FileInformationViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.CircleProgressBar;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.FileInfoUtils;

import java.io.File;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class BaseImageMessageViewHolder extends BaseMessageViewHolder {
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.circleProgressBar)
    CircleProgressBar circleProgressBar;
    @BindView(R.id.imgCancel)
    ImageView imgCancel;
    @BindView(R.id.txtLoad)
    TextView txtLoad;
    @BindView(R.id.caption_view)
    View captionView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.timestamp_caption)
    TextView timestampCaption;

    /**
     * May be null; onMessageClicked then does nothing.
     */
    private BaseConversationAdapter.ImageClickListener onImageItemClickListener;

    public BaseImageMessageViewHolder(View itemView, BaseConversationAdapter adapter,
                                      BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        super(itemView, adapter);
        // progressBar is used straight after super returns, so the parent constructor must already
        // have bound the views.
        this.onImageItemClickListener = onImageItemClickListener;
        // The indeterminate spinner is tinted white with SRC_IN so it stays visible over the
        // image.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(adapter.getActivity(), R.color.white),
                        PorterDuff.Mode.SRC_IN);
    }

    /**
     * The blurred preview comes from a path under the file URL: a file URL X is loaded as
     * X/blur.jpg.
     */
    private void showBlurImage(FileInformationViewModel fileInformationViewModel) {
        String fileUrl = fileInformationViewModel.getFileUrl();
        ImageLoader.showBlurImage(imageView, fileUrl + "/blur.jpg");
    }

    private void showLocalImage(FileInformationViewModel fileInformationViewModel) {
        ImageLoader.showLocalImage(imageView, fileInformationViewModel.getFilePath());
    }

    @Override
    public void bind(ChatMessageViewModel model) {
        super.bind(model);
        // The message id is used as the transition name, so each image gets a name unique to its
        // message and a shared-element transition can match it on the destination screen.
        ViewCompat.setTransitionName(imageView, model.getId());
    }

    /**
     * The local file is shown only when the message is still pre-sending or the file is marked
     * loaded, and the file also exists on disk; every other case shows the blurred preview. A null
     * file path in the first branch throws from the File constructor.
     */
    void drawFile(ChatMessageViewModel model) {
        FileInformationViewModel fileInformationViewModel = model.getFileInformationViewModel();

        if (model.getStatus() == MessageStatus.PRE_SENDING || fileInformationViewModel.getStatus() == FileLoadStatus.LOADED) {
            if (new File(fileInformationViewModel.getFilePath()).exists()) {
                showLocalImage(fileInformationViewModel);
            } else {
                // The file is marked loaded but is gone from disk, so a load event is pushed to
                // ask for it again. The blurred preview stands in meanwhile; this is the same
                // stream onLoadClicked uses.
                adapter.getLoadClickEvents().onNext(model);
                showBlurImage(fileInformationViewModel);
            }
        } else {
            showBlurImage(fileInformationViewModel);
        }
    }

    /**
     * Sets the overlay for NOT_LOADED, LOADING or LOADED. The switch has no default, so any other
     * status leaves the overlay views as the last bind left them.
     */
    void drawFileStatus(ChatMessageViewModel model) {
        FileInformationViewModel fileInformationViewModel = model.getFileInformationViewModel();

        switch (fileInformationViewModel.getStatus()) {
            case NOT_LOADED:
                progressBar.setVisibility(View.GONE);
                circleProgressBar.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);

                // A pre-sending message that is not loaded gets a retry label with an upload icon.
                // Any other message gets the file size with a download icon.
                if (model.getStatus() == MessageStatus.PRE_SENDING) {
                    txtLoad.setText(adapter.getActivity().getString(R.string.retry));
                    txtLoad.setCompoundDrawablesWithIntrinsicBounds(
                            AppCompatResources.getDrawable(adapter.getActivity(),
                                    R.drawable.ic_file_upload_white_24dp), null, null, null);
                } else {
                    txtLoad.setText(FileInfoUtils.humanReadableByteCount(fileInformationViewModel.getFileSize()));

                    txtLoad.setCompoundDrawablesWithIntrinsicBounds(
                            AppCompatResources.getDrawable(adapter.getActivity(),
                                    R.drawable.ic_file_download_white_24dp), null, null, null);
                }

                txtLoad.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                // At zero progress the indeterminate spinner shows; from the first positive value
                // the circle takes over. The circle's progress is set even while it is hidden, so
                // it starts from the current value when it appears.
                if (fileInformationViewModel.getProgress() > 0) {
                    progressBar.setVisibility(View.GONE);
                    circleProgressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    circleProgressBar.setVisibility(View.GONE);
                }
                circleProgressBar.setProgress(fileInformationViewModel.getProgress());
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

    void drawMessage(ChatMessageViewModel model) {
        // TextUtils.isEmpty is true for both null and "", so neither shows the caption block.
        if (TextUtils.isEmpty(model.getText())) {
            timestamp.setVisibility(View.VISIBLE);
            captionView.setVisibility(View.GONE);
            timestampCaption.setVisibility(View.GONE);
        } else {
            timestamp.setVisibility(View.GONE);
            captionView.setVisibility(View.VISIBLE);
            timestampCaption.setVisibility(View.VISIBLE);
            message.setText(model.getText());
        }
        // The link pattern is applied in both branches, including when the message view is hidden.
        ChatMessageUtils.addLinkPattern(message);
    }

    /**
     * Both timestamp views get the same time, so whichever one drawMessage left visible is
     * correct.
     */
    void drawMessageStatus(ChatMessageViewModel model) {
        timestamp.setText(DateUtils.formatDateTime(adapter.getActivity(),
                model.getTime(), DateUtils.FORMAT_SHOW_TIME));
        timestampCaption.setText(DateUtils.formatDateTime(adapter.getActivity(),
                model.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    /**
     * Wired to imgCancel by the binding class. It cancels whichever message was bound last.
     */
    @OnClick
    void onCancelClicked() {
        adapter.getCancelClickEvents().onNext(messageViewModel);
    }

    /**
     * Passes the image view along with the model so the listener can use it, for example as the
     * shared element matching the transition name set in bind.
     */
    @Override
    protected void onMessageClicked() {
        if (onImageItemClickListener != null) {
            onImageItemClickListener.onImageItemClick(messageViewModel, imageView);
        }
    }

    /**
     * Wired to txtLoad by the binding class. It uses the same load stream that drawFile uses when
     * a loaded file is missing.
     */
    @OnClick
    void onLoadClicked() {
        adapter.getLoadClickEvents().onNext(messageViewModel);
    }
}
