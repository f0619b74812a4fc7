/*
 * Cubic easing curves mapping elapsed time t over duration d to a value from b to b + c; in-out
 * runs the in curve for the first half and the out curve for the second.
 */
package unnamed;

public final class CubicEasing {

    public static float easeInCubic(float t, float b, float c, float d) {
        return c * (t /= d) * t * t + b;
    }

    public static float easeOutCubic(float t, float b, float c, float d) {
        return c * ((t = t / d - 1) * t * t + 1) + b;
    }

    public static float easeInOutCubic(float t, float b, float c, float d) {
        if ((t /= d / 2) < 1) {
            return c / 2 * t * t * t + b;
        }

        return c / 2 * ((t -= 2) * t * t + 2) + b;
    }
}
