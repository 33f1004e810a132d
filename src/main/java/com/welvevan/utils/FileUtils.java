/*
 * Static helpers for the app's files. Several factories create timestamp-prefixed files in
 * app-specific external directories and return null if creation fails. Other helpers copy, delete,
 * save to Downloads, save bitmaps, request a media scan, share through a FileProvider and map
 * between MIME types and extensions. saveFileToDownloads builds on copyFileToAnotherFile and
 * detects a failed copy by checking whether the target file exists. readVeniceFile reads an asset
 * named venice.txt, while writeToVeniceFile appends to a file of that name in the external files
 * directory.
 */
package com.welvevan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.welvevan.R;
import com.welvevan.presentation.activities.ConversationDetailActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtils {
    /**
     * Extensions are kept without a leading dot, the form createTempFile expects, since it
     * prepends the dot itself.
     */
    public static final String MP3 = "mp3";
    public static final String MP4 = "mp4";
    public static final String JPG = "jpg";

    /**
     * Evaluated once when the class loads; the folder is only created on demand by
     * saveFileToDownloads through mkdirs.
     */
    public static final File downloadsRoot = new File(
            Environment.
                    getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Typi Files");

    /**
     * Copies the bytes of file into newFile, truncating newFile first. On an IOException newFile
     * is deleted, so a caller can tell a failed copy by newFile not existing. A failure to close
     * the input stream skips closing the output stream.
     */
    public static void copyFileToAnotherFile(File file, File newFile) {
        BufferedInputStream is = null;
        OutputStream os = null;

        try {
            is = new BufferedInputStream(new FileInputStream(file));
            os = new BufferedOutputStream(new FileOutputStream(newFile, false));
            // Only count bytes are written each pass, so a short final read does not copy stale
            // buffer bytes; a 2500-byte file goes through as 1024, 1024 and 452.
            byte[] buff = new byte[1024];
            int count;
            while ((count = is.read(buff)) != -1) {
                os.write(buff, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
            newFile.delete();
        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
                newFile.delete();
            }
        }
    }

    /**
     * File.createTempFile inserts random digits between prefix and suffix, so two calls in the
     * same second still get distinct names such as JPEG_<yyyyMMdd_HHmmss>_<digits>.jpg.
     * Locale.ENGLISH keeps the timestamp digits ASCII on any device locale. A null directory from
     * getExternalFilesDir makes createTempFile fall back to the system temp directory.
     */
    public static File createImageFile(Context context) {
        File image = null;

        try {
            image = File.createTempFile(
                    "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_",  // prefix
                    ".jpg",         // suffix
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)      // directory
            );
        } catch (IOException e) {
            //Error occurred while creating the File, just return null
        }

        return image;
    }

    /**
     * Same naming scheme as createImageFile, with an OGG_ prefix and .ogg suffix, in the app's
     * music directory.
     */
    public static File createOpusRecordFile(Context context) {
        File record = null;

        try {
            record = File.createTempFile(
                    "OGG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_",  // prefix
                    ".ogg",         // suffix
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "")      // directory
            );
        } catch (IOException e) {
            //Error occurred while creating the File, just return null
        }

        return record;
    }

    /**
     * The extension is given without a dot; passing MP3 yields TEMP_<timestamp>_<digits>.mp3 in
     * the app's documents directory.
     */
    public static File createTempFile(Context context, String extension) {
        File record = null;

        try {
            record = File.createTempFile(
                    "TEMP_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_",  // prefix
                    "." + extension,         // suffix
                    context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)      // directory
            );
        } catch (IOException e) {
            //Error occurred while creating the File, just return null
        }

        return record;
    }

    /**
     * Same naming scheme with an MP4_ prefix in the app's movies directory.
     */
    public static File createVideoFile(Context context) {
        File video = null;

        try {
            video = File.createTempFile(
                    "MP4_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_",  // prefix
                    ".mp4",         // suffix
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)      // directory
            );
        } catch (IOException e) {
            //Error occurred while creating the File, just return null
        }

        return video;
    }

    /**
     * Same naming scheme as createOpusRecordFile, but with an M4A_ prefix and .m4a suffix.
     */
    public static File createVoiceRecordFile(Context context) {
        File record = null;

        try {
            record = File.createTempFile(
                    "M4A_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + "_",  // prefix
                    ".m4a",         // suffix
                    new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) + "")      // directory
            );
        } catch (IOException e) {
            //Error occurred while creating the File, just return null
        }

        return record;
    }

    public static void galleryScan(Context context, String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Asks the content resolver for the Uri's MIME type, then maps it to an extension; the result
     * is null when the type has no known extension.
     */
    public static String getExtensionFromUri(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);

        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(type);
    }

    /**
     * The extension comes from the end of the url, so "x/photo.jpg" gives "jpg" and then
     * "image/jpeg"; null when the extension is not known to MimeTypeMap.
     */
    public static String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;

        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }

        return mimeType;
    }

    /**
     * Each list entry is one line of the asset, without its line terminator. On an IOException,
     * the lines read so far are returned, possibly none, and never null.
     */
    public static List<String> readVeniceFile(Context context) {
        List<String> contactNames = new ArrayList<>();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("venice.txt")));

            String line;
            while ((line = reader.readLine()) != null) {
                contactNames.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return contactNames;
    }

    /**
     * Null or missing files are skipped. A failed delete is only logged, under the activity's
     * class name as tag, and not reported to the caller.
     */
    public static void removeFile(File file) {
        if (file != null && file.exists()) {
            boolean deleted = file.delete();

            if (deleted) {
                Log.i(ConversationDetailActivity.class.getSimpleName(), "deleted template voice record file");
            } else {
                Log.i(ConversationDetailActivity.class.getSimpleName(), "can't delete template voice record file");
            }
        }
    }

    /**
     * Appends the extension derived from mimeType to the source name, even if the name already has
     * one. For example, "a.jpg" with image/jpeg becomes "a.jpg.jpg". The toast is shown only if
     * the copied file exists.
     */
    public static void saveFileToDownloads(Context context, String path, String mimeType) {
        File sourceFile = new File(path);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File downloadFolder = downloadsRoot;
        // The mkdirs result is ignored; if the folder cannot be made, the copy fails, the target
        // does not exist, and no toast appears.
        downloadFolder.mkdirs();
        File targetFile = new File(downloadFolder,
                sourceFile.getName() + (extension == null ? "" : "." + extension));
        copyFileToAnotherFile(sourceFile, targetFile);
        // This check works because copyFileToAnotherFile deletes the target when the copy throws.
        if (targetFile.exists())
            Toast.makeText(context, context.getString(R.string.saved), Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into internal files storage, replacing any file of
     * that name. It returns the path, or null if writing failed or the directory cannot be
     * made.
     */
    public static String saveImage(Context context, Bitmap finalBitmap, String fileName) {

        File myDir = context.getFilesDir();
        // Starts true so that an already existing directory counts as ready without calling
        // mkdirs.
        boolean isCreated = true;
        if (!myDir.exists()) {
            isCreated = myDir.mkdirs();
        }
        if (isCreated) {
            File file = new File(myDir, fileName);
            // A delete failure is not checked; the stream below truncates the file anyway.
            if (file.exists()) file.delete();

            try {
                FileOutputStream out = new FileOutputStream(file);
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Removes a partly written file so a failed save leaves nothing behind under
                // fileName.
                file.delete();
                return null;
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    public static void shareFile(Context context, String path) {
        File file = new File(path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        Uri uri = FileProvider.getUriForFile(context, "com.welvevan.fileprovider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.menu_action_share)));
    }

    public static void writeToVeniceFile(Context context, String line) {
        FileOutputStream outputStream = null;

        try {
            File dir = context.getExternalFilesDir(null);
            File file = new File(dir, "venice.txt");
            // Opened in append mode, so each call adds to the end and earlier content is kept.
            outputStream = new FileOutputStream(file, true);
            // No line separator is added, so callers must include one to keep entries on separate
            // lines; getBytes uses the platform default charset.
            outputStream.write(line.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
