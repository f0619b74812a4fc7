/*
 * Holds a WeChat app-pay order as received for sending; WeixinPayAction copies each field into a
 * PayReq, mapping packageName to packageValue and app_data to extData.
 */
package com.ixdevex.weixin;

import unnamed.BaseEntity;

public class WeixinRequestEntity<T> implements BaseEntity<T> {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String packageName;
    public String timestamp;
    public String sign;
    public String app_data;
}
