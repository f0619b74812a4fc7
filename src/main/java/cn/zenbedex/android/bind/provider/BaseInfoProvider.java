package cn.zenbedex.android.bind.provider;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for info providers that holds the Context and ProviderCallback used by subclasses,
 * plus an in-memory log. Subclasses append to the log through addMessage and addError, and
 * getReport joins the entries one per line. getExtraInfo returns null unless a subclass overrides
 * it.
 */
abstract public class BaseInfoProvider implements InfoProvider {

    private static final String DEFAULT_TAG = decrypt("", 65);

    /**
     * Kept in insertion order and never cleared, so a report covers everything logged over the
     * provider's life.
     */
    private List<String>                  messages = new ArrayList<>();
    public Context                       context;
    public ProviderCallback               callback;

    public BaseInfoProvider(Context context, ProviderCallback callback) {
        this.context = context;
        this.callback = callback;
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
            // Uses the same pair-to-byte and chained-XOR scheme as the other providers, but with
            // this class's own seed constants.
            byte k = (byte) (0x74 ^ key);
            result[0] = (byte) (0x56 ^ result[0]);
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

    @Override
    @Nullable
    public String getReport() {
        StringBuilder builder = new StringBuilder();
        for (String msg : messages) {
            builder.append(msg);
            builder.append('\n');
        }
        String result = builder.toString();
        // Two messages "a" and "b" give "a\nb\n". With no messages the builder stays empty, and
        // null is returned rather than an empty string.
        return TextUtils.isEmpty(result) ? null : result;
    }

    public void addError(Exception e) {
        // Prefixes a fixed label to the exception's toString, which carries its class name and
        // message.
        messages.add(decrypt("", 49) + e);
    }

    public void addMessage(String msg) {
        messages.add(msg);
    }

    @Override
    @Nullable
    public String getExtraInfo() {
        return null;
    }
}
