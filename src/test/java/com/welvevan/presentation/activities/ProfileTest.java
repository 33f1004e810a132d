package com.welvevan.presentation.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.adapters.PhotoZoomAdapter;
import com.welvevan.presentation.adapters.UserPhotoPagerAdapter;
import com.welvevan.presentation.adapters.UsersAdapter;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.mediapicker.activities.BucketsActivity;
import com.welvevan.presentation.fragments.ProfileFragment;
import com.welvevan.utils.GzipUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A user's call details and photos: the photos viewer, the replay of a zoomed view, the photo feed's likes, the avatar set; the pictures drawn. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void closeScreens() {
        AppStart.closeAll();
    }

    /** The calls tab's row of a missed call opens the caller's details, which list that call. */
    @Test
    public void callDetailsListTheMissedCall() throws Exception {
        Activity details = detailsOfMissedCallFrom(SignIn.otherUserSignedIn());
        assertEquals(CallsDetailsActivity.class, details.getClass());
        RecyclerView calls = details.findViewById(R.id.recycler_view);
        SignIn.await(() -> calls.getAdapter().getItemCount() == 1 ? true : null);
    }

    /** The caller's photo on the call details opens the photos viewer, which shows the caller's photos. */
    @Test
    public void callersPhotoOpensInThePhotosViewer() throws Exception {
        String[] caller = SignIn.otherUserSignedIn();
        String photo = photoId(send("PUT", "/v4/file.avatar", caller[1], "image/png", MessengerTest.PNG));
        Activity details = detailsOfMissedCallFrom(caller);
        ViewPager pages = details.findViewById(R.id.view_pages);
        SignIn.await(() -> ((UserPhotoPagerAdapter) pages.getAdapter()).getCurrentFragment()).getImageView().performClick();
        Activity viewer = AppStart.open(AppStart.awaitStarted(details));
        assertEquals(ProfilePhotoActivity.class, viewer.getClass());
        assertEquals(photo, ((ProfilePhotoActivity) viewer).getMediaFiles().get(0).getPhotoId());
        String title = viewer.getString(R.string.media_browser_title, "1", "1"); // once the caller's photos are loaded
        SignIn.await(() -> title.equals(viewer.getTitle().toString()) ? true : null);
    }

    /** A contact's zoomed view of the user's photo, from the photo's counts: the player replays the track the contact's app sent. */
    @Test
    public void zoomedViewIsReplayed() throws Exception {
        String[] viewer = SignIn.otherUserSignedIn();
        Activity main = signedInWithInPhonebook(viewer[0]);
        AppSession client = TypiApplication.get(main).getTypiClient();
        String photo = photoId(send("PUT", "/v4/file.avatar", client.getAccessToken(), "image/png", MessengerTest.PNG));
        String track = Base64.encodeToString(GzipUtils.compress("[[0.5,0.5,1],[0.4,0.6,2],[0.3,0.7,3]]"), Base64.NO_WRAP);
        send("POST", "/v4/user.add_photo_view/" + client.getUserId() + "/" + photo, viewer[1], "application/json",
                ("{\"anim_events\": \"" + track + "\", \"duration\": 99}").getBytes(StandardCharsets.UTF_8));

        main.findViewById(R.id.icon).performClick();
        ShadowLooper.idleMainLooper();
        View profile = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()).requireView();
        ViewPager profilePhotos = profile.findViewById(R.id.slidesPager);
        SignIn.await(() -> profilePhotos.getChildAt(0)).performClick();
        Activity photos = AppStart.open(AppStart.awaitStarted(main));
        SignIn.await(() -> photos.<View>findViewById(R.id.views)).performClick(); // the photo's counts
        Activity views = AppStart.open(AppStart.awaitStarted(photos));
        ViewPager2 tabs = SignIn.await(() -> views.findViewById(R.id.viewpager_views));
        tabs.setCurrentItem(1); // the zoom tab
        SignIn.await(() -> {
            RecyclerView zooms = list(views.getWindow().getDecorView(), PhotoZoomAdapter.class);
            return zooms.getAdapter().getItemCount() == 2 ? zooms.getChildAt(0) : null; // the view and the load-more row
        }).performClick();
        Activity player = AppStart.open(AppStart.awaitStarted(views));
        SeekBar seek = player.findViewById(R.id.seekBar);
        SignIn.await(() -> seek.getMax() == 2 && seek.getProgress() == 2 ? true : null);
    }

    /** A contact's new avatar (its thumbnail drawn) on the contacts tab opens the photo feed, where a like raises the photo's count. */
    @Test
    public void likeInThePhotoFeedIsCounted() throws Exception {
        String[] friend = SignIn.otherUserSignedIn();
        send("PUT", "/v4/file.avatar", friend[1], "image/png", MessengerTest.PNG);
        Activity main = signedInWithInPhonebook(friend[0]);
        ((ViewPager) main.findViewById(R.id.container)).setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_USERS);
        RecyclerView users = SignIn.await(() -> list(main.getWindow().getDecorView(), UsersAdapter.class));
        ImageView avatar = SignIn.await(() -> { // the friend's row, once its user has the new avatar (rows off-screen are not laid out)
            for (int i = 0; i < users.getAdapter().getItemCount(); i++) {
                Object user = ((UsersAdapter) users.getAdapter()).getItem(i);
                if (user instanceof UserViewModel && friend[0].equals(((UserViewModel) user).getId()) && ((UserViewModel) user).isNewAvatar()) {
                    users.scrollToPosition(i);
                    ShadowLooper.idleMainLooper();
                    return users.findViewHolderForAdapterPosition(i);
                }
            }
            return null;
        }).itemView.findViewById(R.id.icon);
        drawn(avatar).performClick();
        Activity feed = AppStart.open(AppStart.awaitStarted(main));
        assertEquals(PickachuActivity.class, feed.getClass());
        RecyclerView pages = feed.findViewById(R.id.recyclerView);
        drawn(SignIn.await(() -> pages.getChildAt(0).<ImageView>findViewById(R.id.avatar)));
        drawn(SignIn.await(() -> pages.getChildAt(0).<ViewPager>findViewById(R.id.slidesPager).getChildAt(0).<ImageView>findViewById(R.id.imageView)));
        TextView likes = SignIn.await(() -> pages.getChildAt(0) != null ? pages.getChildAt(0).<TextView>findViewById(R.id.likesCount_text) : null);
        SignIn.await(() -> "0".contentEquals(likes.getText()) ? true : null);
        pages.getChildAt(0).findViewById(R.id.like_button).performClick();
        SignIn.await(() -> "1".contentEquals(likes.getText()) ? true : null);
    }

    /** "Set avatar" (the pulling dialog's INTENT_TYPE 332) opens the own profile's media picker (its thumbnail drawn); the picture picked goes up and is the avatar, drawn on the profile's photo pager beside the earlier one. */
    @Test
    public void avatarPickedInTheMediaPickerIsSet() throws Exception {
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Activity signedIn = SignIn.newUser();
        AppSession client = TypiApplication.get(signedIn).getTypiClient();
        send("PUT", "/v4/file.avatar", client.getAccessToken(), "image/png", MessengerTest.PNG); // an earlier avatar
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(signedIn, MainActivity.class)
                .putExtra(MainActivity.INTENT_TYPE, MainActivity.TYPE_SET_AVATAR)).setup().get();
        Intent pick = AppStart.awaitStarted(main);
        while (pick.getComponent() == null) pick = AppStart.awaitStarted(main); // the main screen's permission requests are passed over
        Activity picker = AppStart.open(pick);
        assertEquals(BucketsActivity.class, picker.getClass());
        RecyclerView grid = picker.findViewById(R.id.buckets_grid);
        View thumbnail = SignIn.await(() -> grid.getChildAt(0));
        drawn(thumbnail.findViewById(R.id.imageView));
        thumbnail.findViewById(R.id.parent).performClick(); // one picture to pick: picked at once
        View profile = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName()).requireView();
        ViewPager photos = profile.findViewById(R.id.slidesPager);
        drawn(SignIn.await(() -> photos.getAdapter().getCount() == 1 ? (ImageView) photos.getChildAt(0) : null)); // the earlier avatar's page
        Shadows.shadowOf(main).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        SignIn.await(() -> photos.getAdapter().getCount() == 2 ? true : null);
        String url = send("GET", "/v4/user.photos/" + client.getUserId(), client.getAccessToken(), null, null).replaceAll("^.*?\"url\": \"([^\"]*)\".*", "$1");
        assertArrayEquals(MessengerTest.PNG, new URL(url).openStream().readAllBytes());
        drawn(SignIn.await(() -> { // a page of the pager loads the new avatar (not the earlier one's page kept at its old position)
            for (int i = 0; i < photos.getChildCount(); i++) {
                ImageView page = (ImageView) photos.getChildAt(i);
                if (String.valueOf(new DrawableImageViewTarget(page).getRequest()).contains(url)) return page;
            }
            return null;
        }));
    }

    /** The phone's media store: one picture. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.MediaColumns.DISPLAY_NAME, "avatar.png").add(MediaStore.MediaColumns._ID, 1)
                    .add(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE).add(MediaStore.Video.Media.DURATION, 0);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                File file = new File(getContext().getCacheDir(), "avatar.png");
                Files.write(file.toPath(), MessengerTest.PNG);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** Another user calls while the user's phone has no connection yet and gives up; the row of the call on the calls tab is opened. */
    private static Activity detailsOfMissedCallFrom(String[] caller) throws Exception {
        Activity main = MessengerTest.callsTabAfterMissedCallFrom(caller);
        RecyclerView calls = SignIn.await(() -> main.findViewById(R.id.listCalls));
        SignIn.await(() -> calls.getChildAt(0)).findViewById(R.id.parent).performClick();
        return AppStart.open(AppStart.awaitStarted(main));
    }

    private static Activity signedInWithInPhonebook(String friend) throws Exception {
        Robolectric.buildContentProvider(MessengerTest.Phonebook.class).create(ContactsContract.AUTHORITY);
        MessengerTest.Phonebook.number = friend;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.newUser();
        MessengerTest.runStartedServices();
        return main;
    }

    /** Waits until the picture has reached the view (Glide's bitmap in place of the placeholder). */
    private static ImageView drawn(ImageView view) throws InterruptedException {
        return SignIn.await(() -> view.getDrawable() instanceof BitmapDrawable ? view : null);
    }

    /** The list of a tab, by its adapter (the pager keeps the other tabs' lists too). */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }

    private static String photoId(String uploaded) {
        return uploaded.replaceAll(".*\"photo_id\": \"([^\"]*)\".*", "$1");
    }

    private static String send(String method, String path, String accessToken, String type, byte[] body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + Backend.HOST + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", type);
            connection.getOutputStream().write(body);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
