/*
 * Carries the Alipay order string that pay sends to payV2.
 */
package com.ixdevex.alipay.utils;

import unnamed.BaseEntity;

/**
 * 支付宝请求参数
 */
public class AlipayRequestEntity<T> implements BaseEntity<T> {

    public String aliPay;

}
