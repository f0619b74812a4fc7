package unnamed;

/**
 * The client's side of the login: the IM service reports the login result (0 logged in) to
 * onStatus and the long link's state (1 connected) to onConnectStatus.
 */
public abstract class ImLoginCallback extends IMLoginWrapper.Stub {

    @Override
    public abstract void onStatus(int status);

    @Override
    public abstract void onConnectStatus(int status);
}
