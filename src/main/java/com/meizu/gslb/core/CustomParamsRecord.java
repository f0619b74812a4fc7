/*
 * Holds one map of custom parameters with a signature built from its sorted keys and values. A
 * later record can be passed to change() to tell whether the parameters differ. The signature is
 * set only when a map is given, so the no-argument record keeps a null signature.
 */
package com.meizu.gslb.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 记录下当次的自定义参数信息
 *
 */
public class CustomParamsRecord {
    //保存自定义参数map
    //用mSign来判断自定义是否发生了变化
    private String mSign;
    private Map<String,String> mCustomParams;

    public CustomParamsRecord() {
        this(null);
    }

    public CustomParamsRecord(Map<String, String> customParams) {
        mCustomParams = customParams;
        if (customParams != null) {
            mSign = generateSign(customParams);
        }
    }

    /**
     * 生成自定义参数签名，用于比较
     *
     */
    private static String generateSign(Map<String,String> params) {
        Set<String> keySet = params.keySet();
        // Keys are copied into a new list, so sorting never touches the map itself.
        List<String> keyList = new ArrayList<>(keySet);

        Collections.sort(keyList, new Comparator<String>() {
            @Override
            public int compare(String object1, String object2) {
                if (object1 == null) {
                    return 0;
                }
                return object1.compareTo(object2);
            }
        });

        StringBuilder resultStrBuilder = new StringBuilder();
        for (String key : keyList) {
            // Example: {b=2, a=1} gives "a1b2". A null value is appended as "null".
            resultStrBuilder.append(key).append(params.get(key));
        }
        return resultStrBuilder.toString();
    }

    /**
     * 比较记录的自定义参数签名判断是否发生了变化
     * @param customParams 要比较的对象
     * @return 返回true表示发生了变化，否则返回false
     */
    public boolean change(CustomParamsRecord customParams) {
        //通过mSign来比较是否有变化
        if (customParams != null) {
            // TextUtils.equals treats two null signatures as equal, so two records built without
            // maps count as unchanged.
            return !TextUtils.equals(mSign, customParams.mSign);
        }
        // A null argument always counts as a change.
        return true;
    }
    
    public Map<String,String> getCustomParams() {
        return mCustomParams;
    }
}
