package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Wraps a file descriptor region; the same offset and length are passed to both the extractor and
 * the retriever, so both read identical bytes.
 */
public class FileDescriptorDataSource extends MediaInput {

    @NonNull
    public final FileDescriptor fileDescriptor;
    public final long offset;
    public final long length;

    public FileDescriptorDataSource(@NonNull FileDescriptor fileDescriptor) {
        this(fileDescriptor, 0L, 576460752303423487L);
    }

    public FileDescriptorDataSource(@NonNull FileDescriptor fileDescriptor, long offset, long length) {
        this.fileDescriptor = fileDescriptor;
        this.offset = offset;
        // A zero or negative length is replaced by the one-argument constructor's default, so only
        // positive lengths reach the media APIs.
        this.length = length > 0 ? length : 576460752303423487L;
    }

    @Override
    public void applyToExtractor(@NonNull MediaExtractor extractor) throws IOException {
        extractor.setDataSource(fileDescriptor, offset, length);
    }

    @Override
    public void applyToRetriever(@NonNull MediaMetadataRetriever retriever) {
        retriever.setDataSource(fileDescriptor, offset, length);
    }
}
