/*
 * Holds a fixed index, count and name, plus a url and title that can be set later. The setters and
 * getters for the mutable pair are synchronized on the instance, so a thread reading through them
 * sees the latest value set, while the final fields need no lock.
 */
package unnamed;

public class ValueHolder4 {

    public final int index;
    public final int count;
    public final String name;
    public String url;
    public String title;

    public ValueHolder4(int index,int count , String name) {
        this.index = index;
        this.count = count;
        this.name = name;
    }

    public synchronized void setUrl(String url) {
        this.url = url;
    }

    public synchronized void setTitle(String title) {
        this.title = title;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    /**
     * True once a non-null url has been set through the setter.
     */
    public synchronized boolean hasUrl() {
        return this.url != null;
    }
}
