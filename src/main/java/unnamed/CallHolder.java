/*
 * Wraps one Request3 and runs it on the shared clients from HttpClientHolder. execute returns the
 * HttpResponse directly, enqueue hands the result to a callback, and enqueueWithAltClient does the
 * same on the simple client.
 */
package unnamed;

import java.io.IOException;

public class CallHolder {
    public final Request3 request;

    public CallHolder(Request3 request) {
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        FullReqBuilder builder = HttpClientHolder.getInstance().getFullClient();
        return builder.newCall(request).execute();
    }

    public void enqueue(ResultCallback4 callback) {
        HttpClientHolder.getInstance().getFullClient().newCall(request).enqueue(callback);
    }

    public void enqueueWithAltClient(ResultCallback4 callback) {
        HttpClientHolder.getInstance().getSimpleClient().newCall(request).enqueue(callback);
    }

}
