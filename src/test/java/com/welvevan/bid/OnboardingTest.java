package com.welvevan.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.PixelFormat;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.bid.databinding.ConfirmBankSmsBinding;
import com.welvevan.bid.service.CountDownService;
import com.welvevan.bid.ui.activity.ConfirmBankSmsActivity;
import com.welvevan.bid.ui.activity.DocumentsActivity;
import com.welvevan.bid.ui.activity.IdNumberActivity;
import com.welvevan.bid.ui.activity.LivenessActivity;
import com.welvevan.bid.ui.activity.LivenessIntroActivity;
import com.welvevan.bid.ui.activity.OpenCardActivity;
import com.welvevan.bid.ui.activity.ScanIdActivity;
import com.welvevan.bid.viewmodel.ActionState;
import com.welvevan.bid.viewmodel.CaptureViewModel;
import com.welvevan.bid.viewmodel.LivenessViewModel;
import com.welvevan.presentation.activities.MainActivity;

import io.reactivex.schedulers.Schedulers;

import liveness.CameraPreviewView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/**
 * The bank-card onboarding from the main screen's INTENT_TYPE 352: ID number, the bank's SMS code
 * (sent to the backend stand-in's outbox, read from the SMS), the liveness camera, the ID card photos; and its rules: the ID number
 * screen's checks and the bank SMS code's resend timer.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Timers and requests that earlier tests' screens left running must not reach this test's main thread. */
    @Before
    public void freshSchedulers() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    @Test
    public void openCardFromMainScreenToLivenessCamera() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = SignIn.newUser();
        // Opened as it is (AppStart.open would take the screen it starts): the finance tab goes on to the card.
        Activity home = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_OPEN_CARD)).setup().get();
        Intent next = AppStart.awaitStarted(home);
        for (int i = 0; i < 5 && next.getComponent() == null; i++) {
            next = AppStart.awaitStarted(home); // intents to other apps (e.g. a share) are passed over
        }
        Activity openCard = AppStart.open(next);
        assertEquals(OpenCardActivity.class, openCard.getClass());
        openCard.findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        openCard.findViewById(R.id.btn_continue).performClick();

        Activity idNumber = AppStart.open(Shadows.shadowOf(openCard).getNextStartedActivity());
        assertEquals(IdNumberActivity.class, idNumber.getClass());
        assertTrue(AppStart.visibleTexts(idNumber).containsAll(Arrays.asList("ID number", "I am a US citizen", "Continue")));
        ((EditText) idNumber.findViewById(R.id.input_id_number)).setText("900101300123");
        ShadowLooper.idleMainLooper();
        idNumber.findViewById(R.id.btn_continue).performClick();

        Activity sms = AppStart.open(AppStart.awaitStarted(idNumber));
        assertEquals(ConfirmBankSmsActivity.class, sms.getClass());
        ConfirmBankSmsBinding code = binding(sms);
        // The bank's SMS, as Play services' SMS Retriever hands it to the app: its code fills the field.
        String bankCode = Backend.lastCode(userId());
        sms.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your bank code: " + bankCode + "\nFA+9qCX9VSu"));
        ShadowLooper.idleMainLooper();
        assertEquals(bankCode, code.pinView.getText().toString());
        code.btnContinue.performClick();

        Activity intro = AppStart.open(AppStart.awaitStarted(sms));
        assertEquals(LivenessIntroActivity.class, intro.getClass());
        intro.findViewById(R.id.btn_continue).performClick();
        Activity liveness = AppStart.open(Shadows.shadowOf(intro).getNextStartedActivity());
        assertEquals(LivenessActivity.class, liveness.getClass());

        // The front camera's preview starts with its surface; every fifth frame goes to the face detector.
        ShadowLooper.idleMainLooper();
        CameraPreviewView preview = (CameraPreviewView) ((ViewGroup) liveness.findViewById(R.id.detector_container)).getChildAt(0);
        Shadows.shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 640);
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(preview.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        }
        // A blank frame holds no face: Android's detector, behind the ML Kit stand-in, finds none.
        TextView message = liveness.findViewById(R.id.message_text);
        until(() -> message.getText().toString().equals(liveness.getString(R.string.no_face_detected)));
    }

    /**
     * After the bank SMS the status asks for the ID card: "my card" goes on to its two photos, then to the liveness
     * step. Each photo is taken by CameraX on the back camera that Robolectric's camera service presents; CameraX
     * opens it, and stops before the capture (README): the picture is handed on as CameraX hands it to the screen.
     */
    @Test
    public void idCardPhotosAreTakenBeforeLiveness() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(back);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder() // HAL formats:
                .addOutputSize(0x21, new Size(640, 480)).addOutputSize(0x23, new Size(320, 240)).addOutputSize(0x22, new Size(320, 240)).build()); // JPEG, YUV, PRIVATE
        Shadows.shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        SignIn.stub("/processing/v1/venus/api/account/init", client, "{\"iin\": \"900101300123\"}");
        String sms = Backend.lastCode(client.getUserId());
        SignIn.stub("/processing/v1/venus/api/protected/account/sms-code-verify", client, "{\"passcode\": \"" + sms + "\"}");
        client.getProvider().setBankOtp(sms); // as the bank SMS screen keeps it

        Activity home = Robolectric.buildActivity(MainActivity.class, new Intent(main, MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_OPEN_CARD)).setup().get();
        Intent next = AppStart.awaitStarted(home);
        while (next.getComponent() == null) next = AppStart.awaitStarted(home); // the main screen's permission requests
        Activity openCard = AppStart.open(next);
        openCard.findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        openCard.findViewById(R.id.btn_continue).performClick();
        Activity documents = AppStart.open(Shadows.shadowOf(openCard).getNextStartedActivity());
        assertEquals(DocumentsActivity.class, documents.getClass());
        assertTrue(AppStart.visibleTexts(documents).containsAll(Arrays.asList(
                documents.getString(R.string.take_photo_front), documents.getString(R.string.take_photo_back), documents.getString(R.string.continue_text))));
        for (int side : new int[] {R.id.card_front, R.id.card_back}) {
            assertFalse(documents.findViewById(R.id.btn_continue).isEnabled()); // until both sides are taken
            documents.findViewById(side).performClick();
            Intent scanIntent = Shadows.shadowOf(documents).getNextStartedActivity();
            Activity scan = AppStart.open(scanIntent);
            assertEquals(ScanIdActivity.class, scan.getClass());
            CameraController controller = ((PreviewView) scan.findViewById(R.id.view_finder)).getController();
            until(() -> controller.getInitializationFuture().isDone());
            ShadowLooper.idleMainLooper();
            scan.findViewById(R.id.btn_capture).performClick();
            new ViewModelProvider((ViewModelStoreOwner) scan).get(CaptureViewModel.class).onCaptureSuccess(jpeg());
            until(scan::isFinishing);
            Shadows.shadowOf(documents).receiveResult(scanIntent, Activity.RESULT_OK, Shadows.shadowOf(scan).getResultIntent());
        }
        documents.findViewById(R.id.btn_continue).performClick();
        assertEquals(LivenessIntroActivity.class, AppStart.open(AppStart.awaitStarted(documents)).getClass()); // uploaded
    }

    /** A picture as CameraX's ImageCapture hands it on: one JPEG plane, upright. */
    private static ImageProxy jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        ImageProxy.PlaneProxy plane = proxy(ImageProxy.PlaneProxy.class, "getBuffer", ByteBuffer.wrap(out.toByteArray()));
        ImageInfo info = proxy(ImageInfo.class, "getRotationDegrees", 0);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (self, method, args) -> method.getName().equals("getPlanes") ? new ImageProxy.PlaneProxy[] {plane}
                        : method.getName().equals("getImageInfo") ? info : null);
    }

    private static <T> T proxy(Class<T> type, String getter, Object value) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (self, method, args) -> method.getName().equals(getter) ? value : null));
    }

    @Test
    public void idNumberNeedsTwelveDigitsAndNoUsCitizenship() throws Exception {
        Activity idNumber = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), IdNumberActivity.class));
        EditText input = idNumber.findViewById(R.id.input_id_number);
        input.setText("90010130012");
        ShadowLooper.idleMainLooper();
        assertFalse(idNumber.findViewById(R.id.btn_continue).isEnabled());
        input.setText("900101300123");
        ShadowLooper.idleMainLooper();
        assertTrue(idNumber.findViewById(R.id.btn_continue).isEnabled());
        ((CheckBox) idNumber.findViewById(R.id.checkbox)).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(idNumber.findViewById(R.id.btn_continue).isEnabled());
    }

    @Test
    public void smsCodeCanBeResentAfterNinetySeconds() throws Exception {
        Activity sms = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmBankSmsActivity.class));
        ConfirmBankSmsBinding code = binding(sms);
        assertEquals(sms.getString(R.string.resend_sms_format, "01:30"), code.txtResend.getText().toString());
        assertFalse(code.txtResend.isClickable());

        Intent timer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CountDownService.class.getName(), timer.getComponent().getClassName());
        Robolectric.buildService(CountDownService.class, timer).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertFalse(code.txtResend.isClickable());
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(code.txtResend.isClickable());
        assertEquals(sms.getString(R.string.resend_sms), code.txtResend.getText().toString());
    }

    private static ConfirmBankSmsBinding binding(Activity activity) {
        ViewDataBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        return (ConfirmBankSmsBinding) binding;
    }

    private static String userId() {
        return TypiApplication.get(RuntimeEnvironment.getApplication()).getDataComponent().typiClient().getUserId();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        SignIn.await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }
}
