/*
 * Abstract holder keeping a header, data and item; subclasses bind a BindableData of type T into
 * an ActivityHolder.
 */
package unnamed;

public abstract class BindableHolder<T extends BindableItem> {

    public ActivityHolder header;
    public BindableData data;
    public BindableItem item;

    public abstract void bind(ActivityHolder holder, BindableData<T> data);

    public BindableData getData() {
        return data;
    }

    public ActivityHolder getHeader() {
        return header;
    }
}
