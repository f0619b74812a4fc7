/*
 * Carries one album between AlbumCollection's cursor and the picker screens. fromCursor reads a
 * row that AlbumCollection.loadAlbums writes, and the Parcelable methods let a
 * MediaSelectionFragment receive the album in its arguments. The id tells the "All" row apart from
 * the buckets, and only count can change after construction.
 */
package com.ixdevex.ppmediaselector.internal.entity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.ppmediaselector.internal.model.AlbumCollection;

/**
 * One bucket of the MediaStore, or the "All" album that holds every item, as a row of
 * AlbumCollection's cursor.
 */
public class Album implements Parcelable {

    /**
     * The id that AlbumCollection.loadAlbums gives its first row; isAll compares against it, and
     * loadAlbumMedia then drops the bucket filter.
     */
    public static final String ALBUM_ID_ALL = "-1";

    public final String id;
    public final Uri coverUri;
    public final String displayName;
    public long count;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    /**
     * Each column is looked up by name, so the cursor must carry the four columns AlbumCollection
     * declares; a null cover string gives a null coverUri.
     */
    public static Album fromCursor(Cursor cursor) {
        String cover = cursor.getString(cursor.getColumnIndex(AlbumCollection.COLUMN_COVER));
        return new Album(cursor.getString(cursor.getColumnIndex(AlbumCollection.COLUMN_ID)),
                cover == null ? null : Uri.parse(cover),
                cursor.getString(cursor.getColumnIndex(AlbumCollection.COLUMN_NAME)),
                cursor.getLong(cursor.getColumnIndex(AlbumCollection.COLUMN_COUNT)));
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /** The capture cell counts as one more cell of the album. */
    public void addCaptureCount() {
        count++;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CREATOR: id, cover, name, count.
        dest.writeString(id);
        dest.writeParcelable(coverUri, 0);
        dest.writeString(displayName);
        dest.writeLong(count);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source.readString(), source.readParcelable(Uri.class.getClassLoader()),
                    source.readString(), source.readLong());
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
