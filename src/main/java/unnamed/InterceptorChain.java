/*
 * Holds an immutable list of interceptors and an HttpConfig, both taken from a Builder, and
 * creates RealCall objects for requests. The builder collects interceptors in insertion order,
 * logging and skipping null ones; newCall wraps the config in a fresh HttpClient and hands this
 * chain to the call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InterceptorChain {
    public final HttpConfig options;
    public List<Interceptor4> interceptors = new ArrayList<>() ;

    public static class Builder{
        public final HttpConfig options = new HttpConfig();
        public final List<Interceptor4> interceptors = new ArrayList<>();
        public Builder addInterceptor(Interceptor4 interceptor){
            if (interceptor == null) {
                Logger2.logErrorMessage("interceptor == null");
                return this;
            }
            interceptors.add(interceptor);
            return this;
        }
        public InterceptorChain build(){
            return new InterceptorChain(this);
        }
    }

    public InterceptorChain(Builder builder){
        // The HttpConfig reference is shared with the builder, not copied.
        this.options = builder.options;
        interceptors = Util.immutableList(builder.interceptors);
    }

    /*
     * 创建RealCall对象
     */
    public RealCall newCall(Request3 request){
        return new RealCall(new HttpClient(options),request,this);

    }
    public List<Interceptor4> getInterceptors(){
        return interceptors;
    }
}
