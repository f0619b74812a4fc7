/*
 * Dynamic-proxy handler that forwards every call to one StreamSdkManager. It logs the method name
 * and arguments before the call and the result after it. Exceptions are logged with their stack
 * trace and rethrown, and an InvocationTargetException is unwrapped so callers see the SDK's own
 * exception.
 */
package unnamed;

import com.ixdevex.uplive.live.stream.StreamSdkManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class StreamSdkInvocationHandler implements InvocationHandler {

    public StreamSdkManager sdk;

    public StreamSdkInvocationHandler(StreamSdkManager sdkManager) {
        sdk = sdkManager;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Object r;
        try {
            Logger6.debug("SteamSdkManagerLogTag", "当前执行的方法 : " + name + ", 调用方法传参 : " + Arrays.toString(args));
            // The call targets the wrapped manager, never the proxy, so it does not recurse.
            r = method.invoke(sdk, args);
        } catch (Exception e) {
            Logger6.debug("SteamSdkManagerLogTag", "当前执行的方法出错 : " + name + " , message = " + e.getMessage());
            Logger6.printStackTrace(e);
            // Without unwrapping, the checked InvocationTargetException would reach interface
            // callers as an UndeclaredThrowableException.
            if (e instanceof InvocationTargetException && e.getCause() != null) {
                throw e.getCause();
            }
            throw e;
        }
        Logger6.debug("SteamSdkManagerLogTag", "当前执行的方法 : " + name + " , 调用方法返回参数 : " + r);
        return r;
    }
}
