/*
 * A titled item that wraps a LabeledValue, returns it from getModel, and always reports itself
 * visible.
 */
package unnamed;

public class ModelBackedItem extends TitledItem {

    public LabeledValue model;

    public ModelBackedItem(String title, LabeledValue model) {
        super(title);
        this.model = model;
    }

    @Override
    public LabeledValue getModel() {
        return model;
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
