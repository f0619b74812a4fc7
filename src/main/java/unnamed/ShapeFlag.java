package unnamed;

/**
 * Bit set of the shape an image is drawn in: 1 round as circle, 2 rounded corners.
 */
public final class ShapeFlag {
    private int value;

    private ShapeFlag(int value) {
        this.value = value;
    }

    public static ShapeFlag obtain(int value) {
        return new ShapeFlag(value);
    }

    public void add(int flag) {
        value |= flag;
    }

    public void addFlag(int flag) {
        add(flag);
    }

    public void removeFlag(int flag) {
        value &= ~flag;
    }

    /** Replaces every flag with the given one. */
    public void setShape(int flag) {
        value = flag;
    }

    public boolean has(int flag) {
        return (value & flag) != 0;
    }

    public boolean hasFlag(int flag) {
        return has(flag);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ShapeFlag && ((ShapeFlag) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
