package unnamed;

/**
 * Marks the channel-specific entity that a payment request or result carries (the Alipay order
 * string, the WeChat PayReq fields).
 */
public interface BaseEntity<T> {
}
