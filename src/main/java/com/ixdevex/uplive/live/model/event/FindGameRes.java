package com.ixdevex.uplive.live.model.event;

/**
 * 匹配成功
 */
public final class FindGameRes {
}
