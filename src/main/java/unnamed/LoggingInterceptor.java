/*
 * Logs each request's method and URL, passes it down the chain, then logs the response URL,
 * elapsed time, status code and the body formatted as JSON. The response is returned unchanged.
 */
package unnamed;

import java.io.IOException;

/**
 * function: 日志拦截器
 * 拦截 请求结束后 获得 响应 将返回的json输出
 * */
public class LoggingInterceptor implements Interceptor4 {

    /**
     * Elapsed time is nanoseconds divided by 1e6; for example, 2,500,000 ns prints as 2.5ms.
     */
    @Override
    public HttpResponse intercept(Chain chain) throws IOException {

        //拿到当前请求
        final Request3 request = chain.request();
        //获取当前时间
        long startNanos = System.nanoTime();

//      打印日志  请求方式  请求url
        Logger2.logVerbose(StringUtils.format("Sending request %s %s", request.method(), request.url()));
//        继续处理请求 获得 response
        final HttpResponse response = chain.proceed(request);
        //结束时间
        long endNanos = System.nanoTime();

//        打印返回的Response 以毫秒计算耗时
        Logger2.logVerbose(StringUtils.format("Received response for %s in %.1fms (http status code %d)%n%s", response.request().url(),
                (endNanos - startNanos) / 1e6,
                response.code(),
                JsonFormatter.formatJson(response.body().readTextKeepBuffer())));

        return response;
    }
}
