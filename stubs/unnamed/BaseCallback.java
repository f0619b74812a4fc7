/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

/** A Kakao request's callback: onSuccess with its result, or onFailure. */
public abstract class BaseCallback<T> {
    public abstract void onFailure(NetError error);

    public abstract void onSuccess(T result);

    public void onStart() {
    }

    public void onFinish() {
    }

    /** Hands an error to onFailure; subclasses route some codes elsewhere first. */
    public void dispatchError(NetError error) {
        onFailure(error);
    }

    public void onResult(NetError error) {
    }
}
