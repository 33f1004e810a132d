package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.R;
import com.welvevan.bid.ui.activity.OpenCardActivity;
import com.welvevan.data.models.MessageButton;
import com.welvevan.data.models.MessageWithButtons;
import com.welvevan.data.models.NextStepType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.di.modules.DialogStatusModule;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.ChatSupportPresenter;

import javax.inject.Inject;

import views.DialogStatusView;

/**
 * The card-onboarding status dialog (FinancePresenter's statuses where the bank stopped the card request): the
 * status text and the buttons of its next steps, PASS_LIVENESS going on with the liveness step of the onboarding,
 * GO_SUPPORT_CHAT opening the support chat.
 */
public class DialogStatusFragment extends BaseDialogFragment implements DialogStatusView {

    private static final String ARG_TEXT = "ARG_TEXT";
    private static final String ARG_LIVENESS = "ARG_LIVENESS";
    private static final String ARG_SUPPORT = "ARG_SUPPORT";

    @Inject
    ChatSupportPresenter presenter;

    public static DialogStatusFragment newInstance(MessageWithButtons dialog) {
        DialogStatusFragment fragment = new DialogStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, dialog.getMessage());
        for (MessageButton button : dialog.getButtons()) {
            if (button.getType() == NextStepType.PASS_LIVENESS) args.putString(ARG_LIVENESS, button.getMessage());
            if (button.getType() == NextStepType.GO_SUPPORT_CHAT) args.putString(ARG_SUPPORT, button.getMessage());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new DialogStatusModule(this))
                .inject(this);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_status, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.txtStatus)).setText(args.getString(ARG_TEXT));
        // the liveness step again, as the finance tab's passLiveness goes on from LIVE_ERROR
        showButton(view.findViewById(R.id.btnContinue), args.getString(ARG_LIVENESS), v -> presenter.continueOnboarding(VerificationStatus.LIVE_FRAME));
        showButton(view.findViewById(R.id.btnSupport), args.getString(ARG_SUPPORT), v -> presenter.navigateToSupport());
    }

    /** A next step's button, shown with its text where the dialog has that step. */
    private static void showButton(Button button, String text, View.OnClickListener action) {
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(action);
    }

    @Override
    public void navigateToOnboarding(String userId) {
        // the presenter has just set up the onboarding SDK; its first screen takes over
        startActivity(OpenCardActivity.Companion.newIntent(requireContext(), userId));
        dismissAllowingStateLoss();
    }

    @Override
    public void navigateToChat(UserViewModel user) {
        Intent intent = new Intent(requireContext(), ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        startActivity(intent);
        dismissAllowingStateLoss();
    }
}
