/*
 * Supplier whose get() returns one of two DeviceInfo strings, chosen by the integer type code
 * fixed through of().
 */
package cn.zenbedex.android.device.collect;

import android.content.Context;

import cn.zenbedex.android.device.collect.supplier.Supplier;

final class TypedStringSupplier implements Supplier {

    private final Context context;
    /**
     * Read on every getString() call, where the switch maps it to a source.
     */
    private int type;

    private TypedStringSupplier(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public static TypedStringSupplier of(Context context, int type) {
        return new TypedStringSupplier(context, type);
    }

    @Override
    public Object get() throws Throwable {
        return this.getString();
    }

    // The type code selects which value is collected; unknown codes yield an empty string.
    public String getString() {
        // For example, of(ctx, 121).get() calls getContextString(ctx), and of(ctx, 308).get()
        // calls getSystemString() and ignores ctx. Any other code, such as of(ctx, 0).get(),
        // returns "".
        String result;
        switch(this.type) {
            case 121: {
                result = DeviceInfo.getContextString(this.context);
                break;
            }
            case 308: {
                result = DeviceInfo.getSystemString();
                break;
            }
            default: {
                result = "";
            }
        }

        return result;
    }
}
