/*
 * Contract for a client that performs one request, then is closed.
 */
package com.meizu.gslb.network;

import java.io.IOException;

@Deprecated
public interface IHttpClient<R extends IResponse, T extends IRequest> {

    public R performRequest(T request) throws IOException;

    public void close();

}
