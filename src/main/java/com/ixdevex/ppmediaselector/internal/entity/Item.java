/*
 * Wraps one MediaStore image or video row. valueOf reads the columns that
 * AlbumCollection.loadAlbumMedia projects, and the constructor derives the content uri from the id
 * and the MIME type. Two Items built from the same row, or one rebuilt from a parcel, therefore
 * come out equal. The adapter binds thumbnails from that uri, the selection compares Items by it,
 * and videos are opened through getVideoUri.
 */
package com.ixdevex.ppmediaselector.internal.entity;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;

import unnamed.UriUtils;

/**
 * One image or video of the device's MediaStore, as the picker's grid shows it.
 */
public class Item implements Parcelable {

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /** Milliseconds; 0 for images. */
    public final long duration;
    public final int width;
    public final int height;

    public Item(long id, String mimeType, long size, long duration, int width, int height) {
        this.id = id;
        this.mimeType = mimeType;
        // Picks the collection by the MIME type's prefix; for example, id 42 with "image/jpeg"
        // gives the images collection's uri with 42 appended. A null or other type falls back to
        // the generic files collection.
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
        }
        this.uri = ContentUris.withAppendedId(contentUri, id);
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public static Item valueOf(Cursor cursor) {
        // Every column is looked up by name, so the cursor's projection must include all six of
        // them, "duration" among them.
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)),
                cursor.getLong(cursor.getColumnIndex("duration")),
                cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)),
                cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)));
    }

    public Uri getContentUri() {
        return uri;
    }

    public Uri getContentUri(Context context) {
        return uri;
    }

    /** The video's own file, which the preview's MediaPlayer opens; the content uri when it has no path. */
    public Uri getVideoUri(Context context) {
        String path = UriUtils.getPath(context, uri);
        return path == null ? uri : Uri.fromFile(new File(path));
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        Item other = (Item) obj;
        // Equality needs both id and uri; since the uri comes from the id and the type, hashing on
        // the uri alone stays consistent with it.
        return id == other.id && uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The uri is not written: createFromParcel rebuilds it in the constructor from id and MIME
        // type, so this write order must match the constructor's argument order.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel source) {
            return new Item(source.readLong(), source.readString(), source.readLong(), source.readLong(),
                    source.readInt(), source.readInt());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
