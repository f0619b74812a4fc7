/*
 * Registry of model loader factories, each stored as an Entry keyed by a model class and a data
 * class in an ordered list. Callers append, prepend, remove or replace entries, then ask for a
 * loader for a model and data class pair or for every loader that handles a model class. Building
 * runs each matching entry's factory with this registry as argument, so a factory may ask the
 * registry for other loaders. The entriesInUse set marks the entries being built at that moment so
 * that such recursion skips them. Public methods are synchronized on the instance, and Java
 * monitors are reentrant, so a factory calling back on the same thread does not block.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry2 {
    /**
     * Shared fallback that handles no model; returned when every match was skipped as already in
     * use.
     */
    public static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();
    public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();

 
    /**
     * Order matters: matching loaders are collected in list order, so earlier entries come first
     * in a combined loader.
     */
    public final List<Entry<?, ?>> entries = new ArrayList<>();
    public final MultiModelLoaderFactory multiModelLoaderFactory;

    /**
     * Holds entries whose factory is running right now; an entry in it is skipped so a factory
     * that asks for its own pair cannot recurse forever.
     */
    public final Set<Entry<?, ?>> entriesInUse = new HashSet<>();
    public final Pools.Pool<List<Throwable>> exceptionListPool;
 

    public ModelLoaderRegistry2(@NonNull Pools.Pool<List<Throwable>> exceptionListPool) {
        this(exceptionListPool, DEFAULT_FACTORY);
    }

    @VisibleForTesting
    public ModelLoaderRegistry2(
            @NonNull Pools.Pool<List<Throwable>> exceptionListPool,
            @NonNull MultiModelLoaderFactory factory) {
        this.exceptionListPool = exceptionListPool;
        multiModelLoaderFactory = factory;
    }

    public static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(@NonNull Object o) {
            return false;
        }

        @Nullable
        @Override
        public LoadData<Object> buildLoadData(@NonNull Object o, int width, int height,
                @NonNull DecodeOptions options) {
            return null;
        }
    }

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Appending puts the entry last, after all entries already registered.
        add(modelClass, dataClass, factory, true);
    }

    public final <Model, Data> void add(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory, boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);

        // Index size() adds at the end, index 0 at the front; duplicates of the same pair are
        // allowed.
        entries.add(append ? entries.size() : 0, entry);
    }

    @NonNull
    public synchronized <Model, Data> ModelLoader<Model, Data> build(@NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass) {

        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // An entry being built higher up the call stack is skipped; the flag records that
                // some match may have been hidden.
                if (entriesInUse.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }
                if (entry.matches(modelClass, dataClass)) {
                    // Marked for exactly the time its factory runs, then unmarked, so later calls
                    // can use it again.
                    entriesInUse.add(entry);
                    loaders.add(this.<Model, Data>build(entry));
                    entriesInUse.remove(entry);
                }
            }
            // More than one match is wrapped into a single MultiModelLoader sharing the exception
            // list pool; one match is returned as is.
            if (loaders.size() > 1) {
                return multiModelLoaderFactory.build(loaders, exceptionListPool);
            } else if (loaders.size() == 1) {
                return (ModelLoader<Model, Data>) loaders.get(0);
            } else if (ignoredAnyEntries) {
                return emptyModelLoader();
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }

        } catch (Throwable t) {
            // Any failure, including the no-loader exception, clears every in-use mark so a failed
            // build does not leave entries blocked for later calls.
            entriesInUse.clear();
            throw t;
        }
    }

    @NonNull
    public static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> build(@NonNull Entry<?, ?> entry) {
        // The factory receives this registry and must not return null; checkNotNull on the result
        // enforces that.
        return (ModelLoader<Model, Data>) Preconditions2.checkNotNull(entry.factory.build(this));
    }

    @NonNull
    public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(@NonNull Class<Model> modelClass) {

        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            for (Entry<?, ?> entry : entries) {
                if (entriesInUse.contains(entry)) {
                    continue;
                }
                // Matches on model class only, so loaders for every data type registered for that
                // model are built; busy entries are skipped silently.
                if (entry.handles(modelClass)) {
                    entriesInUse.add(entry);

                    loaders.add(
                            (ModelLoader<Model, ?>) build(entry));

                    entriesInUse.remove(entry);
                }
            }

            return loaders;
        } catch (Throwable t) {
            entriesInUse.clear();
            throw t;
        }
    }

    @NonNull
    public synchronized List<Class<?>> getModelClasses(@NonNull Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // Each data class appears once in the result even if several entries handle the model
            // with it.
            if (result.contains(entry.dataClass)) {
                continue;
            }
            if (entry.handles(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public synchronized <Model, Data> void prepend(@NonNull Class<Model> modelClass,
            @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Prepending puts the entry first, ahead of entries added earlier.
        add(modelClass, dataClass, factory, false);
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> remove(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = new ArrayList<>();
        Iterator<Entry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Entry<?, ?> entry = iterator.next();
            // Every entry matching the pair is removed, not just the first, and its factory is
            // returned in list order.
            if (entry.matches(modelClass, dataClass)) {
                iterator.remove();
                removed.add(this.<Model, Data>getFactory(entry));
            }
        }
        return removed;
    }

    @NonNull
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
            @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        // Replacement removes all matches, then appends, so the new factory ends up last rather
        // than in the old position.
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = remove(modelClass, dataClass);
        append(modelClass, dataClass, factory);
        return removed;
    }

    @NonNull
    public final <Model, Data> ModelLoaderFactory<Model, Data> getFactory(@NonNull Entry<?, ?> entry) {
        return (ModelLoaderFactory<Model, Data>) entry.factory;
    }

    public static class Entry<Model, Data> {
 
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(
                @NonNull Class<Model> modelClass,
                @NonNull Class<Data> dataClass,
                @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * Checks that the entry's model class is the same as or a supertype of the requested one;
         * an entry for Object handles String.class.
         */
        public boolean handles(@NonNull Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }

        /**
         * Both classes must be assignable the same way: the entry's model and data classes are the
         * same as or supertypes of those requested.
         */
        public boolean matches(@NonNull Class<?> modelClass, @NonNull Class<?> dataClass) {
            return handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

    public static class MultiModelLoaderFactory {

        @NonNull
        public <Model, Data> MultiModelLoader<Model, Data> build(
                @NonNull List<ModelLoader<Model, Data>> modelLoaders,
                @NonNull Pools.Pool<List<Throwable>> throwableListPool) {
            // Gives the list to a MultiModelLoader along with the pool used for its exception
            // lists.
            return new MultiModelLoader<>(modelLoaders, throwableListPool);
        }
    }
}
