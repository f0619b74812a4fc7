/*
 * Abstracts sending a proxied GSLB request and returning its typed response.
 */
package com.meizu.gslb;

import java.io.IOException;

public interface GslbHttpClient<R extends GslbResponse, T extends GslbRequest>{

    public R performRequest(GslbRequestProxy<T> gslbRequest) throws IOException;

}
