/*
 * Confirmation dialog with one button that logs a task-started analytics event and closes the
 * dialog; it takes no arguments and holds no state.
 */
package com.welvevan.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.domain.AnalyticsEvents;

public class GameStartedChatFragment extends BaseDialogFragment {
    /**
     * Bound to the view whose id is confirm; the field name differs from the id.
     */
    @BindView(R.id.confirm) Button buttonOk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameLayout = inflater.inflate(R.layout.fragment_game_started, container, false);
        return gameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        buttonOk.setOnClickListener(view1 -> {
            AnalyticsEvents.chatGameActivityTaskStarted(AnalyticsEvents.GAME_OK);
            dismiss();
        });
    }
}
