/*
 * Implements the five session callbacks as empty methods and ignores its Context. Passing it as a
 * SessionListener drops start, update, stop, end and error events.
 */
package unnamed;

import android.content.Context;

public class NoOpListener2 implements SessionListener {

    public NoOpListener2(Context context) {
    }

    @Override
    public void onSessionStart(Session session) {

    }

    @Override
    public void onSessionUpdate(Session session) {

    }

    @Override
    public void onError(SessionError error) {

    }

    @Override
    public void onSessionStop(Session session) {

    }

    @Override
    public void onSessionEnd(Session session) {

    }
}
