package unnamed;

/**
 * 标记元素有唯一键
 */
public interface Keyed {

    /**
     * 获取对象唯一键
     * @return 对象唯一键
     */
    Object getKey();

    /**
     * 获取元素个数
     * @return 元素个数
     */
    int getSize();

}
