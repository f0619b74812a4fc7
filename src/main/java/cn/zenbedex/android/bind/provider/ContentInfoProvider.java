package cn.zenbedex.android.bind.provider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.zenbedex.android.bind.provider.BaseInfoProvider;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Reads identifiers from a content provider at a fixed URI through ContentProviderClient.call.
 * isSupported queries a flag and caches it in enabled. getAppId, getDeviceId and getPackageId
 * return null until that flag is true; after that they call the provider, passing this app's
 * package name for the app and package ids. Unlike the service providers it binds nothing, so
 * start reports completion immediately. Exceptions during provider calls are recorded through
 * addError and end up as null or false.
 */
public class ContentInfoProvider extends BaseInfoProvider {
    private static final Uri PROVIDER_URI = Uri.parse(decrypt("", 77));

    /**
     * Written only by isSupported and false by default. Until isSupported has returned true, every
     * getter returns null.
     */
    private boolean enabled;

    public ContentInfoProvider(Context context, cn.zenbedex.android.bind.provider.ProviderCallback callback) {
        super(context, callback);
    }

    private String packageName() {
        ApplicationInfo info = context.getApplicationInfo();
        // Falls back to Context.getPackageName when the ApplicationInfo is missing or carries an
        // empty package name.
        if (null == info || TextUtils.isEmpty(info.packageName)) {
            return context.getPackageName();
        }
        return info.packageName;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String content, int key) {
        try {
            byte[] result = new byte[content.length() / 2];
            char[] chars = content.toCharArray();
            for (int i = 0; i < result.length; i++) {
                int pos = i * 2;
                result[i] = (byte) (("".indexOf(chars[pos]) << 4) | ("".indexOf(chars[pos + 1])));
            }
            byte k = (byte) (0x6 ^ key);
            result[0] = (byte) (0x6c ^ result[0]);
            byte r = result[0];
            for (int i = 1; i < result.length; i++) {
                result[i] = (byte) (r ^ result[i] ^ k);
                r = result[i];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String callProvider(String method, String field, String arg) {
        try {
            int version = Build.VERSION.SDK_INT;
            Bundle bundle = null;
            // An unstable client keeps a crash in the provider's process from taking this process
            // down with it.
            ContentProviderClient client
                    = context
                    .getContentResolver()
                    .acquireUnstableContentProviderClient(PROVIDER_URI);
            if (null != client) {
                bundle = client.call(method, arg, null);
                // ContentProviderClient.close is available from API 24; older releases only offer
                // release.
                if (version >= 24) {
                    client.close();
                } else {
                    client.release();
                }
            }
            // The requested field is read only when the status int is 0. A missing status key
            // reads as -1 and counts as failure, as does a null bundle.
            if (null != bundle && 0 == bundle.getInt(decrypt("", 103), -1)) {
                return bundle.getString(field);
            }
        } catch (Exception e) {
            addError(e);
        }
        return null;
    }

    private boolean queryFlag() {
        String method = decrypt("", 117);
        String field = decrypt("", 116);
        try {
            int version = Build.VERSION.SDK_INT;
            Bundle bundle = null;
            ContentProviderClient client
                    = context
                    .getContentResolver()
                    .acquireUnstableContentProviderClient(PROVIDER_URI);
            if (null != client) {
                bundle = client.call(method, null, null);
                if (version >= 24) {
                    client.close();
                } else {
                    client.release();
                }
            }
            if (null != bundle && 0 == bundle.getInt(decrypt("", 76), -1)) {
                // A zero status with no flag entry yields the default true, so support is assumed
                // unless the provider says otherwise.
                return bundle.getBoolean(field, true);
            }
        } catch (Exception e) {
            addError(e);
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        // Each call queries the provider again and overwrites the cached flag.
        enabled = queryFlag();
        return enabled;
    }

    @Override
    public void start(ScheduledThreadPoolExecutor executor) {
        // There is nothing to wait for, so the callback fires synchronously on the calling thread
        // and the executor goes unused.
        callback.onFinished(this);
    }

    @Nullable
    @Override
    public String getAppId() {
        if (!enabled) {
            return null;
        }
        return callProvider(decrypt("", 104), decrypt("", 6), packageName());
    }

    @Nullable
    @Override
    public String getDeviceId() {
        if (!enabled) {
            return null;
        }
        // The device id call sends no argument, unlike the app and package id calls.
        return callProvider(decrypt("", 21), decrypt("", 38), null);
    }

    @Override
    public String getName() {
        return decrypt("", 85);
    }

    @Nullable
    @Override
    public String getPackageId() {
        if (!enabled) {
            return null;
        }
        // Same pattern as getAppId, with its own method name and result field.
        return callProvider(decrypt("", 19), decrypt("", 97), packageName());
    }
}
