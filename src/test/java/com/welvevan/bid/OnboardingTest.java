package com.welvevan.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.bid.databinding.ConfirmBankSmsBinding;
import com.welvevan.bid.service.CountDownService;
import com.welvevan.bid.ui.activity.ConfirmBankSmsActivity;
import com.welvevan.bid.ui.activity.IdNumberActivity;
import com.welvevan.bid.ui.activity.LivenessActivity;
import com.welvevan.bid.ui.activity.LivenessIntroActivity;
import com.welvevan.bid.ui.activity.OpenCardActivity;
import com.welvevan.bid.viewmodel.ActionState;
import com.welvevan.bid.viewmodel.LivenessViewModel;
import com.welvevan.presentation.activities.MainActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/**
 * The bank-card onboarding from the main screen's INTENT_TYPE 352: ID number, the bank's SMS
 * code (sent to the backend stand-in's outbox), liveness frames, and the card request they make.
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

    @Test
    public void cardRequestFromIdNumberToLivenessFrames() throws Exception {
        Activity main = SignIn.newUser();
        Activity home = AppStart.open(new Intent(main, MainActivity.class).putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_OPEN_CARD));
        Intent next = AppStart.awaitStarted(home);
        for (int i = 0; i < 5 && next.getComponent() == null; i++) {
            next = AppStart.awaitStarted(home); // intents to other apps (e.g. a share or a store page) are passed over
        }
        Activity openCard = AppStart.open(next);
        assertEquals(OpenCardActivity.class, openCard.getClass());
        openCard.findViewById(R.id.checkbox).performClick();
        ShadowLooper.idleMainLooper();
        openCard.findViewById(R.id.btn_continue).performClick();

        Activity idNumber = AppStart.open(Shadows.shadowOf(openCard).getNextStartedActivity());
        assertEquals(IdNumberActivity.class, idNumber.getClass());
        ((EditText) idNumber.findViewById(R.id.input_id_number)).setText("900101300123");
        ShadowLooper.idleMainLooper();
        idNumber.findViewById(R.id.btn_continue).performClick();

        Activity sms = AppStart.open(AppStart.awaitStarted(idNumber));
        assertEquals(ConfirmBankSmsActivity.class, sms.getClass());
        ConfirmBankSmsBinding code = binding(sms);
        code.pinView.setText(Backend.lastCode(userId().substring(1)));
        ShadowLooper.idleMainLooper();
        code.btnContinue.performClick();

        Activity intro = AppStart.open(AppStart.awaitStarted(sms));
        assertEquals(LivenessIntroActivity.class, intro.getClass());
        intro.findViewById(R.id.btn_continue).performClick();
        Activity liveness = AppStart.open(Shadows.shadowOf(intro).getNextStartedActivity());
        assertEquals(LivenessActivity.class, liveness.getClass());

        // The camera's face checks (ML Kit) cannot run here: three frames are handed to the screen's view model.
        LivenessViewModel frames = new ViewModelProvider((LivenessActivity) liveness).get(LivenessViewModel.class);
        List<ActionState> states = new ArrayList<>();
        frames.getActionState().observeForever(event -> states.add(event.peekContent()));
        frames.uploadFrames(List.of(frame(1), frame(2), frame(3)));
        until(() -> states.contains(ActionState.Successful));

        String request = get("/stub/card-request");
        assertTrue(request, request.contains("\"iin\": \"900101300123\"") && request.contains("IN_PROGRESS"));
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

    /** A camera frame as the liveness screen saves it: a JPEG file. */
    private static String frame(int n) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "frame" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** What the stand-in keeps for the signed-in user. */
    private static String get(String path) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer "
                + TypiApplication.get(RuntimeEnvironment.getApplication()).getDataComponent().typiClient().getAccessToken());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
