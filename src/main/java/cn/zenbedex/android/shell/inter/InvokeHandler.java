package cn.zenbedex.android.shell.inter;

/**
 * A call into the Android side that the collector makes on demand: each invoke reads the value
 * anew.
 */
public interface InvokeHandler {
    Object invoke();
}
