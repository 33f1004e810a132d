/*
 * IntentService that downloads a region- and density-specific background image and saves it under
 * a fixed file name. onCreate injects the session, and onHandleIntent then turns the screen
 * density and the session region into a URL under the file endpoint. It loads the bitmap and
 * writes it to the file.
 */
package com.welvevan.domain.services.download;

import android.app.IntentService;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.welvevan.ApiEndpoints;
import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.FileUtils;

import java.util.concurrent.ExecutionException;

public class DownloadBackgroundImageService extends IntentService {
    private static final String TAG = DownloadBackgroundImageService.class.getSimpleName();

    /**
     * Set by the application component in onCreate; onHandleIntent reads it, so injection must
     * happen before any intent is handled.
     */
    AppSession client;

    public DownloadBackgroundImageService() {
        super(TAG);
    }

    private void downloadBackgroundImage(String imageUrl) {
        try {
            // Load or save failures from the two caught exception types are only printed, so the
            // service ends with no result and no retry.
            FileUtils.saveImage(this, ImageLoader.loadBitmap(this, imageUrl, -1, -1), "BACKGROUND_IMAGE_FILE.png");
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TypiApplication.get(this)
                .getBaseApplicationComponent()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Maps densityDpi to a folder name. For example, 240 matches DENSITY_HIGH and gives
        // "hdpi". Any value without a case, such as 640 or 420, keeps the default "xxxhdpi".
        float density = getResources().getDisplayMetrics().densityDpi;
        String folderName = "xxxhdpi";
        switch ((int) density) {
            case DisplayMetrics.DENSITY_LOW:
                folderName = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                folderName = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                folderName = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                folderName = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                folderName = "xxhdpi";
                break;
        }
        // The region is lower-cased, so region "EU" at density 240 gives
        // "public/images/background/eu/hdpi.png", appended to ApiEndpoints.FILE_URL().
        String region = client.getRegion().toLowerCase();
        String fileUrl = String.format("public/images/background/%s/%s.png", region, folderName);
        downloadBackgroundImage(ApiEndpoints.FILE_URL() + fileUrl);
    }
}
