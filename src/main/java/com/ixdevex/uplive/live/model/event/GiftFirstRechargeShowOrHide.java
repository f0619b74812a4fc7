package com.ixdevex.uplive.live.model.event;

/**
 * Final class with an empty body, so nothing but its type is carried.
 */
public final class GiftFirstRechargeShowOrHide {

}
