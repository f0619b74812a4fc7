package unnamed;

import com.belderia.image.core.option.ImageLoaderOptions;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Finds the fields in which one set of image options differs from another and writes them onto a
 * third, so that only what a request set changes a view's options.
 */
public final class OptionsDiffer {

    private OptionsDiffer() {
    }

    /** The fields whose value in changed differs from base, with changed's values. */
    public static Map<Field, Object> collectDiffs(ImageLoaderOptions base, ImageLoaderOptions changed) {
        Map<Field, Object> diffs = new LinkedHashMap<>();
        for (Field field : ImageLoaderOptions.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(changed);
                if (!Objects.deepEquals(field.get(base), value)) {
                    diffs.put(field, value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return diffs;
    }

    public static void applyDiffs(ImageLoaderOptions target, Map<Field, Object> diffs) {
        for (Map.Entry<Field, Object> diff : diffs.entrySet()) {
            try {
                diff.getKey().set(target, diff.getValue());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
