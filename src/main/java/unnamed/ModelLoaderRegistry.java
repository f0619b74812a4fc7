/*
 * Holds model loader factories, leaving storage to the wrapped factory object, and caches the
 * loader list built for each model class. append, prepend, remove and replace all run under the
 * instance lock and clear the whole cache, so the next lookup rebuilds from the factory.
 * getModelLoaders looks up loaders by the model's runtime class, then keeps only those whose
 * handles method accepts that model. It throws when none are registered or none accept. Factories
 * removed by remove or replace have teardown called on them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final ModelLoaderRegistry2 factory;
    public final ModelLoaderCache cache = new ModelLoaderCache();
    /**
     * Maps each model class to its loader list; it has no locking of its own, and every shown
     * caller reaches it from a synchronized method.
     */
    public static class ModelLoaderCache {
        public final Map<Class<?>, CachedLoaders<?>> entries = new HashMap<>();

        @SuppressWarnings("unchecked")
        @Nullable
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            // The unchecked cast holds because put stores each list under its own model class. A
            // null return means nothing is cached, which differs from a cached empty list.
            CachedLoaders<Model> cachedLoaders = (CachedLoaders<Model>) entries.get(modelClass);
            return cachedLoaders == null ? null : cachedLoaders.loaders;
        }

        /**
         * Meant to be called only for a class not yet cached. A repeat throws
         * IllegalStateException, after the map entry has already been overwritten.
         */
        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            CachedLoaders<Model> previous = (CachedLoaders<Model>) entries.put(modelClass, new CachedLoaders<Model>(loaders));
            if (previous != null){
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        public void clear() {
            entries.clear();
        }
        public static class CachedLoaders<Model> {
            public final List<ModelLoader<Model, ?>> loaders;
            public CachedLoaders(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
    public ModelLoaderRegistry(@NonNull ModelLoaderRegistry2 factory) {
        this.factory = factory;
    }

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool){
        this(new ModelLoaderRegistry2(throwableListPool));
    }
    public synchronized <Model, Data> void append(
            @SuppressWarnings("rawtypes") @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.append(modelClass, dataClass, factory);
        cache.clear();
    }
    @NonNull
    public <A> List<ModelLoader<A, ?>> getModelLoaders(@NonNull A model) {
        // Throws at once when no loaders at all are registered for the model's class.
        final List<ModelLoader<A, ?>> modelLoaders = getModelLoadersForClass(getClassOf(model));
        if (modelLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }
        final int size = modelLoaders.size();
        boolean isEmpty = true;
        // Stays the shared empty list until the first accepting loader; capacity size - i is the
        // most that can still be added, e.g. 5 loaders with the first match at i = 2 gives 3.
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        // Loaders exist but every one rejected this model; the exception receives the full list.
        if (filteredLoaders.isEmpty()){
            throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
        }
        return  filteredLoaders;
    }

    @NonNull
    public final synchronized <A> List<ModelLoader<A, ?>> getModelLoadersForClass(@NonNull Class<A> modelClass) {
        // On a miss, the built list is wrapped unmodifiable and cached. Because this method holds
        // the lock, put never finds an existing entry here.
        List<ModelLoader<A, ?>> loaders = cache.get(modelClass);
        if (loaders == null) {
            loaders = Collections.unmodifiableList(factory.getModelLoaders(modelClass));
            cache.put(modelClass, loaders);
        }
        return loaders;
    }

    @NonNull
    public static <A> Class<A> getClassOf(@NonNull A model) {
        // Lookups key on the exact runtime class, so the cache holds one entry per concrete model
        // class seen.
        return (Class<A>) model.getClass();
    }

    public synchronized <Model, Data> void prepend(
            @SuppressWarnings("rawtypes") @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        this.factory.prepend(modelClass, dataClass, factory);
        cache.clear();
    }

    public synchronized <Model, Data> void remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        // Each removed factory is torn down before the cache is cleared.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = factory.remove(modelClass, dataClass);
        for (ModelLoaderFactory<? extends Model, ?> factory : removed) {
                factory.teardown();
        }

        cache.clear();
    }

    public synchronized <Model, Data> void replace(
            @SuppressWarnings("rawtypes") @NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {

        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = this.factory.replace(modelClass, dataClass, factory);
        teardownAll(removed);
        cache.clear();
    }

    /**
     * Not synchronized itself; replace calls it while already holding the lock.
     */
    public final <Model, Data> void teardownAll(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    /**
     * Builds directly through the factory object, without reading or filling the cache.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> getFactory(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        return this.factory.build(modelClass, dataClass);
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return this.factory.getModelClasses(modelClass);
    }

}
