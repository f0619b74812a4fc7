package unnamed;

/**
 * The live room's listener of a conference's initialisation, kept by the stream object.
 */
public interface LiveGameListener {
}
