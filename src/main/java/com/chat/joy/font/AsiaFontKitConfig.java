package com.chat.joy.font;

/**
 * The font kit's settings, set once at start: the default font (an asset path) and the view
 * attribute through which a layout names another font for a view.
 */
public final class AsiaFontKitConfig {
    private static AsiaFontKitConfig instance;

    private final String defaultFontPath;
    private final int fontAttrId;

    private AsiaFontKitConfig(Builder builder) {
        this.defaultFontPath = builder.defaultFontPath;
        this.fontAttrId = builder.fontAttrId;
    }

    public static synchronized void initConfg(AsiaFontKitConfig config) {
        instance = config;
    }

    /** The settings given at start, or defaults (no default font) before. */
    public static synchronized AsiaFontKitConfig get() {
        if (instance == null) {
            instance = new Builder().build();
        }
        return instance;
    }

    public String getDefaultFontPath() {
        return defaultFontPath;
    }

    public int getFontAttrId() {
        return fontAttrId;
    }

    public static class Builder {
        private String defaultFontPath;
        private int fontAttrId;

        public Builder setDefaultFontPath(String defaultFontPath) {
            this.defaultFontPath = defaultFontPath;
            return this;
        }

        public Builder setFontAttrId(int fontAttrId) {
            this.fontAttrId = fontAttrId;
            return this;
        }

        public AsiaFontKitConfig build() {
            return new AsiaFontKitConfig(this);
        }
    }
}
