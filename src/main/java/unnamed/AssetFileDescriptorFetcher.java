/*
 * Specializes the generic asset fetcher for AssetFileDescriptor. open asks the AssetManager for a
 * file descriptor at the given path, close releases that descriptor, and getDataClass reports the
 * produced type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A {@link AssetFetcher} for loading file descriptors from assets.
 */
public class AssetFileDescriptorFetcher extends AssetFetcher<AssetFileDescriptor> {

    public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    @NonNull
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(AssetFileDescriptor data) throws IOException {
        data.close();
    }

    @Override
    public AssetFileDescriptor open(AssetManager assetManager, String assetPath)
            throws IOException {
        // openFd throws IOException when the asset cannot be opened as a descriptor, for example
        // when it is stored compressed.
        return assetManager.openFd(assetPath);
    }
}
