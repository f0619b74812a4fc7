/*
 * Mutable holder pairing a MallMountInfo.MountInfo with a mount URL string through plain getters
 * and setters; both fields start null.
 */
package unnamed;

import com.ixdevex.uplive.proto.MallMountInfo;

public class MountHolder {
    public MallMountInfo.MountInfo mountInfo;
    public String mountUrl;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }
}
