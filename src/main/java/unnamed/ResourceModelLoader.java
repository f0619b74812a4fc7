/*
 * Turns an integer resource id into an android.resource URI built from the resource's package,
 * type and entry names, then hands loading to a Uri loader given at construction. Three of the
 * nested factories ask the registry for the loader that maps Uri to their data type: InputStream,
 * ParcelFileDescriptor or AssetFileDescriptor. The Uri factory takes its loader from
 * UnitModelLoader instead of the registry. An id that Resources cannot resolve gives null load
 * data rather than an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * A {@link ModelLoader} for resources that handles {@link Integer} resource
 * ids using a wrapped {@link ModelLoader} for {@link Uri}s.
 *
 * @param <Data> The type of data that the loader for {@link Uri}s will obtain.
 */
public class ResourceModelLoader<Data> implements ModelLoader<Integer, Data> {
  public static final String logTag = "ResourceLoader";
  public final Resources resources;
  public final ModelLoader<Uri, Data> uriLoader;

  public ResourceModelLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
    this.resources = resources;
    this.uriLoader = uriLoader;
  }

  @Override
  public ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer model, int width, int height,
                                      @NonNull DecodeOptions options) {
    // Resolution happens first, so an invalid id never reaches the wrapped loader.
    Uri uri = resourceIdToUri(model);

    // Null for an unresolved id; otherwise width, height and options pass to the Uri loader
    // unchanged.
    return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
  }

  @Nullable
  public final Uri resourceIdToUri(Integer resourceId) {
    try {
      String rPackageName = resources.getResourcePackageName(resourceId);
      String rTypeName = resources.getResourceTypeName(resourceId);
      String rEntryName = resources.getResourceEntryName(resourceId);
      return Uri.parse("android.resource://" + rPackageName + '/' + rTypeName + '/' + rEntryName);
    } catch (Resources.NotFoundException e) {
      if (Log.isLoggable(logTag, Log.WARN)) {
        Log.w(logTag, "Received invalid resource id: " + resourceId, e);
      }
      return null;
    }
  }

  @Override
  public boolean handles(@NonNull Integer model) {
    return true;
  }

  /**
   * Factory for loading {@link InputStream}s from Android resource ids.
   */
  public static class ResourceStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
    public final Resources resources;

    public ResourceStreamFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, InputStream> build(ModelLoaderRegistry2 multiFactory) {
      // The registry supplies whichever loader is registered for Uri to InputStream, and that
      // loader does the actual reading.
      return new ResourceModelLoader<InputStream>(resources,
          multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Android resource ids.
   */
  public static class ResourceParcelFileDescriptorFactory
      implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
    public final Resources resources;

    public ResourceParcelFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, ParcelFileDescriptor> build(ModelLoaderRegistry2 multiFactory) {
      // Same pattern with the registry's Uri to ParcelFileDescriptor loader.
      return new ResourceModelLoader<ParcelFileDescriptor>(resources,
          multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Android resource ids.
   */
  public static final class ResourceAssetFileDescriptorFactory
      implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

    public final Resources resources;

    public ResourceAssetFileDescriptorFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(ModelLoaderRegistry2 multiFactory) {
      // Same pattern with the registry's Uri to AssetFileDescriptor loader.
      return new ResourceModelLoader<AssetFileDescriptor>(resources,
          multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading resource {@link Uri}s from Android resource ids.
   */
  public static class ResourceUriLoaderFactory implements ModelLoaderFactory<Integer, Uri> {
    public final Resources resources;

    public ResourceUriLoaderFactory(Resources resources) {
      this.resources = resources;
    }

    @Override
    @NonNull
    public ModelLoader<Integer, Uri> build(ModelLoaderRegistry2 multiFactory) {
      // Takes its loader from UnitModelLoader rather than the registry, so no Uri-to-Uri lookup
      // happens.
      return new ResourceModelLoader<Uri>(resources, UnitModelLoader.<Uri>get());
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
