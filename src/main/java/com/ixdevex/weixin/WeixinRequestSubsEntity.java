/*
 * Marks a request that opens a web page in WeChat instead of paying; pay sends only url.
 */
package com.ixdevex.weixin;

public class WeixinRequestSubsEntity extends WeixinRequestEntity {
    public String url;
}
