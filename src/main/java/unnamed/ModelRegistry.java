/*
 * Keeps ResourceDecoder entries grouped under string keys, with registeredKeys setting the order
 * in which groups are searched. append and prepend add to a key's group, creating the group and
 * recording the key on first use; setKeyOrder reorders the keys. Lookups walk the keys in that
 * order and each group's entries in list order, collecting every entry that handles the requested
 * classes. All public methods synchronize on the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelRegistry {
  /**
   * Holds a {@link ResourceDecoder} for a particular set of {@code Model, Data} classes.
   */
  public static class Entry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final ResourceDecoder<Model, Data> factory;

    public Entry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, ResourceDecoder<Model, Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
      // The entry's model class must equal the requested model class or be a supertype of it, and
      // its data class must equal the requested data class or be a subtype of it; e.g. an
      // Object/String entry handles an Integer/CharSequence request.
      return this.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(this.dataClass);
    }
  }

  /**
   * Search order of keys; after setKeyOrder it may hold keys that have no group.
   */
  public final List<String> registeredKeys = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> entriesByKey = new HashMap<>();
  public synchronized <Model, Data> void append(@NonNull String key, @NonNull ResourceDecoder<Model, Data> factory,
                                                @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    getOrCreateEntries(key).add(new Entry<>(modelClass, dataClass, factory));
  }

  public synchronized <Model, Data> void prepend(@NonNull String key, @NonNull ResourceDecoder<Model, Data> factory,
                                                 @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    // Inserted at the head, so it is returned before earlier entries under the same key.
    getOrCreateEntries(key).add(0, new Entry<>(modelClass, dataClass, factory));
  }

  /**
   * The given keys come first, in the given order, and known keys missing from the list follow in
   * their old relative order: old [a, b, c] with keys [c, x] gives [c, x, a, b].
   */
  public synchronized void setKeyOrder(@NonNull List<String> keys) {
    // Make sure not to lose previously registered key orders if keys isn't exhaustive.
    List<String> previouslyRegisteredKeys = new ArrayList<>(registeredKeys);
    registeredKeys.clear();

    for (String key : keys) {
      registeredKeys.add(key);
    }

    for (String key: previouslyRegisteredKeys) {
      if (!keys.contains(key)) {
        registeredKeys.add(key);
      }
    }
  }

  @NonNull
  public synchronized <Model, Data> List<ResourceDecoder<Model, Data>>
  getModelLoaders(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<ResourceDecoder<Model, Data>> modelLoaders = new ArrayList<>();
    for (String key : registeredKeys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      // Keys named only through setKeyOrder have no group yet and are skipped.
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        if (entry.handles(modelClass, dataClass)) {
          @SuppressWarnings("unchecked")
          // Checked by entry.handles.
              Entry<Model, Data> castEntry = (Entry<Model, Data>) entry;
          modelLoaders.add(castEntry.factory);
        }
      }
    }
    return modelLoaders;
  }

  @NonNull
  public synchronized  <Model, Data> List<Class<Data>> getDataClasses(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
    List<Class<Data>> result = new ArrayList<>();
    for (String key : registeredKeys) {
      List<Entry<?, ?>> entries = entriesByKey.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        // Each data class is listed once, at its first match in search order.
        if (entry.handles(modelClass, dataClass) && !result.contains(entry.dataClass)) {
          @SuppressWarnings("unchecked") Class<Data> castClass = (Class<Data>) entry.dataClass;
          result.add(castClass);
        }
      }
    }
    return result;
  }

  @NonNull
  public final synchronized List<Entry<?, ?>> getOrCreateEntries(@NonNull String key) {
    if (!registeredKeys.contains(key)) {
      // A new key is appended, so it is searched after all earlier ones.
      registeredKeys.add(key);
    }
    List<Entry<?, ?>> entries = entriesByKey.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      entriesByKey.put(key, entries);
    }
    return entries;
  }
}
