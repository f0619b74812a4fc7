package unnamed;

/**
 * Holds the Agora app id that the stream parameters start from (AgoraConferenceStream's engine
 * is made with it).
 */
public class AgoraEngineProvider {

    public static String appId = "";
}
