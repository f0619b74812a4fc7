package com.chat.joy.font;

/**
 * The asset paths of the app's text fonts (Montserrat), by weight. Screens load them with
 * Typeface.createFromAsset; the regular one is the default font of the app in English.
 */
public final class FontConfigUtil {
    public static final String regular = "fonts/Montserrat-Regular.ttf";
    public static final String medium = "fonts/Montserrat-Medium.ttf";
    public static final String semiBold = "fonts/Montserrat-SemiBold.ttf";
    public static final String bold = "fonts/Montserrat-Bold.ttf";

    private FontConfigUtil() {
    }

    public static String getRegular() {
        return regular;
    }

    public static String getMedium() {
        return medium;
    }

    public static String getSemiBold() {
        return semiBold;
    }

    public static String getBold() {
        return bold;
    }
}
