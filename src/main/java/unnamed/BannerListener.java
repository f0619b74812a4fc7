/*
 * An ObjectCache that can also report whether it is ready.
 */
package unnamed;

public interface BannerListener extends ObjectCache {
    boolean isReady();
}
