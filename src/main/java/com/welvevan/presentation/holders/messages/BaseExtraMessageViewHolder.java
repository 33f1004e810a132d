/*
 * Shows a chat message that carries extra service information. The holder binds its views through
 * ButterKnife and remembers the message it last received in bind. Its draw methods fill the text,
 * logo, title and time from that message. Frame clicks reach onMessageClicked, which pushes the
 * remembered message into the adapter's message click stream.
 */
package com.welvevan.presentation.holders.messages;

import com.welvevan.R;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.images.ImageLoader;

public class BaseExtraMessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root_view)
    public View rootView;
    @BindView(R.id.frame)
    public View frameLayout;
    @BindView(R.id.avatarIv)
    ImageView logoIv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.timestamp)
    TextView timestamp;

    /**
     * Set by bind and read by onMessageClicked, so a click reports whichever message this recycled
     * row last showed.
     */
    protected ChatMessageViewModel messageViewModel;
    protected Context context;
    protected BaseConversationAdapter adapter;

    public BaseExtraMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
        // Binding runs last in the constructor, so the annotated view fields stay null until this
        // call returns.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ChatMessageViewModel message) {
        this.messageViewModel = message;
        // The row's tag holds the message id, so a view can be matched to its message.
        itemView.setTag(message.getId());
    }

    void drawMessage(ChatMessageViewModel chatMessage) {
        // Without extra service information nothing is drawn, and the message text and logo keep
        // whatever the recycled row showed before.
        if (chatMessage.getExtraServiceInformationViewModel() == null) {
            return;
        }

        message.setText(chatMessage.getText());

        // Both callbacks are empty, so the outcome of the load changes nothing else in the row.
        ImageLoader.loadImageWithListener(logoIv, chatMessage.getExtraServiceInformationViewModel().getLogo(), new ImageLoader.LoadResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    void drawMessageStatus(ChatMessageViewModel chatMessage) {
        // Shows only the time of day, formatted by DateUtils for the device locale.
        timestamp.setText(DateUtils.formatDateTime(context, chatMessage.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    void drawTitle(ChatMessageViewModel chatMessage) {
        // A missing info object or a missing title leaves titleTv unchanged.
        if (chatMessage.getExtraServiceInformationViewModel() == null || chatMessage.getExtraServiceInformationViewModel().getTitle() == null) {
            return;
        }

        titleTv.setText(chatMessage.getExtraServiceInformationViewModel().getTitle());
    }

    @OnClick
    protected void onMessageClicked() {
        // Emits the message remembered by bind, not one read from the clicked view.
        adapter.getMessageClickEvents().onNext(messageViewModel);
    }
}
