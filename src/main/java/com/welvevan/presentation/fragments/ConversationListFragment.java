package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.common.AppConstants;
import com.welvevan.data.entities.TypingState;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.di.modules.ConversationListModule;
import com.welvevan.domain.receivers.PresenterRefreshReceiver;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.presentation.ComposeAction;
import com.welvevan.presentation.activities.ComposeUsersListActivity;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.adapters.ConversationListAdapter;
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.presentation.fragments.common.BaseListFragment;
import com.welvevan.presentation.models.ProviderType;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.ConversationListPresenter;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.transcard.ui.activity.TranscardCodeActivity;
import com.welvevan.utils.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import views.ConversationListView;

/**
 * The chats tab: every conversation, or those of one provider when opened from the notifications
 * screen; tap opens the chat, long press offers clear/delete/leave.
 */
public class ConversationListFragment extends BaseListFragment implements ConversationListView {

    private static final String EXTRA_PROVIDER_TYPE = "EXTRA_PROVIDER_TYPE";

    @Inject
    ConversationListPresenter presenter;

    RecyclerView listConversations;
    View emptyView;
    ProgressBar progressBar;

    private ConversationListAdapter adapter;
    private PresenterRefreshReceiver refreshReceiver;

    public static ConversationListFragment newInstance(ProviderType providerType) {
        ConversationListFragment fragment = new ConversationListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_PROVIDER_TYPE, providerType.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new ConversationListModule(this))
                .inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getFabButtonIcon() {
        return R.drawable.ic_message_white_24dp;
    }

    @Override
    public View.OnClickListener getFabButtonAction() {
        return v -> {
            if (presenter != null) presenter.onComposeUserListPickerClicked();
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listConversations = view.findViewById(R.id.listConversations);
        emptyView = view.findViewById(R.id.emptyView);
        progressBar = view.findViewById(R.id.progressBar);
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        adapter = new ConversationListAdapter(this, llm);
        listConversations.setLayoutManager(llm);
        listConversations.setAdapter(adapter);
        if (onScrollListener != null) listConversations.addOnScrollListener(onScrollListener);

        ProviderType providerType = ProviderType.UNKNOWN;
        if (getArguments() != null && getArguments().getString(EXTRA_PROVIDER_TYPE) != null) {
            providerType = ProviderType.valueOf(getArguments().getString(EXTRA_PROVIDER_TYPE));
        }
        presenter.showProgress();
        presenter.onViewReady(providerType);
        // the app's state sync (AppSyncService) ends with this broadcast: the list hides its progress and loads
        refreshReceiver = new PresenterRefreshReceiver(presenter);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, new IntentFilter(AppConstants.BROADCAST_ACTION_CHAT_SYNC));
        // the main screen's chats tab (no provider) offers the chat game on its toolbar
        setHasOptionsMenu(getArguments() == null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_game, menu);
        MenuItem gameItem = menu.findItem(R.id.action_game);
        // shown once the server says the game is on
        presenter.getGameState((isEnabled, isCompleted) -> gameItem.setVisible(Boolean.TRUE.equals(isEnabled)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_game) {
            new GameTasksChatFragment().show(getChildFragmentManager(), null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        disposables.add(adapter.getConversationClickEvents().subscribe(presenter::onItemClicked));
        disposables.add(adapter.getConversationLongClickEvents().subscribe(presenter::onConversationLongPress));
        presenter.refreshData();
    }

    @Override
    public void onDestroy() {
        if (adapter != null) adapter.dispose();
        if (refreshReceiver != null) LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    public void setConversation(Conversation conversation) {
        adapter.set(conversation);
    }

    @Override
    public void addConversations(List<Conversation> conversations) {
        adapter.setConversations(conversations);
        adapter.notifyDataSetChanged();
        toggleEmptyView();
    }

    @Override
    public void addConversation(Conversation conversation) {
        adapter.add(conversation);
        toggleEmptyView();
    }

    @Override
    public void onMessageRead(ChatMessageViewModel messageViewModel) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConversationTypingEvent(TypingState typingState) {
        adapter.onConversationTypingEvent(typingState);
    }

    @Override
    public void deleteConversation(String conversationId) {
        adapter.delete(conversationId);
        toggleEmptyView();
    }

    @Override
    public void setTypingEventsInAdapter(Map<String, HashMap<String, ChatEvent>> conversationsTyping) {
        adapter.setTypingEvents(conversationsTyping);
    }

    @Override
    public void removeConversationNotifications(String cid) {
        if (getContext() != null) TypiNotifications.removeConversationNotifications(getContext(), cid);
    }

    @Override
    public void updateAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBottomSheetDialog(Conversation conversation) {
        ConversationListBottomSheet sheet = ConversationListBottomSheet.getInstance(requireContext());
        sheet.initializeDialog(requireContext(), conversation);
        disposables.add(sheet.getLongPressActions()
                .subscribe(action -> presenter.onConversationActionSelected(conversation, action)));
        sheet.show();
    }

    @Override
    public void toggleEmptyView() {
        if (emptyView != null) emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateComposeUserListPicker() {
        startActivity(ComposeUsersListActivity.newIntent(getContext(), ComposeAction.CONVERSATION));
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void showEnterPin() {
        if (!isResumed()) return;
        EnterPinCodeDialogFragment.newInstance(null).show(getChildFragmentManager(), null);
    }

    @Override
    public void showSetPin() {
        if (!isResumed()) return;
        SetPinCodeDialogFragment.newInstance(null).show(getChildFragmentManager(), null);
    }

    @Override
    public void showProgressBar() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(int errorRes) {
        Toast.makeText(getContext(), errorRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmationDialog(ConversationAction action, Conversation conversation) {
        DialogUtils.generateDialogForConversationAction(requireContext(), action, (dialog, which) -> {
            switch (action) {
                case CLEAR_HISTORY:
                    presenter.clearHistory(conversation);
                    break;
                case DELETE_CHAT:
                    presenter.deleteChat(conversation);
                    break;
                case DELETE_GROUP:
                    presenter.deleteGroup(conversation);
                    break;
                case LEAVE_GROUP:
                    presenter.leaveGroup(conversation);
                    break;
                case DELETE_AND_LEAVE_GROUP:
                    presenter.leaveAndDeleteGroup(conversation);
                    break;
            }
        }, null).show();
    }

    @Override
    public void showUnsupportedChatDialog() {
        DialogUtils.generateInfoDialog(requireContext(), R.string.unsupported_chat).show();
    }

    @Override
    public void navigateToChatDetail(Conversation conversation) {
        Intent intent = new Intent(getContext(), ConversationDetailActivity.class);
        intent.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override
    public void navigateToTranscard(String assetId) {
        startActivity(TranscardCodeActivity.Companion.newIntent(requireContext(), assetId));
        requireActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
