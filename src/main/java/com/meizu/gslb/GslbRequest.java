package com.meizu.gslb;

/**
 * A request that may be sent through GSLB: its URL's host is the domain that is resolved.
 */
public interface GslbRequest {
    String getUrl();
}
