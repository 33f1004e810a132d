/*
 * Scans QR codes with the camera on a PIN-protected screen. Once the view is ready, decoding
 * starts if camera permission is granted; otherwise permission is requested, and the permission
 * result or a return from system settings decides whether to start or to finish. Each decoded text
 * goes to barcodeResult, which drops repeats and sends new text to
 * QrCodePresenter.checkQrContents. While a check is pending, a loading flag blocks further
 * results; navigateToUser or showErrorMessage clears it. The scanner view is paused and resumed
 * with the activity.
 */
package com.welvevan.presentation.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.welvevan.R;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.MessageAction;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.di.modules.ScanQrModule;
import com.welvevan.presentation.presenters.BasePresenter;
import com.welvevan.presentation.presenters.SessionPresenter;
import com.welvevan.presentation.presenters.QrCodePresenter;
import com.welvevan.utils.DialogUtils;
import com.welvevan.utils.PermissionUtils;

import com.google.zxing.client.android.BeepManager;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeCallback;

import java.util.List;

import javax.inject.Inject;

import views.QrUserView;

public class ScanQrActivity extends PinProtectedActivity implements QrUserView, BarcodeCallback {

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    /**
     * Serves three roles: a value of EXTRA_TYPE that opens the show-QR screen at start, the camera
     * permission request code, and the request code for the settings dialog.
     */
    public static final int INTENT_SHOW_QR = 101;

    @BindView(R.ViewIds.zxing_barcode_scanner) DecoratedBarcodeView barcodeView;
    @BindView(R.ViewIds.zxing_viewfinder_view) ViewfinderView viewfinderView;

    @Inject QrCodePresenter presenter;

    private BeepManager beepManager;
    /**
     * The last accepted text and when it was accepted, used to ignore the same code within 3000
     * ms; loading blocks all results until the presenter answers.
     */
    private String lastText;
    private long lastTime;
    private boolean loading;

    @Override public int getContentView() {
        return R.layout.activity_scan_qr;
    }

    @Override protected void resolveDependencies() {
        super.resolveDependencies();
        TypiApplication.get(this).getDataComponent()
                .plus(new ScanQrModule(this))
                .inject(this);
    }

    @Override protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        initToolbar();
        beepManager = new BeepManager(this);

        // The scanner is set up from the launching intent before any decoding starts.
        barcodeView.initializeFromIntent(getIntent());
        if (PermissionUtils.isPermissionGranted(this, Manifest.permission.CAMERA)) {
            start();
        } else {
            PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, INTENT_SHOW_QR);
        }
    }

    @OnClick void onShowQrClicked() {
        presenter.showQr();
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override public void possibleResultPoints(List resultPoints) {
        BarcodeCallback.super.possibleResultPoints(resultPoints);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan_qr, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.ViewIds.action_info:
                DialogUtils.generateInfoDialog(this,
                        R.string.dialog_info_qr).show();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted means scanning starts. A denial where no rationale should be shown, such as
        // "don't ask again", opens a dialog that leads to app settings, and its other button
        // counts as a denial. Any other denial ends the screen at once.
        if (requestCode == INTENT_SHOW_QR) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                start();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                DialogUtils.showDialogOpenSettingsForEnablePermissions(this, null, getString(R.string.permission_camera_or_storage_not_granted), INTENT_SHOW_QR, null,
                        (dialog, which) -> permissionDenied());
            } else {
                permissionDenied();
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_SHOW_QR) {
            // Coming back from settings, the permission is checked again, because the user may or
            // may not have enabled it there.
            if (PermissionUtils.isPermissionGranted(this, Manifest.permission.CAMERA)) {
                start();
            } else {
                permissionDenied();
            }
        }
    }

    private void permissionDenied() {
        Toast.makeText(this, getString(R.string.permission_camera_not_granted), Toast.LENGTH_SHORT).show();
        // The screen is closed because nothing works without the camera.
        finish();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    private void start() {
        // A missing extra reads as 0, so only callers that pass INTENT_SHOW_QR get the show-QR
        // screen opened on top; decoding still starts so the scanner runs when the user returns.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == INTENT_SHOW_QR) navigateToShowQr();
        barcodeView.decodeContinuous(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    public void pause(View view) {
        barcodeView.pause();
    }

    public void resume(View view) {
        barcodeView.resume();
    }

    public void triggerScan(View view) {
        barcodeView.decodeSingle(this);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (loading) return;
        // Worked example: a code accepted at t=1000 and read again at t=2500 is ignored (1500 ≤
        // 3000, lastText kept); read again at t=5000 the gap is 4000, lastText is reset and the
        // same code is accepted again. lastTime moves only on accepted scans.
        if (System.currentTimeMillis() - lastTime > 3000) lastText = null;
        if (null != result.getText() && !result.getText().equals(lastText)) {
            lastText = result.getText();
            lastTime = System.currentTimeMillis();
            barcodeView.setStatusText(result.getText());
            beepManager.playBeepSoundAndVibrate();
            // Set before the presenter call; if the presenter answers with neither navigateToUser
            // nor showErrorMessage, every later scan stays blocked.
            loading = true;
            presenter.checkQrContents(lastText);
        }
    }

    @Override
    public SessionPresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override public void navigateToUser(UserViewModel user) {
        Intent intent = new Intent(this, ConversationDetailActivity.class);
        intent.putExtra("USER_MODEL_EXTRA", user);
        intent.putExtra("ACTION_TYPE", MessageAction.SendMoney);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        // Cleared so scans are accepted again when the user returns to this screen.
        loading = false;
    }

    @Override public void navigateToShowQr() {
        startActivity(new Intent(this, ShowQrActivity.class));
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; the default handling runs only if it returns false.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override public void showProgress() {
        showDialog(getString(R.string.loading));
    }

    @Override public void hideProgress() {
        hideDialog();
    }

    @Override
    public void showErrorMessage(int res) {
        Toast.makeText(this, res, Toast.LENGTH_LONG).show();
        // Clears the pending state so the next scan is checked; a repeat of the same code still
        // waits out the 3000 ms window.
        loading = false;
    }
}
