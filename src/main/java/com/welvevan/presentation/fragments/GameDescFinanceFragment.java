/*
 * Dialog that shows a task title and description. When the user starts the task, it routes to a
 * destination chosen by actionType: most routes call a GameBusinessLogic method, and the chat
 * route starts MainActivity. newInstance packs the callback, the texts and the action type into
 * the arguments, and onCreate unpacks them. onAttach keeps the context that the chat route needs,
 * and onViewCreated wires the start and OK buttons, each of which logs an analytics event before
 * closing.
 */
package com.welvevan.presentation.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.components.GameBusinessLogic;

public class GameDescFinanceFragment extends BaseDialogFragment{
    @BindView(R.id.buttonOk) Button buttonOk;
    @BindView(R.id.startTask) Button startTask;
    @BindView(R.id.titleGame) TextView titleGame;
    @BindView(R.id.textGame) TextView textGame;
    private String title;
    private String description;
    private Context context;
    private GameBusinessLogic gameBusinessLogic;
    private Integer actionType;

    /**
     * Use this factory to create the dialog: the callback goes into the Bundle through
     * putSerializable alongside the texts, so all four values are available again after
     * recreation.
     */
    public static GameDescFinanceFragment newInstance(GameBusinessLogic gameBusinessLogic, String title, String description, Integer actionType) {
        GameDescFinanceFragment dialogFragment = new GameDescFinanceFragment();

        // Створюємо Bundle і кладемо в нього аргументи
        Bundle args = new Bundle();
        args.putSerializable("gameBusinessLogic", gameBusinessLogic);
        args.putString("title", title);
        args.putString("description", description);
        args.putInt("actionType", actionType);
        dialogFragment.setArguments(args);

        return dialogFragment;
    }
    public void navigateFinik() {
        gameBusinessLogic.navigateFinik();
        dismiss();
    }
    public void navigateGooglePay() {
        gameBusinessLogic.navigateGooglePay();
        dismiss();
    }
    public void navigateRequisites() {
        gameBusinessLogic.navigateRequisites();
        dismiss();
    }
    public void navigateToChat() {
        // CLEAR_TOP brings an existing MainActivity instance to the top and finishes the
        // activities above it; the intent carries INTENT_TYPE with the value 357.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("INTENT_TYPE", 357);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        dismiss();
    }
    public void navigateTopUp() {
        gameBusinessLogic.navigateTopUp();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Unpacked in onCreate so the fields are set before onViewCreated and the navigation
            // methods use them.
            this.gameBusinessLogic = (GameBusinessLogic) getArguments().getSerializable("gameBusinessLogic");
            this.title = getArguments().getString("title");
            this.description = getArguments().getString("description");
            this.actionType = getArguments().getInt("actionType");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View gameLayout = inflater.inflate(R.layout.fragment_game_finance_description, container, false);
        return gameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleGame.setText(title);
        textGame.setText(this.description);
        startTask.setOnClickListener(view1 -> {
            AnalyticsEvents.financeGameActivityTask(AnalyticsEvents.GAME_DETAILS);
            openDialogStarted();
            dismiss();
        });
        buttonOk.setOnClickListener(view1 -> {
            AnalyticsEvents.financeGameActivityTask(AnalyticsEvents.GAME_OK);
            dismiss();
        });
    }

    public void openDialogStarted() {
        // Mapping: 1 or 2 opens requisites, 3 opens top-up, 4 or 6 opens Google Pay, 5 opens chat
        // and 7 opens Finik. Any other value navigates nowhere, and the start button's handler
        // still closes the dialog.
        if(actionType == 1 || actionType == 2){
            navigateRequisites();
        }
        else if (actionType == 3){
            navigateTopUp();
        }
        else if(actionType == 4 || actionType == 6){
            navigateGooglePay();
        }
        else if(actionType == 5) {
            navigateToChat();
        }
        else if(actionType == 7){
            navigateFinik();
        }
    }

}
