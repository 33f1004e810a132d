package com.welvevan.presentation.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.welvevan.R;
import com.welvevan.di.modules.ShowQrModule;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.presentation.presenters.TransferQrPresenter;
import com.welvevan.utils.Logger;

import javax.inject.Inject;

import views.ShowQrView;

/**
 * Shows the QR code of the user's transfer link, for another user to scan and send money.
 */
public class ShowQrActivity extends PinProtectedActivity implements ShowQrView {

    @Inject
    TransferQrPresenter presenter;

    ImageView imgQr;
    TextView txtPhone;

    @Override
    public int getContentView() {
        return R.layout.activity_show_qr;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new ShowQrModule(this))
                .inject(this);
    }

    @Override
    public TransferQrPresenter getPresenter() {
        return presenter;
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        imgQr = findViewById(R.id.imgQr);
        txtPhone = findViewById(R.id.txtPhone);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.show_qr_title);
        findViewById(R.id.scanQr).setOnClickListener(v -> {
            startActivity(new Intent(this, ScanQrActivity.class));
            finish();
        });
        super.onViewReady(savedInstanceState, intent);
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
    public void generateQr(String url) {
        txtPhone.setText(url);
        int size = getResources().getDimensionPixelSize(R.dimen.show_qr_size);
        try {
            Bitmap bitmap = new BarcodeEncoder().encodeBitmap(url, BarcodeFormat.QR_CODE, size, size);
            imgQr.setImageBitmap(bitmap);
        } catch (WriterException e) {
            Logger.error(ShowQrActivity.class.getSimpleName(), "generateQr", e);
        }
    }
}
