/*
 * Removes every interval that overlaps another from a list, using an interval tree built once from
 * the constructor's items. Each survivor is one the tree search did not return for any earlier,
 * uncollected item.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
* 冲突解决类.
* 使用Interval Tree结构来体现区间信息
*/
public class ConflictResolver {

   public IntervalTree grouper = null;

   public ConflictResolver(List<Interval> items){
       this.grouper = new IntervalTree(items);
   }

   /**
    * The given list is sorted, edited in place and returned, so the caller's list changes.
    * Collected intervals go into a TreeSet, so Interval must be comparable. Items already
    * collected are not searched again.
    */
   public List<Interval> deduplicate(List<Interval> items){
       // 排序
       Collections.sort(items, new IntervalOrderComparator());
       Set<Interval> set = new TreeSet<Interval>();
       for(Interval item : items){
           if(set.contains(item)){
               continue;
           }
           List<Interval> overlaps = getRelated(item);
           set.addAll(overlaps);
       }

       for(Interval item : set){
           items.remove(item);
       }

       // Survivors are re-sorted with a different comparator from the one used for the scan.
       Collections.sort(items, new IntervalResultComparator());

       return items;
   }

    /**
     * 寻找重叠的区间
     */
    public List<Interval> getRelated(Interval item) {
        return grouper.search(item);
    }

}
