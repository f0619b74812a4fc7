package unnamed;

/**
 * What a server answer that asks for an account dialog (frozen account, bind mobile) carries to
 * the screen: the request that was refused.
 */
public class DialogModel {

    private final Object request;

    public DialogModel(Object request) {
        this.request = request;
    }

    public Object getRequest() {
        return request;
    }
}
