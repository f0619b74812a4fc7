package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The language the app shows itself in. Each activity (and the application) wraps its base
 * context here, so its resources follow the app's current locale.
 */
public class DeviceInfo {

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * A context whose configuration carries the current locale and its layout direction.
     */
    public static Context wrapContext(Context context) {
        if (context == null) {
            return null;
        }
        Locale locale = getLocale();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (locale.equals(configuration.getLocales().get(0))) {
            return context;
        }
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
