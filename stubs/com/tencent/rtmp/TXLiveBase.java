package com.tencent.rtmp;

import android.content.Context;

/**
 * Stand-in for LiteAV's global settings (com.tencent.liteav:LiteAVSDK_TRTC, native engine). There
 * is no licence server: a licence set is kept but never verified, so the licence info stays empty.
 */
public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static String globalEnv = "default";

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static int setGlobalEnv(String env) {
        if (env == null || env.isEmpty()) {
            return -1;
        }
        globalEnv = env;
        return 0;
    }

    private String licenceUrl;
    private String licenceKey;

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }

    public String getLicenceInfo(Context context) {
        return "";
    }
}
