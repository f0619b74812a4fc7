/*
 * Static pass-throughs to a zp7 object: each method hands its name, and suffix where given, to one
 * zp7 method and returns its result, letting MalformedTemplateNameException propagate.
 */
package unnamed;

import freemarker.template.MalformedTemplateNameException;

public final class TemplateNameUtils {
    public static String normalizeName(zp7 template, String name) throws MalformedTemplateNameException {
        return template.e(name);
    }

    public static String localizeName(zp7 template, String name) throws MalformedTemplateNameException {
        return template.f(name);
    }

    public static String localizeNameWithSuffix(zp7 template, String name, String suffix) throws MalformedTemplateNameException {
        return template.g(name, suffix);
    }
}
