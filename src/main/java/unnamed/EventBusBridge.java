/*
 * Sends a request as an event keyed by the request ID, then turns each reply event into a response
 * with code 0. The response carries the original request and the event data, and reaches the
 * callback only when no filter is set or the filter accepts that data.
 */
package unnamed;

import com.ixdevex.net.core.event.Event;
import com.ixdevex.net.core.event.ThreadMode;

/**
 * 通过事件总线转发网络请求
 */
public class EventBusBridge {
    public EventFilter filter = null;

    public void sendRequest(final String requestID, final Request2 request, final ResultListener callback) {
        final Event event = Event.obtain(requestID, ThreadMode.PostThread);
        event.setData(request);

        // The reply handler captures both the callback and the original request, so each response
        // can point back to the request that produced it.
        EventDispatcher.getInstance().post(event, data -> dispatchEvent(callback, request, data));
    }

    private void dispatchEvent(ResultListener callback, Request2 req, Event event) {
        // A null callback or reply event is dropped silently.
        if (callback == null || event == null) {
            return;
        }

        final Object msg = event.getData();
        // With a null filter every reply passes; otherwise a rejected reply never reaches the
        // callback.
        if (filter == null || filter.matches(msg)) {
            final Response2 resp = new Response2.Builder().setCode(0).build();
            resp.request = req;
            resp.body = ValueSource.of(msg);
            callback.accept(resp);
        }
    }

    public boolean hasSubscriber(String requestID) {
        return EventDispatcher.getInstance().isRegistered(requestID);
    }

    public void unsubscribe(String requestID) {
        EventDispatcher.getInstance().unregister(requestID);
    }

    public EventFilter getFilter() {
        return this.filter;
    }

    public void setFilter(EventFilter filter) {
        this.filter = filter;
    }

}
