/*
 * Abstract base for view animations that holds the view, a ResultCallback2 and the host, plus
 * duration, interpolator and a started flag.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

public abstract class ViewAnimator {
    public View view;
    public ResultCallback2 data;
    public BaseView host;

    public boolean started = false;
    public long duration;
    public TimeInterpolator interpolator;

    public ViewAnimator(View view, ResultCallback2 data, BaseView host) {
        this.view = view;
        this.data = data;
        this.host = host;
        // setup runs inside this constructor, before a subclass's own field initializers, so it
        // sees those fields at their default values.
        setup();
    }

    public long getDuration() {
        return duration;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public abstract void setup();

    public boolean isStarted() {
        return started;
    }

    public void reset() {
        started = false;
    }

    public void setDuration2(long duration) {
        this.duration = duration;
    }

    public void setInterpolator2(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }
}
