/*
 * Plain mutable holder of four int values, five boolean flags and an index, each exposed as a
 * public field and through a matching getter and setter. No setter validates or clamps its input,
 * and none affects another field. Values never set stay at 0 or false, and any int, including a
 * negative one, is kept exactly as given.
 */
package unnamed;

public class DisplaySettings {
    public int width;
    public int height;
    public int offset;
    public int duration;

    public boolean selected;
    public boolean paused;
    public boolean locked;
    public boolean hidden;
    public boolean muted;

    public int index;


    public int getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getOffset() {
        return offset;
    }

    public int getIndex() {
        return index;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getPaused() {
        return paused;
    }

    public boolean getLocked() {
        return locked;
    }

    public boolean getHidden() {
        return hidden;
    }

    public boolean getMuted() {
        return muted;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setPaused(final boolean paused) {
        this.paused = paused;
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }

    public void setHidden(final boolean hidden) {
        this.hidden = hidden;
    }

    public void setMuted(final boolean muted) {
        this.muted = muted;
    }

    public void setIndex(final int index) {
        this.index = index;
    }
}
