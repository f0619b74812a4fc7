package cn.zenbedex.android.device;

import java.util.HashMap;

class LookupTable extends HashMap {

	public final DeviceCollector owner;
	
	public LookupTable(DeviceCollector owner) {
		super();this.owner = owner;
		 
		this.put(decode("", 72), decode("", 7));
		this.put(decode("", 68), decode("", 93));
		this.put(decode("", 5), decode("", 0));
		this.put(decode("", 35), decode("",36));
		this.put(decode("", 92), decode("", 92));
		this.put(decode("", 16), decode("",83));
		this.put(decode("", 115), decode("",58));
		this.put(decode("", 59), decode("",90));
		this.put(decode("", 13), decode("",73));
		this.put(decode("", 59), decode("",7));
		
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

            byte mask = (byte) (key ^ 0xe);
            target[0] ^= 0x44;
            byte temp = target[0];
            for (int i = 1; i < length; i++) {
                target[i] = (byte) (temp ^ target[i] ^ mask);
                temp = target[i];
            }//for
            
            return new String(target, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }



}
