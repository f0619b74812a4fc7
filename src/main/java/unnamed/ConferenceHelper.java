package unnamed;

/**
 * The live room's helper of a conference, kept by the stream object until it is destroyed.
 */
public interface ConferenceHelper {
}
