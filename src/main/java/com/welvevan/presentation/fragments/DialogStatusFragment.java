package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvevan.R;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.di.modules.ScreenModuleTwentyTwo;
import com.welvevan.presentation.activities.ConversationDetailActivity;
import com.welvevan.presentation.activities.MainActivity;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.ChatSupportPresenter;

import javax.inject.Inject;

import views.DialogStatusView;

/**
 * The card-onboarding status shown from the support chat: the status text, a button that goes on
 * with the onboarding from that status, and one that opens the support chat.
 */
public class DialogStatusFragment extends BaseDialogFragment implements DialogStatusView {

    private static final String ARG_STATUS = "ARG_STATUS";
    private static final String ARG_TEXT = "ARG_TEXT";

    @Inject
    ChatSupportPresenter presenter;

    public static DialogStatusFragment newInstance(VerificationStatus status, String text) {
        DialogStatusFragment fragment = new DialogStatusFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_STATUS, status);
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getDataComponent()
                .plus(new ScreenModuleTwentyTwo(this))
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
        VerificationStatus status = (VerificationStatus) args.getSerializable(ARG_STATUS);
        ((TextView) view.findViewById(R.id.txtStatus)).setText(args.getString(ARG_TEXT));
        View next = view.findViewById(R.id.btnContinue);
        next.setVisibility(status == null ? View.GONE : View.VISIBLE);
        next.setOnClickListener(v -> presenter.continueOnboarding(status));
        view.findViewById(R.id.btnSupport).setOnClickListener(v -> presenter.navigateToSupport());
    }

    @Override
    public void navigateToOnboarding(String userId) {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.putExtra("INTENT_TYPE", MainActivity.TYPE_OPEN_CARD);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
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
