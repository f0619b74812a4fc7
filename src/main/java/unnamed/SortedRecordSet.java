/*
 * Holds BaseDanmaku items either in a TreeSet ordered by a comparator chosen by mode or, for mode
 * 4, in a LinkedList kept in insertion order. A separate atomic counter tracks the size and is
 * adjusted by add, remove and visitor removals. Range queries place marker items at the requested
 * times and take a subSet view. That view is stored in a lazily created sibling set that shares
 * this set's lock and is reused while later ranges fall inside the cached bounds.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public class SortedRecordSet implements RecordCollection
{
    public Collection<BaseDanmaku> items;
    public int mode;
    public OrderComparator comparator;
    /**
     * Counted apart from items, so it can differ from items.size() when items is a shared view
     * changed through another set.
     */
    public volatile AtomicInteger size;
    public SortedRecordSet sibling;
    public BaseDanmaku startMarker;
    public BaseDanmaku endMarker;
    public BaseDanmaku rangeStartMarker;
    public BaseDanmaku rangeEndMarker;
    public boolean reversed;
    public Object lock;
    
    @Override
    public boolean add(final BaseDanmaku objectTask) {
        synchronized (this.lock) {
            if (this.items != null) {
                try {
                    final boolean added = this.items.add(objectTask);
                    if (!added) {
                        return false;
                    }
                    this.size.incrementAndGet();
                    return true;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return false;
        }
    }
    
    @Override
    public Collection<BaseDanmaku> items() {
        return this.items;
    }
    
    @Override
    public int size() {
        return this.size.get();
    }
    
    @Override
    public void setReversed(final boolean reversed) {
        // Both markers are dropped so the next subRange builds new ones and recomputes; the
        // sibling gets the new order through its own comparator.
        this.reversed = reversed;
        this.endMarker = null;
        this.startMarker = null;
        if (this.sibling == null) {
            this.sibling = new SortedRecordSet(reversed);
            this.sibling.lock = this.lock;
        }
        this.sibling.applyOrder(reversed);
    }
    
    @Override
    public Object lock() {
        return this.lock;
    }
    
    @Override
    public void clear() {
        synchronized (this.lock) {
            if (this.items != null) {
                this.items.clear();
                this.size.set(0);
            }
        }
        // Clearing drops any cached sibling and replaces the markers, so the next subRange cannot
        // return old contents.
        if (this.sibling != null) {
            this.sibling = null;
            this.startMarker = this.newMarker("start");
            this.endMarker = this.newMarker("end");
        }
    }
    
    @Override
    public RecordCollection subRange(final long start, final long end) {
        if (this.items == null || this.items.size() == 0) {
            return null;
        }
        // In mode 4 the sibling wraps the whole list and is returned for every range.
        if (this.sibling == null) {
            if (this.mode == 4) {
                (this.sibling = new SortedRecordSet(4)).lock = this.lock;
                synchronized (this.lock) {
                    this.sibling.setItems(this.items);
                }
            }
            else {
                (this.sibling = new SortedRecordSet(this.reversed)).lock = this.lock;
            }
        }
        if (this.mode == 4) {
            return this.sibling;
        }
        if (this.startMarker == null) {
            this.startMarker = this.newMarker("start");
        }
        if (this.endMarker == null) {
            this.endMarker = this.newMarker("end");
        }
        // This is a cache hit when the new range lies within the last one. For example, after a
        // 1000 to 5000 query, asking for 2000 to 4000 returns the same sibling, which still holds
        // 1000 to 5000.
        if (this.sibling != null && start - this.startMarker.getTime() >= 0L && end <= this.endMarker.getTime()) {
            return this.sibling;
        }
        this.startMarker.setTime(start);
        this.endMarker.setTime(end);
        synchronized (this.lock) {
            // A live subSet view from startMarker inclusive to endMarker exclusive, in comparator
            // order.
            this.sibling.setItems(((SortedSet<BaseDanmaku>)this.items).subSet(this.startMarker, this.endMarker));
        }
        return this.sibling;
    }
    
    @Override
    public BaseDanmaku first() {
        if (this.items == null || this.items.isEmpty()) {
            return null;
        }
        // Null on an empty set; otherwise the comparator's first item, or the list head in mode 4.
        // last mirrors this at the other end.
        return (this.mode != 4) ? ((SortedSet<BaseDanmaku>)this.items).first() : ((LinkedList<BaseDanmaku>)this.items).peek();
    }
    
    @Override
    public BaseDanmaku last() {
        if (this.items == null || this.items.isEmpty()) {
            return null;
        }
        return (this.mode != 4) ? ((SortedSet<BaseDanmaku>)this.items).last() : ((LinkedList<BaseDanmaku>)this.items).peekLast();
    }
    
    @Override
    public void forEachItemSync(final Visitor<? super BaseDanmaku, ?> visitor) {
        synchronized (this.lock) {
            this.forEachItem((Visitor<? super BaseDanmaku, ?>)visitor);
        }
    }
    
    @Override
    public void forEachItem(final Visitor<? super BaseDanmaku, ?> visitor) {
        // Null entries are skipped without a visit. Removals go through the iterator so the
        // counter stays matched, and any other command keeps iterating. This method takes no lock
        // itself; forEachItemSync wraps it in lock.
        visitor.before();
        final Iterator<BaseDanmaku> it = this.items.iterator();
        while (it.hasNext()) {
            final BaseDanmaku task = it.next();
            if (task == null) {
                continue;
            }
            // 1: stop, 2: remove and go on, 3: remove and stop
            final int command = visitor.visit(task);
            if (command == 1) {
                break;
            }
            if (command == 2) {
                it.remove();
                this.size.decrementAndGet();
            }
            else {
                if (command == 3) {
                    it.remove();
                    this.size.decrementAndGet();
                    break;
                }
                continue;
            }
        }
        visitor.after();
    }
    
    @Override
    public RecordCollection sliceCopy(final long start, final long end) {
        final Collection<BaseDanmaku> set = this.rangeView(start, end);
        if (set == null || set.isEmpty()) {
            return null;
        }
        // Copied into a LinkedList so the result is a detached snapshot, which the constructor
        // turns into a mode 4 set; null when the range is empty.
        final LinkedList<BaseDanmaku> linkedArrayList = new LinkedList<BaseDanmaku>(set);
        return new SortedRecordSet(linkedArrayList);
    }
    
    @Override
    public boolean remove(final BaseDanmaku objectTask) {
        if (objectTask == null) {
            return false;
        }
        // The active flag is cleared even if the item is not in this set; the counter drops only
        // when the collection actually removed the item.
        if (objectTask.isActive()) {
            objectTask.setActive(false);
        }
        synchronized (this.lock) {
            final boolean removed = this.items.remove(objectTask);
            if (removed) {
                this.size.decrementAndGet();
                return true;
            }
            return false;
        }
    }
    
    @Override
    public boolean contains(final BaseDanmaku objectTask) {
        return this.items != null && this.items.contains(objectTask);
    }
    
    @Override
    public boolean isEmpty() {
        return this.items == null || this.items.isEmpty();
    }
    
    /**
     * Uses its own pair of range markers, so sliceCopy calls do not disturb the bounds that
     * subRange caches. Returns a live view, or null in mode 4 or when the set is empty.
     */
    public final Collection<BaseDanmaku> rangeView(final long start, final long end) {
        if (this.mode == 4 || this.items == null || this.items.size() == 0) {
            return null;
        }
        if (this.sibling == null) {
            (this.sibling = new SortedRecordSet(this.reversed)).lock = this.lock;
        }
        if (this.rangeStartMarker == null) {
            this.rangeStartMarker = this.newMarker("start");
        }
        if (this.rangeEndMarker == null) {
            this.rangeEndMarker = this.newMarker("end");
        }
        this.rangeStartMarker.setTime(start);
        this.rangeEndMarker.setTime(end);
        return ((SortedSet<BaseDanmaku>)this.items).subSet(this.rangeStartMarker, this.rangeEndMarker);
    }
    
    public final BaseDanmaku newMarker(final String tag) {
        return new MarkerItem(tag);
    }
    
    public SortedRecordSet() {
        this(0, false);
    }
    
    public SortedRecordSet(final int mode) {
        this(mode, false);
    }
    
    public SortedRecordSet(final int mode, final boolean reversed) {
        this(mode, reversed, null);
    }
    
    public SortedRecordSet(final int mode, final boolean reversed, final OrderComparator comparator) {
        this.size = new AtomicInteger(0);
        this.mode = 0;
        this.lock = new Object();
        OrderComparator realComparator = null;
        // Mode 0 uses the supplied comparator or a default one; modes 1 and 2 always use their
        // fixed comparators and ignore the argument.
        if (mode == 0) {
            realComparator = ((comparator == null) ? new RecordCollection.DefaultOrderComparator(reversed) : comparator);
        }
        else if (mode == 1) {
            realComparator = new RecordCollection.SecondOrderComparator(reversed);
        }
        else if (mode == 2) {
            realComparator = new RecordCollection.ThirdOrderComparator(reversed);
        }
        // mode 4 keeps insertion order in a list, the others a sorted set
        if (mode == 4) {
            this.items = new LinkedList<BaseDanmaku>();
        }
        else {
            this.reversed = reversed;
            realComparator.setReversed(reversed);
            this.items = new TreeSet<BaseDanmaku>(realComparator);
            this.comparator = realComparator;
        }
        this.mode = mode;
        this.size.set(0);
    }
    
    public SortedRecordSet(final Collection<BaseDanmaku> srcItems) {
        this.size = new AtomicInteger(0);
        this.mode = 0;
        this.lock = new Object();
        this.setItems(srcItems);
    }
    
    public SortedRecordSet(final boolean reversed) {
        this(0, reversed);
    }
    
    public void setItems(Collection<BaseDanmaku> items) {
        // When the set is unreversed, or in mode 4, the given collection is adopted by reference.
        // A reversed sorted set instead copies the items into its own set so its comparator orders
        // them. Any List turns this set into mode 4, and the counter is reset from the collection
        // size.
        if (!this.reversed || this.mode == 4) {
            this.items = items;
        }
        else {
            synchronized (this.lock) {
                this.items.clear();
                this.items.addAll(items);
                items = this.items;
            }
        }
        if (items instanceof List) {
            this.mode = 4;
        }
        this.size.set((items == null) ? 0 : items.size());
    }
    
    public final void applyOrder(final boolean reversed) {
        // Needs a comparator, so it works only for sets built through the mode constructors with a
        // sorted mode.
        this.comparator.setReversed(reversed);
        this.reversed = reversed;
    }
}
