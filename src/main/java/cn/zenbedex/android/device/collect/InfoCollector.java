package cn.zenbedex.android.device.collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks suppliers for their values and keeps each under its name, in the order asked. A supplier
 * that throws leaves null under its name and its error in the error list; the others are still
 * collected.
 */
public class InfoCollector {

    interface Supplier extends cn.zenbedex.android.device.collect.supplier.Supplier {
    }

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final List<String> errors = new ArrayList<>();

    /** Collects under the supplier's own class name. */
    public Object collect(cn.zenbedex.android.device.collect.supplier.Supplier supplier) {
        return collect(supplier.getClass().getSimpleName(), supplier);
    }

    public Object collect(String name, cn.zenbedex.android.device.collect.supplier.Supplier supplier) {
        Object value;
        try {
            value = supplier.get();
        } catch (Throwable e) {
            synchronized (this) {
                errors.add(name + ": " + e);
            }
            value = null;
        }
        synchronized (this) {
            values.put(name, value);
        }
        return value;
    }

    public synchronized Map<String, Object> getValues() {
        return new LinkedHashMap<>(values);
    }

    public synchronized List<String> getErrors() {
        return new ArrayList<>(errors);
    }
}
