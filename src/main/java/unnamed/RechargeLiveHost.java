package unnamed;

/**
 * A screen that asks before a paid live room is entered from it (the profile of another user).
 */
public interface RechargeLiveHost {
}
