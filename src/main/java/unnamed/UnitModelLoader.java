package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * A {@link ModelLoader} for loading data for models who's data model is the same class as their resource data class.
 *
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
  public static final UnitModelLoader<?> instance = new UnitModelLoader<>();

  /**
   * Factory class that can be used to construct {@link UnitModelLoader}s for any given types.
   *
   * <p>All constructions will return the same empty instance and therefore no state is maintained.
   */
  public static class UnitModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    public static final UnitModelLoaderFactory<?> instance = new UnitModelLoaderFactory<>();

    @Deprecated
    public UnitModelLoaderFactory() { }

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoaderFactory<T> getInstance() {
      return (UnitModelLoaderFactory<T>) instance;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(ModelLoaderRegistry2 multiFactory) {
      return get();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /** Returns the loader singleton. */
  @SuppressWarnings("unchecked")
  public static <T> UnitModelLoader<T> get() {
    return (UnitModelLoader<T>) instance;
  }

  /**
   * Simple {@link DataFetcher} that immediately triggers its
   * {@link DataFetcher.DataCallback}.
   *
   * @param <Model> The type of the model.
   */
  public static class UnitFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public UnitFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
      callback.onDataReady(model);
    }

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
    public Class<Model> getDataClass() {
      return (Class<Model>) model.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  @Deprecated
  public UnitModelLoader() {
    // Do nothing.
  }

  @Override
  public boolean handles(@NonNull Model model) {
    return true;
  }

  @Override
  public ModelLoader.LoadData<Model> buildLoadData(
      @NonNull Model model,
      int width,
      int height,
      @NonNull DecodeOptions options) {
    return new ModelLoader.LoadData<>(new ModelKey(model), new UnitFetcher(model));
  }
}
