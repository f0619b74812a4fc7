/*
 * Immutable pairing of a value with a time amount and its unit, with equality covering all three
 * fields. convertTime rescales the stored amount; for example, 1500 MILLISECONDS converted to
 * SECONDS gives 1, because TimeUnit.convert truncates.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue(@yg5 T value, long time, @yg5 TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = ok5.g(unit, "unit is null");
    }

    public long getTime() {
        return this.time;
    }

    @yg5
    public TimeUnit getUnit() {
        return this.unit;
    }

    @yg5
    public T getValue() {
        return this.value;
    }

    public long convertTime(@yg5 TimeUnit unit) {
        return unit.convert(this.time, this.unit);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TimedValue) {
            TimedValue<?> tv = (TimedValue) o;
            return ok5.c(this.value, tv.value) && this.time == tv.time && ok5.c(this.unit, tv.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value contributes 0. The time is folded into an int by xor with its own right
        // shift before the combination with the 31 multiplier.
        int h1 = this.value != null ? this.value.hashCode() : 0;
        long time = this.time;
        return (((h1 * 31) + ((int) (time ^ (time >>> 31)))) * 31) + this.unit.hashCode();
    }

    @Override
    public String toString() {
        return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
    }
}
