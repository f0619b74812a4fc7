/*
 * Extends EventListener2 so each call, connection and message-send event first runs the parent's
 * handling, then builds a message naming the event. Call events append the whole request, while
 * connection and send events append a request tag; only connectionException writes its message
 * out, to standard output.
 */
package unnamed;

public class LoggingEventListener extends EventListener2 {

    public String tag = "EventListener";

    @Override
    public void callEnd(Call2 call) {
        // The parent handler runs before the message is built, so the parent's behavior stays
        // unchanged.
        super.callEnd(call);
        new StringBuilder().append(" callEnd ").append(call.request());
    }

    @Override
    public void callFailed(Call2 call, Exception ioe) {
        super.callFailed(call, ioe);
        // getMessage() may be null; StringBuilder then appends the text "null".
        new StringBuilder().append(" callFailed:").append(ioe.getMessage()).append(" request ").append(call.request());
    }

    @Override
    public void callStart(Call2 call) {
        super.callStart(call);
        new StringBuilder().append(" callStart ").append(call.request());
    }

    @Override
    public void connectFailed(Request2 request, Exception ioe) {
        super.connectFailed(request, ioe);
        // Connection events receive the Request2 directly, so its tag is read without going
        // through a call.
        new StringBuilder().append(" connectFailed,").append(ioe.getMessage()).append(" tag ").append(request.tag);
    }

    @Override
    public void connectStart(Request2 request) {
        super.connectStart(request);
        new StringBuilder().append(" connectStart ").append(request.tag);
    }

    @Override
    public void connectSuccess(Request2 request) {
        super.connectSuccess(request);
        new StringBuilder().append(" connectSuccess ").append(request.tag);
    }

    @Override
    public void connectionBroken(Request2 request) {
        super.connectionBroken(request);
        new StringBuilder().append(" connectionBroken ").append(request.tag);
    }

    @Override
    public void connectionException(Request2 request, Throwable e) {
        super.connectionException(request, e);
        // e must not be null; toString gives the exception class name plus its message.
        System.out.println(" connectionException " + e.toString() + ",tag " + request.tag);
    }

    @Override
    public void connectionReleased(Request2 request, ConnectionPolicy policy) {
        super.connectionReleased(request, policy);
        new StringBuilder().append(" connectionReleased ").append(request.tag);
    }

    @Override
    public void sendMsgEnd(Call2 call) {
        super.sendMsgEnd(call);
        // Send events read the tag from the call's request, unlike callEnd, which appends the
        // whole request.
        new StringBuilder().append(" sendMsgEnd ").append(call.request().tag);
    }

    @Override
    public void sendMsgFailed(Call2 call) {
        super.sendMsgFailed(call);
        new StringBuilder().append(" sendMsgFailed ").append(call.request().tag);
    }

    @Override
    public void sendMsgStart(Call2 call) {
        super.sendMsgStart(call);
        new StringBuilder().append(" sendMsgStart ").append(call.request().tag);
    }
}
