package cn.zenbedex.android.shell;

import cn.zenbedex.android.shell.inter.FMCallback;

/**
 * The settings FMAgent.init runs with, made by FMAgent.Builder.
 */
public final class TDOption {
    final String partner;
    final String url;
    final boolean production;
    final int httpTimeout;
    final int waitTime;
    final String apkSignedSHA256;
    final String applicationIdSHA256;
    final FMCallback callback;

    TDOption(FMAgent.Builder b) {
        partner = b.partner;
        url = b.url;
        production = b.production;
        httpTimeout = b.httpTimeout;
        waitTime = b.waitTime;
        apkSignedSHA256 = b.apkSignedSHA256;
        applicationIdSHA256 = b.applicationIdSHA256;
        callback = b.callback;
    }

    public String getPartner() {
        return partner;
    }

    /** Where the collected values are sent; none when empty. */
    public String getUrl() {
        return url;
    }

    public boolean isProduction() {
        return production;
    }

    public int getHttpTimeout() {
        return httpTimeout;
    }

    /** How long onEvent waits for the first black box, in ms. */
    public int getWaitTime() {
        return waitTime;
    }

    public String getApkSignedSHA256() {
        return apkSignedSHA256;
    }

    public String getApplicationIdSHA256() {
        return applicationIdSHA256;
    }

    public FMCallback getCallback() {
        return callback;
    }
}
