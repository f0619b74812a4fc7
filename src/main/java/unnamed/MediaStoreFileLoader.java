/*
 * Resolves a media store content Uri to the File on disk by asking the content resolver for the
 * Uri's _data column. The Factory builds a loader, and handles accepts only Uris that
 * MediaStoreUriUtils recognises. buildLoadData pairs a key made from the Uri with a fetcher that
 * runs the query only when loadData is called. The requested width, height and options play no
 * part in the result.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * A ModelLoader that obtains a File for a Media Store Uri.
 */

public final class MediaStoreFileLoader implements ModelLoader<Uri, File> {
  public final Context context;

  public static class MediaStoreFileFetcher implements DataFetcher<File> {

    /**
     * The only column requested; loadData reads the file path from it.
     */
    public static final String[] PROJECTION = new String[] { "_data" };

    public final Context context;
    public final Uri uri;

    public MediaStoreFileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
      String path = null;
      // The query runs synchronously on the calling thread and may return null, in which case path
      // stays null and the failure branch below runs.
      Cursor cursor =
         context.getContentResolver().query(
              /* uri= */ uri,
              /* projection= */ PROJECTION,
              /* selection= */ null,
              /* selectionArgs= */ null,
              /* sortOrder= */ null);
      if (cursor != null) {
        // The finally closes the cursor even when getColumnIndexOrThrow throws because the column
        // is absent.
        try {
          if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
          }
        } finally {
          cursor.close();
        }
      }

      // An empty cursor, a null value or an empty string all end in FileNotFoundException; a
      // non-empty path is wrapped without checking that the file exists.
      if (TextUtils.isEmpty(path)) {
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
      } else {
        callback.onDataReady(new File(path));
      }
    }

    /**
     * The cursor is already closed inside loadData, so nothing is left to release or interrupt
     * here or in cancel.
     */
    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  public static final class Factory implements ModelLoaderFactory<Uri, File> {
    public final Context context;

    public Factory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(LoaderFactoryRegistry multiFactory) {
      return new MediaStoreFileLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public MediaStoreFileLoader(Context context) {
    this.context = context;
  }

  @Override
  public ModelLoader.LoadData<File> buildLoadData(
      @NonNull Uri mediaStoreUri,
      int width,
      int height,
      @NonNull DecodeOptions options) {
    // The key is built from the Uri alone; width, height and options are not part of it.
    return new LoadData<>(
        new ObjectKey(mediaStoreUri), new MediaStoreFileFetcher(context, mediaStoreUri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return MediaStoreUriUtils.isMediaStoreUri(uri);
  }


}
