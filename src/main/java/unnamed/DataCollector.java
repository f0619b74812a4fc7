/*
 * Collects every LabeledValue passed to onResult into a list, in arrival order. getItems returns
 * that same list, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DataCollector implements ResultListener2 {
    public List<LabeledValue> items;

    public DataCollector() {
        items = new ArrayList<>();
    }

    @Override
    public void onResult(LabeledValue result) {
        items.add(result);
    }

    public List<LabeledValue> getItems() {
        return items;
    }
}
