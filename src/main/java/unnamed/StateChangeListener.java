package unnamed;

/**
 * 状态变更
 */

public interface StateChangeListener {

    /**
     * 状态变更
     */
    public void onStateChange(boolean isPlay, int index);

}
