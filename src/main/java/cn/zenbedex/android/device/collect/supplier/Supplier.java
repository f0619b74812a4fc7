package cn.zenbedex.android.device.collect.supplier;

/**
 * One value of the device information: each collector asks its suppliers in turn, and a supplier
 * that throws leaves only its own value out.
 */
public interface Supplier {
    Object get() throws Throwable;
}
