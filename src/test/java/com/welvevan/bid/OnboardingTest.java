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
 * The bank-card onboarding's rules: the ID number screen's checks and the bank SMS code's resend
 * timer.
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
}
