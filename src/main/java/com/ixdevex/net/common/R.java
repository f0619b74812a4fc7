package com.ixdevex.net.common;

/**
 * 字符串Res
 */
public final class R {

    public static final class string {

        public static final int app_name = 2131820687;

        private string() {
        }
    }

}
