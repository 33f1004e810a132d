/*
 * Shared base for chat message rows in a RecyclerView. It binds a message model into the common
 * views (selection overlay, reply strip, forward label) and sends taps and long presses to event
 * subjects held by the conversation adapter. bind must run before any click handler or setChecked,
 * because they all read messageViewModel. Selection is kept in two places that setChecked keeps in
 * step: the model's selected flag and the adapter's selected set, with the overlay colour showing
 * the result. In multi-select mode, taps toggle selection instead of emitting click events.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Optional;

import com.welvevan.R;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.MessageButtonAdapter;
import com.welvevan.presentation.adapters.delegates.conversations.MessageSummary;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ChatUtils;

public abstract class BaseMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Supplies the activity, the multi-select flag, the selection bookkeeping and the event
     * subjects that the handlers push into.
     */
    protected BaseConversationAdapter adapter;
    /**
     * The message shown by this holder; it is replaced on each bind because RecyclerView reuses
     * holders for other rows.
     */
    protected ChatMessageViewModel messageViewModel;
    @BindView(R.id.root_view)
    public View rootView;

    @BindView(R.id.selected_item_view)
    public View selectedItemView;

    @BindView(R.id.frame)
    public View frameLayout;

    @BindView(R.id.user_name)
    public TextView user;

    @BindView(R.id.view_reply)
    LinearLayout rView;

    @BindView(R.id.r_thumb)
    ImageView rThumb;

    @BindView(R.id.r_name)
    TextView rName;

    @BindView(R.id.r_message)
    TextView rMessage;

    @BindView(R.id.txt_forward)
    TextView txtForward;

    @BindView(R.id.avatarIv)
    ImageView avatarIv;

    @BindView(R.id.buttonsRecyclerView)
    RecyclerView buttonsRecyclerView;

    MessageButtonAdapter buttonsAdapter;

    public BaseMessageViewHolder(View view, BaseConversationAdapter adp) {
        super(view);

        this.adapter = adp;
        ButterKnife.bind(this, view);
    }

    public void bind(ChatMessageViewModel message) {
        this.messageViewModel = message;
        itemView.setTag(message.getId());
        // Reapplies the model's own flag so a recycled row shows the right overlay; this also
        // calls adapter.selectItem or unselectItem.
        setChecked(message.isSelected());

        // Both branches are needed because a recycled row may still carry the other visibility.
        if (adapter.isMultiSelect()) {
            selectedItemView.setVisibility(View.VISIBLE);
        } else {
            selectedItemView.setVisibility(View.GONE);
        }

        drawParentMessage(message);

        txtForward.setVisibility(message.getForwardInformation() == null ? View.GONE : View.VISIBLE);
    }

    void drawAvatar(ChatMessageViewModel message) {
    }

    /**
     * Builds a new button adapter on every call. A click looks up the button by its list position
     * in message.getButtons() and emits it on the adapter's button-click subject. The binding
     * leaves buttonsRecyclerView null for layouts without that view, so this works only with
     * layouts that have it.
     */
    void drawButtons(ChatMessageViewModel message) {
        buttonsAdapter = new MessageButtonAdapter(adapter.getActivity(), message.getButtons());
        buttonsRecyclerView.setLayoutManager(new LinearLayoutManager(adapter.getActivity(), LinearLayoutManager.VERTICAL, false));
        buttonsRecyclerView.setAdapter(buttonsAdapter);
        buttonsAdapter.setOnClickListener((button, position) -> {
            adapter.getButtonsClickEvents().onNext(message.getButtons().get(position));
        });
    }

    /**
     * Shows the reply strip only when there is a parent message. The author and text set first are
     * then replaced by the MessageSummary values, which also supply an optional thumbnail URL and
     * a leading drawable for the text.
     */
    public void drawParentMessage(ChatMessageViewModel message) {
        if (message.getParentMessage() != null) {
            rView.setVisibility(View.VISIBLE);

            rName.setText(ChatUtils.getFullNameOrId(message.getParentMessage().getAuthor()));
            rMessage.setText(message.getParentMessage().getText());

            MessageSummary messageSummary = MessageSummary.buildFrom(adapter.getActivity(), adapter.getTypiClient().getUserId(), message.getParentMessage());

            // Without an image URL the thumbnail is hidden, so a recycled row does not keep the
            // previous picture.
            if (messageSummary.getImageUrl() != null) {
                ImageLoader.loadReplyImage(rThumb, messageSummary.getImageUrl());
                rThumb.setVisibility(View.VISIBLE);
            } else {
                rThumb.setVisibility(View.GONE);
            }

            rName.setText(messageSummary.getAuthor());
            rMessage.setText(messageSummary.getText());

            rMessage.setCompoundDrawablesWithIntrinsicBounds(messageSummary.getDrawable(), null, null, null);
        } else {
            rView.setVisibility(View.GONE);
        }
    }

    /**
     * Wired only when the layout has a message view, and it acts the same as a tap on the frame.
     */
    @Optional
    @OnClick(R.id.message)
    protected void onMessageTextClicked() {
        if (!adapter.isMultiSelect()) {
            adapter.getMessageClickEvents().onNext(messageViewModel);
        } else {
            setChecked(!messageViewModel.isSelected());
        }
    }

    /**
     * Returning true consumes the long press so the view does not also deliver a click; the event
     * is emitted even in multi-select mode.
     */
    @OnLongClick(R.id.root_view)
    protected boolean onMessageItemLongClick() {
        adapter.getMessageLongClickEvents().onNext(messageViewModel);
        return true;
    }

    /**
     * Outside multi-select mode, a tap on the row background does nothing.
     */
    @OnClick(R.id.root_view)
    protected void onMessageItemClick() {
        if (adapter.isMultiSelect()) {
            setChecked(!messageViewModel.isSelected());
        }
    }

    @OnClick(R.id.selected_item_view)
    protected void onItemSelect() {
        if (adapter.isMultiSelect()) {
            setChecked(!messageViewModel.isSelected());
        }
    }

    @OnClick(R.id.frame)
    protected void onMessageClicked() {
        if (!adapter.isMultiSelect()) {
            adapter.getMessageClickEvents().onNext(messageViewModel);
        } else {
            setChecked(!messageViewModel.isSelected());
        }
    }

    @OnLongClick(R.id.frame)
    protected boolean onMessageLongClick() {
        adapter.getMessageLongClickEvents().onNext(messageViewModel);
        return true;
    }

    /**
     * Keeps the model flag, the overlay background and the adapter's selection in step. Only
     * selecting is refused for an unsent status: unselecting always goes through, so a pending
     * message can still be cleared. Passing true for a message whose status code is below SENT's
     * leaves the flag, background and adapter untouched.
     */
    public void setChecked(boolean isChecked) {
        // Messages that are not sent yet cannot be selected
        if (isChecked && messageViewModel.getStatus().getStatus() < MessageStatus.SENT.getStatus()) {
            return;
        }

        messageViewModel.setSelected(isChecked);
        if (isChecked) {
            selectedItemView.setBackgroundColor(ContextCompat.getColor(adapter.getActivity(), R.color.selected_message));
            adapter.selectItem(messageViewModel);
        } else {
            selectedItemView.setBackground(null);
            adapter.unselectItem(messageViewModel);
        }
    }
}
