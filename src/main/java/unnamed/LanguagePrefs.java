package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The user's language choice ("auto" or a LanguageUtils tag such as "en-US"), kept under the
 * "language" key of the preferences file that LiveConfigs.getLanguage reads, and the locale the
 * app runs in.
 */
public class LanguagePrefs {

    private static final String PREFS_NAME = "s_name";
    private static final String KEY_LANGUAGE = "language";

    private static SharedPreferences getPrefs() {
        return AppContextProvider.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getLanguageSetting() {
        return getPrefs().getString(KEY_LANGUAGE, LanguageUtils.AUTO);
    }

    public static void saveLanguageSetting(String lang) {
        getPrefs().edit().putString(KEY_LANGUAGE, lang).apply();
    }

    /**
     * The language the user picked, as saved; "auto" while the app follows the system.
     */
    public static String getPreferredLanguage() {
        return getLanguageSetting();
    }

    /**
     * The device's own locale, whatever locale the app has applied to itself.
     */
    public static Locale getSystemLocale() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        if (configuration.getLocales().isEmpty()) {
            return Locale.getDefault();
        }
        return configuration.getLocales().get(0);
    }

    /**
     * Makes the locale the process default (DeviceInfo.wrapContext follows it) and applies it to
     * the context's resources.
     */
    public static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
