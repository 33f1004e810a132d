package com.welvevan.presentation.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ChatSnapshot;
import com.welvevan.di.modules.SendModule;
import com.welvevan.presentation.adapters.InboxAdapter;
import com.welvevan.presentation.presenters.SendDataPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import views.SendView;

/**
 * Where to forward messages: recent chats first, then contacts. The picked chat opens with the
 * messages to forward in EXTRA_MESSAGES.
 */
public class SendActivity extends BaseActivity implements SendView {

    public static final String EXTRA_MESSAGES = "EXTRA_MESSAGES";

    @Inject
    SendDataPresenter presenter;

    RecyclerView listTargets;
    private InboxAdapter adapter;
    private ArrayList<ChatMessageViewModel> messages;

    @Override
    public int getContentView() {
        return R.layout.activity_send;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new SendModule(this))
                .inject(this);
    }

    @Override
    public SendDataPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.send_title);
        messages = intent.getParcelableArrayListExtra(EXTRA_MESSAGES);
        listTargets = findViewById(R.id.listTargets);
        listTargets.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InboxAdapter(this);
        listTargets.setAdapter(adapter);
        adapter.getConversationClickEvents().subscribe(conversation -> {
            Intent chat = new Intent(this, ConversationDetailActivity.class);
            chat.putExtra("CONVERSATION_MODEL_EXTRA", conversation);
            chat.putParcelableArrayListExtra(EXTRA_MESSAGES, messages);
            startActivity(chat);
            finish();
        });
        adapter.getUserClickEvents().subscribe(user -> {
            Intent chat = new Intent(this, ConversationDetailActivity.class);
            chat.putExtra("USER_MODEL_EXTRA", user);
            chat.putParcelableArrayListExtra(EXTRA_MESSAGES, messages);
            startActivity(chat);
            finish();
        });
        presenter.loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showData(ChatSnapshot chatSnapshot) {
        adapter.addHeader(getString(R.string.tab_title_chats));
        adapter.addConversations(chatSnapshot.getConversations());
        adapter.addHeader(getString(R.string.tab_title_contacts));
        adapter.addUsers(chatSnapshot.getUsers());
        adapter.notifyDataSetChanged();
    }
}
