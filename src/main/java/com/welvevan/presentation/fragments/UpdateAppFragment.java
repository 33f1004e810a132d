/*
 * Tells the user a newer app version exists, shows text and an image supplied by the presenter,
 * and offers to update now or later. onViewCreated logs an analytics event and asks the presenter
 * for update info with a callback that fills textUpdate and loads the image with Glide. It then
 * wires both buttons, each of which logs its own event and dismisses the dialog. The update button
 * opens a fixed web address in whatever app handles ACTION_VIEW.
 */
package com.welvevan.presentation.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.di.modules.UpdateAppModule;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.presenters.UpdateAppPresenter;

import views.UpdateAppView;

public class UpdateAppFragment extends BaseDialogFragment implements UpdateAppView, UpdateAppPresenter.UpdateAppCallback {

    public UpdateAppFragment() {}

    @BindView(R.id.imageUpdate)
    ImageView imageUpdate;
    @BindView(R.id.titleUpdate)
    TextView titleUpdate;
    @BindView(R.id.textUpdate)
    TextView textUpdate;
    @BindView(R.id.update)
    Button buttonUpdate;
    @BindView(R.id.buttonNotNow)
    Button buttonNotNow;

    /**
     * Injected in resolveDependencies through a module built around this view.
     */
    UpdateAppPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_update_app, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsEvents.dialogUpdate(AnalyticsEvents.FINIK_SUCCESS_WINDOW_ACTION_OK);
        // The callback checks the bound views for null because they are cleared when the bindings
        // are released.
        presenter.getUpdateInfo(new UpdateAppPresenter.UpdateAppCallback() {
            @Override
            public void onResponseReceived(String text, String image) {
                if (textUpdate != null) {
                    textUpdate.setText(text);
                }
                if (imageUpdate != null) {
                    // Glide loads the image from the given address into the view using the
                    // fragment's context.
                    com.bumptech.glide.Glide.with(requireContext())
                            .load(image)
                            .into(imageUpdate);
                }
            }
        });

        buttonUpdate.setOnClickListener(v -> {
            AnalyticsEvents.newVersionEvent(AnalyticsEvents.NEW_VERSION_UPDATE);
            // The dialog is dismissed right after the browser intent starts, so it does not remain
            // behind the opened page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://update.example/m")));
            dismiss();
        });

        buttonNotNow.setOnClickListener(v -> {
            AnalyticsEvents.newVersionEvent(AnalyticsEvents.NEW_VERSION_NOT_NOW);
            dismiss();
        });
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(requireContext())
                .getDataComponent()
                .plus(new UpdateAppModule(this))
                .inject(this);
    }

    @Override
    public void onResponseReceived(String text, String image) {

    }
}
