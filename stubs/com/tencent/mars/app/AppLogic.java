/*
 * Stand-in for Tencent Mars' com.tencent.mars.app.AppLogic (a native library that no registry
 * reachable here serves): the account and device types and the callback interface that the IM
 * transport's callback implements.
 */
package com.tencent.mars.app;

public class AppLogic {

    public static class AccountInfo {
        public long uin = 0;
        public String userName = "";

        public AccountInfo() {
        }

        public AccountInfo(long uin, String userName) {
            this.uin = uin;
            this.userName = userName;
        }
    }

    public static class DeviceInfo {
        public String devicename;
        public String devicetype;

        public DeviceInfo(String devicename, String devicetype) {
            this.devicename = devicename;
            this.devicetype = devicetype;
        }
    }

    public interface ICallBack {
        String getAppFilePath();

        AccountInfo getAccountInfo();

        int getClientVersion();

        DeviceInfo getDeviceType();
    }
}
