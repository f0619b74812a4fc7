/*
 * Template loader that searches a fixed, ordered array of ResourceAccessor delegates and returns
 * the first non-null source, wrapped in a SourceEntry together with the delegate that produced it.
 * Later openReader, getLength and close calls unwrap that entry and route back to the same
 * delegate, so they must only receive objects returned by open. While caching is enabled, a
 * concurrent map remembers which delegate last found each name, and that delegate is tried first
 * next time. clearCache empties that map and resets every delegate that supports it.
 */
package unnamed;

import freemarker.template.utility.NullArgumentException;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MultiTemplateLoader implements ResettableTemplateLoader {

    public final ResourceAccessor[] loaders;
    /**
     * Keyed by template name. ConcurrentHashMap rejects null keys, so calling open with a null
     * name throws while caching is on.
     */
    public final Map<String, ResourceAccessor> cache = new ConcurrentHashMap();
    public boolean cacheEnabled = true;

    public MultiTemplateLoader(final ResourceAccessor[] loader) {
        NullArgumentException.check("templateLoaders", loader);
        // The array is copied so later changes to the caller's array do not alter the search
        // order.
        this.loaders = (ResourceAccessor[]) loader.clone();
    }

    @Override
    public Object open(final String name) throws IOException {
        // Kept across the loop so the cached delegate is not asked twice. With loaders A, B, C and
        // B cached but now returning null, the loop tries only A, then C.
        ResourceAccessor prevLoader = null;
        Object source;
        if (cacheEnabled) {
            prevLoader = this.cache.get(name);
            if (prevLoader != null) {
                source = prevLoader.open(name);
                if (source != null) {
                    return new SourceEntry(source, prevLoader);
                }
            }
        }

        for (final ResourceAccessor loader : loaders) {
            if (prevLoader != loader) {
                source = loader.open(name);
                if (source != null) {
                    // Remember which loader found the name and keep it with the source
                    if (cacheEnabled) {
                        cache.put(name, loader);
                    }
                    return new SourceEntry(source, loader);
                }
            }
        }

        // No delegate found the name, so its stale entry is dropped and the next lookup starts
        // from the first loader.
        if (cacheEnabled) {
            cache.remove(name);
        }
        return null;
    }

    @Override
    public void clearCache() {
        // Delegates that are not resettable keep their own state.
        cache.clear();
        for (final ResourceAccessor loader : loaders) {
            if (loader instanceof ResettableTemplateLoader) {
                ((ResettableTemplateLoader) loader).clearCache();
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder();
        buf.append("MultiTemplateLoader(");
        for (int i = 0; i < loaders.length; i++) {
            if (i != 0) {
                buf.append(", ");
            }
            // Labels are 1-based, so two loaders print as MultiTemplateLoader(loader1 = x, loader2
            // = y).
            buf.append("loader").append(i+1).append(" = ").append(loaders[i]);
        }
        buf.append(")");
        return buf.toString();
    }

    @Override
    public Reader openReader(final Object templateSource, final String encoding)
            throws IOException {
        // A template source that is not a SourceEntry from open causes a ClassCastException.
        return ((SourceEntry) templateSource).getReader(encoding);
    }

    @Override
    public long getLength(final Object templateSource) {
        // Returns the owning loader's getLength for the wrapped source.
        return ((SourceEntry) templateSource).getLastModified();
    }

    @Override
    public void close(final Object templateSource) throws IOException {
        ((SourceEntry) templateSource).close();
    }

    /**
     * Returns the loader at the given index; loaders are tried in this
     * order, 0 is the first one. Loaders can't be added or
     * removed later, so the number of loaders is constant.
     *
     * @param idx
     *            0-based index of the loader
     *
     * @return the {@link ResourceAccessor} at the given index
     *
     * @throws IndexOutOfBoundsException
     *             If <code>idx</code> is less than 0 or not less than
     *             {@link #getLoaderCount()}
     */
    public ResourceAccessor getLoader(final int idx) {
        return loaders[idx];
    }

    /**
     * Returns the number of contained {@link ResourceAccessor}-s.
     */
    public int getLoaderCount() {
        return loaders.length;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(final boolean enabled) {
        // Disabling only stops reads and writes of the map; existing entries remain and are used
        // again when caching is re-enabled.
        this.cacheEnabled = enabled;
    }

    /**
     * Immutable pairing of a source with the delegate that opened it. equals and hashCode both
     * depend on the loader and the source, so two entries match only when both do.
     */
    public static final class SourceEntry {

        public final Object source;
        public final ResourceAccessor loader;

        public SourceEntry(final Object source, final ResourceAccessor loader) {
            this.source = source;
            this.loader = loader;
        }

        @Override
        public boolean equals(final Object o) {
            return o instanceof SourceEntry && ((SourceEntry) o).loader.equals(loader) && ((SourceEntry) o).source.equals(source);
        }

        public void close() throws IOException {
            loader.close(source);
        }

        public long getLastModified() {
            return loader.getLength(source);
        }

        public Reader getReader(String encoding) throws IOException {
            return loader.openReader(source, encoding);
        }

        public Object getSource() {
            return source;
        }

        @Override
        public int hashCode() {
            return loader.hashCode() + source.hashCode() * 31;
        }

        @Override
        public String toString() {
            return source.toString();
        }

    }

}
