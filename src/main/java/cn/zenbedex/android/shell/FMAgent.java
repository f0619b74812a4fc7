package cn.zenbedex.android.shell;

import android.content.Context;

import cn.zenbedex.android.device.DeviceCollector;
import cn.zenbedex.android.shell.inter.FMCallback;

/**
 * The SDK's entry: init starts collecting the device information with the given option and hands
 * the black box built from it to the option's callback; onEvent gives the latest black box.
 */
public final class FMAgent {
    private FMAgent() {
    }

    public static void init(Context context, TDOption option) {
        DeviceCollector.start(context, option);
    }

    /**
     * The black box of the last init, waiting up to the option's waitTime for the first one; null
     * before any init, or when none came in time.
     */
    public static String onEvent(Context context) {
        DeviceCollector collector = DeviceCollector.current();
        return collector == null ? null : collector.awaitBlackBox();
    }

    public static final class Builder {
        String partner = "";
        String url = "";
        boolean production;
        int httpTimeout = 5000;
        int waitTime = 500;
        String apkSignedSHA256 = "";
        String applicationIdSHA256 = "";
        FMCallback callback;

        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder production(boolean production) {
            this.production = production;
            return this;
        }

        public Builder httpTimeout(int millis) {
            this.httpTimeout = millis;
            return this;
        }

        public Builder waitTime(int millis) {
            this.waitTime = millis;
            return this;
        }

        public Builder apkSignedSHA256(String sha256) {
            this.apkSignedSHA256 = sha256;
            return this;
        }

        public Builder applicationIdSHA256(String sha256) {
            this.applicationIdSHA256 = sha256;
            return this;
        }

        public Builder callback(FMCallback callback) {
            this.callback = callback;
            return this;
        }

        public TDOption build() {
            return new TDOption(this);
        }
    }
}
