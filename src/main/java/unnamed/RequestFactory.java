package unnamed;

/**
 * Makes the controller (ApiCall) that sends a NetCall's request. NetClient holds one Builder per
 * kind of controller, in order of preference; NetCall takes the first whose check answers 200.
 */
public abstract class RequestFactory<Req, Resp, C extends ApiCall<Req, Resp>> {

    public abstract String getName();

    public abstract C adapt(ApiRequest<Req> request, NetCall<?, ?> call);

    public abstract static class Builder {

        /** The factory for this call, or null when this kind of controller can't serve it. */
        public abstract RequestFactory<?, ?, ?> create(NetCall<?, ?> call);

        /** 200 when the factory may serve the call; any other code is reported and skipped. */
        public int check(NetCall<?, ?> call, RequestFactory<?, ?, ?> factory) {
            return 200;
        }
    }
}
