/*
 * Plain holder of mutable string and int values with public fields and no methods, so callers set
 * and read them directly.
 */
package com.ixdevex.uplive.live.model;

public class ShowInitModel {
    public String appId;
    public String accessKey;
    public String signature;
    public String streamId;
    public int vdoid;
    public int isPublic;
    public int expire;
    public String rtmppublishDomain;
}
