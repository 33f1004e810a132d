/*
 * Sets the bubble background of message rows while RecyclerView computes item offsets, leaving
 * outRect unchanged. getItemOffsets finds the row's frameLayout through whichever of eight holder
 * types the row matches and hands it to drawBackground. Messages for which
 * ChatMessageUtils.isOwnTextMessage holds with the adapter's client get the ext drawables and all
 * others the int ones. ChatMessageUtils.isTail at the row's position chooses the tail variant over
 * the body variant. Holders of other types are left untouched.
 */
package app.ui.decor;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.holders.messages.BaseCallMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseCardMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseCryptoMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseObterelMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseExtraMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseMcDuckMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseMessageViewHolder;
import com.welvevan.presentation.holders.messages.BaseTengeLikeMessageViewHolder;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class MessageBubbleDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private BaseConversationAdapter adapter;

    public MessageBubbleDecoration(Context context, BaseConversationAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Picks one of four drawables: ext tail, ext body, int tail or int body.
     */
    private void drawBackground(int position, ChatMessageViewModel curMessage, List<ChatMessageViewModel> messageList, View itemView) {
        if (ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), curMessage)) {
            // adapter.getItems() here is the same list that the caller passes in as messageList.
            if (ChatMessageUtils.isTail((List) adapter.getItems(), position)) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.tail_ext_message));
            } else {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.body_ext_message));
            }
        } else  {
            if (ChatMessageUtils.isTail(messageList, position)) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.tail_int_message));
            } else {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.body_int_message));
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position are skipped before any list access.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        // The adapter position indexes getItems() directly, so the list must match what is
        // displayed.
        final ChatMessageViewModel curMessage = adapter.getItems().get(position);
        // The raw-type cast reuses the adapter's list as a list of ChatMessageViewModel.
        final List<ChatMessageViewModel> messageList = (List) adapter.getItems();

        // The instanceof checks run in order and the first match wins, which matters if one holder
        // type extends another.
        if (holder instanceof BaseMessageViewHolder) {
            BaseMessageViewHolder messHolder = (BaseMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, messHolder.frameLayout);
        } else if (holder instanceof BaseObterelMessageViewHolder) {
            BaseObterelMessageViewHolder depositoryHolder = (BaseObterelMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, depositoryHolder.frameLayout);
        } else if (holder instanceof BaseCryptoMessageViewHolder) {
            BaseCryptoMessageViewHolder cryptoHolder = (BaseCryptoMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, cryptoHolder.frameLayout);
        } else if (holder instanceof BaseExtraMessageViewHolder) {
            BaseExtraMessageViewHolder extraHolder = (BaseExtraMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, extraHolder.frameLayout);
        } else if (holder instanceof BaseMcDuckMessageViewHolder) {
            BaseMcDuckMessageViewHolder mcDuckHolder = (BaseMcDuckMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, mcDuckHolder.frameLayout);
        } else if (holder instanceof BaseCardMessageViewHolder) {
            BaseCardMessageViewHolder cardHolder = (BaseCardMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, cardHolder.frameLayout);
        } else if (holder instanceof BaseCallMessageViewHolder) {
            BaseCallMessageViewHolder callHolder = (BaseCallMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, callHolder.frameLayout);
        } else if (holder instanceof BaseTengeLikeMessageViewHolder) {
            BaseTengeLikeMessageViewHolder tengeLikeHolder = (BaseTengeLikeMessageViewHolder) holder;
            drawBackground(position, curMessage, messageList, tengeLikeHolder.frameLayout);
        }
    }
}
