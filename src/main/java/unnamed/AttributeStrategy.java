/*
 * Pools bitmaps so that a stored bitmap is matched only by a request with the same width, height
 * and config. Both put and get obtain a Key2 from the KeyFactory2 pool, whose create makes a new
 * key bound to that factory, and Key2 equality decides which stored bitmap a get returns.
 * removeLast leaves the choice of bitmap to the grouped map. The string forms from toKeyString
 * serve createKey, getKey and toString.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

/**
 * Bitmap pool strategy that groups bitmaps by width, height and {@link android.graphics.Bitmap.Config}.
 */
public class AttributeStrategy implements BitmapPoolStrategy {
    public final KeyFactory2 keyFactory = new KeyFactory2();
    public final KeyedLruMap<Key2, Bitmap> groupedMap = new KeyedLruMap<>();

    @Override
    public void put(Bitmap bitmap) {
        // A bitmap whose config is null gets a key with a null config, which matches only a
        // request that also passes null.
        Key2 key = keyFactory.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        groupedMap.put(key, bitmap);
    }


    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Matching uses Key2.equals, so width, height and config must all agree.
        Key2 key = keyFactory.get(width, height, config);
        return groupedMap.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return groupedMap.removeLast();

    }


    @Override
    public String createKey(int width, int height, Bitmap.Config config) {
        return toKeyString(width, height, config);
    }

    @Override
    public int getSizeOf(Bitmap bitmap) {
        return BitmapUtil.getByteSize(bitmap);
    }

    @Override
    public String getKey(Bitmap bitmap) {
        return toKeyString(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + groupedMap;
    }

    @VisibleForTesting
    public static class Key2 implements Recyclable {
        /**
         * The factory this key goes back to on recycle; fixed for the key's lifetime.
         */
        public final KeyFactory2 pool;
        public int width;

        /**
         * Constructor.
         *
         * @param pool A pool from which this object came and to which we'll return it when {@link #recycle()}
         *             is called.
         */
        public Key2(KeyFactory2 pool) {
            this.pool = pool;
        }

        /**
         * Reinitialises a pooled key; it must run before the key is hashed or compared, since
         * equals and hashCode read these mutable fields.
         */
        public void init(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        public int height;
        public Bitmap.Config config;

        @Override
        public void recycle() {
            // Returns this key to the factory it came from, after which a later get may overwrite
            // its fields through init.
            pool.release(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key2) {
                Key2 other = (Key2) o;
                // Config is compared by reference, which suffices because Bitmap.Config is an
                // enum; two null configs count as equal.
                return width == other.width
                        && height == other.height
                        && config == other.config;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: width 100, height 50 and a null config give 31*100+50 = 3150, then
            // 31*3150+0 = 97650.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return AttributeStrategy.toKeyString(width, height, config);
        }
    }

    @VisibleForTesting
    public static class KeyFactory2 extends KeyPool<Key2> {
        /**
         * Overwrites every field of the obtained key, so no values from an earlier use leak into
         * the lookup.
         */
        public Key2 get(int width, int height, Bitmap.Config config) {
            Key2 result = obtain();
            result.init(width, height, config);
            return result;
        }

        @Override
        public Key2 create() {
            // Binds each new key to this factory so that its recycle returns it here.
            return new Key2(this);
        }
    }

    public static String toKeyString(int width, int height, Bitmap.Config config) {
        // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config prints as
        // "null".
        return "[" + width + "x" + height + "], " + config;
    }

    public static String toKeyString(Bitmap bitmap) {
        return toKeyString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }
}
