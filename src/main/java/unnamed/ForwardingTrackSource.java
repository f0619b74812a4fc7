/*
 * Wraps another TrackSource and passes every call straight to it, so a subclass can override just
 * the calls it wants to change. The wrapped source can be given in the constructor or set later.
 * Until it is set, source is null and every forwarded call throws a NullPointerException.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.transcoder.common.TrackType;

/**
 * Extend this class to forward all events to the wrapped {@link #source} source.
 */
public class ForwardingTrackSource implements TrackSource {

    public TrackSource source;

    public ForwardingTrackSource(@NonNull TrackSource source) {
        this.source = source;
    }

    @Override
    public void initialize() {
        // Initializes the wrapped source only if it is not initialized yet, so a source that was
        // initialized elsewhere is not initialized twice. deinitialize, by contrast, always
        // forwards.
        if (!source.isInitialized()) source.initialize();
    }

    /**
     * Leaves source null; setSource must be called before any other method.
     */
    public ForwardingTrackSource() {
        this.source = null;
    }

    // Going with a getter/setter
    @NonNull
    public TrackSource getSource() {
        return source;
    }

    public void setSource(@NonNull TrackSource source) {
        this.source = source;
    }


    @Override
    public boolean canReadTrack(@NonNull TrackType track) {
        return source.canReadTrack(track);
    }

    @Override
    public void deinitialize() {
        source.deinitialize();
    }

    @Override
    public long getDurationUs() {
        return source.getDurationUs();
    }

    @Nullable
    @Override
    public double[] getLocation() {
        return source.getLocation();
    }

    @Override
    public int getOrientation() {
        return source.getOrientation();
    }

    @Override
    public long getPositionUs() {
        return source.getPositionUs();
    }

    @Nullable
    @Override
    public MediaFormat getTrackFormat(@NonNull TrackType track) {
        return source.getTrackFormat(track);
    }

    @Override
    public boolean isDrained() {
        return source.isDrained();
    }

    @Override
    public boolean isInitialized() {
        return source.isInitialized();
    }

    @Override
    public void readTrack(@NonNull ReadCallback chunk) {
        source.readTrack(chunk);
    }

    @Override
    public void releaseTrack(@NonNull TrackType track) {
        source.releaseTrack(track);
    }

    @Override
    public long seekTo(long positionUs) {
        return source.seekTo(positionUs);
    }

    @Override
    public void selectTrack(@NonNull TrackType track) {
        source.selectTrack(track);
    }
}
