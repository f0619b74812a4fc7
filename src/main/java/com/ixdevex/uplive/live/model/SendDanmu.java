/*
 * Holds no state; an instance matters only through its class.
 */
package com.ixdevex.uplive.live.model;

public final class SendDanmu {
}
