/*
 * Styles each BaseMessageViewHolder row by its place in a run of messages while item offsets are
 * computed, leaving outRect unchanged. Own text messages, per ChatMessageUtils.isOwnTextMessage,
 * only get the ext tail or body background. Other messages also get top padding and sender-name
 * visibility through updateView. The start of a run gets paddingTop and a visible name. A middle
 * row gets no padding, a hidden name and the body drawable. Any other row gets the tail drawable,
 * no padding and a hidden name. If MessageBubbleDecoration is also attached, whichever decoration
 * runs later decides the background.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.BaseMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class MessageSpacingDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private BaseConversationAdapter adapter;
    private int paddingTop;

    public MessageSpacingDecoration(Context context, BaseConversationAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        // dp4 is resolved to pixels once and used as the top padding of a run's first message.
        this.paddingTop = context.getResources().getDimensionPixelSize(R.dimen.dp4);
    }

    private void updateView(BaseMessageViewHolder messageViewHolder, int padding,
                            Drawable backgroundDrawable, int userNameVisibility) {
        // A null holder is ignored, and the user view may be absent on some holders.
        if (messageViewHolder != null) {
            // Left, right and bottom padding are forced to 0 along with the top.
            messageViewHolder.rootView.setPadding(0, padding, 0, 0);
            messageViewHolder.frameLayout.setBackground(backgroundDrawable);
            if (messageViewHolder.user != null) {
                messageViewHolder.user.setVisibility(userNameVisibility);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        final List<ChatMessageViewModel> messageList = (List) adapter.getItems();

        final ChatMessageViewModel curMessage = messageList.get(position);

        // for bubbles
        if (holder instanceof BaseMessageViewHolder) {
            BaseMessageViewHolder messageViewHolder = (BaseMessageViewHolder) holder;
            if (ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), curMessage)) {
                if (ChatMessageUtils.isTail(messageList, position)) {
                    messageViewHolder.frameLayout.setBackground(context.getResources().getDrawable(R.drawable.tail_ext_message));
                } else {
                    messageViewHolder.frameLayout.setBackground(context.getResources().getDrawable(R.drawable.body_ext_message));
                }
            } else {
                if (ChatMessageUtils.isStart(messageList, position)) {
                    // A start that is also a tail is a single-message run, so it gets the tail
                    // drawable.
                    if (ChatMessageUtils.isTail(messageList, position)) {
                        updateView(messageViewHolder, paddingTop, context.getResources().getDrawable(R.drawable.tail_int_message), View.VISIBLE);
                    } else {
                        updateView(messageViewHolder, paddingTop, context.getResources().getDrawable(R.drawable.body_int_message), View.VISIBLE);
                    }
                } else if (ChatMessageUtils.isMiddle(messageList, position)) {
                    updateView(messageViewHolder, 0, context.getResources().getDrawable(R.drawable.body_int_message), View.GONE);
                } else {
                    updateView(messageViewHolder, 0, context.getResources().getDrawable(R.drawable.tail_int_message), View.GONE);
                }
            }
        }


    }
}
