package unnamed;

/**
 * Type of the channel
 */
public class ChannelType {
    public static final String HTTP_CHANNEL = "HTTP";

    public static final String IM_CHANNEL = "IM";
}
