/*
 * Keeps sticker items in a LinkedBlockingDeque in arrival order: enqueue and replaceWith append at
 * the tail, so getLatest and getLatestByKey take the newest entry from the end. Key lookups go
 * through getAllByKey, which copies matches into a fresh deque in the same order, while findById,
 * removeByKey and removeById walk the shared deque from head to tail. Keys are compared with
 * equalsNullSafe, so a null key matches items whose key is null.
 */
package unnamed;

import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

public class ItemQueue {

    /**
     * Created without a capacity, so the deque is bounded only by Integer.MAX_VALUE and add does
     * not block.
     */
    public Deque<StickerItem> items = new LinkedBlockingDeque<StickerItem>();


    /**
     * 进入队列,暂时不需要实现插队功能
     *
     * @param item 需要入队的贴纸
     */
    public void enqueue(StickerItem item) {
        if (items != null) {
            items.add(item);
        }
    }

    /**
     * 插队，新到一个item直接代替队列的唯一元素
     *
     * @param item 需要入队的贴纸
     */
    public void replaceWith(StickerItem item) {

        // Clearing before adding makes the new item the only entry, so a following getLatest
        // returns it.
        if (items != null) {
            items.clear();
            items.add(item);
        }
    }

    /**
     * 寻找队列中的最新元素，不维护队列
     *
     * @return 最新加入的item，如果队列为空则返回null
     */
    public StickerItem getLatest() {
        if (items == null || items.isEmpty()) {
            return null;
        }

        return items.getLast();
    }

    /**
     * 寻找 同名贴纸最新加入的元素
     *
     * @param key 贴纸的同名 key
     * @return 队列中匹配 key的最新 item，如果找不到，返回空
     */
    public StickerItem getLatestByKey(String key) {
        // Example: with [a(key "k"), b(key "j"), c(key "k")] the copy is [a, c] and getLast
        // returns c, the newest "k" item.
        Deque<StickerItem> sameKeyList = getAllByKey(key);

        if (sameKeyList == null || sameKeyList.isEmpty()) {
            return null;
        }

        return sameKeyList.getLast();
    }

    /**
     * 按 id 查找贴纸
     *
     * @param id 贴纸 id
     * @return 匹配 id 的 item，如果找不到，返回空
     */
    public StickerItem findById(long id) {
        if (!items.isEmpty()) {
            Iterator<StickerItem> iterator = items.iterator();
            StickerItem item;
            // The walk starts at the head, so when several items share an id the oldest one is
            // returned.
            while (iterator.hasNext()) {
                item = iterator.next();
                if (item != null && item.getId() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 查询所有符合key的贴纸item
     *
     * @param key 所要查找的贴纸的key
     * @return 此 key 下所有贴纸 item
     */
    public Deque<StickerItem> getAllByKey(String key) {
        // Each call builds a new deque, so adding to or removing from the result leaves the queue
        // itself unchanged.
        Deque<StickerItem> sameKeyItems = new LinkedBlockingDeque<StickerItem>();

        if (!items.isEmpty()) {
            Iterator<StickerItem> iterator = items.iterator();
            StickerItem item;

            while (iterator.hasNext()) {
                item = iterator.next();
                if (item != null && equalsNullSafe(item.getKey(), key)) {
                    sameKeyItems.add(item);
                }
            }
        }


        return sameKeyItems;
    }

    /**
     * 清空本队列
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * 某一key下的贴纸全部删除,
     *
     * @param key 所要删除贴纸的key
     */
    public void removeByKey(String key) {
        if (!items.isEmpty()) {
            Iterator<StickerItem> iterator = items.iterator();
            StickerItem item;

            while (iterator.hasNext()) {
                item = iterator.next();
                if (item != null && equalsNullSafe(item.getKey(), key)) {
                    // Removal goes through the iterator of the live deque; LinkedBlockingDeque
                    // iterators are weakly consistent and do not throw
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 删除指定 id 的贴纸
     *
     * @param id 所要删除贴纸的 id
     */
    public void removeById(long id) {
        if (!items.isEmpty()) {
            Iterator<StickerItem> iterator = items.iterator();
            StickerItem item;

            while (iterator.hasNext()) {
                item = iterator.next();
                // The loop keeps going after a match, so every item with this id is removed,
                // unlike findById which stops at the first.
                if (item != null && item.getId() == id) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 剩余贴纸item 数量
     *
     * @return 剩余的贴纸数目
     */
    public int size() {
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    public Deque<StickerItem> getItems() {
        return items;
    }

    public final boolean equalsNullSafe(Object a, Object b) {
        // Two nulls compare equal, a null and a non-null do not; otherwise the first argument's
        // equals decides.
        return a == b || (a != null && a.equals(b));
    }

    public void remove(StickerItem item) {
        // Deque.remove drops only the first element equal to item.
        if (item != null)
        items.remove(item);
    }
}
