/*
 * Marker interface that adds no members to BaseHandler<Result>.
 */
package unnamed;

public interface ResponseHandler<Result> extends BaseHandler<Result> {

}
