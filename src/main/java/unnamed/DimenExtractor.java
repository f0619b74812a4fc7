/*
 * Gathers Android dimension values into three static maps, one per unit, then prunes them and
 * prints the rest as code lines. readDimens fills the maps from the dimens files of one base
 * folder. removeRepeatDimens drops each key that another resource folder gives a different number.
 * printUsableCode prints what remains. The maps are shared static state that is never cleared, so
 * the steps only make sense in the order extractAll runs them.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

public class DimenExtractor {
    /**
     * Holds only values written with a dip suffix; a value such as 16dp contains none of the three
     * tested suffixes and lands in no map.
     */
    public static HashMap<String, Float> dpMap = new HashMap<>();
    public static HashMap<String, Float> spMap = new HashMap<>();
    public static HashMap<String, Float> pxMap = new HashMap<>();

    public static void main(String[] args) {
        extractAll();
    }

    public static void extractAll() {
        readDimens("/Users/developer/Downloads/res/values");
        removeRepeatDimens("/Users/developer/Downloads/res");
        printUsableCode();
    }

    /**
     * Parses every file in the folder whose name contains dimens. If the path is not a directory,
     * listFiles returns null, and the loop's NullPointerException goes to the outer catch and
     * leaves the maps unchanged.
     */
    public static void readDimens(String path) {
        try {
            File file = new File(path);
            File[] files = file.listFiles();
            for (File file1 : files) {
                if (file1.getName().contains("dimens")) {
                    System.out.println("initDimens=" + file1.getAbsolutePath());
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file1)))) {
                    String info;
                    while ((info = reader.readLine()) != null) {
                        // Only NumberFormatException is caught per line, so a bad number skips
                        // just that line. A line with the marker but no "> throws an index
                        // exception instead, which reaches the outer catch and stops the scan of
                        // all remaining files.
                        try {
                        if (info.contains("<dimen name=\"")) {
                            // Skips past the 13-character marker, so for <dimen
                            // name="title_size">16sp</dimen> the key is title_size, taken before
                            // ">, and the value is 16sp, taken up to the next <.
                            info = info.substring(info.indexOf("<dimen name=\"") + 13);
                            String key = info.split("\">")[0];
                            String value = info.split("\">")[1].split("<")[0];
                            System.out.println(key + "=" + value);
                            // Suffixes are tested in the order px, sp, dip and stripped before
                            // parsing, so 16sp becomes 16.0 in spMap. A repeated name overwrites
                            // the earlier number in its map.
                            if (value.contains("px")) {
                                value = value.replace("px", "");
                                pxMap.put(key, Float.parseFloat(value));
                            } else if (value.contains("sp")) {
                                value = value.replace("sp", "");
                                spMap.put(key, Float.parseFloat(value));
                            } else if (value.contains("dip")) {
                                value = value.replace("dip", "");
                                dpMap.put(key, Float.parseFloat(value));
                            }
                        }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    System.out.println("after.init.dimens.dpSize=" + dpMap.size() + ",spSize=" + spMap.size() + ",pxSize=" + pxMap.size());

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints one line per surviving entry in the form spMap[R.dimen.title_size], 16.0f) with dip
     * entries first, then sp, then px. Order within a map follows HashMap iteration and is not
     * sorted.
     */
    public static void printUsableCode() {
        System.out.println("\n\n\n\n以下代码可用：\n");
        Iterator<String> iterator = dpMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            System.out.println("dpMap[R.dimen." + key + "], " + String.valueOf(dpMap.get(key)) + "f) ");
        }
        for (String key : spMap.keySet()) {
            System.out.println("spMap[R.dimen." + key + "], " + String.valueOf(spMap.get(key)) + "f) ");
        }
        for (String key : pxMap.keySet()) {
            System.out.println("pxMap[R.dimen." + key + "], " + String.valueOf(pxMap.get(key)) + "f) ");
        }
    }

    /**
     * Re-parses the dimens files in each subfolder of the resource root the way readDimens does,
     * but only to compare. A key leaves its map when a file gives it a different number under the
     * same unit: 16sp in the base folder and 20sp in a sibling drops it. Keys that are not
     * redefined, or are redefined with an equal number, stay. A key redefined under another unit
     * is looked up in that unit's map and so survives.
     */
    public static void removeRepeatDimens(String path) {
        try {
            File file = new File(path);
            File[] files = file.listFiles();
            for (File file1 : files) {
                File[] files1 = file1.listFiles();
                // listFiles returns null for plain files in the root, which are skipped.
                if (files1 != null) {
                    for (File file2 : file1.listFiles()) {
                        if (file2.getName().contains("dimens")) {
                            if (!file.getName().equals("values")) {
                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)))) {
                                String info;
                                while ((info = reader.readLine()) != null) {
                                    try {
                                    if (info.contains("<dimen name=\"")) {
                                        info = info.substring(info.indexOf("<dimen name=\"") + 13);
                                        String key = info.split("\">")[0];
                                        String value = info.split("\">")[1].split("<")[0];
                                        if (value.contains("px")) {
                                            value = value.replace("px", "");
                                            if (pxMap.containsKey(key) && Float.parseFloat(value) != pxMap.get(key)) {
                                                System.out.println(file2.getAbsolutePath() + ".removeRepeatPx." + key + ",oldValue=" + String.valueOf(pxMap.get(key)) + ",newValue=" + value);
                                                pxMap.remove(key);
                                            }
                                        } else if (value.contains("sp")) {
                                            value = value.replace("sp", "");
                                            if (spMap.containsKey(key) && Float.parseFloat(value) != spMap.get(key)) {
                                                System.out.println(file2.getAbsolutePath() + ".removeRepeatSp." + key + ",oldValue=" + String.valueOf(spMap.get(key)) + ",newValue=" + value);
                                                spMap.remove(key);
                                            }
                                        } else if (value.contains("dip")) {
                                            value = value.replace("dip", "");
                                            if (dpMap.containsKey(key) && Float.parseFloat(value) != dpMap.get(key)) {
                                                System.out.println(file2.getAbsolutePath() + ".removeRepeatDp." + key + ",oldValue=" + String.valueOf(dpMap.get(key)) + ",newValue=" + value);
                                                dpMap.remove(key);
                                            }
                                        }
                                    }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                }
                            }
                        }
                    }
                }
            }
            // Printed once after all folders, so the drop from the readDimens totals equals the
            // number of keys pruned.
            System.out.println("after.remove.dimens.dpSize=" + dpMap.size() + ",spSize=" + spMap.size() + ",pxSize=" + pxMap.size());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
