/*
 * Reads two encrypted copies of a device id, one from shared preferences and one from a file in
 * the app's files directory. It decrypts each copy with a per-slot key fetched through HelperJNI
 * and picks one id to return. If neither copy yields an id, it builds a new one from a random
 * UUID. Otherwise it counts the decrypted values and takes the first key of a TreeMap ordered by
 * ByValueComparator. In both cases a background IdSaveTask encrypts the chosen id again and writes
 * it to both stores. The static fields hold results of the latest getDeviceId call and are shared
 * by all callers.
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.common.storage.SharePreferenceUtil;
import cn.zenbedex.android.device.crypto.AESCipher;
import cn.zenbedex.android.device.util.FileUtil;
import cn.zenbedex.android.device.util.StringUtil;
import cn.zenbedex.android.shell.common.ErrorReporter;
import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceIdProvider {
    // bits 1/2: stored id missing, bits 5/6: decryption failed, bits 9/10: stored id differs from the chosen one
    private static int statusFlags;
    /**
     * Decrypted preference id and decrypted file id joined by a decoded separator, with an empty
     * part left out. It is set only on the counting path, so a call that generates a new id keeps
     * the previous value.
     */
    private static String cachedId;
    /**
     * Maps each usable decrypted id to the number of stores that held it, 1 or 2. It stays null
     * until a call reaches the counting path.
     */
    private static Map idCounts;

    /**
     * Runs the write-back off the calling thread. The preference write comes first, and any
     * exception ends the task silently.
     */
    public static class IdSaveTask implements Runnable {
        private String deviceId;
        private Context context;

        public IdSaveTask(Context ctx, String id) {
            this.deviceId = id;
            this.context = ctx;
        }

        @Override
        public void run() {
            try {
                // getSetting encrypts the id with the key for slot 1 (preferences) and then slot 2
                // (file).
                DeviceIdProvider.persistId(this.context, DeviceIdProvider.getSetting(1, this.deviceId));
                DeviceIdProvider.writeIdFile(this.context, DeviceIdProvider.getSetting(2, this.deviceId));
            } catch (Exception e1) {
            }
        }
    }

    // Decodes a hex-like encoded string, chaining each byte with the previous one and the key
    private static String decodeString(String encodedString, int key) {
        try {
            byte preByte;
            // Each output byte takes two input characters, so a trailing odd character is ignored.
            byte[] byteArray = new byte[(encodedString.length() / 2)];
            int j = 0;
            for (int i = 0; i < byteArray.length; i++) {
                char firstChar = encodedString.charAt(j);
                j++;
                char secondChar = encodedString.charAt(j);
                j++;
                byteArray[i] = (byte) (("".indexOf(firstChar) << 4) | "".indexOf(secondChar));
            }
            byte keyByte = (byte) key;
            keyByte = (byte) (keyByte ^ ((byte)0x7d));
            // The first byte is unmasked with a fixed constant. Each later byte is unmasked with
            // the previous decoded byte and the key byte, so bytes must be decoded strictly in
            // order.
            byteArray[0] = (byte) (byteArray[0] ^ ((byte)0x4e));
            preByte = byteArray[0];
            for (int i = 1; i < byteArray.length; i++) {
                byteArray[i] = (byte) ((byteArray[i]) ^ preByte ^ keyByte);
                preByte = byteArray[i];
            }

            return new String(byteArray, "");
        } catch (Exception e) {
            // Any failure prints the trace and yields an empty string rather than null.
            e.printStackTrace();
            return "";
        }
    }

    public static String getDeviceId(Context ctx) {
        int i = 0;
        // Status bits restart at zero on every call. The other static results are replaced only
        // further down.
        statusFlags = 0;
        // Slot 0 is never filled, so it stays null and is skipped by the counting loop.
        String[] ids = new String[3];
        // index 1: value from preferences, index 2: value from the files directory
        String[] encryptedIds = {"", readStoredId(ctx), readDeviceId(ctx)};
        // Sets bit 1 or bit 2 (value 2 or 4) when the raw stored value is null or empty.
        for (int k = 1; k < 3; k++) {
            String encryptedId = encryptedIds[k];
            if (encryptedId == null || encryptedId.length() == 0) {
                statusFlags |= 1 << k;
            }
        }
        // decryptField gives null for a missing key, empty input or a failed decryption. Only a
        // failure also sets bit 5 or 6.
        ids[1] = decryptField(1, encryptedIds[1]);
        ids[2] = decryptField(2, encryptedIds[2]);
        if (StringUtil.isAllEmpty(ids)) {
            String id = newUuid();
            // The save runs on a new thread, so the caller can get this id before it has been
            // written anywhere.
            Thread thread = new Thread(new IdSaveTask(ctx, id));
            thread.setName(decodeString("", 79));
            thread.start();
            return id;
        }
        // A new map replaces the old one, so a map obtained earlier from getIdCounts keeps its old
        // counts.
        idCounts = new HashMap();
        for (; i < 3; i++) {
            String id = ids[i];
            // Empty ids and ids equal to one decoded value are left out of the count.
            if (!TextUtils.isEmpty(id) && !decodeString("", 73).equals(id)) {
                if (idCounts.containsKey(id)) {
                    idCounts.put(id, Integer.valueOf(((Integer) idCounts.get(id)).intValue() + 1));
                } else {
                    idCounts.put(id, Integer.valueOf(1));
                }
            }
        }
        // Example: if both stores decrypt to X, the map is {X=2} and X is chosen with no mismatch
        // bit set. Two different values give two entries with count 1, and ByValueComparator
        // decides which one comes first.
        TreeMap sorted_map = new TreeMap(new ByValueComparator());
        sorted_map.putAll(idCounts);
        String id = (String) sorted_map.firstKey();
        // Writing the chosen id back overwrites a store that was missing, undecryptable or
        // different.
        Thread thread = new Thread(new IdSaveTask(ctx, id));
        thread.setName(decodeString("", 98));
        thread.start();
        // Bit 9 marks a preference id that decrypted but lost the vote. A null slot never sets it;
        // bit 10 does the same for the file slot.
        if (!(ids[1] == null || id.equals(ids[1]))) {
            statusFlags |= 1 << 9;
        }
        if (!(ids[2] == null || id.equals(ids[2]))) {
            statusFlags |= 1 << 10;
        }
        StringBuilder idStrBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(ids[1])) {
            idStrBuilder.append(ids[1]);
        }
        idStrBuilder.append(decodeString("", 27));
        if (!TextUtils.isEmpty(ids[2])) {
            idStrBuilder.append(ids[2]);
        }
        cachedId = idStrBuilder.toString();
        return id;
    }

    private static void writeDeviceId(Context ctx, String id) {
        FileUtil.writeString(new File(ctx.getFilesDir().getAbsolutePath(), decodeString("", 48)), id);
    }

    private static void saveDeviceId(Context ctx, String id) {
        SharePreferenceUtil.putString(ctx, decodeString("", 104), id);
    }

    private static String decryptField(int index, String encryptedId) {
        // The key for each slot comes from HelperJNI call 3. A null key makes the slot count as
        // absent without setting a failure bit.
        String decryptString = (String) HelperJNI.KkkKKkkKkK(3, new Object[]{index});
        if (decryptString == null) {
            return null;
        }
        if (TextUtils.isEmpty(encryptedId)) {
            return null;
        }
        try {
            return new String(AESCipher.advAESDecrypt(encryptedId.getBytes(decodeString("", 102)), decryptString.getBytes(decodeString("", 100))), decodeString("", 23));
        } catch (Throwable e) {
            ErrorReporter.report(ErrorReporter.ErrorCode.DECRYPT_FAILED, e.getMessage());
            // Index 1 sets bit 5 and index 2 sets bit 6.
            statusFlags |= 1 << (index + 4);
            return null;
        }
    }

    private static String readStoredId(Context ctx) {
        String ss = SharePreferenceUtil.getString(ctx, decodeString("", 11), "");
        // An empty stored preference is turned into null, so a missing value and an empty one look
        // the same to getDeviceId.
        return ss.equals("") ? null : ss;
    }

    private static String readDeviceId(Context ctx) {
        return FileUtil.readString(new File(ctx.getFilesDir().getAbsolutePath(), decodeString("", 1)));
    }

    /**
     * Encrypts, rather than decrypts, the id with the key for slot flag. It is the inverse of
     * decryptField for the same slot.
     */
    public static String getSetting(int flag, String id) {
        return decryptSetting(flag, id);
    }

    private static String decryptSetting(int flag, String id) {
        // Yields null for a null id, a missing key or any encryption error, so callers never see
        // an exception from here.
        if (id == null) {
            return null;
        }
        String encryptedKey = (String) HelperJNI.KkkKKkkKkK(3, new Object[]{flag});
        if (encryptedKey == null) {
            return null;
        }
        try {
            return new String(AESCipher.advAESEncrypt(id.getBytes(decodeString("", 34)), encryptedKey.getBytes(decodeString("", 109))), decodeString("", 13));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Bits from the most recent getDeviceId call, 0 before the first call.
     */
    public static int getStatusFlags() {
        return statusFlags;
    }

    public static String getCachedId() {
        return cachedId;
    }

    public static Map getIdCounts() {
        return idCounts;
    }

    public static void writeIdFile(Context ctx, String id) {
        writeDeviceId(ctx, id);
    }

    public static void persistId(Context ctx, String id) {
        saveDeviceId(ctx, id);
    }

    /**
     * A random UUID string is passed to HelperJNI call 2, and its result becomes the new id.
     */
    private static String newUuid() {
        return (String) HelperJNI.KkkKKkkKkK(2, new Object[]{UUID.randomUUID().toString()});
    }
}
