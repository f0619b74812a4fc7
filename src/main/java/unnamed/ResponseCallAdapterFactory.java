/*
 * Handles service methods whose return type is RemoteCall. It reports that type's argument as the
 * response type and passes the call through unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseCallAdapterFactory extends CallTransformer.Factory {

  public static final CallTransformer.Factory instance = new ResponseCallAdapterFactory();

  @Override
  public CallTransformer<?, ?> create(Type returnType, Annotation[] annotations, RestClient retrofit) {
    // Any other raw return type yields null, meaning this factory does not handle that method.
    if (CallTransformer.Factory.getRawType(returnType) != RemoteCall.class) {
      return null;
    }
    // Computed once per method and captured by the returned adapter.
    Type responseType = TypeResolver.getCallResponseType(returnType);
    return new CallTransformer<Object, RemoteCall<?>>() {
      @Override
      public Type responseType() {
        return responseType;
      }

      @Override
      public RemoteCall<Object> adapt(final RemoteCall<Object> call) {
        return call;
      }
    };
  }
}
