/*
 * Reads images and videos from the external MediaStore files table into MediaItem objects.
 * queryMediaEntries builds a parameterised selection for the media type and an optional bucket,
 * and returns a cursor sorted by date taken, newest first. loadMediaEntries queries with
 * PROJECTION_Q and turns each row into a MediaItem through getMediaFromCursor, whose fixed column
 * indexes follow that projection's order.
 */
package com.welvevan.mediapicker.helpers;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.welvevan.mediapicker.models.MediaItem;
import com.welvevan.mediapicker.models.MediaType;
import com.welvevan.mediapicker.models.MediaItemType;

import java.util.ArrayList;
import java.util.List;

public class MediaStoreLoader {
    private static final String EXTERNAL_MEDIA = "external";

    private static final String ORDER_BY = MediaStore.Files.FileColumns.DATE_TAKEN + " DESC";
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.Media.DURATION
    };

    private static final String[] PROJECTION_Q = {
            MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.Media.DURATION
    };

    /**
     * Column positions in the projection arrays. In PROJECTION_Q, position 1 is _ID, which is what
     * the DATA-named index reads there.
     */
    private static final int INDEX_DISPLAY_NAME = 0;
    private static final int INDEX_DATA = 1;
    private static final int INDEX_MEDIA_TYPE = 2;
    private static final int INDEX_DURATION = 3;

    /**
     * Close failures are swallowed so they cannot replace an exception already leaving
     * loadMediaEntries.
     */
    private static void closeSilently(Cursor cursor) {
        if (cursor == null) return;
        try {
            cursor.close();
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * The row's _ID is appended to the content URI for its own type. For example, a video row with
     * id 42 becomes the video collection URI ending in /42. The second MediaItem argument is
     * always empty.
     */
    private static MediaItem getMediaFromCursor(Cursor cursor) {
        String name = cursor.getString(INDEX_DISPLAY_NAME);

        int mediaType = cursor.getInt(INDEX_MEDIA_TYPE);
        MediaItemType type = MediaUtils.getMediaType(mediaType);

        long duration = cursor.getLong(INDEX_DURATION);
        long id = cursor.getLong(INDEX_DATA);

        Uri mediaUri = ContentUris.withAppendedId(MediaUtils.getContentUri(type), id);

        return new MediaItem(name, "", mediaUri, type, duration);
    }

    /**
     * A bucketId of -1 means all buckets. A row equal to one already collected is skipped, using a
     * linear contains check per row, so the result keeps the query order with first occurrences.
     */
    public static List<MediaItem> loadMediaEntries(ContentResolver resolver, MediaType type, int bucketId) {
        List<MediaItem> entries = new ArrayList<>();

        Cursor cursor = queryMediaEntries(resolver, type, bucketId, PROJECTION_Q);
        try {
            while (cursor.moveToNext()) {
                MediaItem mediaEntry = getMediaFromCursor(cursor);

                if (!entries.contains(mediaEntry))
                    entries.add(mediaEntry);
            }
        } finally {
            closeSilently(cursor);
        }

        return entries;
    }

    public static Cursor queryMediaEntries(ContentResolver resolver, MediaType type, int bucketId, String[] projection) {
        List<String> args = new ArrayList<>();

        String selection;
        // Values go through ? placeholders and selectionArgs rather than into the SQL text.
        switch (type) {
            case IMAGE:
                selection = String.format("%s=?", MediaStore.Files.FileColumns.MEDIA_TYPE);
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
                break;
            case VIDEO:
                selection = String.format("%s=?", MediaStore.Files.FileColumns.MEDIA_TYPE);
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
                break;
            // Any type other than IMAGE or VIDEO selects both kinds.
            default:
                // %1$s reuses the one column name for both comparisons.
                selection = String.format("%1$s=? OR %1$s=? ", MediaStore.Files.FileColumns.MEDIA_TYPE);
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }

        if (bucketId != -1) {
            // The type clause is wrapped in parentheses so the bucket filter applies to both sides
            // of an OR. Without them, A OR B AND bucket would bind as A OR (B AND bucket).
            selection = String.format("(%s) AND %s=?", selection, MediaStore.Files.FileColumns.BUCKET_ID);
            args.add(String.valueOf(bucketId));
        }

        String[] selectionArgs = args.toArray(new String[args.size()]);

        Uri contentUri = MediaStore.Files.getContentUri(EXTERNAL_MEDIA);

        return resolver.query(contentUri, projection, selection, selectionArgs, ORDER_BY);
    }
}
