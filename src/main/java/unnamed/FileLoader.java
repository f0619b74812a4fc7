/*
 * Turns a File model into data of a chosen type for Glide's loading pipeline. A factory holds a
 * FileOpener strategy and builds a FileLoader with it. That loader gives each request a
 * FileFetcher keyed by the File itself. The fetcher opens the data in loadData, hands it to the
 * callback, and closes it in cleanup, so cleanup has to follow a successful loadData to release
 * the stream or descriptor. The two provided factories produce InputStreams and read-only
 * ParcelFileDescriptors.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader<File, Data> {
  public static final String TAG = "FileLoader";
  public final FileOpener<Data> fileOpener;

  public FileLoader(FileOpener<Data> fileOpener) {
    this.fileOpener = fileOpener;
  }
  @Override
  public LoadData<Data> buildLoadData(@NonNull File model, int width, int height,
                                               @NonNull DecodeOptions options) {
    // The cache key depends only on the File, not on the requested width, height or options.
    return new LoadData<>(new ObjectKey(model), new FileFetcher<>(model, fileOpener));
  }

  @Override
  public boolean handles(@NonNull File model) {
    // Accepts every File, including ones that do not exist; a missing file shows up later as a
    // load failure in FileFetcher.loadData.
    return true;
  }

  /**
   * Opens a resource for retrieval from an underlying {@link ModelLoader} and a model of type File,
   * and converts its data to an {@link Data}.
   *
   * @param <Data> The type of data returned by this loader (such as an
   *               {@link java.io.InputStream}).
   */
  public interface FileOpener<Data> {
    Data openData(File file) throws FileNotFoundException;

    /**
     * Receives the object previously returned by openData for the same load.
     */
    void close(Data data) throws IOException;

    Class<Data> getDataClass();
  }

  /**
   * A Factory for loading {@link InputStream}s from File.
   */
  public static class StreamFactory extends FileModelFactory<InputStream> {
    public StreamFactory() {
      super(new FileOpener<InputStream>() {
        @Override
        public InputStream openData(File file) throws FileNotFoundException {
          return new FileInputStream(file);
        }

        @Override
        public void close(InputStream inputStream) throws IOException {
          inputStream.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }
  }

  /**
   * A Factory for loading {@link java.io.FileDescriptor}s from File.
   */
  public static class FileDescriptorFactory extends FileModelFactory<ParcelFileDescriptor> {
    public FileDescriptorFactory() {
      super(new FileOpener<ParcelFileDescriptor>() {
        @Override
        public ParcelFileDescriptor openData(File file) throws FileNotFoundException {
          return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
          parcelFileDescriptor.close();
        }

        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }
      });
    }
  }

  public static class FileModelFactory<Data> implements ModelLoaderFactory<File, Data> {
    public final FileOpener<Data> opener;

    public FileModelFactory(FileOpener<Data> opener) {
      this.opener = opener;
    }

    @NonNull
    @Override
    public final ModelLoader<File, Data> build(@NonNull ModelLoaderRegistry2 multiFactory) {
      // Each build returns a new FileLoader that shares this factory's opener; the registry
      // argument is not used.
      return new FileLoader<>(opener);
    }

    @Override
    public final void teardown() {
      // Do nothing.
    }
  }

  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final FileOpener<Data> opener;
    /**
     * Holds the opened data between loadData and cleanup; it stays null when opening failed, which
     * cleanup checks before closing.
     */
    public Data data;

    public FileFetcher(File file, FileOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      try {
        // Opening is synchronous, so the callback fires before loadData returns; only
        // FileNotFoundException is routed to onLoadFailed.
        data = opener.openData(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      if (data != null) {
        try {
          // An IOException from close is swallowed so it does not propagate out of cleanup.
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * The file is opened synchronously inside loadData, so there is no pending work here to
     * cancel.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Reported as LOCAL because the data is read from the device's file system.
      return DataSource.LOCAL;
    }
  }
}
