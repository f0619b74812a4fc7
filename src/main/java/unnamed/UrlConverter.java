package unnamed;

/**
 * Turns a play URL into the one to play (a local file of the stream, for one).
 */
public interface UrlConverter {
    String convert(String url);
}
