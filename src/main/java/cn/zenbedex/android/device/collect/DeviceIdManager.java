package cn.zenbedex.android.device.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.common.settings.SettingsStore;
import cn.zenbedex.android.device.util.CommonUtils;

import java.io.File;

public class DeviceIdManager {

    private static final String STRING_1 = decryptString("",112);
    private static final String STRING_2 = decryptString("",4);
    private static final String STRING_3 = decryptString("",126);
    private static final DeviceIdManager INSTANCE = new DeviceIdManager();
    private String deviceId = null;

    private static String readDeviceIdFile(Context context) {
        return CommonUtils.readFile(new File(context.getFilesDir().getAbsolutePath(), decryptString("", 79)));
    }

    private static void writeDeviceIdFile(Context context, String deviceId2) {
        CommonUtils.writeFile(new File(context.getFilesDir().getAbsolutePath(), decryptString("", 52)), deviceId2);
    }

    public static DeviceIdManager getInstance() {
        return INSTANCE;
    }

    private DeviceIdManager() {
    }

    // Decodes an obfuscated hex string using a chained XOR with the given key
    private static String decryptString(String str, int key){
        try{
            int length = str.length() / 2;
            char[] chArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for(int i = 0; i < length; i++){
                bytes[i] = (byte) (("".indexOf(chArray[i * 2]) << 4) | ("".indexOf(chArray[i*2+1])));
            }
            byte lastByte = (byte)(key ^ 0x28);
            bytes[0] = (byte) (bytes[0] ^ 0x30);
            byte lastByte2 = bytes[0];
            for(int i = 1; i < length; i++){
                bytes[i] = (byte)(bytes[i] ^ lastByte2  ^ lastByte);
                lastByte2 = bytes[i];
            }
            return new String(bytes, "");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static void saveDeviceId(Context context, String deviceId2) {
        writeDeviceIdSetting(context, deviceId2);
    }

    public static void saveDeviceIdToFile(Context context, String deviceId2) {
        writeDeviceIdFile(context, deviceId2);
    }

    private static void writeDeviceIdSetting(Context context, String deviceId2) {
        SettingsStore.putString(context, decryptString("",58), deviceId2);
    }

    private static String readDeviceIdSetting(Context context) {
        String ret = SettingsStore.getString(context, decryptString("",107), "");
        if (TextUtils.isEmpty(ret)) {
            return null;
        }
        return ret;
    }

    public String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = readDeviceIdSetting(context);
        }
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = readDeviceIdFile(context);
        }
        return this.deviceId;
    }

    public void setDeviceId(String deviceId2) {
        if (!TextUtils.isEmpty(deviceId2)) {
            this.deviceId = deviceId2;
        }
    }

    public void reportDeviceId(Context context) {
        if (!TextUtils.isEmpty(this.deviceId)) {
            Thread thread = new Thread(new ReportTask(this, context));
            thread.setName(decryptString("",17));
            thread.start();
        }
    }

    public static String deviceIdOf(DeviceIdManager deviceIdManager) {
        return deviceIdManager.deviceId;
    }
}
