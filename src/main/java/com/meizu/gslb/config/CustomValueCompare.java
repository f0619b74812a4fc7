/*
 * Decides whether two lists of string pairs hold the same entries regardless of order. It sorts
 * each list by key and joins every key and value into one signature string. Null and empty lists
 * count as equal.
 */
package com.meizu.gslb.config;

import android.util.Pair;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 比较自定义参数是否相同
 *
 */
@Deprecated
public class CustomValueCompare {

    /**
     * 生成自定义参数签名，用于比较
     *
     */
    private static String generateSign(List<Pair<String,String>> pairList) {
        // Sorts the caller's list in place, so the lists passed to isEqual come back reordered.
        Collections.sort(pairList, new Comparator<Pair<String,String>>() {
            @Override
            public int compare(Pair<String, String> object1, Pair<String, String> object2) {
                if (object1.first == null) {
                    return 0;
                }
                return object1.first.compareTo(object2.first);
            }
        });

        StringBuilder resultStrBuilder = new StringBuilder();
        for (Pair<String,String> pair : pairList) {
            // Each key is followed directly by its value, so [(b,2),(a,1)] becomes "a1b2".
            resultStrBuilder.append(pair.first).append(pair.second);
        }
        return resultStrBuilder.toString();
    }

    public static boolean isEqual(List<Pair<String, String>> a, List<Pair<String, String>> b) {
        boolean emptyA = a == null || a.size() == 0;
        boolean emptyB = b == null || b.size() == 0;
        if (emptyA == emptyB) {
            if (emptyA) {
                return true;
            }
            // The size check comes first, so signatures are built only for lists of the same
            // length.
            return a.size() == b.size() && generateSign(a).equals(generateSign(b));
        }
        return false;
    }

}
