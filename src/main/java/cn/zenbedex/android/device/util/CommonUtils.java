package cn.zenbedex.android.device.util;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String readFile(File file) {
        return FileUtil.readString(file);
    }

    public static void writeFile(File file, String text) {
        FileUtil.writeString(file, text);
    }

    /** Maps each name of the list to itself between prefix and suffix, in the list's order. */
    public static Map buildMap(String prefix, List names, String suffix) {
        Map<Object, String> map = new LinkedHashMap<>();
        for (Object name : names) {
            map.put(name, prefix + name + suffix);
        }
        return map;
    }
}
