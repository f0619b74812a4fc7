package cn.zenbedex.android.device.collect;

import java.util.Comparator;

// Orders keys by their mapped value, largest first
class ByValueComparator implements Comparator {
    public ByValueComparator() {
    }

    @Override
    public int compare(Object obj, Object obj2) {
        if (((Integer) DeviceIdProvider.getIdCounts().get(obj)).intValue() < ((Integer) DeviceIdProvider.getIdCounts().get(obj2)).intValue()) {
            return 1;
        }
        if (DeviceIdProvider.getIdCounts().get(obj) == DeviceIdProvider.getIdCounts().get(obj2)) {
            return 0;
        }
        return -1;
    }
}
