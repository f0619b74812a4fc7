/*
 * Builds a POST call whose body is the given bytes, sent as UTF-8 JSON; prepare() runs first, and
 * the builder's tag is attached to the request.
 */
package unnamed;

public class JsonRequestBuilder extends BaseRequestBuilder<JsonRequestBuilder> {

    protected byte[] body;

    public JsonRequestBuilder setBody(byte[] body) {
        this.body = body;
        return this;
    }

    public CallHolder build() {
        prepare();
        Request3 request = requestBuilder.post(RequestBody2.create(MediaType2.parse("application/json; charset=utf-8"), body)).tag(tag).build();
        return new CallHolder(request);
    }
}
