/*
 * Callback that receives display settings once a result is available.
 */
package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback3
{
    void onResult(DisplaySettings displaySettings);
}
