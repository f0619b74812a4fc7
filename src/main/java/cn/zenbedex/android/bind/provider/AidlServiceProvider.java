package cn.zenbedex.android.bind.provider;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import cn.zenbedex.android.bind.provider.BaseServiceProvider;

import unnamed.RemoteService2;

/**
 * Talks to a remote service that is reached by binding. BaseServiceProvider binds using the intent
 * from createIntent. When the binder arrives, onServiceBound wraps it in a RemoteService2 proxy
 * and signals the callback. After that, isSupported, getAppId and getDeviceId forward to the
 * proxy. Each returns false or null when no proxy is held yet or when the remote call throws.
 * getPackageId always returns null.
 */
public class AidlServiceProvider extends BaseServiceProvider {
    /**
     * Null until the service connects, and the query methods treat null as not available.
     */
    private RemoteService2 remoteService;

    public AidlServiceProvider(Context context, cn.zenbedex.android.bind.provider.ProviderCallback callback) {
        super(context, callback);
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String content, int key) {
        try {
            byte[] result = new byte[content.length() / 2];
            char[] chars = content.toCharArray();
            for (int i = 0; i < result.length; i++) {
                int pos = i * 2;
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup string gives the high four bits and the second's the low four. An odd
                // trailing character is dropped by the integer division above.
                result[i] = (byte) (("".indexOf(chars[pos]) << 4) | ("".indexOf(chars[pos + 1])));
            }
            byte k = (byte) (0x6f ^ key);
            result[0] = (byte) (0x2e ^ result[0]);
            byte r = result[0];
            // Chained XOR: each byte is combined with the already decoded previous byte and with
            // k. A single wrong input byte therefore corrupts every byte after it.
            for (int i = 1; i < result.length; i++) {
                result[i] = (byte) (r ^ result[i] ^ k);
                r = result[i];
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception during decoding is printed, and an empty string is returned in its place.
        return "";
    }

    @Override
    public boolean isSupported() {
        try {
            if (remoteService != null) {
                return remoteService.isEnabled();
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    @Override
    public void onServiceBound(ComponentName name, IBinder binder) {
        // This runs on the executor thread through ServiceTask. The callback fires only after the
        // proxy is stored, so queries made inside onFinished can already use it.
        remoteService = RemoteService2.Stub.asInterface(binder);
        callback.onFinished(this);
    }

    @Nullable
    @Override
    public String getAppId() {
        try {
            if (null != remoteService) {
                return remoteService.getAppId();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Nullable
    @Override
    public String getDeviceId() {
        try {
            if (null != remoteService) {
                return remoteService.getDeviceId();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    @Override
    public String getName() {
        return decrypt("", 93);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(decrypt("", 51));
        intent.setPackage(decrypt("", 79));
        return intent;
    }

    @Nullable
    @Override
    public String getPackageId() {
        return null;
    }
}
