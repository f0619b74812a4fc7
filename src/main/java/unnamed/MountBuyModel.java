/*
 * Holder for a mount purchase result. It carries the mount info and buy response protobufs plus an
 * enable flag, as public fields with plain getters and setters and no checks.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.MallMountBuy;
import com.ixdevex.uplive.proto.MallMountInfo;

public class MountBuyModel extends ResponseBaseModel {

    public MallMountInfo.MountInfo mountInfo;
    public MallMountBuy.Response buyResponse;
    /**
     * Stays false until setEnable is called.
     */
    public boolean enable;

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public MallMountBuy.Response getBuyResponse() {
        return buyResponse;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public void setBuyResponse(MallMountBuy.Response buyResponse) {
        this.buyResponse = buyResponse;
    }

    public boolean isEnable() {
        return enable;
    }
}
