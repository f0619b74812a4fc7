package cn.zenbedex.android.device.collect;

import cn.zenbedex.android.device.util.CommonUtils;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

class ArgsInvokeHandler implements InvokeHandler {
    public final String[] names;

    public ArgsInvokeHandler(String[] value) {
        this.names = value;
    }

    // Decodes an obfuscated hex string using a chained XOR with the given key
    private static String decodeString(String str, int key){
        try{
            int length = str.length() / 2;
            char[] chArray = str.toCharArray();
            byte[] bytes = new byte[length];
            for(int i = 0; i < length; i++){
                bytes[i] = (byte) (("".indexOf(chArray[i * 2]) << 4) | ("".indexOf(chArray[i*2+1])));
            }
            byte lastByte = (byte)(key ^ 0x4c);
            bytes[0] = (byte) (bytes[0] ^ 0x78);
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

    public Map buildArgs() {
        ArrayList list = new ArrayList<>();
        Collections.addAll(list, this.names);
        return CommonUtils.buildMap(decodeString("", 59), list, decodeString("", 24));
    }

    @Override
    public Object invoke() {
        return buildArgs();
    }
}
