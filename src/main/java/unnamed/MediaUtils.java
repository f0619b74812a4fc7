/*
 * Provides static media helpers: one unpacks 16-bit values from a byte array low byte first, the
 * other reports whether external storage is mounted.
 */
package unnamed;

import android.os.Environment;

import java.util.Arrays;

public class MediaUtils {

    /**
     * byte[] --> short[]
     */
    public static short [] toShortArray(byte[] byteArrayOrg) {
        // Uses two bytes per short, so an odd trailing byte is ignored. Example: bytes {0x34,
        // 0x12} become the short 0x1234.
        short [] shortArray=new short[byteArrayOrg.length >> 1];
        int s=0;
        Arrays.fill(shortArray, (short)0);
        for(int i=0;i<shortArray.length;i++) {
            s = s | (0x00FF & byteArrayOrg[i*2]);
            s = s | ((0x00FF & byteArrayOrg[i*2 + 1]) << 8);
            shortArray[i] = (short)s;
            s = s & 0x0000;
        }
        return shortArray;
    }

    /**
     * 是否有外部存储卡
     */
    public static boolean isExternalStorageMounted() {
        final String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }


}
