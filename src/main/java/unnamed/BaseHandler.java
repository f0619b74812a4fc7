package unnamed;

/**
 * The base type of the handlers that yield a result of type Result (ResponseHandler, and through
 * it the map provider factories); it declares nothing itself.
 */
public interface BaseHandler<Result> {
}
