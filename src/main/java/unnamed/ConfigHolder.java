/*
 * Neither constructor keeps its token argument, and newBuilder and build both pass null, so every
 * ConfigHolder and Builder made here carries no state and build always returns a fresh empty
 * holder.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ConfigHolder {
    public ConfigHolder() {
    }

    public ConfigHolder(ConfigHolderToken config) {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder((ConfigBuilderToken) null);
    }

    public static final class Builder {
        public Builder() {
        }

        public Builder(ConfigBuilderToken options) {
            this();
        }

        @NonNull
        public ConfigHolder build() {
            return new ConfigHolder((ConfigHolderToken) null);
        }
    }
}
