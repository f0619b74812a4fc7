/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

/** The answer to a sent Kakao link. */
public class Payload {
}
