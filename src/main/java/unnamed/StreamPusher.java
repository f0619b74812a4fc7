package unnamed;

/**
 * What a stream object adds to the publishing of its stream; the engines add nothing.
 */
public interface StreamPusher {
}
