/*
 * Builds the picker's album list in one pass over the MediaStore files table and answers per-album
 * item queries. loadAlbums runs a single query on the calling thread and groups the rows by bucket
 * into a MatrixCursor whose first row is the "All" album. It hands that cursor to the
 * AlbumCallbacks set in onCreate, and Album.fromCursor reads its rows back. onCreate must come
 * before loadAlbums, which returns early without an activity; onDestroy clears both and closes the
 * last cursor. currentSelection only carries the chosen album's position across saved instance
 * state.
 */
package com.ixdevex.ppmediaselector.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.ixdevex.ppmediaselector.R;
import com.ixdevex.ppmediaselector.internal.entity.Album;
import com.ixdevex.ppmediaselector.internal.entity.Item;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The albums of the device's MediaStore: its images and videos grouped by bucket, after an
 * "All" album that holds every item. Each album's cover is its newest item.
 */
public class AlbumCollection {

    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_COVER = "uri";
    public static final String COLUMN_COUNT = "count";

    private static final String STATE_CURRENT_SELECTION = "state_current_selection";
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * Only images and videos with a size above zero are listed; the two placeholders take
     * MEDIA_TYPES in order.
     */
    private static final String MEDIA_SELECTION = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">0";
    private static final String[] MEDIA_TYPES = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    /**
     * Newest first; this ordering is what makes the first row seen in each bucket that bucket's
     * cover.
     */
    private static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    private FragmentActivity activity;
    private AlbumCallbacks callbacks;
    private int currentSelection;
    private Cursor cursor;

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }

    public void onCreate(FragmentActivity activity, AlbumCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            currentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, currentSelection);
    }

    public void loadAlbums() {
        if (activity == null) {
            return;
        }
        // The projection holds every column Item.valueOf reads, plus the bucket id and name that
        // the grouping needs.
        Cursor media = activity.getContentResolver().query(QUERY_URI,
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.WIDTH,
                        MediaStore.MediaColumns.HEIGHT, COLUMN_ID, COLUMN_NAME},
                MEDIA_SELECTION, MEDIA_TYPES, ORDER_BY);
        MatrixCursor albums = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID, COLUMN_ID, COLUMN_NAME, COLUMN_COVER, COLUMN_COUNT});
        // LinkedHashMap keeps buckets in the order they first appear, so albums are listed by
        // their newest item. For rows A (bucket 1), B (bucket 2) and C (bucket 1), the result is
        // bucket 1 with cover A and count 2, then bucket 2 with cover B and count 1.
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        String allCover = null;
        int total = 0;
        if (media != null) {
            while (media.moveToNext()) {
                String cover = Item.valueOf(media).uri.toString();
                String bucketId = media.getString(media.getColumnIndex(COLUMN_ID));
                Object[] bucket = buckets.get(bucketId);
                if (bucket == null) {
                    bucket = new Object[]{bucketId, media.getString(media.getColumnIndex(COLUMN_NAME)), cover, 0};
                    buckets.put(bucketId, bucket);
                }
                bucket[3] = (Integer) bucket[3] + 1;
                if (allCover == null) {
                    allCover = cover;
                }
                total++;
            }
            media.close();
        }
        // The "All" row comes first, with _ID 0, the newest item overall as its cover and the
        // total count. It is added even when the query returned nothing, and then has a null cover
        // and a count of 0.
        albums.addRow(new Object[]{0, Album.ALBUM_ID_ALL, activity.getString(R.string.album_name_all), allCover, total});
        int row = 1;
        for (Object[] bucket : buckets.values()) {
            // Bucket rows get _ID 1, 2 and so on after it.
            albums.addRow(new Object[]{row++, bucket[0], bucket[1], bucket[2], bucket[3]});
        }
        cursor = albums;
        if (callbacks != null) {
            callbacks.onAlbumLoad(albums);
        }
    }

    /** The items of one album, newest first, as rows that Item.valueOf reads. */
    public static Cursor loadAlbumMedia(Context context, Album album) {
        String selection = MEDIA_SELECTION;
        String[] args = MEDIA_TYPES;
        if (!album.isAll()) {
            // For a single bucket, the bucket id becomes a third selection argument after the two
            // media types.
            selection = MEDIA_SELECTION + " AND " + COLUMN_ID + "=?";
            args = new String[]{MEDIA_TYPES[0], MEDIA_TYPES[1], album.id};
        }
        return context.getContentResolver().query(QUERY_URI,
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.WIDTH,
                        MediaStore.MediaColumns.HEIGHT},
                selection, args, ORDER_BY);
    }

    public void onDestroy() {
        if (callbacks != null) {
            // Callbacks hear of the reset before the cursor they were given is closed.
            callbacks.onAlbumReset();
        }
        callbacks = null;
        activity = null;
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public int getCurrentSelection() {
        return currentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        this.currentSelection = currentSelection;
    }
}
