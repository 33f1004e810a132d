/*
 * Builds and launches the intents the app uses to pick media and files, capture photos and video,
 * crop an avatar, share or open a local file through the app's FileProvider, open system settings,
 * the dialer or the store listing, and reach country-specific wallet screens. Launch helpers come
 * as Activity and Fragment overloads, so the result returns to whichever component started it. The
 * camera and gallery helpers share one permission flow: when granted, start the picker for a
 * result; when Android says a rationale is due, show DialogUtils' rationale dialog; otherwise
 * request the permission directly, each branch using the same AppConstants request code.
 */
package com.welvevan.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.welvevan.R;
import com.welvevan.common.AppConstants;
import com.welvevan.data.models.AttachmentType;
import com.welvevan.mediapicker.models.MediaOptions;
import com.welvevan.mediapicker.models.MediaType;
import com.welvevan.presentation.activities.LimitsAndTariffsKzActivity;
import com.welvevan.presentation.activities.WithdrawKzActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import picker.buckets.BucketsLauncher;

public class IntentUtils {

    public static Intent getMediaPickerIntent(Context context) {
        return BucketsLauncher.newInstance().getIntent(context, new MediaOptions());
    }

    /**
     * Restricts the in-app picker to a single image with no preview step.
     */
    public static Intent getMediaPickerForAvatarIntent(Context context) {
        MediaOptions options = new MediaOptions();
        options.setRequestType(MediaType.IMAGE);
        options.setLimit(1);
        options.setShowPreview(false);
        return BucketsLauncher.newInstance().getIntent(context, options);
    }

    /**
     * Wraps a GET_CONTENT image request in a chooser and adds a MediaStore ACTION_PICK as an extra
     * entry, so document providers and gallery apps appear in the same list.
     */
    public static Intent getPhotoIntent(Context context) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");

        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, context.getString(R.string.choose_image));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});

        return chooserIntent;
    }

    /**
     * ACTION_OPEN_DOCUMENT takes one base type, and EXTRA_MIME_TYPES widens the accepted set to
     * images and videos. The MediaStore pick intent is offered as an extra chooser entry, as in
     * getPhotoIntent.
     */
    public static Intent getPhotoVideoIntent(Context context) {
        Intent galleryIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("image/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});

        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/* video/*");

        Intent chooserIntent = Intent.createChooser(galleryIntent, context.getString(R.string.choose_file));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});

        return chooserIntent;
    }

    /**
     * The returned chooser wraps an ACTION_GET_CONTENT request for any MIME type, limited by
     * CATEGORY_OPENABLE to content that can be opened as a stream.
     */
    public static Intent getFileIntent(Context context) {
        Intent generalIntent = new Intent(Intent.ACTION_GET_CONTENT);
        generalIntent.setType("*/*");
        generalIntent.addCategory(Intent.CATEGORY_OPENABLE);

        Intent samsungIntent = new Intent("com.sec.android.app.myfiles.PICK_DATA");
        samsungIntent.addCategory(Intent.CATEGORY_DEFAULT);

        if (context.getPackageManager().resolveActivity(samsungIntent, 0) != null) {
            Intent chooserIntent = Intent.createChooser(samsungIntent, context.getString(R.string.select_file));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{generalIntent});
        }

        return Intent.createChooser(generalIntent, context.getString(R.string.select_file));
    }

    /**
     * Plain GET_CONTENT request for audio with no chooser; the system decides how to present the
     * handlers.
     */
    public static Intent getAudioIntent(Context context) {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);

        return intent;
    }

    /**
     * Used by startOpenGalleryIntent as the fallback for attachment types that have no dedicated
     * picker.
     */
    public static Intent getGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("*/*");
        return intent;
    }

    /**
     * The output URI is attached only when some activity resolves ACTION_IMAGE_CAPTURE, and the
     * intent is returned either way. With EXTRA_OUTPUT set, the camera app writes the full image
     * to that URI instead of returning a thumbnail.
     */
    public static Intent getCameraIntent(Context context, Uri outputFileUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        }

        return intent;
    }

    /**
     * Same resolution check as getCameraIntent, for ACTION_VIDEO_CAPTURE.
     */
    public static Intent getVideoCaptureIntent(Context context, Uri outputFileUri) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        }

        return intent;
    }

    /**
     * Points at this app's own details page in system settings through a package: URI, where the
     * user can grant permissions that were refused.
     */
    public static Intent getSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        return intent;
    }

    /**
     * Only "KZ" has a screen and any other code returns null, so callers must check the result. A
     * null code throws NullPointerException, because a switch on a String dereferences it.
     */
    public static Intent getLimitsAndTariffsIntent(Context context, String countryAlpha2Code, boolean isExternalRequest) {
        switch (countryAlpha2Code) {
            case "KZ":
                return LimitsAndTariffsKzActivity.newIntent(context, isExternalRequest);
            default:
                return null;
        }
    }

    /**
     * Convenience overload that asks for the withdraw screen with an amount of 0.0.
     */
    public static Intent getWithdrawIntent(Context context, String countryAlpha2Code) {
        return getWithdrawIntent(context, countryAlpha2Code, 0.0d);
    }

    public static Intent getWithdrawIntent(Context context, String countryAlpha2Code, double amount) {
        switch (countryAlpha2Code) {
            case "KZ":
                return WithdrawKzActivity.newIntent(context, amount);
            default:
                return null;
        }
    }

    /**
     * Copies the file into the external cache dir under a type-specific extension and shares the
     * copy through a chooser. The path must contain a '/': for "/data/files/abc" the name is "abc"
     * and the folder is "/data/files", and an IMAGE share writes "abc.jpg". The AttachmentType
     * here is the common.models enum, not the data.models one that the gallery helpers use.
     */
    public static void shareFileIntent(Context context, String path, com.welvevan.common.models.AttachmentType attachmentType) {
        Intent share = new Intent(Intent.ACTION_SEND);
        String fileName = path.substring(path.lastIndexOf("/")).substring(1);
        String orgPath = path.substring(0, path.lastIndexOf("/"));
        File orgFile = new File(orgPath, fileName);
        File newFile;

        switch (attachmentType) {
            case IMAGE:
                newFile = new File(context.getExternalCacheDir(), fileName + ".jpg");
                share.setType("image/jpg");
                break;
            case VIDEO:
                newFile = new File(context.getExternalCacheDir(), fileName + ".mp4");
                share.setType("video/mp4");
                break;
            case AUDIO:
                newFile = new File(context.getExternalCacheDir(), fileName + ".mp3");
                share.setType("audio/mp3");
                break;
            default:
                newFile = new File(context.getExternalCacheDir(), fileName);
                share.setType("*/*");
        }

        FileUtils.copyFileToAnotherFile(orgFile, newFile);

        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for this authority, so newFile's location must stay within them.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.welvevan.fileprovider", newFile));
        context.startActivity(Intent.createChooser(share, context.getString(R.string.menu_action_share)));
    }

    /**
     * An empty or null mimeType is replaced by one derived from the file path.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the viewer, and
     * FLAG_GRANT_READ_URI_PERMISSION lets the viewer read the content URI.
     */
    public static void openFileIntent(Context context, String filePath, String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = FileUtils.getMimeType(filePath);
        }

        File file = new File(filePath);
        Uri fileUri = FileProvider.getUriForFile(context, "com.welvevan.fileprovider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, mimeType);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        // When no installed app handles the type, a short toast is shown instead of letting the
        // exception propagate.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.unable_to_open_this_file), Toast.LENGTH_SHORT).show();
        }
    }

    public static void startOpenAppInPlayMarketIntent(Context context) {
        startOpenAppInPlayMarketIntent(context, "com.welvevan");
    }

    /**
     * Tries the store app's market: scheme first and, if no activity handles it, opens the same
     * listing on the store website; NEW_TASK allows any context to start it.
     */
    public static void startOpenAppInPlayMarketIntent(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Maps the attachment type to a picker intent and starts it with REQUEST_GALLERY, so results
     * arrive in the activity's onActivityResult under that code. Unlisted types fall through to
     * getGalleryIntent.
     */
    public static void startOpenGalleryIntent(Activity activity, AttachmentType attachmentType) {
        Intent intent;

        switch (attachmentType) {
            case IMAGE:
                intent = getPhotoIntent(activity);
                break;
            case AUDIO:
                intent = getAudioIntent(activity);
                break;
            case IMAGE_AND_VIDEO:
                intent = getPhotoVideoIntent(activity);
                break;
            case FILE:
                intent = getFileIntent(activity);
                break;
            case MEDIA_PICKER:
                intent = getMediaPickerIntent(activity);
                break;
            case MEDIA_PICKER_AVATAR:
                intent = getMediaPickerForAvatarIntent(activity);
                break;
            default:
                intent = getGalleryIntent();
        }

        activity.startActivityForResult(intent, AppConstants.REQUEST_GALLERY);
    }

    /**
     * Same mapping as the activity overload, launched from the fragment.
     */
    public static void startOpenGalleryIntent(Fragment fragment, AttachmentType attachmentType) {
        // Each branch reads fragment.getContext(), which is null once the fragment is detached, so
        // call this only while the fragment is attached.
        Intent intent;

        switch (attachmentType) {
            case IMAGE:
                intent = getPhotoIntent(fragment.getContext());
                break;
            case AUDIO:
                intent = getAudioIntent(fragment.getContext());
                break;
            case IMAGE_AND_VIDEO:
                intent = getPhotoVideoIntent(fragment.getContext());
                break;
            case FILE:
                intent = getFileIntent(fragment.getContext());
                break;
            case MEDIA_PICKER:
                intent = getMediaPickerIntent(fragment.getContext());
                break;
            case MEDIA_PICKER_AVATAR:
                intent = getMediaPickerForAvatarIntent(fragment.getContext());
                break;
            default:
                intent = getGalleryIntent();
        }

        fragment.startActivityForResult(intent, AppConstants.REQUEST_GALLERY);
    }

    /**
     * The caller's request code identifies the return from settings in onActivityResult.
     */
    public static void openSettingsIntent(Activity activity, int requestCode) {
        activity.startActivityForResult(IntentUtils.getSettingsIntent(activity), requestCode);
    }

    /**
     * The separate context builds the intent, while the fragment receives the result.
     */
    public static void openSettingsIntent(Fragment fragment, Context context, int requestCode) {
        fragment.startActivityForResult(IntentUtils.getSettingsIntent(context), requestCode);
    }

    /**
     * ACTION_DIAL opens the dialer with the number prefilled and needs no call permission.
     */
    public static Intent getDialIntent(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));

        return intent;
    }

    /**
     * Every crop writes to the same cache file, SampleCropImage.jpg, so each result replaces the
     * previous one. The options fix a square 1:1 ratio that the user cannot change, cap the output
     * at 1024x1024, save JPEG at quality 100, hide the grid and dim everything outside a circle.
     */
    public static UCrop createUcrop(Context context, Uri imageUri) {
        String destinationFileName = "SampleCropImage";
        destinationFileName += ".jpg";

        UCrop uCrop = UCrop.of(imageUri, Uri.fromFile(new File(context.getCacheDir(), destinationFileName)));

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.withMaxResultSize(1024, 1024);

        options.withAspectRatio(1.0F, 1.0F);
        options.setFreeStyleCropEnabled(false);

        options.setToolbarColor(ContextCompat.getColor(context, R.color.black));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.colorPrimary));

        options.setToolbarTitle(context.getString(R.string.edit_photo));
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(true);

        uCrop.withOptions(options);

        return uCrop;
    }

    public static void startCropImageIntent(Activity activity, Uri imageUri) {
        createUcrop(activity, imageUri).start(activity);
    }

    /**
     * start(context, fragment) routes the crop result to the fragment rather than to its host
     * activity.
     */
    public static void startCropImageIntent(Fragment fragment, Context context, Uri imageUri) {
        createUcrop(context, imageUri).start(context, fragment);
    }

    /**
     * Three-way camera permission flow. If the permission is granted, capture starts under
     * REQUEST_CAMERA; if Android says a rationale is due, the rationale dialog is shown with the
     * same code; otherwise the permission is requested directly.
     */
    public static void openCameraIntent(Fragment fragment, Context context, Uri outputFileUri) {
        if (PermissionUtils.isPermissionGranted(context, android.Manifest.permission.CAMERA)) {
            fragment.startActivityForResult(getCameraIntent(context, outputFileUri), AppConstants.REQUEST_CAMERA);
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, android.Manifest.permission.CAMERA)) {
            DialogUtils.showRequestPermissionRationale(fragment, R.string.camera_permission_rationale_body,
                    new String[]{android.Manifest.permission.CAMERA}, AppConstants.REQUEST_CAMERA);
        } else {
            PermissionUtils.requestPermissions(fragment, new String[]{android.Manifest.permission.CAMERA}, AppConstants.REQUEST_CAMERA);
        }
    }

    /**
     * Activity counterpart of the fragment camera flow, with identical branches and request code.
     */
    public static void openCameraIntent(Activity activity, Uri outputFileUri) {
        if (PermissionUtils.isPermissionGranted(activity, android.Manifest.permission.CAMERA)) {
            activity.startActivityForResult(getCameraIntent(activity, outputFileUri), AppConstants.REQUEST_CAMERA);
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
            DialogUtils.showRequestPermissionRationale(activity, R.string.camera_permission_rationale_body,
                    new String[]{android.Manifest.permission.CAMERA}, AppConstants.REQUEST_CAMERA);
        } else {
            PermissionUtils.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA}, AppConstants.REQUEST_CAMERA);
        }
    }

    /**
     * Launches video capture under REQUEST_VIDEO_CAPTURE straight away.
     */
    public static void openVideoCaptureIntent(Fragment fragment, Context context, Uri outputFileUri) {
        fragment.startActivityForResult(getVideoCaptureIntent(context, outputFileUri), AppConstants.REQUEST_VIDEO_CAPTURE);
    }

    /**
     * Same permission flow as openCameraIntent, but every branch uses REQUEST_VIDEO_CAPTURE, so
     * the permission result can be told apart from a photo request.
     */
    public static void openVideoCaptureIntent(Activity activity, Uri outputFileUri) {
        if (PermissionUtils.isPermissionGranted(activity, android.Manifest.permission.CAMERA)) {
            activity.startActivityForResult(getVideoCaptureIntent(activity, outputFileUri), AppConstants.REQUEST_VIDEO_CAPTURE);
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
            DialogUtils.showRequestPermissionRationale(activity, R.string.camera_permission_rationale_body,
                    new String[]{android.Manifest.permission.CAMERA}, AppConstants.REQUEST_VIDEO_CAPTURE);
        } else {
            PermissionUtils.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA}, AppConstants.REQUEST_VIDEO_CAPTURE);
        }
    }

    /**
     * On TIRAMISU and later, both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are needed, and the
     * rationale is shown if either one qualifies; below that, WRITE_EXTERNAL_STORAGE decides.
     * Requests use STORAGE_REQUEST_CODE with PERMISSIONS_STORAGE or PERMISSIONS_STORAGE_OLD
     * respectively, and only the granted state opens the picker.
     */
    public static void openGalleryIntent(Fragment fragment, AttachmentType attachmentType) {
        Context context = fragment.getContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isPermissionGranted(context, android.Manifest.permission.READ_MEDIA_IMAGES) && PermissionUtils.isPermissionGranted(context, android.Manifest.permission.READ_MEDIA_VIDEO)) {
                startOpenGalleryIntent(fragment, attachmentType);
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, android.Manifest.permission.READ_MEDIA_IMAGES) ||
                    PermissionUtils.shouldShowRequestPermissionRationale(fragment, android.Manifest.permission.READ_MEDIA_VIDEO)) {
                DialogUtils.showRequestPermissionRationale(fragment, R.string.gallery_permission_rationale_body,
                        PermissionUtils.PERMISSIONS_STORAGE, AppConstants.STORAGE_REQUEST_CODE);
            } else {
                PermissionUtils.requestPermissions(fragment, PermissionUtils.PERMISSIONS_STORAGE, AppConstants.STORAGE_REQUEST_CODE);
            }
        } else {
            if (PermissionUtils.isPermissionGranted(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startOpenGalleryIntent(fragment, attachmentType);
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogUtils.showRequestPermissionRationale(fragment, R.string.gallery_permission_rationale_body,
                        PermissionUtils.PERMISSIONS_STORAGE_OLD, AppConstants.STORAGE_REQUEST_CODE);
            } else {
                PermissionUtils.requestPermissions(fragment, PermissionUtils.PERMISSIONS_STORAGE_OLD, AppConstants.STORAGE_REQUEST_CODE);
            }
        }
    }

    /**
     * Works like the fragment overload, except that on TIRAMISU and later READ_MEDIA_AUDIO must be
     * granted as well, and a rationale for any of the three media permissions triggers the dialog.
     */
    public static void openGalleryIntent(Activity activity, AttachmentType attachmentType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isPermissionGranted(activity, android.Manifest.permission.READ_MEDIA_IMAGES)
                    && PermissionUtils.isPermissionGranted(activity, android.Manifest.permission.READ_MEDIA_AUDIO)
                    && PermissionUtils.isPermissionGranted(activity, android.Manifest.permission.READ_MEDIA_VIDEO)) {
                startOpenGalleryIntent(activity, attachmentType);
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_MEDIA_IMAGES) ||
                    PermissionUtils.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_MEDIA_AUDIO) ||
                    PermissionUtils.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.READ_MEDIA_VIDEO)) {
                DialogUtils.showRequestPermissionRationale(activity, R.string.gallery_permission_rationale_body,
                        PermissionUtils.PERMISSIONS_STORAGE, AppConstants.STORAGE_REQUEST_CODE);
            } else {
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSIONS_STORAGE, AppConstants.STORAGE_REQUEST_CODE);
            }
        } else {
            if (PermissionUtils.isPermissionGranted(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startOpenGalleryIntent(activity, attachmentType);
            } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                DialogUtils.showRequestPermissionRationale(activity, R.string.gallery_permission_rationale_body,
                        PermissionUtils.PERMISSIONS_STORAGE_OLD, AppConstants.STORAGE_REQUEST_CODE);
            } else {
                PermissionUtils.requestPermissions(activity, PermissionUtils.PERMISSIONS_STORAGE_OLD, AppConstants.STORAGE_REQUEST_CODE);
            }
        }
    }
}
