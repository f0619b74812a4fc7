package unnamed;

/**
 * test may throw any checked exception, and callers must handle it. The element passed is never
 * null.
 */
public interface ThrowingPredicate<T> {

	/**
	 * 判断元素与条件是否匹配
	 * @param element 元素
	 * @return 判断结果
	 * @throws Exception 执行异常
	 */
	boolean test(@NonNullParam T element) throws Exception;

}
