package com.welvevan.presentation.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.presentation.components.FinikBusinessLogic;

/**
 * Screen that shows the explanatory text and sends the back tap to the shared business logic
 * before closing itself.
 */
public class FinikHowFragment extends BaseDialogFragment {

    @BindView(R.id.titleFinik2)
    TextView finikSadaqa, finikHowDescription;
    @BindView(R.id.finikBack2)
    ImageView finikBack;
    private FinikBusinessLogic finikBusinessLogic;

    public FinikHowFragment() {
    }

    /**
     * The business logic comes in through the constructor; a recreated instance, built with no
     * arguments, takes it from the screen that shows it (onAttach).
     */
    @SuppressLint("ValidFragment")
    public FinikHowFragment(FinikBusinessLogic finikBusinessLogic) {
        this.finikBusinessLogic = finikBusinessLogic;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Recreated by the system through the no-argument constructor, the dialog reports to the
        // screen that shows it in its child fragment manager.
        if (finikBusinessLogic == null)
            finikBusinessLogic = (FinikBusinessLogic) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_finik_hdw, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The string resource holds HTML markup, which fromHtml turns into styled text.
        final Spanned text = Html.fromHtml(getString(R.string.finik_how_description));

        // Without LinkMovementMethod, links inside the description are drawn but do not respond to
        // taps.
        finikHowDescription.setMovementMethod(LinkMovementMethod.getInstance());
        finikHowDescription.setText(text);


        finikBack.setOnClickListener(v -> {
            // The business logic is told first, then the dialog is dismissed.
            finikBusinessLogic.onBackClicked();
            dismiss();
        });
    }
}
