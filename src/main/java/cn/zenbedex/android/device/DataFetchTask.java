package cn.zenbedex.android.device;

class DataFetchTask implements Runnable {

    public final DeviceCollector owner;

    //构造器
    public DataFetchTask(DeviceCollector owner) { 
        this.owner = owner;
    }
    
    //解码信息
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

            byte mask = (byte) (key ^ 0x2e);
            target[0] ^= 0x65;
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

        //判断是否为空
        if (DeviceCollector.getFetcher(owner) == null) {
            return;
        }
        byte[] payload = DeviceCollector.getFetcher(owner).getData();
        try {
            DeviceCollector.loadPayload(owner, payload);
        } catch (Exception e) {
            String ss = decode("", 119);
            owner.errorMessage = ss;
        }
    }

}
