/*
 * Wraps the basic info of one PK host, taken from a protobuf message, in the common response base.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;

public class PkHostInfoResponse extends ResponseBaseModel {
    private PkHostBasicInfoOuterClass.PkHostBasicInfo hostBasicInfo;

    public PkHostBasicInfoOuterClass.PkHostBasicInfo getHostBasicInfo() {
        return hostBasicInfo;
    }

    public void setHostBasicInfo(PkHostBasicInfoOuterClass.PkHostBasicInfo hostBasicInfo) {
        this.hostBasicInfo = hostBasicInfo;
    }
}
