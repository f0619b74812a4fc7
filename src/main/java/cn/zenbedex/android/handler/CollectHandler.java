package cn.zenbedex.android.handler;

/**
 * A handler whose result is one collected value (an InvokeHandler's invoke, for one).
 */
public interface CollectHandler {
    Object invoke() throws Throwable;
}
