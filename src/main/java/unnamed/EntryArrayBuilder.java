/*
 * Entry source backed by a fixed array of EntryInfo descriptors; each getEntries call builds a new
 * Entry array of the same length by turning every descriptor into an Entry through createEntry.
 */
package unnamed;

public class EntryArrayBuilder extends AbstractEntrySource {
    public final EntryInfo[] entries;

    public EntryArrayBuilder(Class type, boolean writer, EntryInfo[] entries) {
        super(type, null, writer);
        this.entries = entries;
    }

    @Override
    public synchronized Entry[] getEntries() {
        int n;
        n = this.entries.length;
        Entry[] properties = new Entry[n];
        for (int i = 0; i < n; ++i) {
            EntryInfo e = this.entries[i];
            properties[i] = this.createEntry(e.name, e.type, e.mode, e.priority, e.flag);
        }
        return properties;
    }
}
