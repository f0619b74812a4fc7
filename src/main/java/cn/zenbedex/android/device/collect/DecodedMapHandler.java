/*
 * Acts as an InvokeHandler whose invoke returns a map built from the string array given at
 * construction. invoke calls getMap, which copies the array into a list and passes it to
 * CommonUtils.buildMap with two strings produced by decode from different key numbers. decode is
 * private and stateless, so the only state a handler holds is the array.
 */
package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

class DecodedMapHandler implements InvokeHandler {
    public final String[] encoded;

    public DecodedMapHandler(String[] encoded) {
        this.encoded = encoded;
    }

    // Hex-decodes the input, then undoes a chained XOR keyed by the given number
    private static String decode(java.lang.String s, int i) {
        try {
            // Each byte takes two input characters, so a trailing odd character is ignored.
            int count = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[count];
            for (int index = 0; index < count; index++) {
                bytes[index] = (byte) (("".indexOf(chars[index * 2]) << 4) | ("".indexOf(chars[index * 2 + 1])));
            }
            byte key = (byte) (0x6F ^ i);
            bytes[0] ^= 0x19;
            byte previous = bytes[0];
            // Each byte is XORed with the byte decoded just before it and the key, so decoding
            // must run left to right from the fixed first byte.
            for (int pos = 1; pos < count; pos++) {
                bytes[pos] = (byte) (previous ^ bytes[pos] ^ key);
                previous = bytes[pos];
            }
            return new java.lang.String(bytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public Map getMap() {
        ArrayList arrayList = new ArrayList();
        Collections.addAll(arrayList, this.encoded);
        return cn.zenbedex.android.device.util.CommonUtils.buildMap(DecodedMapHandler.decode("", 17), arrayList, DecodedMapHandler.decode("", 0x43));
    }

    @Override
    public Object invoke() {
        return this.getMap();
    }
}
