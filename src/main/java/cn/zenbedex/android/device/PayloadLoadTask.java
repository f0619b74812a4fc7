package cn.zenbedex.android.device;

import cn.zenbedex.android.shell.common.ShellLogger;

class PayloadLoadTask implements Runnable {
    public final DeviceCollector owner;
    public final byte[] payload;

    public PayloadLoadTask(DeviceCollector owner, byte[] codes) {
        this.owner = owner;
        this.payload = codes;
    }
    
    //解码字符串
    private static String decode(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] target = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                target[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }

            byte mask = (byte) (key ^ 0x1);
            target[0] ^= 0x3b;
            byte temp = target[0];
            for (int i = 1; i < length; i++) {
                target[i] = (byte) (temp ^ target[i] ^ mask);
                temp = target[i];
            }
            return new String(target, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void run() {

        try {
            //加载
            DeviceCollector.loadPayload(owner, payload);
        } catch (Exception e) {
            String ss = decode("", 31);
            owner.errorMessage = ss;
            ShellLogger.log(ShellLogger.Category.LOAD_ERROR, e.toString());
        }
    }

}
