/*
 * Long-press menu for a conversation, shown as a bottom sheet whose layout depends on the chat.
 * The caller gets an instance, calls initializeDialog with the conversation, and subscribes to
 * getLongPressActions. initializeDialog picks one of three layouts, binds its views and attaches
 * listeners. A tap on any option present emits its ConversationAction through a PublishSubject and
 * hides the sheet.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.models.Conversation;
import com.welvevan.presentation.components.ConversationAction;

import io.reactivex.Observable;

public class ConversationListBottomSheet extends BaseBottomSheet {

    @BindView(R.id.bottom_sheet_clear_history)
    TextView clearHistory;

    @BindView(R.id.bottom_sheet_delete_p2p)
    TextView deleteP2P;

    @BindView(R.id.bottom_sheet_leave_group)
    TextView leaveGroup;

    @BindView(R.id.bottom_sheet_leave_and_delete_group)
    TextView leaveAndDeleteGroup;

    @BindView(R.id.bottom_sheet_delete_group)
    TextView deleteGroup;

    /**
     * A PublishSubject delivers only to subscribers present at emission, so getLongPressActions
     * must be subscribed before the user taps.
     */
    private io.reactivex.subjects.PublishSubject<ConversationAction> actionPublishSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * No content is set here; nothing is shown until initializeDialog runs.
     */
    private ConversationListBottomSheet(Context context) {
        super(context);
    }

    private void addTextViewListener(TextView textView, ConversationAction conversationAction) {
        // Each layout holds only some of the options; views it lacks are null after binding and
        // get no listener.
        if (textView != null) {
            textView.setOnClickListener(v -> {
                actionPublishSubject.onNext(conversationAction);
                hide();
            });
        }
    }

    /**
     * Groups pick a layout by whether the user has left; every other chat type gets the p2p
     * layout. For example, a GROUP with isLeft true gets the left_group layout.
     */
    private int analyzeLayoutRes(Conversation conversation) {
        if (conversation.getType() == ChatType.GROUP) {
            if (conversation.isLeft()) {
                return R.layout.dialog_bottom_conversation_list_left_group;
            } else {
                return R.layout.dialog_bottom_conversation_list_unleft_group;
            }
        } else {
            return R.layout.dialog_bottom_conversation_list_p2p;
        }
    }

    static ConversationListBottomSheet getInstance(Context context) {
        return new ConversationListBottomSheet(context);
    }

    private View inflateView(Context context, @LayoutRes int layoutRes) {
        return LayoutInflater.from(context).inflate(layoutRes, null);
    }

    private void initializeListeners() {
        addTextViewListener(clearHistory, ConversationAction.CLEAR_HISTORY);
        addTextViewListener(deleteP2P, ConversationAction.DELETE_CHAT);
        addTextViewListener(deleteGroup, ConversationAction.DELETE_GROUP);
        addTextViewListener(leaveGroup, ConversationAction.LEAVE_GROUP);
        addTextViewListener(leaveAndDeleteGroup, ConversationAction.DELETE_AND_LEAVE_GROUP);
    }

    Observable<ConversationAction> getLongPressActions() {
        return actionPublishSubject;
    }

    /**
     * The layout must be chosen before binding, since which option fields get filled depends on
     * what that layout contains.
     */
    void initializeDialog(Context context, Conversation conversation) {
        setContentView(inflateView(context, analyzeLayoutRes(conversation)));
        ButterKnife.bind(this);

        initializeListeners();
    }
}
