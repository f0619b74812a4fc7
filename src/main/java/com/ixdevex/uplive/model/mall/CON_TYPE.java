/*
 * Enumerates payment channel codes, each wrapping a label string that toString returns.
 */
package com.ixdevex.uplive.model.mall;

public enum CON_TYPE {
    WG("unknow"),
    AP("unknow"),

    /**
     * 谷歌支付
     */
    GP("IAB"),
    MYD("unknow"),
    PAP("unknow"),
    BCD("unknow"),
    BAA("unknow"),
    DE("unknow"),
    HY("unknow"),
    UNKNOW("unknow");

    private String type;

    private CON_TYPE(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

    /**
     * Compares type with WG's label, then with AP's, and returns UNKNOW otherwise; a null argument
     * throws NullPointerException.
     */
    public static CON_TYPE getInstance(String type) {
        if (type.equals(WG.toString())) {
            return WG;
        } else if (type.equals(AP.toString())) {
            return AP;
        }
        return UNKNOW;
    }

}
