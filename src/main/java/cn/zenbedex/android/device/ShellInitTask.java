package cn.zenbedex.android.device;

import cn.zenbedex.android.core.support.ShellRegistry;
import cn.zenbedex.android.shell.common.ShellLogger;

class ShellInitTask implements Runnable {

    public final DeviceCollector owner;

    public ShellInitTask(DeviceCollector owner) {
        this.owner = owner;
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
            }//for

            byte mask = (byte) (key ^ 0x03);
            target[0] ^= 0x76;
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

        ShellLogger.log(ShellLogger.Category.INIT, decode("", 39));
        DeviceCollector.initialize(owner, cn.zenbedex.android.core.support.RuntimeInfo.current(),
                DeviceCollector.getEnvironment(owner));
        ShellRegistry.register(decode("", 35));
    }//run

}
