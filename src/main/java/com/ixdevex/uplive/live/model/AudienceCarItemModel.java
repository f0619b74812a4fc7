/*
 * Audience entry that also carries mount info. The type and user info go to AudienceUserModel,
 * which derives member level and family brand from them.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.proto.MallMountInfo;

public class AudienceCarItemModel extends AudienceUserModel {
    private MallMountInfo.MountInfo mountInfo;

    public AudienceCarItemModel(int type, Constant.UserInfo userInfo) {
        super(type, userInfo);
    }

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }
}
