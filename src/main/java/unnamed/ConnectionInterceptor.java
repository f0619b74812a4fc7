/*
 * Sends one request over the exchange's connection and waits for the reply by polling. A request
 * with no body gets an immediate response with code -1. A missing or unhealthy connection is
 * reported to the event listener and thrown as ConnectionShutdownException. Otherwise the method
 * starts a send timer, sends the request, and connects with a callback that fails the exchange on
 * any non-zero status. It then reads until a response arrives or the exchange reaches an end
 * state.
 */
package unnamed;

import com.ixdevex.net.core.exception.ConnectionException;
import com.ixdevex.net.core.exception.ConnectionShutdownException;
import com.ixdevex.net.core.exception.SendTimeoutException;

import java.io.IOException;
import java.io.InterruptedIOException;

public class ConnectionInterceptor implements Interceptor2 {
    public Converter2 connector;
    public final ClientConfig pool;

    public ConnectionInterceptor(ClientConfig pool, Converter2 connector) {
        this.pool = pool;
        this.connector = connector;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        RealInterceptorChain2 realChain = (RealInterceptorChain2) chain;
        Exchange exchange = realChain.getTransmitter();
        Request2 request = realChain.request();

        // No body means nothing to send, so the chain gets a response with code -1 without
        // touching the connection.
        if (request.body == null) {
            return new Response2.Builder().setRequest(request).setCode(-1).build();
        }

        ConnectionPolicy connection = exchange.connection();
        if (connection == null || !connection.isHealthy()) {
            exchange.eventListener().connectionBroken(request);
            throw new ConnectionShutdownException("Connection is shutdown");
        }

        // The timer starts before sending, so the send and the connect both count against the
        // chain's timeout.
        TimeoutTracker sendTimeout = new TimeoutTracker(realChain.getTimeout());
        sendTimeout.start();

        exchange.eventListener().sendMsgStart(realChain.call());
        exchange.sendRequest(request);

        connection.connect(request, new ConnectionDelegate.ConnectListener() {
            @Override
            public void onConnectResult(Request2 request, final int status) {
                // A failure recorded here stops the polling loop below and is rethrown afterwards.
                if (status != 0) {
                    exchange.fail(request, new ConnectionException(status, "Connector is exception!"));
                }  else {
                    exchange.eventListener().connectSuccess(request);
                }
            }
        });

        // Poll the connection until a response arrives or the exchange ends
        Response2 response = null;
        // The loop ends on timeout, cancel, close, a recorded failure or the exchange being done.
        // The connection is fetched from the exchange again on every pass.
        while (!sendTimeout.hasTimedOut() &&
                !exchange.isCanceled() &&
                !exchange.isClosed() &&
                exchange.getFailure() == null &&
                !exchange.isDone()) {
            response = exchange.connection().read(request);
            if (response != null) {
                exchange.complete();
                break;
            }
        }

        // This event fires for every outcome, before any result is returned or thrown.
        exchange.eventListener().sendMsgEnd(realChain.call());

        if (response != null) {
            return response;
        }

        // Outcomes are checked in order: a response wins, then a recorded failure is rethrown,
        // then cancel or close becomes InterruptedIOException, and anything else is reported as a
        // send timeout.
        if (exchange.getFailure() != null) {
            throw exchange.getFailure();
        }

        if (exchange.isCanceled() || exchange.isClosed()) {
            throw new InterruptedIOException("Service not responding");
        }

        throw new SendTimeoutException("Send timeout exception!");
    }
}
