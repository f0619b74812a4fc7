/*
 * Captures the runtime once per current() call: the VM name and version from system properties and
 * the first ABI the device lists. toString joins the three with spaces, which is the text
 * DeviceCollector stores as its runtime value.
 */
package cn.zenbedex.android.core.support;

import android.os.Build;

/**
 * The runtime the shell runs in: the VM, its version and the primary ABI.
 */
public final class RuntimeInfo {
    public final String vmName;
    public final String vmVersion;
    public final String abi;

    private RuntimeInfo(String vmName, String vmVersion, String abi) {
        this.vmName = vmName;
        this.vmVersion = vmVersion;
        this.abi = abi;
    }

    public static RuntimeInfo current() {
        String[] abis = Build.SUPPORTED_ABIS;
        // With no ABI listed, abi is null and toString prints "null" in its place.
        return new RuntimeInfo(System.getProperty("java.vm.name"), System.getProperty("java.vm.version"),
                abis != null && abis.length > 0 ? abis[0] : null);
    }

    @Override
    public String toString() {
        return vmName + " " + vmVersion + " " + abi;
    }
}
