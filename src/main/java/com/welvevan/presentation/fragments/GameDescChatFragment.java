/*
 * Dialog that shows a title and a description with two actions. Starting the task logs an
 * analytics event, opens GameStartedChatFragment in the same fragment manager and closes this
 * dialog; OK logs an event and closes. The texts pass through the arguments Bundle, are read in
 * onCreate and are placed into the bound views in onViewCreated.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.domain.AnalyticsEvents;

public class GameDescChatFragment extends BaseDialogFragment{
    @BindView(R.id.buttonOk) Button buttonOk;
    @BindView(R.id.startTask) Button startTask;
    @BindView(R.id.titleGame) TextView titleGame;
    @BindView(R.id.textGame) TextView textGame;
    private String title;
    private String description;

    public GameDescChatFragment() {
    }

    /**
     * Values travel in the arguments Bundle, so the system restores them when it recreates the
     * fragment through the no-argument constructor.
     */
    public GameDescChatFragment(String title, String description){
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built with the no-argument constructor there are no arguments, so
        // title and description stay null and both text views show empty text.
        if (getArguments() != null) {
            this.title = getArguments().getString("title");
            this.description = getArguments().getString("description");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameLayout = inflater.inflate(R.layout.fragment_game_description, container, false);
        return gameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleGame.setText(title);
        textGame.setText(this.description);
        startTask.setOnClickListener(view1 -> {
            AnalyticsEvents.chatGameActivityTask(AnalyticsEvents.GAME_DETAILS);
            openDialogStarted();
            dismiss();
        });
        buttonOk.setOnClickListener(view1 -> {
            AnalyticsEvents.chatGameActivityTask(AnalyticsEvents.GAME_OK);
            dismiss();
        });
    }

    public void openDialogStarted() {
        GameStartedChatFragment fragment = new GameStartedChatFragment();
        // Shown through the parent fragment manager, so the new dialog stays up after this one is
        // dismissed right after the call.
        fragment.show(getParentFragmentManager(), null);
    }

}
