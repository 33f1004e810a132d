package com.ixrevan.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import com.getkeepsafe.relinker.MissingLibraryException;
import com.ixrevan.sns.presentation.SNSHostActivity;
import com.ixrevan.sns.presentation.screen.error.network.NetworkErrorFragment;
import com.ixrevan.sns.presentation.screen.verification.SNSApplicantStatusFragment;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;

import core.ExchangeModule;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import liveness.CameraPreviewView;

/**
 * The identity verification of the Ataix exchange: continue asks the exchange for the applicant's
 * access token and opens the verification SDK with it, which shows the applicant's status from the
 * backend stand-in's sns routes and the steps of the applicant's level (identity document, selfie,
 * questionnaire, address); the steps sent submit the applicant, whose review status the stand-in
 * reports back.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    @Test
    public void ataixVerificationSubmitsTheApplicant() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity host = openVerification(null);
        await(() -> AppStart.visibleTexts(host).containsAll(
                Arrays.asList("Verify your identity", "It takes a few minutes", "Continue")));
        // the steps of the applicant's level, in its order; continue opens the first one not sent
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("Identity document", "Selfie", "Questionnaire")));
        List<String> texts = AppStart.visibleTexts(host);
        assertTrue(texts.indexOf("Identity document") < texts.indexOf("Selfie"));
        // the identity document: its type (the applicant's country selected), its photo sent
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("Passport", "ID card", "Kazakhstan")));
        ((ViewGroup) host.findViewById(com.ixrevan.internal.R.id.sns_list)).getChildAt(0).performClick();
        sendPhoto(host, "passport");
        // the selfie, the step the status screen continues with: the face the camera sees is checked
        await(() -> AppStart.visibleTexts(host).contains("Continue your verification"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        showFace(host, false);
        // the questionnaire, answered
        await(() -> AppStart.visibleTexts(host).contains("Continue your verification"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("About you", "Personal", "Occupation", "Submit")));
        ViewGroup form = host.findViewById(com.ixrevan.internal.R.id.sns_form_container);
        ((EditText) form.getChildAt(1)).setText("Engineer");
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        // the address, the applicant data step
        await(() -> AppStart.visibleTexts(host).contains("Continue your verification"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("Your address", "Town", "Street", "Send")));
        ViewGroup address = host.findViewById(com.ixrevan.internal.R.id.sns_form_container);
        ((EditText) address.getChildAt(0)).setText("Almaty");
        ((EditText) address.getChildAt(1)).setText("Abay 1");
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        // submitted: the stand-in's review status shown, no step left to continue with
        await(() -> AppStart.visibleTexts(host).contains("Documents under review"));
        assertFalse(host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).isShown());
    }

    /** A questionnaire sent with a required question unanswered is refused: the service's message shown, the form stays. */
    @Test
    public void unansweredQuestionnaireIsRefused() throws Exception {
        Activity host = openVerification(null);
        await(() -> AppStart.visibleTexts(host).contains("Questionnaire"));
        ((ViewGroup) host.findViewById(com.ixrevan.internal.R.id.sns_list)).getChildAt(2).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Submit"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        FragmentManager fragments = ((FragmentActivity) host).getSupportFragmentManager();
        await(() -> ((TextView) fragments.findFragmentById(com.ixrevan.internal.R.id.sns_fragment_content).getChildFragmentManager()
                .findFragmentByTag("error").requireView().findViewById(com.ixrevan.internal.R.id.sns_text)).getText().toString()
                .equals("Answer the question: Occupation"));
        assertTrue(host.findViewById(com.ixrevan.internal.R.id.sns_form_container).isShown());
    }

    /** The picked photo opens whole in the image viewer, whose close goes back to the photo to send. */
    @Test
    public void pickedPhotoOpensInImageViewer() throws Exception {
        Activity host = openVerification(null);
        await(() -> AppStart.visibleTexts(host).contains("Identity document"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Passport"));
        ((ViewGroup) host.findViewById(com.ixrevan.internal.R.id.sns_list)).getChildAt(0).performClick();
        File photo = File.createTempFile("passport", ".png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickPhoto(host, photo);
        host.findViewById(com.ixrevan.internal.R.id.sns_photo).performClick();
        await(() -> ((ImageView) host.findViewById(com.ixrevan.internal.R.id.sns_photo_preview)).getDrawable() != null);
        host.findViewById(com.ixrevan.internal.R.id.sns_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Send"));
    }

    /**
     * The selfie's liveness check: a still picture held to the camera is no live face, and try
     * again checks the next frames; a live face sends the selfie.
     */
    @Test
    public void livenessCheckRefusesStillPicture() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity host = openVerification("{\"docSets\": [{\"idDocSetType\": \"SELFIE\", \"types\": [\"SELFIE\"]}]}");
        await(() -> AppStart.visibleTexts(host).contains("Selfie"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        showFace(host, true);
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("No live face seen", "Try again")));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Put your face in the frame"));
        showFace(host, false);
        await(() -> AppStart.visibleTexts(host).contains("Documents under review"));
    }

    /** A selfie step to be recorded on video: the video the camera recorded is sent with the phrase said. */
    @Test
    public void videoSelfieIsSent() throws Exception {
        Activity host = openVerification("{\"docSets\": [{\"idDocSetType\": \"SELFIE\", \"types\": [\"SELFIE\"], \"videoRequired\": \"Enabled\"}]}");
        await(() -> AppStart.visibleTexts(host).contains("Selfie"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("I want to open an account", "Record")));
        host.findViewById(com.ixrevan.internal.R.id.sns_secondary_button).performClick();
        Intent record = AppStart.awaitStarted(host);
        File video = File.createTempFile("selfie", ".mp4");
        Files.write(video.toPath(), "video".getBytes());
        Shadows.shadowOf(host).receiveResult(record, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        await(() -> AppStart.visibleTexts(host).contains("Send"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Documents under review"));
    }

    /**
     * A passport whose machine readable zone the service reads on the photo: its chip is read
     * next, held to the phone, and the chip's files sent submit the applicant.
     */
    @Test
    @Config(shadows = PassportChip.class)
    public void passportChipIsReadAfterItsPhoto() throws Exception {
        Activity host = toPassportChip(true);
        await(() -> AppStart.visibleTexts(host).contains("Hold your passport to the back of the phone")
                && Shadows.shadowOf(NfcAdapter.getDefaultAdapter(host)).isInReaderMode());
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[] {3}),  // ISO-DEP
                ReflectionHelpers.ClassParameter.from(Bundle[].class, new Bundle[] {new Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 0L));
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(host)).dispatchTagDiscovered(tag);
        await(() -> AppStart.visibleTexts(host).contains("Documents under review"));
    }

    /** With NFC off the chip step asks to turn it on, until it is on: back on the screen, it asks for the passport and listens. */
    @Test
    public void passportChipStepAsksToTurnOnNfc() throws Exception {
        Activity host = toPassportChip(false);
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("Passport chip", "Turn on NFC to read the passport's chip")));
        assertFalse(AppStart.visibleTexts(host).contains("Hold your passport to the back of the phone"));
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(host)).setEnabled(true);
        AppStart.pauseAndResume(host);
        await(() -> AppStart.visibleTexts(host).contains("Hold your passport to the back of the phone")
                && Shadows.shadowOf(NfcAdapter.getDefaultAdapter(host)).isInReaderMode());
    }

    /** A passport set, its photo with the machine readable zone sent, on a phone with NFC hardware, on or off. */
    private Activity toPassportChip(boolean nfcOn) throws Exception {
        Activity host = openVerification("{\"docSets\": [{\"idDocSetType\": \"IDENTITY\", \"types\": [\"PASSPORT\"]}]}");
        await(() -> AppStart.visibleTexts(host).contains("Identity document"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(host)).setEnabled(nfcOn);
        sendPhoto(host, "P<KAZTESTOV<<ASKAR<<<<<<<<<<<<<<<<<<<<<<<<<<\nN012345679KAZ9001158M3106202<<<<<<<<<<<<<<04\n");
        return host;
    }

    /** A passport's chip: the eMRTD application, whose data groups and security object read back as short TLV files. */
    @Implements(IsoDep.class)
    public static class PassportChip extends ShadowIsoDep {
        private int file;

        @Implementation
        @Override
        protected byte[] transceive(byte[] apdu) {
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            if (apdu[1] == (byte) 0xA4 && apdu[2] == 0x02) {
                file = ((apdu[5] & 0xFF) << 8) | (apdu[6] & 0xFF);
            } else if (apdu[1] == (byte) 0xB0) {
                byte[] content = {(byte) 0x60, 6, (byte) file, 1, 2, 3, 4, 5};
                answer.write(content, (apdu[3] & 0xFF), Math.min(apdu[4] & 0xFF, content.length - (apdu[3] & 0xFF)));
            }
            answer.write(0x90);
            answer.write(0x00);
            return answer.toByteArray();
        }
    }

    /**
     * The proof of address: where no address is found, try again; the town found where the
     * applicant is, completed with the street, is sent as the applicant's address.
     */
    @Test
    public void proofOfAddressSendsTheAddressFoundWhereTheApplicantIs() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity host = openVerification("{\"docSets\": [{\"idDocSetType\": \"PROOF_OF_RESIDENCE\", \"types\": [\"UTILITY_BILL\"]}]}");
        LocationManager locations = host.getSystemService(LocationManager.class);
        Shadows.shadowOf(locations).simulateLocation(location(0, 0));
        await(() -> AppStart.visibleTexts(host).contains("Proof of address"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("No address was found where you are", "Try again", "Upload a document")));
        Shadows.shadowOf(locations).simulateLocation(location(43.25, 76.92));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("Check the address found where you are", "KAZ", "Almaty")));
        ViewGroup form = host.findViewById(com.ixrevan.internal.R.id.sns_form_container);
        ((EditText) form.getChildAt(2)).setText("Abay 10");
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).containsAll(Arrays.asList("Your address", "KAZ, Almaty, Abay 10")));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Documents under review"));
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The phone confirmation step: a wrong code is refused (the service's message shown), the code sent confirms the number and submits the applicant. */
    @Test
    public void phoneVerificationStepConfirmsTheNumber() throws Exception {
        Activity host = openVerification("{\"docSets\": [{\"idDocSetType\": \"PHONE_VERIFICATION\"}]}");
        await(() -> AppStart.visibleTexts(host).contains("Phone number"));
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Send code"));
        assertEquals("Phone number", ((EditText) host.findViewById(com.ixrevan.internal.R.id.sns_phone)).getHint().toString());
        String phone = "+7705" + (1000000 + System.nanoTime() % 9000000L);
        ((EditText) host.findViewById(com.ixrevan.internal.R.id.sns_phone)).setText(phone);
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Confirm"));
        String code = Backend.lastCode(phone);
        EditText pin = host.findViewById(com.ixrevan.internal.R.id.sns_pin_code);
        pin.setText(code.equals("0000") ? "1111" : "0000");
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> ((TextView) host.findViewById(com.ixrevan.internal.R.id.sns_pin_error)).getText().toString().equals("Wrong code"));
        assertTrue(pin.isShown());
        pin.setText(code);
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> AppStart.visibleTexts(host).contains("Documents under review"));
    }

    /** The service out of reach: one network error screen over the status screen; try again goes back to it. */
    @Test
    public void unreachableServiceShowsNetworkError() throws Exception {
        FragmentActivity host = (FragmentActivity) AppStart.open(new Intent(RuntimeEnvironment.getApplication(), SNSHostActivity.class)
                .putExtra(SNSHostActivity.EXTRA_BASE_URL, "https://" + Backend.HOST + ":1/")
                .putExtra(SNSHostActivity.EXTRA_ACCESS_TOKEN, "token"));
        FragmentManager fragments = host.getSupportFragmentManager();
        await(() -> fragments.findFragmentById(com.ixrevan.internal.R.id.sns_fragment_content) instanceof NetworkErrorFragment);
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
        await(() -> fragments.findFragmentById(com.ixrevan.internal.R.id.sns_fragment_content) instanceof SNSApplicantStatusFragment);
        assertEquals(0, fragments.getBackStackEntryCount());
    }

    /**
     * A step whose documents the operator checks in a video call: the room applied for, the call goes on to
     * Twilio's native engine, which this host lacks: its loader finds no library and the app stops there (README).
     */
    @Test
    public void videoIdentGoesOnToTwilioNativeEngine() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity host = openVerification("{\"docSets\": [{\"idDocSetType\": \"IDENTITY\"}]}");
        await(() -> AppStart.visibleTexts(host).contains("Identity document"));
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
            Throwable failure = SignIn.await(() -> crash[0]);
            assertTrue(String.valueOf(failure), failure instanceof MissingLibraryException
                    && failure.getMessage().contains("libtwilio_video_android_so.so"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }

    /**
     * The verification SDK as the Ataix verification's continue opens it, for a new user; a level
     * ({"docSets": [...]}) sets the steps the applicant is asked for, else the stand-in's are asked.
     */
    private static Activity openVerification(String level) throws Exception {
        Activity main = SignIn.newUser();
        // the exchange module with the token as stored at sign-up, as ExchangesTest starts it (the
        // session takes the token over at the app's next start)
        Application app = RuntimeEnvironment.getApplication();
        AppSession session = TypiApplication.get(app).getTypiClient();
        if (level != null) {
            SignIn.stub("/stub/sns-level", session, level);
        }
        ExchangeModule.Companion.getInstance().initialize(app, session.getUserId(),
                session.getProvider().getAccessToken(), session.getAtaixExchangeUnreadCountEvents());
        await(() -> main.findViewById(R.id.view_ataix_exchange) != null);
        main.findViewById(R.id.view_ataix_exchange).performClick();
        Activity home = AppStart.open(AppStart.awaitStarted(main));
        await(() -> home.findViewById(R.id.btnSignIn).isShown());
        home.findViewById(R.id.btnSignIn).performClick();
        Intent signInIntent = AppStart.awaitStarted(home);
        Activity signIn = AppStart.open(signInIntent);
        signIn.findViewById(R.id.registration).performClick();
        Activity registration = AppStart.open(AppStart.awaitStarted(signIn));
        ((EditText) registration.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        registration.findViewById(R.id.btnRegistration).performClick();
        await(registration::isFinishing);
        ((EditText) signIn.findViewById(R.id.login_password_edit_text)).setText("secret-1");
        signIn.findViewById(R.id.btnSignIn).performClick();
        await(signIn::isFinishing);
        Shadows.shadowOf(home).receiveResult(signInIntent, Activity.RESULT_OK, null);
        await(() -> home.findViewById(R.id.btnVerificate).isShown());
        assertTrue(AppStart.visibleTexts(home).containsAll(Arrays.asList(home.getString(R.string.verification_step_1_title),
                home.getString(R.string.verification_step_1_description))));

        home.findViewById(R.id.btnVerificate).performClick();
        Activity verification = AppStart.open(AppStart.awaitStarted(home));
        verification.findViewById(R.id.btnContinue).performClick();
        Intent sdk = AppStart.awaitStarted(verification);
        assertEquals(SNSHostActivity.class.getName(), sdk.getComponent().getClassName());

        return AppStart.open(sdk);
    }

    /** The front camera sees three frames: the same each time for a still picture, else a face that moves. */
    private static void showFace(Activity host, boolean still) throws Exception {
        await(() -> {
            ViewGroup camera = host.findViewById(com.ixrevan.internal.R.id.sns_camera);
            return camera != null && camera.isShown() && ((CameraPreviewView) camera.getChildAt(0)).camera != null;
        });
        CameraPreviewView preview = (CameraPreviewView) ((ViewGroup) host.findViewById(com.ixrevan.internal.R.id.sns_camera)).getChildAt(0);
        Shadows.shadowOf(preview).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 640);
        Camera.Size size = preview.camera.getParameters().getPreviewSize();
        for (int i = 0; i < 3; i++) {
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            Arrays.fill(frame, (byte) (still ? 128 : 60 + 40 * i));
            Shadows.shadowOf(preview.camera).invokePreviewCallback(frame);
        }
    }

    /** Picks a photo with the given content from the gallery on the photo screen and sends it. */
    private static void sendPhoto(Activity host, String content) throws Exception {
        File photo = File.createTempFile(content, ".jpg");
        Files.write(photo.toPath(), content.getBytes());
        pickPhoto(host, photo);
        host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).performClick();
    }

    /** Picks the photo from the gallery on the photo screen, which then offers to send it. */
    private static void pickPhoto(Activity host, File photo) throws Exception {
        await(() -> host.findViewById(com.ixrevan.internal.R.id.sns_gallery).isShown());
        host.findViewById(com.ixrevan.internal.R.id.sns_gallery).performClick();
        Intent pick = AppStart.awaitStarted(host);
        Shadows.shadowOf(host).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> host.findViewById(com.ixrevan.internal.R.id.sns_primary_button).isShown()
                && AppStart.visibleTexts(host).contains("Send"));
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void await(Condition condition) throws InterruptedException {
        SignIn.await(() -> condition.holds() ? Boolean.TRUE : null);
    }
}
