package unnamed;

/**
 * 在两个值之间决议出最终使用的值
 */
public interface ValueMerger {
    /**
     * @param ps   原始入参
     * @param prev 上一个值
     * @param next 下一个值
     * @return 决议后，最终使用的值
     */
    ApiRequest merge(final ApiCall ps, final ApiRequest prev, final ApiRequest next);
}
