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

/**
 * Chat game description dialog; "start" opens the started dialog and then closes itself.
 */
public class GameDescChatFragment extends BaseDialogFragment{
    @BindView(R.id.buttonOk) Button buttonOk;
    @BindView(R.id.startTask) Button startTask;
    @BindView(R.id.titleGame) TextView titleGame;
    @BindView(R.id.textGame) TextView textGame;
    private final  String title;
    private final  String description;

    /**
     * Arguments are kept only in fields, not in a Bundle, so they are not restored if the system
     * recreates the fragment.
     */
    public GameDescChatFragment(String title, String description){
        this.title = title;
        this.description = description;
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
            // The next dialog is shown before dismiss so the parent fragment manager is still
            // reachable.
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
        fragment.show(getParentFragmentManager(), null);
    }

}
